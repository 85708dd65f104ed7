package unnamed;

import io.reactivex.internal.fuseable.SimpleQueue;

/**
 * Queue that negotiates a fusion mode through {@link #requestFusion(int)}.
 *
 * @param <T> the element type
 */
public interface FusionQueue<T> extends SimpleQueue<T> {

    /**
     * Requests a fusion mode.
     *
     * @param mode the bitwise-OR of the requested fusion modes
     * @return the accepted fusion mode
     */
    int requestFusion(int mode);

    /** No fusion mode. */
    int NONE = 0;
    /** Synchronous fusion mode. */
    int SYNC = 1;
    /** Asynchronous fusion mode. */
    int ASYNC = 2;
    /** Boundary fusion flag. */
    int BOUNDARY = 4;
    /** Synchronous or asynchronous fusion mode. */
    int ANY = SYNC | ASYNC;
}
