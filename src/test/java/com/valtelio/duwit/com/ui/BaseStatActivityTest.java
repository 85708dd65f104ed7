/*
 * Robolectric tests of BaseActivity covering two behaviours. When stats are enabled, queued stat
 * events and a page record are uploaded as the screen stops. Activity results are routed back to
 * the fragment that requested them. BackendRule supplies an in-process backend, and the tests
 * inspect its recorded state and requests.
 */
package com.valtelio.duwit.com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.erongdu.wireless.tools.utils.AppContext;
import com.erongdu.wireless.tools.utils.PrefsUtils;
import com.google.gson.JsonObject;
import com.valtelio.duwit.ui.user.bean.StatBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class BaseStatActivityTest {
    private static final String SAVE_ACTIONS = "act/mine/user/action/saveActions";

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * A concrete subclass whose simple name, Screen, is what the upload reports as pageName.
     */
    public static class Screen extends BaseActivity {
    }

    public static class ResultFragment extends Fragment {
        /**
         * Stays -1 until a result arrives, which marks a fragment that was never called back.
         */
        int requestCode = -1;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
        }
    }

    /**
     * Stores statEnable under basic_params before the activity is built and signs in user 1001. It
     * then queues one event of type toast on the started screen.
     */
    private ActivityController<Screen> openScreenWithStats(boolean statEnable) {
        PrefsUtils.put(PrefsUtils.getPrefs(AppContext.get(), "basic_params"), "statEnable", statEnable);
        backend.signIn("1001");
        ActivityController<Screen> screen = Robolectric.buildActivity(Screen.class).setup();
        StatBean tap = new StatBean();
        tap.type = "toast";
        screen.get().statInfoList.add(tap);
        return screen;
    }

    @Test
    public void stoppingAScreenUploadsItsEventsAndPageRecord() {
        openScreenWithStats(true).pause().stop();
        // The upload is asynchronous, so this waits until both records arrive: the queued event
        // first, then the page record.
        backend.idleUntil(() -> backend.state().list("stats").size() == 2);

        JsonObject tap = backend.state().list("stats").get(0).getAsJsonObject();
        JsonObject page = backend.state().list("stats").get(1).getAsJsonObject();
        assertEquals("toast", tap.get("type").getAsString());
        assertEquals("Screen", tap.get("pageName").getAsString());
        assertEquals("page", page.get("type").getAsString());
        assertEquals("1001", page.get("userId").getAsString());
        // The save request is attributed to the signed-in user.
        assertEquals(backend.state().userById("1001"), backend.state().lastRequest(SAVE_ACTIONS).user());
    }

    @Test
    public void aResultForTheFirstFragmentReachesItWithItsOwnRequestCode() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        ResultFragment fragment = new ResultFragment();
        screen.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();

        Intent pick = new Intent(Intent.ACTION_PICK);
        fragment.startActivityForResult(pick, 5);
        // The result enters through the activity, which must hand the fragment its own request
        // code 5 back.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, null);
        assertEquals(5, fragment.requestCode);
    }

    @Test
    public void aResultReachesTheFragmentThatAskedForItAndNoOther() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        ResultFragment first = new ResultFragment();
        ResultFragment asker = new ResultFragment();
        screen.getSupportFragmentManager().beginTransaction().add(first, "first").add(asker, "asker").commitNow();

        Intent pick = new Intent(Intent.ACTION_PICK);
        asker.startActivityForResult(pick, 5);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, null);
        assertEquals(5, asker.requestCode);
        // The other fragment gets nothing and keeps its -1.
        assertEquals(-1, first.requestCode);
    }

    @Test
    public void nothingIsUploadedWhileStatsAreOff() throws InterruptedException {
        openScreenWithStats(false).pause().stop();
        // An absence gives no condition to wait on, so this sleeps and drains the main looper
        // before checking that no save request was made.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(backend.state().requestsTo(SAVE_ACTIONS).isEmpty());
    }
}
