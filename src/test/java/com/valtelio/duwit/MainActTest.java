/*
 * Drives MainAct under Robolectric against the local backend server that BackendRule starts for
 * each test. Tests sign in by writing straight into SessionCache, start the activity and tap
 * bottom-bar tabs by their titles. They then check which fragment is visible, what lands in the
 * basic_params preferences and which requests the server saw. Seed changes go through
 * backend.state() before start(), so the first requests already see them.
 */
package com.valtelio.duwit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valtelio.duwit.com.AppUrls;
import com.valtelio.duwit.ui.mine.activity.UploadCommentAct;
import com.valtelio.duwit.ui.user.bean.receive.OauthTokenMo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendRule;
import unnamed.SessionCache;

@RunWith(RobolectricTestRunner.class)
public class MainActTest {
    private static final String VERSION = "app/version/checkUpdateV2.htm";
    private static final String STATS = "act/mine/user/action/enable";
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Puts a session for user 1001 and the signed-in flag into SessionCache directly, with no
     * login request.
     */
    public static void signIn() {
        SessionCache.getInstance().put(new Gson().fromJson(
                "{token:'token-budi',userId:'1001',username:'081234567890'}", OauthTokenMo.class));
        SessionCache.getInstance().put("isLand", true);
    }

    /**
     * Runs only the main looper's queued tasks. Unlike backend.idleUntil, it does not wait for
     * network answers.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("basic_params", Context.MODE_PRIVATE);
    }

    /**
     * setup() runs create, start and resume. The wait covers the home index request and any call
     * still in flight.
     */
    private ActivityController<MainAct> start() {
        ActivityController<MainAct> controller = Robolectric.buildActivity(MainAct.class).setup();
        backend.idleUntil(() -> backend.state().lastRequest("act/loan/homeIndex.htm") != null);
        return controller;
    }

    /** Taps the bottom bar's tab with this title, as a user would. */
    public static void tap(Activity act, String title) {
        View view = find(act.findViewById(R.id.tabs), title);
        // The matched label usually has no listener, so the walk climbs to its parents. A title
        // missing from the bar gives null and fails here.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static View find(View view, String text) {
        // Searches depth first in child order, and the first TextView whose text equals the title
        // wins. contentEquals compares styled text by its characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void tabsShowAndHideTheirFragmentsByTag() {
        signIn();
        ActivityController<MainAct> controller = start();
        MainAct act = controller.get();
        FragmentManager fm = act.getSupportFragmentManager();
        // Fragments are found by the tags MainAct adds them under, and the home tab shows first.
        Fragment home = fm.findFragmentByTag("HomeFrag");
        assertTrue(home.isVisible());

        tap(act, "Mine");
        Fragment mine = fm.findFragmentByTag("MyFrag");
        assertTrue(mine.isVisible());
        assertTrue(home.isHidden());
        tap(act, "Home");
        assertTrue(home.isVisible());
        assertTrue(mine.isHidden());

        // A new intent with type 2 must switch the bar to the Mine tab without a tap.
        controller.newIntent(new Intent().putExtra("type", 2));
        idle();
        BottomNavigationBar bar = act.findViewById(R.id.tabs);
        assertEquals(TabPosition.MY, bar.getCurrentSelectedPosition());
        assertTrue(mine.isVisible());

        act.onBackPressed();
        assertTrue(act.isFinishing());
    }

    @Test
    public void theUserHomePageRouteShowsTheMineTab() {
        signIn();
        ActivityController<MainAct> controller = start();
        MainAct act = controller.get();
        // Robolectric records the routed MainAct start instead of delivering it, so the test hands
        // that intent to the running activity as a new intent.
        Routers.open(act, AppUrls.buildUrl("userInfoManage/userHomePage"));
        controller.newIntent(shadowOf(act).getNextStartedActivity());
        idle();
        assertEquals(TabPosition.MY, ((BottomNavigationBar) act.findViewById(R.id.tabs)).getCurrentSelectedPosition());
        assertTrue(act.getSupportFragmentManager().findFragmentByTag("MyFrag").isVisible());
    }

