package unnamed;

/**
 * Holds only private helpers that always throw UnsupportedOperationException and never return
 * normally.
 */
public final class ExceptionHelper {

    private static final void throwUnsupportedFirst(Object type) {
        throw new UnsupportedOperationException("This function can only be used privately");
    }

    private static final void throwUnsupportedSecond(Object type) {
        throw new UnsupportedOperationException("This function can only be used privately");
    }
}
