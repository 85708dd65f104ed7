/*
 * Holds two private static methods that take a monitor object, and each throws
 * UnsupportedOperationException whenever it is called.
 */
package unnamed;

public final class ExceptionHelper {

    private static final void monitorEnter(Object monitor) {
        throw new UnsupportedOperationException("This function can only be used privately");
    }

    private static final void monitorExit(Object monitor) {
        throw new UnsupportedOperationException("This function can only be used privately");
    }
}
