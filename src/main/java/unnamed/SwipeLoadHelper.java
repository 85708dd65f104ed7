package unnamed;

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
}
