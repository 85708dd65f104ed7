/*
 * Adapts the swipe layout's refresh and load-more callbacks to two abstract methods that a
 * subclass implements, and hands the subclass the layout through attachLayout, whose use is left
 * entirely to the subclass.
 */
package com.valtelio.duwit.com;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public abstract  class BaseSwipeLoadListener implements OnRefreshListener, OnLoadMoreListener {

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadMore() {
        loadMore();
    }

    public abstract void refresh();

    public abstract void loadMore();

    public abstract void attachLayout(SwipeToLoadLayout swipeToLoadLayout);
}
