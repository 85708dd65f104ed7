/*
 * Wraps LocationManager for cached fixes and live updates. Every update request registers one
 * shared static listener, which forwards each new location to the most recently stored callback,
 * and stopLocationUpdates removes that same listener. The public methods check location permission
 * first and return null, or do nothing, when it is missing.
 */
package com.valtelio.duwit.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;

public class LocationUtils {

    /**
     * Receives every update. Each request that passes a non-null callback replaces it, and
     * stopLocationUpdates leaves it in place.
     */
    private static LocationCallback callback;
    /**
     * Created at class load, so stopLocationUpdates has a listener to remove even before any
     * request.
     */
    private static LocationListener listener = new ForwardingLocationListener();
    /**
     * Default request: at most one update per 5000 ms (5 s), with no distance filter.
     */
    private static final long MIN_TIME_MS = 5000L;
    private static final float MIN_DISTANCE_M = 0;

    public interface LocationCallback {

        void onLocationResult(Location location);

    }

    private static LocationManager getLocationManager(@NonNull Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * 获取上一次的缓存位置信息
     * 需要位置权限
     *
     * @param context
     * @return 可能为null
     */
    @SuppressLint("MissingPermission")
    public static Location getLastKnownNetworkLocation(Context context) {
        // Needs ACCESS_COARSE_LOCATION. Returns null when it is denied or the network provider is
        // off, and the cached fix itself may also be null.
        LocationManager locationManager = getLocationManager(context);
        int hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = null;
        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            return null;
        } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            Log.i("lf","isProviderEnabled");
            //noinspection ConstantConditions
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        Log.i("lf","isNotProviderEnabled");
        return location;
    }

    /**
     * 停止位置更新
     *
     * @param context
     */
    @SuppressLint("MissingPermission")
    public static void stopLocationUpdates(Context context) {
        if (listener != null) {
            LocationManager locationManager = getLocationManager(context);
            // Returns only when both fine and coarse permission are denied; either one is enough
            // to unregister.
            if ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            locationManager.removeUpdates(listener);
        }
    }

    /**
     * 获取上一次GPS的缓存位置信息
     * 需要位置权限
     *
     * @param context
     * @return 可能为null
     */
    @SuppressLint("MissingPermission")
    public static Location getLastKnownGpsLocation(@NonNull Context context) {
        // Needs ACCESS_FINE_LOCATION. Returns null when it is denied, GPS is off, or no fix is
        // cached.
        LocationManager locationManager = getLocationManager(context);
        int hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = null;
        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            return null;
        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        return location;
    }

    /**
     * <p>
     * 获取当前最好的location(provider)
     *
     * @param criteria
     * @return
     */
    @SuppressLint("MissingPermission")
    public static Location getBestLastKnownLocation(Context context, Criteria criteria) {
        LocationManager locationManager = getLocationManager(context);
        // A null criteria is replaced by a fresh default Criteria.
        if (criteria == null) {
            criteria = new Criteria();
        }
        // With enabledOnly true, only enabled providers count; a null or empty result means none
        // matched, and the network cache is tried instead.
        String provider = locationManager.getBestProvider(criteria, true);
        Location location;
        Log.i("lf","provider="+provider);
        if (TextUtils.isEmpty(provider)) {
            location = LocationUtils.getLastKnownNetworkLocation(context);
        } else {
            // Either permission lets the chosen provider be read.
            if ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            location = locationManager.getLastKnownLocation(provider);
            Log.i("lf","location1="+location);


            // The chosen provider may have no cached fix; the network cache is then tried, which
            // itself needs coarse permission.
            if (location == null) {
                location = LocationUtils.getLastKnownNetworkLocation(context);
            }
        }
        return location;
    }

    /**
     * 默认请求更新经度
     *
     * @param recentLocusCallback
     */
    @SuppressLint("MissingPermission")
    public static void requestLocationUpdates(Context context, String provider, LocationCallback recentLocusCallback) {
        // Uses the 5000 ms and 0 m defaults.
        requestLocationUpdatesWithInterval(context, provider, MIN_TIME_MS, MIN_DISTANCE_M, recentLocusCallback);
    }

    /**
     * 按间距（单位：米）请求更新经度
     *
     * @param minDistanceMeter
     * @param recentLocusCallback
     */
    @SuppressLint("MissingPermission")
    public static void requestLocationUpdatesWithInterval(Context context, String provider, long minTimeMS, float minDistanceMeter, LocationCallback recentLocusCallback) {
        // A null callback keeps the one stored earlier, so later updates still reach it.
        if (recentLocusCallback != null) {
            callback = recentLocusCallback;
        }
        if (listener == null) {
            listener = new ForwardingLocationListener();
        }
        LocationManager locationManager = getLocationManager(context);
        // The callback is stored before this check, so even a denied request replaces it.
        if ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // This overload delivers updates on the calling thread's Looper, so call it from a thread
        // that has one, such as the main thread.
        locationManager.requestLocationUpdates(provider, minTimeMS, minDistanceMeter, listener);
    }

    /**
     * Forwards location changes only; status and provider on/off events are ignored.
     */
    private static class ForwardingLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {
            // Reads the static callback at delivery time, so updates from any earlier request go
            // to the latest callback.
            if (callback != null) {
                callback.onLocationResult(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    }

}
