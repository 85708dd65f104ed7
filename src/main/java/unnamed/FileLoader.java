package unnamed;

import android.net.Uri;

import java.io.File;

/**
 * A wrapper model loader that translates a given model to a {@link Uri}
 * via {@link Uri#fromFile(File)} before passing it to a sub loader to create
 * a {@link DataFetcher}.
 *
 * @param <T> The type of data retrieved.
 */
public class FileLoader<T> implements ModelLoader<File, T> {
    private final ModelLoader<Uri, T> uriLoader;

    public FileLoader(ModelLoader<Uri, T> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public DataFetcher<T> buildLoadData(File model, int width, int height) {
        // Only turns the File into a file Uri. Width, height and the returned fetcher pass through
        // the Uri loader unchanged.
        return uriLoader.buildLoadData(Uri.fromFile(model), width, height);
    }
}