    @Test
    public void mineTabWithoutSessionAsksForLoginThenReturnsHome() {
        MainAct act = start().get();
        tap(act, "Mine");
        assertNull(act.getSupportFragmentManager().findFragmentByTag("MyFrag"));

        // A cancelled result under request code 17 must bring both the bar and the visible
        // fragment back to home.
        shadowOf(act).callOnActivityResult(17, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(TabPosition.HOME, ((BottomNavigationBar) act.findViewById(R.id.tabs)).getCurrentSelectedPosition());
        assertTrue(act.getSupportFragmentManager().findFragmentByTag("HomeFrag").isVisible());
    }

    @Test
    public void forcedUpdateShowsTheDialogStampsTheDateAndConfirmOpensTheMarket() {
        // Version seed changes must come before start(), because its first version request reads
        // them.
        backend.state().obj("version").addProperty("latestVersion", "1.1");
        backend.state().obj("version").addProperty("updateLog", "Faster loans");
        MainAct act = start().get();
        // The popup appears only after the version answer arrives, so the wait polls for it.
        backend.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("Faster loans", ((TextView) popup.getContentView().findViewById(R.id.update_log_tv)).getText().toString());
        // The update stamps a time under update_date; 0 is the default when the key is absent.
        assertTrue(prefs().getLong("update_date", 0) > 0);

        popup.getContentView().findViewById(R.id.update_confirm_btn).performClick();
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(market.getDataString().contains("com.valtelio.duwit"));
        // The confirm tap also appends an entry to the activity's statInfoList, checked through
        // its last element.
        assertEquals("Perbarui segera", act.statInfoList.get(act.statInfoList.size() - 1).componentValue);
        assertFalse(popup.isShowing());
    }

    @Test
    public void versionIsCheckedOncePerDayAndOnlyAForcedUpdateStampsTheDate() {
        start();
        backend.idleUntil(() -> backend.state().lastRequest(VERSION) != null);
        // The unchanged seed gives no forced update, so there is no stamp and no popup.
        assertFalse(prefs().contains("update_date"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        backend.state().requests.clear();
        // A stamp from one second ago counts as already checked, so the second start sends no
        // version request. Clearing the log first makes that absence checkable.
        prefs().edit().putLong("update_date", System.currentTimeMillis() - 1000).commit();
        start();
        assertNull(backend.state().lastRequest(VERSION));
    }

    @Test
    public void aLoanStateOnlyPartOfAKnownOneShowsTheReborrowCard() {
        signIn();
        // A loan for user 1001 with state '0' is added before start, so the home answer includes
        // it.
        backend.state().list("loans").add(new JsonParser().parse("{userId:'1001',state:'0'}"));
        MainAct act = start().get();
        assertEquals(View.VISIBLE, act.findViewById(R.id.reborrow_rlt).getVisibility());
    }

    @Test
    public void statsSwitchedOnByTheServerUploadTheFeedbackFormWhenItIsLeft() {
        signIn();
        start();
        backend.idleUntil(() -> backend.state().lastRequest(STATS) != null);
        // Pausing and stopping the feedback screen is what sends its page stats.
        Robolectric.buildActivity(UploadCommentAct.class).setup().pause().stop();
        // Stats arrive asynchronously. The first stored one must be the page record for
        // UploadCommentAct.
        backend.idleUntil(() -> backend.state().list("stats").size() > 0);
        JsonObject page = backend.state().list("stats").get(0).getAsJsonObject();
        assertEquals("page", page.get("type").getAsString());
        assertEquals("UploadCommentAct", page.get("pageName").getAsString());
    }

    @Test
    public void statsSwitchedOffByTheServerStayOff() {
        // The server says off while the local pref says on. After the stats request, the pref must
        // follow the server.
        backend.state().obj("config").addProperty("statEnable", false);
        prefs().edit().putBoolean("statEnable", true).commit();
        start();
        backend.idleUntil(() -> backend.state().lastRequest(STATS) != null);
        assertFalse(prefs().getBoolean("statEnable", true));
    }
}
