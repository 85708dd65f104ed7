/*
 * Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout, not served): `c` is its
 * OnRefreshListener under the obfuscated name the app implements.
 */
package com.aspsine.swipetoloadlayout;

public interface c {
    void onRefresh();
}
