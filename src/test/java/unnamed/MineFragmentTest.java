/*
 * Opens the Mine tab of the main activity as a signed-in user. It waits until the fake backend has
 * received both the service-info request and the h5 list request, then idles the looper so their
 * answers are shown. It then checks the masked phone number, that the help row opens the help web
 * page, and that going back to Home makes the backend record at least one more stats entry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valtelio.duwit.MainAct;
import com.valtelio.duwit.MainActTest;
import com.valtelio.duwit.R;
import com.valtelio.duwit.com.WebUrls;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void mineTabShowsTheMaskedPhoneOpensHelpAndUploadsStatsOnLeaving() {
        MainActTest.signIn();
        MainAct act = Robolectric.buildActivity(MainAct.class).setup().get();
        MainActTest.tap(act, "Mine");
        backend.idleUntil(() -> backend.state().lastRequest("act/mine/serviceNeedInfo.htm") != null
                && backend.state().lastRequest("act/common/h5/list.htm") != null);
        shadowOf(Looper.getMainLooper()).idle();
        View root = act.getSupportFragmentManager().findFragmentByTag("MyFrag").getView();
        // The phone keeps its first three and last four digits, with four stars between them.
        assertEquals("081****7890", ((TextView) root.findViewById(R.id.phone_tv)).getText().toString());

        root.findViewById(R.id.mine_help).performClick();
        Intent help = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("Help", help.getStringExtra("title"));
        assertEquals(WebUrls.buildUrl("help.html"), help.getStringExtra("url"));

        // The stats count is taken before leaving the tab, so the wait below ends only after the
        // switch has added entries.
        int stats = backend.state().list("stats").size();
        MainActTest.tap(act, "Home");
        backend.idleUntil(() -> backend.state().list("stats").size() > stats);
    }
}
