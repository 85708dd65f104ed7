package unnamed;

/**
 * Implemented by types that return an io.reactivex.g through a single accessor.
 */
public interface HasSource {
    io.reactivex.CompletableSource source();
}
