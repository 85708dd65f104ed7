/*
 * Tests the settlement screen for loan 5001 under Robolectric, with a backend rule holding the
 * loan and its three periods. open() signs in user 1002, builds the screen and waits for the three
 * period rows. Tests that change a period in the backend call open() again so a fresh screen loads
 * the change. Periods can only be released from the end, and releasing the last one asks in a
 * dialog whether to give up the early-settlement discount. The total, the detail ids and the
 * amount passed to the repay screens follow what stays checked.
 */
package com.valtelio.duwit.ui.repay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;
import unnamed.SessionCache;

@RunWith(RobolectricTestRunner.class)
public class OrderSettlementActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private OrderSettlementAct act;
    private RecyclerView rows;

    @Before
    public void open() {
        // AppContext and SessionCache are set up here directly, with the basic_params preference
        // name, before the session for user 1002 is stored.
        AppContext.init(RuntimeEnvironment.getApplication());
        SessionCache.init("basic_params");
        SessionCache.getInstance().put(new Gson().fromJson("{token:'token-siti',userId:'1002'}", OauthTokenMo.class));
        act = Robolectric.buildActivity(OrderSettlementAct.class).setup().get();
        rows = act.findViewById(R.id.repay_rv);
        // Waits until three row views exist, so row() can find a holder for each position.
        backend.idleUntil(() -> rows.getChildCount() == 3);
    }

    private String text(int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    /**
     * Returns a view inside the row at position; this works only once the RecyclerView has laid
     * that row out, which open() waits for.
     */
    private View row(int position, int id) {
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void showsTheLoanItsPeriodsAndTheTotalWithTheDiscount() {
        assertEquals("3.000.000", text(R.id.tv_loan_amount));
        assertEquals("90 days", text(R.id.tv_loan_deadline));
        assertEquals(View.VISIBLE, act.findViewById(R.id.rl_loan_settle_early).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.rl_loan_deferral).getVisibility());
        assertEquals("Early settlement discount 10%", text(R.id.tv_repay_discount));
        assertEquals("Overdue", ((TextView) row(0, R.id.tv_item_repay_pending)).getText().toString());
        assertEquals("Outstanding", ((TextView) row(1, R.id.tv_item_repay_pending)).getText().toString());
        assertEquals("2027-01-30", ((TextView) row(2, R.id.tv_item_due_date)).getText().toString());
        // The overdue row 0 has its checkbox disabled, so that period cannot be released.
        assertFalse(row(0, R.id.cb_item_order_agree).isEnabled());
        // 1.150.000 + 1.100.000 + 1.100.000 less the 50.000 discount
        assertEquals("Total: 3.300.000", text(R.id.tv_order_total));

        // The tip icon opens a dialog with that period's principal, interest and penalty:
        // 1.000.000 + 100.000 + 0 makes the row's 1.100.000.
        row(1, R.id.iv_item_tips).performClick();
        backend.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Principal 1.000.000, interest 100.000, penalty 0",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /**
     * Returns the period at index of loan 5001 from the backend store; tests change it and then
     * reopen the screen.
     */
    private JsonObject period(int index) {
        return backend.state().find("loans", "borrowId", "5001").getAsJsonArray("periods").get(index).getAsJsonObject();
    }

    @Test
    public void withAPaidFirstPeriodTheLastRowIsStillReleasedFirst() {
        // Marks the first period paid, with its real amount and time, before reopening.
        period(0).addProperty("state", "10");
        period(0).addProperty("realAmount", 1150000.0);
        period(0).addProperty("realRepayTime", "2026-11-30 10:00:00");
        open();
        CheckBox middle = (CheckBox) row(1, R.id.cb_item_order_agree);
        // Clicking the middle box while the last one is still checked leaves it checked and shows
        // the ordering toast.
        middle.performClick();
        assertTrue(middle.isChecked());
        assertEquals("Periods must be repaid in order", ShadowToast.getTextOfLatestToast());

        row(2, R.id.cb_item_order_agree).performClick();
        // The dialog's negative button releases the last period and gives up the discount.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(((CheckBox) row(2, R.id.cb_item_order_agree)).isChecked());
        // With period 0 paid and period 2 released, only period 1's 1.100.000 is left, with no
        // discount.
        assertEquals("Total: 1.100.000", text(R.id.tv_order_total));
    }

    @Test
    public void aRowBoundAgainCountsOnceAndCentsAreSentExactly() {
        // A ten-cent remainder on the last period checks that amounts keep their decimals.
        period(2).addProperty("restAmount", 1100000.1);
        open();
        // Rebinding row 1 and letting 100 ms run must not add its amount twice: after the last
        // period is released the total is 1.150.000 + 1.100.000 = 2.250.000, while counting row 1
        // twice would give 3.350.000.
        rows.getAdapter().notifyItemChanged(1);
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        row(2, R.id.cb_item_order_agree).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Total: 2.250.000", text(R.id.tv_order_total));

        act.findViewById(R.id.btn_repay_immediately).performClick();
        // Repay immediately takes all three periods with the discount: 1150000 + 1100000 +
        // 1100000.1 − 50000 = 3300000.1, sent as that exact string.
        assertEquals("3300000.1", shadowOf(act).getNextStartedActivity().getStringExtra("amount"));
    }

    @Test
    public void periodsAreReleasedFromTheEndAndTheLastOneAsksToGiveUpTheDiscount() {
        CheckBox second = (CheckBox) row(1, R.id.cb_item_order_agree);
        second.performClick();
        assertTrue(second.isChecked());
        // A middle period cannot be released while a later one is still checked, so it stays
        // checked and the toast shows.
        assertEquals("Periods must be repaid in order", ShadowToast.getTextOfLatestToast());

        row(2, R.id.cb_item_order_agree).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(((CheckBox) row(2, R.id.cb_item_order_agree)).isChecked());
        // Releasing the last period through the dialog's negative button drops the discount to 0
        // and leaves 1.150.000 + 1.100.000.
        assertEquals("Total: 2.250.000", text(R.id.tv_order_total));
        assertEquals("Discount: 0", text(R.id.tv_order_discount));

        // Now the middle period can be released, leaving only the overdue 1.150.000.
        second.performClick();
        assertFalse(second.isChecked());
        assertEquals("Total: 1.150.000", text(R.id.tv_order_total));

        // With the middle period released, clicking the last one leaves it unchecked.
        row(2, R.id.cb_item_order_agree).performClick();
        assertFalse(((CheckBox) row(2, R.id.cb_item_order_agree)).isChecked());
    }

    @Test
    public void repayLogsThePageAndOpensTheRepayWayWithTheChosenPeriods() {
        row(2, R.id.cb_item_order_agree).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();

        act.findViewById(R.id.btn_repay).performClick();
        // The repay button logs one page visit with pageType loan_record_repayment.
        backend.idleUntil(() -> backend.state().list("pageLogs").size() == 1);
        JsonObject log = backend.state().list("pageLogs").get(0).getAsJsonObject();
        assertEquals("loan_record_repayment", log.get("pageType").getAsString());
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(RepayWayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5001", next.getStringExtra("id"));
        // Only the checked periods are passed: ids 7001 and 7002 with their 2250000 total, with no
        // discount since it was given up.
        assertEquals("7001,7002", next.getStringExtra("detailId"));
        assertEquals("2250000", next.getStringExtra("amount"));

        act.findViewById(R.id.btn_repay_immediately).performClick();
        next = shadowOf(act).getNextStartedActivity();
        // Repay immediately ignores the boxes and sends all three ids with 3300000, the full
        // 3350000 less the 50000 discount.
        assertEquals("7001,7002,7003", next.getStringExtra("detailId"));
        assertEquals("3300000", next.getStringExtra("amount"));

        // The agreement link opens the web screen with a url built from loan id 5001 and with a
        // title.
        act.findViewById(R.id.tv_loan_agreement).performClick();
        next = shadowOf(act).getNextStartedActivity();
        assertEquals(WebViewAct.class.getName(), next.getComponent().getClassName());
        assertEquals("https://duwit.example.com/agreement/5001", next.getStringExtra("url"));
        assertNotNull(next.getStringExtra("title"));
    }
}
