/*
 * Sets up process-wide services at app start and keeps the latest device location in static
 * fields. onCreate runs initLibraries first, initialising AppContext and SessionCache before
 * saveLandState reads the session. It then starts the Baidu location client, push, Adjust and the
 * liveness SDK. LocationReceiver writes each location update into lat, lon, address and
 * locationInfo and forwards it to whichever callback openGps set last. openGps and closeGps reuse
 * the one static LocationClient that registerGaoDeLocation creates.
 */
package com.valtelio.duwit;

import ai.advance.liveness.lib.GuardianLivenessDetectionSDK;
import ai.advance.liveness.lib.Market;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.erongdu.wireless.tools.ToolsConfig;
import com.erongdu.wireless.tools.encryption.RSA;
import com.erongdu.wireless.tools.utils.ActivityStack;
import com.erongdu.wireless.tools.utils.AppContext;
import com.erongdu.wireless.tools.utils.PrefsUtils;
import com.github.mzule.activityrouter.router.RouterCallback;
import com.github.mzule.activityrouter.router.RouterCallbackProvider;
import com.github.mzule.activityrouter.router.SimpleRouterCallback;
import com.valtelio.duwit.com.AppConfig;
import com.valtelio.duwit.com.BaseUrls;
import com.valtelio.duwit.com.LifecycleApplication;
import com.valtelio.duwit.ui.user.bean.receive.OauthTokenMo;
import com.valtelio.duwit.utils.PushManager;

import java.io.InputStream;
import java.util.Objects;

import okhttp3.OkHttpClient;

import unnamed.ImageTagHelper;
import unnamed.KeyHolder;
import unnamed.SessionCache;

public class MyApplication extends LifecycleApplication implements RouterCallbackProvider {

    /**
     * Created once by registerGaoDeLocation during onCreate and shared by openGps and closeGps. It
     * is null before that.
     */
    public static LocationClient mLocationClient;

    // loc cache.
    private static String locationInfo = "";
    private static String locCity = "";

    /**
     * These are 0 until the first location update arrives and are overwritten by each later
     * update.
     */
    public static double lat = 0d;
    public static double lon = 0d;
    public static String address = "";
    private static String locAddressCache = "";
    private static int gpsRetryCount = 0;
    private static boolean gpsRequestFlag = false;
    /**
     * Set by openGps and kept until the next openGps call, so every later update, including the
     * hourly ones, reaches it.
     */
    static LocationCallback gpsCallback;
    /**
     * Assigned in initIconFont, so getInstance returns null until onCreate has run initLibraries.
     */
    private static MyApplication instance;

    private Typeface iconTypeface;

    private LocationReceiver locationReceiver = new LocationReceiver();

    /**
     * Returns the concatenated locationInfo, not address. It is empty until the first location
     * update.
     */
    public static String getLocAddress() {
        return locationInfo;
    }

    public Context getContext() {
        return getApplicationContext();
    }

    public Typeface getIconTypeFace() {
        return iconTypeface;
    }

    /**
     * Checks only the GPS provider, so network-only location counts as off.
     */
    public static boolean isOpen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Resets the retry count, stores the callback and flag, then starts the client.
     * mLocationClient must already exist, which onCreate's registerGaoDeLocation ensures.
     */
    public static void openGps(LocationCallback cb, boolean flag) {
        gpsRetryCount = 0;
        gpsCallback = cb;
        gpsRequestFlag = flag;
        mLocationClient.start();
    }

    /**
     * Does nothing when no client has been created yet.
     */
    public static void closeGps() {
        if (mLocationClient != null)
            mLocationClient.stop();
    }

