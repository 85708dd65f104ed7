/*
 * Robolectric tests for the screen that shows the member protocol before registration. The open
 * helper sets up AppContext, routes the appCommon/instructions URL and builds the activity from
 * the routed intent. One test checks the protocol asset loaded in the WebView and shows that the
 * start button clears the isFirstIn flag and finishes the screen. The other swaps in a
 * SecurityManager so that System.exit becomes a catchable exception, and checks that exit ends
 * with status 0 after the screen is finishing.
 */
package com.valtelio.duwit.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.webkit.WebView;

import com.erongdu.wireless.tools.utils.AppContext;
import com.github.mzule.activityrouter.router.Routers;
import com.valtelio.duwit.R;
import com.valtelio.duwit.com.AppUrls;
import com.valtelio.duwit.utils.ActivityUtils;

import org.junit.Test;

import java.security.Permission;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserRegInstructionsActTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private UserRegInstructionsAct open() {
        AppContext.init(app);
        Routers.open(app, AppUrls.buildUrl("appCommon/instructions"));
        return Robolectric.buildActivity(UserRegInstructionsAct.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsTheProtocolAndStartLeavesForRegistration() {
        UserRegInstructionsAct act = open();

        WebView page = act.findViewById(R.id.protocol_webview);
        assertEquals("file:///android_asset/member_protocol.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(ActivityUtils.readAssetFile(app, "member_protocol.html").contains("Member protocol"));

        act.findViewById(R.id.start_cbtn).performClick();
        assertFalse(app.getSharedPreferences("basic_params", Context.MODE_PRIVATE).getBoolean("isFirstIn", true));
        assertTrue(act.isFinishing());
    }

    @Test
    public void exitClosesTheScreensAndEndsTheProcess() {
        UserRegInstructionsAct act = open();
        SecurityManager old = System.getSecurityManager();
        // While this manager is installed, checkExit turns an exit call into a SecurityException
        // carrying the status. The empty checkPermission lets every other check pass, including
        // putting the old manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            act.findViewById(R.id.sign_out_cbtn).performClick();
            // This line is reached only if the click returned without calling System.exit.
            fail("the process was not ended");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restores the previous manager even when an assertion fails, so later tests can end
            // the process normally.
            System.setSecurityManager(old);
        }
        // The screen was already finishing by the time exit was called.
        assertTrue(act.isFinishing());
    }
}
