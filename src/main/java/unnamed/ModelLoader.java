package unnamed;

import com.bumptech.glide.Priority;

/**
 * Turns a model into a {@link DataFetcher} for its data at the given size.
 *
 * @param <T> the model type
 * @param <Y> the data type
 */
public interface ModelLoader<T, Y> {

    DataFetcher<Y> buildLoadData(T model, int width, int height);

    /** A loader over one of Glide's own model loaders. */
    static <T, Y> ModelLoader<T, Y> from(final com.bumptech.glide.load.model.ModelLoader<T, Y> loader) {
        return new ModelLoader<T, Y>() {
            @Override
            public DataFetcher<Y> buildLoadData(T model, int width, int height) {
                final com.bumptech.glide.load.data.DataFetcher<Y> fetcher =
                        loader.getResourceFetcher(model, width, height);
                if (fetcher == null) {
                    return null;
                }
                return new DataFetcher<Y>() {
                    @Override public Y loadData(Priority priority) throws Exception {
                        return fetcher.loadData(priority);
                    }

                    @Override public void cleanup() {
                        fetcher.cleanup();
                    }

                    @Override public String getId() {
                        return fetcher.getId();
                    }

                    @Override public void cancel() {
                        fetcher.cancel();
                    }
                };
            }
        };
    }
}
