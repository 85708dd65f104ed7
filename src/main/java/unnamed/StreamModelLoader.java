package unnamed;

import java.io.InputStream;

/** A {@link ModelLoader} whose data is an {@link InputStream}. */
public interface StreamModelLoader<T> extends ModelLoader<T, InputStream> {
}
