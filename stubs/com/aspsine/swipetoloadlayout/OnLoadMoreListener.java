/*
 * Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout, not served): its
 * OnLoadMoreListener, told when the user pulls up at the bottom of the list.
 */
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
