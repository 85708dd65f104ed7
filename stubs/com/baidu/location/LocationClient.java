/*
 * Stand-in for the Baidu location SDK (com.baidu.location, not served): LocationClient. The fixes come from Android's LocationManager: on start
 * the best last known fix, then updates every scan span (GPS too when the option opens it), each
 * handed to the listeners on the main thread as a BDLocation.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the registered listeners and the current option, and while started hands each of them
 * every fix from the platform's GPS and network providers; unlike Baidu's client, it needs no
 * Baidu key or service, and start() delivers the latest cached fix before any fresh one.
 */
public class LocationClient {
    private final Context context;
    private final LocationManager manager;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
            if (option.scanSpan < 1000) {
                stop();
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
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started || manager == null) {
            return;
        }
        started = true;
        List<String> providers = providers();
        Location best = null;
        for (String provider : providers) {
            try {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
                manager.requestLocationUpdates(provider, Math.max(option.scanSpan, 1000), 0, updates,
                        Looper.getMainLooper());
            } catch (SecurityException | IllegalArgumentException noAccess) {
                // No location permission or no such provider: that source gives no fixes.
            }
        }
        if (best != null) {
            final Location last = best;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (started) {
                        deliver(last);
                    }
                }
            });
        }
    }

    public void stop() {
        if (started && manager != null) {
            manager.removeUpdates(updates);
        }
        started = false;
    }

    private List<String> providers() {
        List<String> providers = new ArrayList<>();
        List<String> all = manager.getAllProviders();
        if (option.openGps && all.contains(LocationManager.GPS_PROVIDER)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (all.contains(LocationManager.NETWORK_PROVIDER)) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        return providers;
    }

    private void deliver(Location location) {
        BDLocation fix = new BDLocation(location, option.needAddress ? address(location) : null);
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(fix);
        }
    }

    private Address address(Location location) {
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return found == null || found.isEmpty() ? null : found.get(0);
        } catch (Exception e) {
            return null;
        }
    }
}
