/*
 * Robolectric tests for LocationUtils, using the shadow LocationManager's stored last-known fixes
 * and simulated updates. The first test shows that reading the last-known network fix returns null
 * until location permissions are granted, and that the best-fix lookup falls back to the network
 * fix. The second registers for GPS updates and shows that a fix reaches the callback until
 * updates are stopped.
 */
package com.valtelio.duwit.utils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationUtilsTest {

    /**
     * Builds a fix with the given latitude, a fixed longitude and the current time as its
     * timestamp.
     */
    private Location fix(String provider, double lat) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(106.8);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void lastKnownFixNeedsPermissionAndFallsBackToTheNetwork() {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, -6.2));
        // The provider is enabled and holds a fix, yet the result is null because no permission
        // has been granted.
        assertNull(LocationUtils.getLastKnownNetworkLocation(app));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(-6.2, LocationUtils.getLastKnownNetworkLocation(app).getLatitude(), 0);
        // No GPS fix was set, so the best last-known fix comes from the network provider.
        assertEquals(-6.2, LocationUtils.getBestLastKnownLocation(app, null).getLatitude(), 0);
    }

    @Test
    public void updatesReachTheCallbackUntilStopped() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        List<Location> got = new ArrayList<>();
        LocationUtils.requestLocationUpdates(app, LocationManager.GPS_PROVIDER, got::add);
        shadowOf(manager).simulateLocation(fix(LocationManager.GPS_PROVIDER, 1.5));
        // Simulated fixes reach the callback only after the main looper is idled.
        shadowOf(getMainLooper()).idle();
        assertEquals(1, got.size());

        LocationUtils.stopLocationUpdates(app);
        shadowOf(manager).simulateLocation(fix(LocationManager.GPS_PROVIDER, 2.5));
        shadowOf(getMainLooper()).idle();
        // After stopping, a new fix is not delivered, so the count stays at one.
        assertEquals(1, got.size());
    }
}
