/*
 * Stand-in for the Baidu location SDK (com.baidu.location, not served): LocationClientOption.
 * The stand-in uses the mode, the scan span, GPS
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

    public void setLocationMode(LocationMode mode) {
        this.mode = mode;
    }

    /** The fixes here are the platform's WGS84 coordinates whatever the type. */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** ms between fixes; below 1000 gives one fix only. */
    public void setScanSpan(int scanSpanMs) {
        this.scanSpan = scanSpanMs;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** Fill the address from the platform Geocoder. */
    public void setNeedNewVersionRgc(boolean needAddress) {
        this.needAddress = needAddress;
    }

    /** Baidu service only. */
    public void setLocationNotify(boolean notify) {
    }

    /** Baidu service only. */
    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
    }

    /** Baidu service only. */
    public void SetIgnoreCacheException(boolean ignoreCacheException) {
    }

    /** Baidu service only. */
    public void setWifiCacheTimeOut(int wifiCacheTimeOutMs) {
    }

    /** Baidu service only. */
    public void setEnableSimulateGps(boolean enableSimulateGps) {
    }
}
