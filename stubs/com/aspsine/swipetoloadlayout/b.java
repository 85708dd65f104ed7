/*
 * Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout, not served): `b` is its
 * OnLoadMoreListener under the obfuscated name the app implements (a = onLoadMore).
 */
package com.aspsine.swipetoloadlayout;

public interface b {
    void a();
}