    /**
     * AppContext.init and SessionCache.init come first. saveLandState, which runs next in
     * onCreate, reads SessionCache, and LocationReceiver writes preferences through
     * AppContext.get().
     */
    private void initLibraries() {
        AppContext.init(this);
        ToolsConfig.loggingEnabled.set(false);
        ToolsConfig.baseUrl.set(BaseUrls.BASE_URL);
        SessionCache.init("basic_params");
        initIconFont();
        // Glide loads GlideUrl images through an OkHttp client.
        Glide.get(this).register(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(new OkHttpClient()));
        ImageTagHelper.setTagId(R.id.glide_tag);

        // A key-generation failure only prints the stack trace. Start-up continues without
        // KeyHolder.setKey being called.
        try {
            RSA.MODE mode = RSA.MODE.MODULUS_EXPONENT;
            KeyHolder.setKey(RSA.generateKey(mode, "密钥类型: 0 - 私钥, 1 - 公钥", "模数", "指数"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        ActivityStack.setCallback(new ActivityStack.StackCallback() {
            @Override
            public void onStackEmpty() {

            }

            @Override
            public void onActivityChanged(Activity activity) {

            }
        });
    }

    private void initIconFont() {
        instance = this;
        // Loads iconfont.ttf from assets. getIconTypeFace returns null until this has run.
        iconTypeface = Typeface.createFromAsset(getAssets(), "iconfont.ttf");
    }

    /**
     * Uses the production environment with verbose logging. The registered callbacks forward each
     * activity's resume and pause to Adjust.
     */
    @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void initAdjust() {
        String appToken = "YOUR_ADJUST_APP_TOKEN";
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig config = new AdjustConfig(this, appToken, environment);
        config.setLogLevel(LogLevel.VERBOSE);
        Adjust.onCreate(config);
        registerActivityLifecycleCallbacks(new MyApplication.AdjustLifecycleCallbacks());
    }

    /**
     * Initialises liveness detection for the Indonesia market with AppConfig's id and secret, and
     * lets the SDK request camera permission itself.
     */
    private void initLiveness() {
        GuardianLivenessDetectionSDK.init(this, AppConfig.sdkAppId, AppConfig.sdkAppSecret, Market.Indonesia);
        GuardianLivenessDetectionSDK.letSDKHandleCameraPermission();
    }

    public static synchronized MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initLibraries();
        // Runs after initLibraries because it reads SessionCache.
        saveLandState();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
        registerGaoDeLocation();
        PushManager.getInstance().init();
        initAdjust();
        initLiveness();
    }

    //记录登录状态
    private void saveLandState() {
        // isLand records whether a token was stored at process start, and it is set only here.
        if (SessionCache.getInstance().get(OauthTokenMo.class) != null) {
            SessionCache.getInstance().put("isLand", true);
        } else {
            SessionCache.getInstance().put("isLand", false);
        }

    }

    /**
     * Every router hook is overridden with an empty body.
     */
    @Override
    public RouterCallback provideRouterCallback() {
        return new SimpleRouterCallback() {
            @Override
            public void beforeOpen(Context context, Uri uri) {
            }

            @Override
            public void error(Context context, Uri uri, Throwable e) {
            }

            @Override
            public void afterOpen(Context context, Uri uri) {
            }

            @Override
            public void notFound(Context context, Uri uri) {
            }
        };
    }

    /**
     * Forwards only resume and pause to Adjust; the other lifecycle hooks are empty.
     */
    private static final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityCreated(Activity activity,
                                      Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /**
     * Called after LocationReceiver has updated the static fields, so lat, lon and locationInfo
     * already match loc.
     */
    public interface LocationCallback {
        void onLocation(BDLocation loc);
    }

    /**
     * Creates the client only once per process, so the null check turns later calls into no-ops.
     * The scan span of 1000*60*60 = 3,600,000 ms asks for an update every hour, coordinates use
     * bd09ll, and the client starts at once.
     */
    public void registerGaoDeLocation() {
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(getApplicationContext());
            mLocationClient.registerLocationListener(locationReceiver);
            LocationClientOption option = new LocationClientOption();

            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setCoorType("bd09ll");
            option.setScanSpan(1000 * 60 * 60);
            option.setOpenGps(true);
            option.setLocationNotify(false);
            option.setIgnoreKillProcess(false);
            option.SetIgnoreCacheException(false);
            option.setWifiCacheTimeOut(5 * 60 * 1000);

            option.setEnableSimulateGps(false);
            option.setNeedNewVersionRgc(true);
            mLocationClient.setLocOption(option);
            mLocationClient.start();
        }
    }

    /**
     * Runs on every location update. lat and lon are also stored under baidu_address in
     * basic_params as one lat,lon string, for example -6.2,106.8.
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation loc) {
            lon = loc.getLongitude();
            lat = loc.getLatitude();
            Log.i("lf", "lat1=" + lat + ",lon1=" + lon);
            PrefsUtils.put(PrefsUtils.getPrefs(AppContext.get(), "basic_params"), "baidu_address", lat + "," + lon);
            String country = loc.e0();
            String city = loc.v();
            String province = loc.O();
            String street = loc.g();
            String poi = loc.w();
            String name = loc.d0();
            String streetPlace = loc.t();
            String areaName = loc.C();

            String streetNumber = loc.k0();
            // address reads the same getter as street, and locCity below takes streetPlace.
            address = loc.g();
            // A part the fix leaves unset adds nothing to locationInfo.
            locationInfo = Objects.toString(name, "") + Objects.toString(streetPlace, "")
                    + Objects.toString(areaName, "") + Objects.toString(streetNumber, "");
            locCity = streetPlace;

            Log.i("lf", "onPosChanged=" + gpsCallback);
            // Only the callback passed to the latest openGps call is invoked. With none set, an
            // update only changes the fields.
            if (gpsCallback != null)
                gpsCallback.onLocation(loc);

            Log.i("lf", "address=" + address);
            Log.i("lf", "locAddress=" + locationInfo);
            Log.i("lf", "locCity=" + locCity);
        }


    }
}
