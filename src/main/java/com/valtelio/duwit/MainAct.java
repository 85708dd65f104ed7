/*
 * Hosts the two bottom-bar tabs, home and mine, and swaps their fragments in the content frame
 * through the bar's listener. It also runs the start-up network checks. onCreate builds the bar,
 * whose item order fixes the indexes the listener switches on, then selects HOME so the home
 * fragment gets attached. Later tab changes from routes, activity results and setTab all go
 * through bottomNavBar.selectTab, so every fragment change happens inside the listener. The update
 * check, the password prompt and the stat switch each keep their state in the basic_params
 * preferences.
 */
package com.valtelio.duwit;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ActivityStack;
import com.erongdu.wireless.tools.utils.AppContext;
import com.erongdu.wireless.tools.utils.AppInfoUtils;
import com.erongdu.wireless.tools.utils.DateUtil;
import com.erongdu.wireless.tools.utils.PrefsUtils;
import com.erongdu.wireless.tools.utils.StringUtils;
import com.github.mzule.activityrouter.annotation.Router;
import com.github.mzule.activityrouter.router.Routers;
import com.google.firebase.messaging.FirebaseMessaging;
import com.joanzapata.iconify.Iconify;
import com.valtelio.duwit.com.AppConstants;
import com.valtelio.duwit.com.AppUrls;
import com.valtelio.duwit.com.FeatureConfig;
import com.valtelio.duwit.com.ui.BaseTranslucentActivity;
import com.valtelio.duwit.network.api.LoanService;
import com.valtelio.duwit.network.api.UserService;
import com.valtelio.duwit.ui.home.bean.receive.HomeDataRec;
import com.valtelio.duwit.ui.mine.viewModel.VersionVM;
import com.valtelio.duwit.ui.user.bean.StatBean;
import com.valtelio.duwit.ui.user.bean.receive.OauthTokenMo;
import com.valtelio.duwit.utils.ActivityUtils;
import com.valtelio.duwit.utils.TokenUtil;
import com.valtelio.duwit.views.UpdateDialog;
import com.valtelio.duwit.views.CustomDialog;
import com.valtelio.duwit.views.iconfont.IconFontProvider;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.HttpCallback;
import unnamed.HomeInfoFragment;
import unnamed.LogUtil;
import unnamed.MineFragment;
import unnamed.ParamChecks;
import unnamed.RetrofitClient;
import unnamed.SessionCache;

/**
 * Routed URLs carry type as an int extra, which onNewIntent reads to pick a tab. onCreate does not
 * read it and always starts on HOME.
 */
@Router(value = {"appCommon/main?type=%1$s"}, intParams = {"type"})
public class MainAct extends BaseTranslucentActivity {
    private static final String LOG_TAG = "xz ->";
    // The tags let the listener find fragments that the manager restored after the activity was
    // recreated, at a point when the fragment fields are still null.
    private static final String HOME_HTML_TAG = "HomeHtmlFrag";
    private static final String HOME_FRAG_TAG = "HomeFrag";
    private static final String REPAY_FRAG_TAG = "RepayFrag";
    private static final String REPAYMENT_FRAG_TAG = "RepayMentFrag";
    private static final String MY_FRAG_TAG = "MyFrag";
    private static final int REQUEST_CODE_MAIN = 0x6b;
    public static int repayState;
    // Filled from the manager by tag or created on first selection. It stays null until the home
    // tab is selected or reselected.
    private HomeInfoFragment homeFragment;
    private MineFragment myFragment;
    private FrameLayout contentLayout;
    private LinearLayout rootLayout;
    private boolean isUpdateShown = false;
    private boolean tabLoading;
    private UpdateDialog updateDialog = null;
    // A field, unlike the local transactions in the other callbacks, and it holds only
    // onTabUnselected's transaction.
    FragmentTransaction fragmentTransaction;

    /**
     * 引入bottomNavigationBar来加载首页fragment
     */
    private BottomNavigationBar bottomNavBar;
    private Observable<Integer> tabObservable;

