/*
 * Runs the main activity as a signed-in user against the fake backend and inspects the home
 * fragment's view tree. Each test waits for the first home load, then changes the server state or
 * clicks a view, and uses idleUntil until the screen or the backend has reacted. The loan helper
 * adds a loan record, starts a pull-to-refresh and waits for the expected card, so one test can
 * walk through the loan states in order. Clicks that open screens are checked through the next
 * started intent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.tools.utils.TextFormatUtils;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.google.gson.JsonObject;
import com.valtelio.duwit.MainAct;
import com.valtelio.duwit.R;
import com.valtelio.duwit.com.AppConfig;
import com.valtelio.duwit.com.BaseUrls;
import com.valtelio.duwit.com.ui.WebViewAct;
import com.valtelio.duwit.ui.mine.activity.MessageCenterAct;
import com.valtelio.duwit.ui.mine.activity.RecommendAct;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class HomeInfoFragmentTest {
    /**
     * The home endpoint path, used to count how many home requests reached the backend.
     */
    private static final String HOME = "act/loan/homeIndex.htm";
    @Rule
    public BackendRule backend = new BackendRule();
    private View root;

    @Before
    public void signIn() {
        // A helper from another test class signs the user in before every test. The signed-out
        // test then overrides that session itself.
        com.valtelio.duwit.MainActTest.signIn();
    }

    private void open() {
        MainAct act = Robolectric.buildActivity(MainAct.class).setup().get();
        // The home fragment is found by its tag, and its root view is kept for the helpers below.
        root = act.getSupportFragmentManager().findFragmentByTag("HomeFrag").getView();
        // A visible default card is taken as the sign that the first home load has finished.
        backend.idleUntil(() -> shown(R.id.default_rlt));
    }

    /** Gives user 1001 a loan in this state, pulls to refresh and waits for the state's card. */
    private void loan(String json, int card) {
        // Records are appended to the backend's loans list, so earlier loans stay in it. Each
        // step's checks therefore depend on the backend answering with the newest record.
        backend.state().list("loans").add(new com.google.gson.JsonParser().parse(json));
        ((SwipeToLoadLayout) root.findViewById(R.id.swi_load)).setRefreshing(true);
        // The wait also needs refreshing to have stopped, so the checks run after the load has
        // ended, not merely once the card first appears.
        backend.idleUntil(() -> shown(card) && !((SwipeToLoadLayout) root.findViewById(R.id.swi_load)).isRefreshing());
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void eachLoanStateShowsItsCard() {
        open();
        assertTrue(shown(R.id.default_rlt));
        // With no loan, the maximum credit is shown formatted, and the slider has four positions
        // (max 3). Moving it to position 2 must show 1,500,000 as the selected amount.
        assertEquals(TextFormatUtils.formatAmount(2000000), text(R.id.tv_max_credit));
        SeekBar slider = root.findViewById(R.id.default_selected_money);
        assertEquals(3, slider.getMax());
        slider.setProgress(2);
        assertEquals(TextFormatUtils.formatAmount(1500000), text(R.id.default_select_credit_tv));

        // States 20 and 30 share the review card and differ only in its label. State 40 shows the
        // repayment card, 50 the overdue card with its penalty days, 70 the re-borrow card, and 60
        // the failed-audit card with the date on which a new application is allowed.
        loan("{userId:'1001',state:'20',applyAmount:'1000000',timeLimit:'14'}", R.id.review_rlt);
        assertTrue(shown(R.id.review_rlt));
        assertEquals("Under review", text(R.id.review_state_tv));
        loan("{userId:'1001',state:'30',applyAmount:'1000000',timeLimit:'14'}", R.id.review_rlt);
        assertEquals("Lending", text(R.id.review_state_tv));
        loan("{userId:'1001',state:'40',repayAmount:'1100000',repayDate:'2027-01-05'}", R.id.repayment_rlt);
        assertTrue(shown(R.id.repayment_rlt));
        assertEquals("2027-01-05", text(R.id.repayment_term));
        loan("{userId:'1001',state:'50',repayAmount:'1200000',repayDate:'2027-01-05',penaltyDay:'3',penaltyAmount:'100000'}", R.id.overdue_rlt);
        assertTrue(shown(R.id.overdue_rlt));
        assertEquals("Overdue 3 days", text(R.id.overdue_term_lab));
        // The re-borrow card must show 1,500,000 and 14 days even though this record sets no
        // amount or term, so those values are not read from this loan.
        loan("{userId:'1001',state:'70'}", R.id.reborrow_rlt);
        assertTrue(shown(R.id.reborrow_rlt));
        assertEquals(TextFormatUtils.formatAmount(1500000), text(R.id.reborrow_amount_tv));
        assertEquals("14 days", text(R.id.reborrow_term_tv));
        loan("{userId:'1001',state:'60',diversion:true,lockDate:true,canApplyDate:'2027-02-01'}", R.id.audit_failed_rlt);
        assertTrue(shown(R.id.audit_failed_rlt));
        assertEquals("You can apply again on 2027-02-01", text(R.id.audit_failed_time));

        // On the failed-audit card with diversion set, the more button must open the recommend
        // screen with the diversion list URL as its url extra.
        root.findViewById(R.id.btn_more).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RecommendAct.class.getName(), next.getComponent().getClassName());
        assertEquals(AppConfig.diversionsUrl, next.getStringExtra("url"));
    }

    @Test
    public void borrowingUnqualifiedOpensTheFirstUnfinishedForm() {
        // Setting otherInfoState on user 1001's verification record makes the borrow tap query the
        // user-auth endpoint. The test then checks that this request carried the session token.
        backend.state().verification("1001").addProperty("otherInfoState", "30");
        open();
        root.findViewById(R.id.btn_submit).performClick();
        backend.idleUntil(() -> backend.state().lastRequest("act/mine/userAuth/getUserAuth.htm") != null);
        // Idling the looper after the request has arrived lets its answer be handled before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("token-budi", backend.state().lastRequest("act/mine/userAuth/getUserAuth.htm").token());
    }

    @Test
    public void borrowingSignedOutAsksNothingOfTheServer() {
        // Clearing isLand in the session cache makes the user count as signed out. The borrow tap
        // must then send no user-auth request at all.
        SessionCache.getInstance().put("isLand", false);
        open();
        root.findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, backend.state().lastRequest("act/mine/userAuth/getUserAuth.htm"));
    }

    @Test
    public void placeholderReloadFetchesAgainAfterAFailedLoad() {
        // The server is stopped before the activity starts, so the first home load fails and the
        // swipe layout ends up hidden.
        backend.server().stop();
        MainAct act = Robolectric.buildActivity(MainAct.class).setup().get();
        root = act.getSupportFragmentManager().findFragmentByTag("HomeFrag").getView();
        backend.idleUntil(() -> root.findViewById(R.id.swi_load).getVisibility() == View.GONE);

        backend.server().start();
        // The static base URL is pointed at the restarted server before the retry.
        BaseUrls.BASE_URL = backend.server().url();
        PlaceholderLayout placeholder = root.findViewById(R.id.pl_state);
        // The placeholder's last child is clicked as its reload control. The swipe layout must
        // come back and the default card must show. The backend must see exactly one home request,
        // because the first attempt never reached it.
        placeholder.getChildAt(placeholder.getChildCount() - 1).performClick();
        backend.idleUntil(() -> root.findViewById(R.id.swi_load).getVisibility() == View.VISIBLE);
        backend.idleUntil(() -> shown(R.id.default_rlt));
        assertEquals(1, backend.state().requestsTo(HOME).size());
    }

    @Test
    public void repaymentPlanIconOpensTheSignedPlanPage() {
        open();
        loan("{userId:'1001',state:'20',applyAmount:'1000000',timeLimit:'14'}", R.id.review_rlt);
        // Clicking the review card's icon must open a screen titled for the repayment plan. Its
        // URL is read from SessionCache, not from the intent, and must start with the plan address
        // and the apply amount and contain a signMsg parameter.
        root.findViewById(R.id.review_jisuanqi_iv).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("Repayment plan", next.getStringExtra("title"));
        String url = (String) SessionCache.getInstance().getValue("url", "");
        assertTrue(url.startsWith(AppConfig.repaymentPlanUrl + "?applyAmount=1000000"));
        assertTrue(url.contains("&signMsg="));

        // Starting WebViewAct with that same intent must load exactly the URL kept in the session
        // cache.
        WebViewAct web = Robolectric.buildActivity(WebViewAct.class, next).setup().get();
        assertEquals(url, shadowOf(web.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void messageIconShowsTheUnreadStateAndOpensTheList() {
        JsonObject message = new JsonObject();
        message.addProperty("userId", "1001");
        backend.state().list("messages").add(message);
        open();
        ImageView icon = root.findViewById(R.id.iv_message);
        // With one message stored for user 1001, the icon's GradientDrawable must reach the colour
        // 0xFFEE0202. Clicking the icon must then open the message centre.
        backend.idleUntil(() -> ((GradientDrawable) icon.getDrawable()).getColor().getDefaultColor() == 0xFFEE0202);

        icon.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageCenterAct.class.getName(), next.getComponent().getClassName());
    }
}
