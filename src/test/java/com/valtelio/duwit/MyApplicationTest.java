/*
 * Checks MyApplication as Robolectric creates it from the manifest for each test. It covers what
 * startup prepares, how location fixes flow through openGps and closeGps, and how routes open
 * screens. The location test feeds fixes through the shadow LocationManager and idles the main
 * looper, so the callbacks run before the asserts.
 */
package com.valtelio.duwit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.erongdu.wireless.tools.ToolsConfig;
import com.erongdu.wireless.tools.utils.AppContext;
import com.erongdu.wireless.tools.utils.PrefsUtils;
import com.github.mzule.activityrouter.router.Routers;
import com.valtelio.duwit.com.AppUrls;
import com.valtelio.duwit.com.BaseUrls;
import com.valtelio.duwit.com.ui.BaseActivity;
import com.valtelio.duwit.utils.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SessionCache;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    /**
     * The application instance Robolectric built for this test.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startPreparesContextSessionFontAndPushChannel() {
        assertSame(app, MyApplication.getInstance());
        assertSame(app, AppContext.get());
        assertNotNull(app.getIconTypeFace());
        assertEquals(BaseUrls.BASE_URL, ToolsConfig.baseUrl.get());
        // This passes only if a Boolean false comes back rather than the null default, meaning
        // startup records the user as signed out.
        assertEquals(false, SessionCache.getInstance().getValue("isLand", null));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The push channel must exist once the application has started.
        assertNotNull(notifications.getNotificationChannel(PushManager.CHANNEL_ID));
    }

    @Test
    public void aLocationFixIsStoredAndReachesTheGpsCallbackUntilGpsIsClosed() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Clearing the static client makes registerGaoDeLocation start from none.
        MyApplication.mLocationClient = null;
        app.registerGaoDeLocation();
        final BDLocation[] heard = new BDLocation[1];
        // closeGps runs first, so openGps starts from a closed state.
        MyApplication.closeGps();
        MyApplication.openGps(loc -> heard[0] = loc, true);

        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // A fix at -6.2, 106.8: idling lets the listener store lat and lon and write "-6.2,106.8"
        // to basic_params.
        shadowOf(locations).simulateLocation(fix(-6.2, 106.8));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(-6.2, MyApplication.lat, 1e-9);
        assertEquals(106.8, MyApplication.lon, 1e-9);
        assertEquals("-6.2,106.8", PrefsUtils.get(PrefsUtils.getPrefs(app, "basic_params"), "baidu_address", ""));
        assertNotNull(heard[0]);

        MyApplication.closeGps();
        // After closeGps, a new fix at 1.5, 2.5 must not reach the app, so lat stays -6.2.
        shadowOf(locations).simulateLocation(fix(1.5, 2.5));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-6.2, MyApplication.lat, 1e-9);
    }

    private static Location fix(double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        return fix;
    }

    @Test
    public void routesReachTheirActivityOrStaticMethodWithIntParamsAsIntsAndUnknownOnesOpenNothing() {
        // An unknown route returns false and starts nothing.
        assertFalse(Routers.open(app, AppUrls.buildUrl("no/such/screen")));
        assertNull(shadowOf(app).getNextStartedActivity());

        assertTrue(Routers.open(app, AppUrls.buildUrl("userInfoManage/userHomePage")));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainAct.class.getName(), started.getComponent().getClassName());
        // The route's type arrives as int 3. A string extra would read as the -1 default.
        assertEquals(3, started.getIntExtra("type", -1));

        // A plain BaseActivity is enough to start a route for a result.
        Activity screen = Robolectric.buildActivity(BaseActivity.class).setup().get();
        assertTrue(Routers.openForResult(screen, AppUrls.buildUrl("appCommon/main?type=1"), 17));
        // The request code 17 passes through to the recorded start.
        assertEquals(17, shadowOf(screen).getNextStartedActivityForResult().requestCode);
    }
}
