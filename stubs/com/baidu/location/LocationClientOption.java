/*
 * Stand-in for the Baidu location SDK (com.baidu.location, not served): LocationClientOption,
 * under the obfuscated setter names the app calls. The stand-in uses the mode, the scan span, GPS
 * on/off and whether an address is wanted; the other settings concern Baidu's own service and
 * are accepted and left unused.
 */
package com.baidu.location;

public class LocationClientOption {
    /** How the fix is found. */
    public enum LocationMode {
        Hight_Accuracy
    }

    LocationMode mode = LocationMode.Hight_Accuracy;
    String coorType = "gcj02";
    int scanSpan;
    boolean openGps;
    boolean needAddress;

    /** setLocationMode. */
    public void a(LocationMode mode) {
        this.mode = mode;
    }

    /** setCoorType; the fixes here are the platform's WGS84 coordinates whatever the type. */
    public void b(String coorType) {
        this.coorType = coorType;
    }

    /** setScanSpan: ms between fixes; below 1000 gives one fix only. */
    public void b(int scanSpanMs) {
        this.scanSpan = scanSpanMs;
    }

    /** setOpenGps. */
    public void m(boolean openGps) {
        this.openGps = openGps;
    }

    /** setIsNeedAddress / setNeedNewVersionRgc: fill the address from the platform Geocoder. */
    public void e(boolean needAddress) {
        this.needAddress = needAddress;
    }

    /** setLocationNotify (Baidu service only). */
    public void i(boolean notify) {
    }

    /** setIgnoreKillProcess (Baidu service only). */
    public void d(boolean ignoreKillProcess) {
    }

    /** SetIgnoreCacheException (Baidu service only). */
    public void a(boolean ignoreCacheException) {
    }

    /** setWifiCacheTimeOut (Baidu service only). */
    public void d(int wifiCacheTimeOutMs) {
    }

    /** setEnableSimulateGps (Baidu service only). */
    public void c(boolean enableSimulateGps) {
    }
}
