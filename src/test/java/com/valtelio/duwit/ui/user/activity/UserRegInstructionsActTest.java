package com.valtelio.duwit.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserRegInstructionsActTest {

    @Test
    public void showsTheProtocolAndStartLeavesForRegistration() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        Routers.open(app, AppUrls.buildUrl("appCommon/instructions"));
        UserRegInstructionsAct act = Robolectric.buildActivity(UserRegInstructionsAct.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        WebView page = act.findViewById(R.id.protocol_webview);
        assertEquals("file:///android_asset/member_protocol.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(ActivityUtils.readAssetFile(app, "member_protocol.html").contains("Member protocol"));

        act.findViewById(R.id.start_cbtn).performClick();
        assertFalse(app.getSharedPreferences("basic_params", Context.MODE_PRIVATE).getBoolean("isFirstIn", true));
        assertTrue(act.isFinishing());
    }
}