    // Tab callbacks. Index 0 is the home item and 1 the mine item, in the order they are added in
    // onCreate.
    public BottomNavigationBar.OnTabSelectedListener listener = new BottomNavigationBar.OnTabSelectedListener() {

        @Override
        public void onTabSelected(int position) {
            LogUtil.debug(LOG_TAG, "onTabSelected() called with position = [ " + position + " ]");
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // With feature 1 disabled, bar index 1 becomes 2 (TabPosition.REPAY). No case matches
            // 2, so the commit below carries no change.
            if (!FeatureConfig.isEnabled(1) && position == 1) {
                position++;
            }
            switch (position) {
                case TabPosition.HOME://首页
                    // Looking the fragment up by tag before creating one means a fragment the
                    // manager restored is reused instead of being added a second time under the
                    // same tag.
                    if (homeFragment == null)
                        homeFragment = (HomeInfoFragment) fragmentManager.findFragmentByTag(HOME_FRAG_TAG);
                    if (homeFragment == null) {
                        homeFragment = HomeInfoFragment.Companion.newInstance();
                        // The first selection adds the fragment and later selections only show it.
                        // onTabUnselected hides the fragment rather than removing it, so its view
                        // and state are kept.
                        transaction.add(R.id.content, homeFragment, HOME_FRAG_TAG);
                    } else {
                        transaction.show(homeFragment);
                    }
                    break;
                case TabPosition.MY://我的
                    // The mine tab needs a stored OauthTokenMo. Without one, the login screen
                    // opens with request code 17 and no fragment is added for mine.
                    if (SessionCache.getInstance().get(OauthTokenMo.class) != null) {
                        if (myFragment == null)
                            myFragment = (MineFragment) fragmentManager.findFragmentByTag(MY_FRAG_TAG);
                        if (myFragment == null) {
                            myFragment = MineFragment.Companion.create();
                            transaction.add(R.id.content, myFragment, MY_FRAG_TAG);
                        } else {
                            transaction.show(myFragment);
                        }
                    } else
                        Routers.openForResult(MainAct.this, AppUrls.buildUrl("userInfoManage/login?type=%1$s"), 17);
                    break;
            }
            // commitAllowingStateLoss lets the switch go through even after onSaveInstanceState,
            // where a plain commit would throw. The cost is that the change may be lost on
            // restore.
            transaction.commitAllowingStateLoss();
        }

        @Override
        public void onTabUnselected(int position) {
            LogUtil.debug(LOG_TAG, "onTabUnselected() called with position = [ " + position + " ]");

            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();

            if (!FeatureConfig.isEnabled(1) && position == 1) {
                position++;
            }
            switch (position) {
                case TabPosition.HOME:
                    if (homeFragment == null)
                        homeFragment = (HomeInfoFragment) fragmentManager.findFragmentByTag(HOME_FRAG_TAG);
                    // ParamChecks.clear() runs every time the home tab is left, even when no home
                    // fragment has been found.
                    ParamChecks.clear();
                    if (homeFragment != null)
                        fragmentTransaction.hide(homeFragment);
                    break;
                case TabPosition.MY:
                    if (myFragment == null)
                        myFragment = (MineFragment) fragmentManager.findFragmentByTag(MY_FRAG_TAG);
                    // Nothing is hidden if no mine fragment exists, as happens when login was
                    // required.
                    if (myFragment != null) fragmentTransaction.hide(myFragment);
                    break;
            }
            fragmentTransaction.commitAllowingStateLoss();

        }

        @Override
        public void onTabReselected(int position) {
            LogUtil.debug(LOG_TAG, "onTabReselected() called with position = [ " + position + " ]");
            // Reselect handles only the home index, so reselecting mine does nothing. A missing
            // home fragment is created here, and setMainAct hands it this activity.
            if (position == 0) {
                if (homeFragment == null)
                    homeFragment = (HomeInfoFragment) getSupportFragmentManager().findFragmentByTag(HOME_FRAG_TAG);

                if (homeFragment == null) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    homeFragment = HomeInfoFragment.Companion.newInstance();
                    homeFragment.setMainAct(MainAct.this);
                    transaction.add(R.id.content, homeFragment, HOME_FRAG_TAG);
                    transaction.commitAllowingStateLoss();
                } else getSupportFragmentManager().beginTransaction().show(homeFragment).commitAllowingStateLoss();

            }
        }
    };
    private boolean isFirstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_act);
        // Push setup runs only for a logged-in session: Firebase auto-init is switched on and
        // TokenUtil fetches the token.
        if (SessionCache.getInstance().get(OauthTokenMo.class) != null) {
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
            TokenUtil.fetchToken(MainAct.this);
        }
        rootLayout = findViewById(R.id.root_llt);
        contentLayout = findViewById(R.id.content);
        bottomNavBar = findViewById(R.id.tabs);
        bottomNavBar
                .setMode(1)
                .setBackgroundStyle(2);

        bottomNavBar
                .setBarBackgroundColor(R.color.tab_bg)
                .setInActiveColor(R.color.tab_text_en_select)
                .setActiveColor(R.color.color_42c736);
        Iconify.with(new IconFontProvider());
        getResources().getDrawable(R.drawable.select_home);
        getResources().getDrawable(R.drawable.unselect_home);
        Drawable homeIconSelect = getResources().getDrawable(R.drawable.select_home);
        Drawable homeIcon = getResources().getDrawable(R.drawable.unselect_home);
        getResources().getDrawable(R.drawable.select_repayment);
        getResources().getDrawable(R.drawable.unselect_repayment);
        Drawable myIconSelect = getResources().getDrawable(R.drawable.select_my);
        Drawable myIcon = getResources().getDrawable(R.drawable.unselcet_my);
        bottomNavBar.addItem(new com.ashokvarma.bottomnavigation.BottomNavigationItem(homeIconSelect, R.string.home_index)
                .setInactiveIcon(homeIcon)
                .setActiveColorResource(R.color.white));
        bottomNavBar.addItem(new com.ashokvarma.bottomnavigation.BottomNavigationItem(myIconSelect, R.string.home_mine)
                .setInactiveIcon(myIcon)
                .setActiveColorResource(R.color.white))
                .setTabSelectedListener(listener)
                .setFirstSelectedPosition(TabPosition.HOME)
                .initialise();
        // This explicit selectTab goes through the listener, and that is where the home fragment
        // is first attached, because onCreate itself adds no fragment.
        bottomNavBar.selectTab(TabPosition.HOME);

        // update_date defaults to 0, so a first launch always checks. It is written only when a
        // forced update is shown, so without one the check runs on every launch. Example: stamped
        // at 10:00 and relaunched at 09:59 the next day gives 86,340,000 ms, below 86,400,000, so
        // the check is skipped.
        long updateMillis = (long) PrefsUtils.get(PrefsUtils.getPrefs(AppContext.get(), "basic_params"), "update_date", 0L);
        long currentMillis = Calendar.getInstance().getTime().getTime();
        if (currentMillis - updateMillis >= 24 * 60 * 60 * 1000) {
            checkVersion(rootLayout);
        }
        // Behaviour stats are uploaded when a screen stops, while the server's configuration
        // enables them.
        RetrofitClient.getService(UserService.class).actionEnable().enqueue(new HttpCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Stores true only when data is Boolean.TRUE. A false, null or other value stores
                // false.
                PrefsUtils.put(PrefsUtils.getPrefs(AppContext.get(), "basic_params"), AppConstants.statEnableKey,
                        Boolean.TRUE.equals(response.body().getData()));
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // Prompts a logged-in user who has no password to set one, at most once per 24 hours after a
    // prompt. pwd_date is written only when the prompt is shown, so for a user who already has a
    // password every call requests the home data again.
    protected void setupOreoChannels() {
        final long MILLIS_IN_DAY = 24 * 60 * 60 * 1000;
        long pwdMillis = (long) PrefsUtils.get(PrefsUtils.getPrefs(MainAct.this, "basic_params"),
                "pwd_date", 0L);
        long currentMillis = Calendar.getInstance().getTime().getTime();
        if (SessionCache.getInstance().get(OauthTokenMo.class) != null && (currentMillis - pwdMillis) >= MILLIS_IN_DAY) {
            // The stored advertising ID is sent with the home index request, or an empty string
            // when none is stored.
            String gpsAdid = (String) PrefsUtils.get(PrefsUtils.getPrefs(AppContext.get(), "basic_params"),
                    "Google_Advertising_ID", "");
            RetrofitClient.getService(LoanService.class)
                    .getHomeIndex(gpsAdid)
                    .enqueue(new HttpCallback<HttpResult<HomeDataRec>>() {
                        @Override
                        public void onSuccess(Call<HttpResult<HomeDataRec>> call, Response<HttpResult<HomeDataRec>> response) {
                            if (response.body() != null && response.body().getData() != null) {
                                CustomDialog dialog = new CustomDialog();
                                // The prompt appears only when the server reports no password. The
                                // time is stored before the dialog is shown, so a repeat call
                                // within 24 hours skips the request.
                                if (!dialog.isShowing() && !response.body().getData().getHasPwd()) {
                                    long dateTime = Calendar.getInstance().getTime().getTime();
                                    PrefsUtils.put(PrefsUtils.getPrefs(MainAct.this, "basic_params"),
                                            "pwd_date", dateTime);
                                    dialog.show(MainAct.this, getString(R.string.pwd_tips), getString(R.string.set_pwd_msg), getString(R.string.pwd_cancel),
                                            getString(R.string.pwd_yes), 1, true);
                                    dialog.setOnButtonClickListener(which -> {
                                        if (which == 1) {
                                            String account = (String) PrefsUtils.get(PrefsUtils.getPrefs(MainAct.this, "basic_params"), "username", "-1");
                                            // An empty username, or one containing null in any of
                                            // the three casings, becomes -1, the same value used
                                            // when no username is stored.
                                            if (StringUtils.isEmpty(account) || account.contains("null")
                                                    || account.contains("Null") || account.contains("NULL")) {
                                                account = "-1";
                                            }
                                            // Button 1 opens the forgot-password route with the
                                            // account, type 3 and an empty isLogin.
                                            Routers.open(MainAct.this,
                                                    AppUrls.buildUrl(String.format("userInfoManage/forgotPwd?id=%1$s&type=%2$s&isLogin=%3$s", account, "3", "")));
                                        }
                                    });
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    // Route target that reopens MainAct with type 3, which onNewIntent turns into MY.
    @Router("userInfoManage/userHomePage")
    public static void toMine(Context context, Bundle bundle) {
        System.out.println("main Success");
        Routers.open(context, AppUrls.buildUrl(String.format("appCommon/main?type=%1$s", "3")));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 17 is the code onTabSelected passes when opening login. Whatever the result code, HOME
        // is selected again, so the bar does not stay on mine, which has no fragment attached in
        // that case.
        if (requestCode == 17) {
            bottomNavBar.selectTab(TabPosition.HOME);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the getIntent call below return this new intent instead of the one that
        // started the activity.
        setIntent(intent);

        int position = getIntent().getIntExtra("type", -1);
        LogUtil.info(LOG_TAG, "onNewIntent() called with position = [ " + position + " ]");
        // -1 means the intent carried no type and the tab is left alone. 1, 2 and 3 pass MY, and
        // every other value, including 6, passes HOME.
        if (position != -1) {
            switch (position) {
                case 1:
                    bottomNavBar.selectTab(TabPosition.MY);
                    break;
                case 2:
                case 3:
                    bottomNavBar.selectTab(TabPosition.MY);
                    break;
                case 6:
                    bottomNavBar.selectTab(TabPosition.HOME);
                    break;
                default:
                    bottomNavBar.selectTab(TabPosition.HOME);
                    break;
            }
        }

    }

    // position is a raw bar index passed straight to selectTab, where 0 is home and 1 is mine. The
    // listener then performs the fragment switch.
    public void setTab(int position) {
        bottomNavBar.selectTab(position);
    }

    @Override
    public void onBackPressed() {
        // Without a super call, back never just finishes this activity; ActivityStack.exitApp()
        // handles it instead.
        ActivityStack.exitApp();
    }

    // Builds at most one dialog per activity instance: once updateDialog is set, later calls show
    // nothing, and nothing is built while the activity is finishing. Both buttons fill the same
    // StatBean with the whole seconds the dialog was open and append it to statInfoList. For
    // example, 95,400 ms gives a duration of 95.
    private void showUpdateDialog(View rootView, String message) {
        Long startTime = System.currentTimeMillis();

        final StatBean statBean = new StatBean();
        statBean.type = "toast";
        statBean.componentName = "Versi baru ditemukan";

        if (updateDialog == null && !isFinishing()) {
            updateDialog = new UpdateDialog(MainAct.this, message, new UpdateDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    Long timeSpan = (System.currentTimeMillis() - startTime) / 1000;
                    statBean.duration = timeSpan + "";
                    statBean.componentValue = "Perbarui segera";
                    statBean.finishTime = DateUtil.format(DateUtil.Format.SECOND, System.currentTimeMillis());
                    statInfoList.add(statBean);

                    // Confirm also opens the store page for this app's own package name.
                    ActivityUtils.openMarket(AppContext.get(),
                            AppInfoUtils.getPackageName(AppContext.get()));
                }
            }, new UpdateDialog.OnCancelListener() {
                @Override
                public void onCancel() {
                    Long timeSpan = (System.currentTimeMillis() - startTime) / 1000;
                    statBean.duration = timeSpan + "";
                    statBean.componentValue = "lain kali";
                    statBean.finishTime = DateUtil.format(DateUtil.Format.SECOND, System.currentTimeMillis());
                    statInfoList.add(statBean);
                }
            });
            updateDialog.showAtLocation(rootView.getRootView(), Gravity.CENTER, 0, 0);
        }
    }

    // Sends the installed version name. Only a forced update shows the dialog and stamps
    // update_date, which feeds the 24-hour gate in onCreate. A missing body or missing data is
    // ignored.
    public void checkVersion(View rootLayout) {
        RetrofitClient.getService(UserService.class).checkVersion(AppInfoUtils.getVersionName(AppContext.get()))
                .enqueue(new HttpCallback<HttpResult<VersionVM>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<VersionVM>> call, Response<HttpResult<VersionVM>> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            if (response.body().getData().getForceUpdate()) {
                                showUpdateDialog(rootLayout, response.body().getData().getUpdateLog());
                                long dateTime = Calendar.getInstance().getTime().getTime();
                                PrefsUtils.put(PrefsUtils.getPrefs(AppContext.get(), "basic_params"),
                                        "update_date", dateTime);
                            }
                        }
                    }
                });
    }


    // Returns the first visible fragment in the manager's list order, skipping null entries, or
    // null when no fragment is visible.
    public Fragment getVisibleFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }


    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super so it is not left showing once the activity is
        // destroyed.
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        super.onDestroy();
    }
}
