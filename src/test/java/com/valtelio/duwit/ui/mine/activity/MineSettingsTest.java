/*
 * Covers the settings screen and the contact screen under Robolectric with a backend rule. The
 * first test fills the cache, clears it, then signs out and checks that the session and a stored
 * preference are gone. The second reads the contact text, checks the highlighted span in the tips,
 * and follows the feedback button through to its result. posted and onEvent let the test catch,
 * through EventBus, the String event the contact screen posts when feedback comes back.
 */
package com.valtelio.duwit.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.erongdu.wireless.tools.utils.AppContext;
import com.erongdu.wireless.tools.utils.PrefsUtils;
import com.google.gson.Gson;
import com.valtelio.duwit.R;
import com.valtelio.duwit.com.RequestCodes;
import com.valtelio.duwit.ui.user.bean.receive.OauthTokenMo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendRule;
import unnamed.SessionCache;

@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Last String event seen by onEvent; it stays null unless this test object is registered on
     * the default EventBus when the event is posted.
     */
    private String posted;

    @Before
    public void signIn() {
        SessionCache.getInstance().put(new Gson().fromJson("{token:'token-budi',userId:'1001'}", OauthTokenMo.class));
    }

    @Subscribe
    public void onEvent(String event) {
        posted = event;
    }

    @Test
    public void settingsShowVersionAndCacheClearTheCacheAndSignOut() throws Exception {
        // A 4096-byte file in the cache makes the shown cache size large enough that clearing must
        // change the text.
        File junk = new File(AppContext.get().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        SettingsAct act = Robolectric.buildActivity(SettingsAct.class).setup().get();
        assertTrue(((TextView) act.findViewById(R.id.tv_version)).getText().toString().startsWith("Versi "));
        TextView size = act.findViewById(R.id.tv_cache_size);
        String before = size.getText().toString();

        act.findViewById(R.id.lv_clear_cache).performClick();
        assertFalse(junk.exists());
        assertFalse(before.equals(size.getText().toString()));
        // The toast is checked only after idling the main looper, so anything the clear posted has
        // run.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Cache cleared", ShadowToast.getTextOfLatestToast());

        // Sets is_input_linker in basic_params so sign-out can be seen removing it together with
        // the session token.
        PrefsUtils.put(PrefsUtils.getPreferences(AppContext.getContext(), "basic_params"), "is_input_linker", "1");
        act.findViewById(R.id.tv_exit).performClick();
        assertNull(SessionCache.getInstance().get(OauthTokenMo.class));
        assertFalse(PrefsUtils.getPreferences(AppContext.getContext(), "basic_params").contains("is_input_linker"));
        assertTrue(act.isFinishing());
    }

    @Test
    public void contactUsShowsTheServiceContactsAndASentFeedbackPostsTheEventAndCloses() {
        ContactUsAct act = Robolectric.buildActivity(ContactUsAct.class).setup().get();
        TextView tip = act.findViewById(R.id.feed_back_tip_tv);
        // The contact text comes from the backend, so the test waits for it before comparing.
        backend.idleUntil(() -> tip.getText().length() > 0);
        assertEquals("Phone: 021-5550123\nEmail: help@duwit.example", tip.getText().toString());
        Spanned tips = (Spanned) ((TextView) act.findViewById(R.id.tv_customer_tips)).getText();
        // The first ForegroundColorSpan in the tips must start at offset 71 and end just before
        // the text ". Kami".
        ForegroundColorSpan span = tips.getSpans(0, tips.length(), ForegroundColorSpan.class)[0];
        assertEquals(71, tips.getSpanStart(span));
        assertEquals(tips.toString().indexOf(". Kami"), tips.getSpanEnd(span));

        act.findViewById(R.id.btn_submit).performClick();
        // The button starts the feedback form for a result; that request is answered below.
        Intent feedback = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(UploadCommentAct.class.getName(), feedback.getComponent().getClassName());

        // The test is registered on the default bus only around receiveResult and unregistered in
        // finally, so a failure does not leave it subscribed for later tests.
        EventBus.getDefault().register(this);
        try {
            // Answering with requestCodeTwentyTwo and no data intent makes the screen post its
            // event, which arrives with empty text, and finish.
            shadowOf(act).receiveResult(feedback, RequestCodes.requestCodeTwentyTwo, null);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("", posted);
        assertTrue(act.isFinishing());
    }
}
