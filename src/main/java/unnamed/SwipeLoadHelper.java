package unnamed;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valtelio.duwit.com.BaseSwipeLoadListener;

/**
 * Connects a list's SwipeToLoadLayout to its listener: pulling down refreshes, pulling up loads
 * more, and the listener then sets the layout up ({@code attachLayout}).
 */
public final class SwipeLoadHelper {
    private SwipeLoadHelper() {
    }

    public static void bind(SwipeToLoadLayout layout, BaseSwipeLoadListener listener) {
        if (layout == null) {
            return;
        }
        layout.setOnRefreshListener(listener);
        layout.setOnLoadMoreListener(listener);
        listener.attachLayout(layout);
    }

    /**
     * Binding adapter of the list layouts: binds the view model's listener to the layout, or
     * unhooks the layout while the view model has none.
     */
    @BindingAdapter("swipeListener")
    public static void bindSwipeListener(SwipeToLoadLayout layout, BaseSwipeLoadListener listener) {
        if (listener == null) {
            layout.setOnRefreshListener(null);
            layout.setOnLoadMoreListener(null);
            return;
        }
        bind(layout, listener);
    }

    /** Binding adapter of the paged list: shows the page (item) the adapter model is on. */
    @BindingAdapter("pageIndex")
    public static void bindPageIndex(RecyclerView recyclerView, int pageIndex) {
        recyclerView.scrollToPosition(pageIndex);
    }
}
