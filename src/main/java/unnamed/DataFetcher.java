package unnamed;

import com.bumptech.glide.Priority;

/**
 * An interface for lazily retrieving data that can be used to load a resource.
 *
 * <p>
 * For example this might be used to retrieve an InputStream for an image from
 * a HttpUrlConnection or to retrieve an InputStream for a file from local
 * storage.
 * </p>
 *
 * @param <T>
 *            The type of data that will be loaded.
 */
public interface DataFetcher<T> {
	/**
	 * Declared to throw any Exception, so callers must handle failure as well as the returned data
	 * for the given priority.
	 */
	public T loadData(Priority priority) throws Exception;

	/**
	 * Cleanup or recycle any resources used by this data fetcher.
	 */
	public void cleanup();

	/**
	 * Returns a string identifying this data for caching purposes.
	 */
	public String getId();

	/**
	 * Attempts to cancel the load.
	 */
	public void cancel();
}
