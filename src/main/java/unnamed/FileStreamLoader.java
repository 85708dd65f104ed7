/*
 * Loads an InputStream for a File: FileLoader turns the file into a Uri and hands it to a
 * Uri-to-InputStream loader. The nested factory takes that Uri loader from the multi-factory it is
 * given.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.InputStream;

public class FileStreamLoader extends FileLoader<InputStream> implements StreamModelLoader<File> {
    public static class StreamFactory implements ModelLoaderFactory<File, InputStream> {

        @Override
        public ModelLoader<File, InputStream> build(Context context, GenericLoaderFactory multiFactory) {
            return new FileStreamLoader(multiFactory.buildModelLoader(Uri.class, InputStream.class));
        }

        /**
         * The factory holds nothing, so teardown has nothing to release.
         */
        @Override public void teardown() { }
    }

    public FileStreamLoader(Context context) {
        // Delegates to the other constructor with the loader Glide.buildStreamModelLoader returns for
        // Uri and this context.
        this(ModelLoader.from(Glide.buildStreamModelLoader(Uri.class, context)));
    }

    public FileStreamLoader(ModelLoader<Uri, InputStream> uriLoader) {
        super(uriLoader);
    }
}
