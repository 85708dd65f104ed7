package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Receives each value a scheduled chain emits.
 */
public interface ValueConsumer extends Consumer<Object> {
}
