/*
 * Stand-in for the Baidu location SDK (com.baidu.location, not served): `c_2` is its
 * BDAbstractLocationListener under the obfuscated name the app extends (a = onReceiveLocation).
 */
package com.baidu.location;

public abstract class c_2 {
    public abstract void a(BDLocation location);
}
