package unnamed;

import android.content.Context;

/** Builds {@link ModelLoader}s for one model and data type. */
public interface ModelLoaderFactory<T, Y> {

    ModelLoader<T, Y> build(Context context, GenericLoaderFactory factories);

    /** Releases what the factory holds. */
    void teardown();
}
