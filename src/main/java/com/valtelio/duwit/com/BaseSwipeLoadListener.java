package com.valtelio.duwit.com;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public abstract  class BaseSwipeLoadListener implements com.aspsine.swipetoloadlayout.c, com.aspsine.swipetoloadlayout.b {

    @Override
    public void onRefresh() {
        refresh();
    }

    /**
     * a() comes from one of the implemented library interfaces and forwards to loadMore().
     */
    @Override
    public void a() {
        loadMore();
    }

    public abstract void refresh();

    public abstract void loadMore();

    public abstract void attachLayout(SwipeToLoadLayout swipeToLoadLayout);
}
