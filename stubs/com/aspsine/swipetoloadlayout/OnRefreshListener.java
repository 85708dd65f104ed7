/*
 * Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout, not served): its
 * OnRefreshListener, told when the user pulls down at the top of the list.
 */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
