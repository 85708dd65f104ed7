package unnamed;

/**
 * Implemented by types that return a CompletableSource through a single accessor.
 */
public interface HasSource {
    io.reactivex.CompletableSource source();
}
