/*
 * Robolectric tests for the repayment-way screen, run against a BackendRule that records requests
 * and stored lists. Each test signs a session in, opens the screen with a borrow id, detail ids, a
 * type and an amount, and waits until two ways are listed. One test picks the second way and
 * checks that the repayment request carries it and that its returned link opens in WebViewAct. The
 * other uses a borrow id with no link and checks that the ways are loaded again and nothing is
 * opened.
 */
package com.valtelio.duwit.ui.repay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.erongdu.wireless.tools.utils.AppContext;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valtelio.duwit.R;
import com.valtelio.duwit.com.ui.WebViewAct;
import com.valtelio.duwit.ui.user.bean.receive.OauthTokenMo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;
import unnamed.SessionCache;

@RunWith(RobolectricTestRunner.class)
public class RepayWayActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Runs before each test so the screen finds AppContext set up and a cached token and user id.
     */
    @Before
    public void signIn() {
        AppContext.init(RuntimeEnvironment.getApplication());
        SessionCache.init("basic_params");
        SessionCache.getInstance().put(new Gson().fromJson("{token:'token-siti',userId:'1002'}", OauthTokenMo.class));
    }

    /**
     * Builds the activity from an intent carrying all four extras, then waits until the list has
     * two item views. Without this wait, the first assertions would run before the ways arrive.
     */
    private RepayWayActivity open(String borrowId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RepayWayActivity.class)
                .putExtra("id", borrowId).putExtra("detailId", "7001,7002").putExtra("type", "Repay")
                .putExtra("amount", "1999999.50");
        RepayWayActivity act = Robolectric.buildActivity(RepayWayActivity.class, intent).setup().get();
        RecyclerView ways = act.findViewById(R.id.rv_swipe_target);
        backend.idleUntil(() -> ways.getChildCount() == 2);
        return act;
    }

    /**
     * Looks up the check box of the item at the given adapter position. It relies on that item's
     * view holder being bound, which open's wait ensures for positions 0 and 1.
     */
    private CheckBox way(RepayWayActivity act, int position) {
        RecyclerView ways = act.findViewById(R.id.rv_swipe_target);
        return ways.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cb_repay_type);
    }

    @Test
    public void paysWithTheChosenWayThroughItsLink() {
        RepayWayActivity act = open("5001");
        // The amount extra 1999999.50 is expected on screen as 1.999.000, with dots grouping the
        // thousands.
        assertEquals("1.999.000", ((TextView) act.findViewById(R.id.tv_repay_amount)).getText().toString());
        // Alfamart's limit is below the amount, so only BNI and OVO are offered; BNI comes preselected.
        assertTrue(way(act, 0).isChecked());

        ((RecyclerView) act.findViewById(R.id.rv_swipe_target)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Clicking an item is not enough to assert on; the test waits until the second box is
        // checked, then checks that the first one was cleared, so only one way is chosen at a
        // time.
        backend.idleUntil(() -> way(act, 1).isChecked());
        assertFalse(way(act, 0).isChecked());

        TextView pay = act.findViewById(R.id.btn_repay);
        assertEquals("Repay now", pay.getText().toString());
        pay.performClick();
        // The request is asynchronous, so the test waits for exactly one stored repayment before
        // reading it.
        backend.idleUntil(() -> backend.state().list("repayments").size() == 1);
        JsonObject link = backend.state().list("repayments").get(0).getAsJsonObject();
        assertEquals("OVO", link.get("payAgent").getAsString());
        // The detailId extra from open reaches the backend unchanged.
        assertEquals("7001,7002", link.get("detailId").getAsString());
        // The web screen starts only after the response is handled, so the test waits for a
        // started intent before taking it.
        backend.idleUntil(() -> shadowOf(act).peekNextStartedActivity() != null);
        Intent web = shadowOf(act).getNextStartedActivity();
        assertEquals(WebViewAct.class.getName(), web.getComponent().getClassName());
        assertEquals("OVO", web.getStringExtra("title"));
        // The link stored by the backend is the one the web screen loads, and the chosen way's
        // name is its title.
        assertEquals(link.get("url").getAsString(), web.getStringExtra("url"));
    }

    @Test
    public void withoutALinkTheWaysAreLoadedAgain() {
        RepayWayActivity act = open("9999");
        act.findViewById(R.id.btn_repay).performClick();
        // The ways are requested once on open, so two requests to act/repay/support.htm mean the
        // click reloaded them.
        backend.idleUntil(() -> backend.state().requestsTo("act/repay/support.htm").size() == 2);
        // With no link returned, nothing is stored and no screen is started.
        assertEquals(0, backend.state().list("repayments").size());
        assertEquals(null, shadowOf(act).getNextStartedActivity());
    }
}
