package unnamed;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valtelio.duwit.com.BaseSwipeLoadListener;

/**
 * Hooks a screen's refresh and load-more handling onto its SwipeToLoadLayout. The screens call the
 * one helper as bind, setup, attach and bindSwipeListener.
 */
public final class SwipeLoadHelper {
    private SwipeLoadHelper() {
    }

    /** Sets the listener for refresh and load-more, then lets it configure the layout. */
    public static void bind(SwipeToLoadLayout layout, BaseSwipeLoadListener listener) {
        if (layout == null || listener == null) {
            return;
        }
        layout.setOnRefreshListener(listener);
        layout.setOnLoadMoreListener(listener);
        listener.attachLayout(layout);
    }

    public static void setup(SwipeToLoadLayout layout, BaseSwipeLoadListener listener) {
        bind(layout, listener);
    }

    public static void attach(SwipeToLoadLayout layout, BaseSwipeLoadListener listener) {
        bind(layout, listener);
    }

    public static void bindSwipeListener(SwipeToLoadLayout layout, BaseSwipeLoadListener listener) {
        bind(layout, listener);
    }
}
