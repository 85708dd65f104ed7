/*
 * Robolectric tests of the credit verification screens against the in-process backend, with user
 * 1001 signed in before each test. CreditCenterAct lists the steps and opens a later one only once
 * the earlier one is done. The personal, work and identity forms validate, save and finish, and
 * they reopen with their saved data. The bank screen shows the bound card. Helpers read visible
 * text out of view trees, dialogs and popup lists, so assertions compare plain strings.
 */
package com.valtelio.duwit.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.TransitionDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.erongdu.wireless.tools.utils.AppContext;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valtelio.duwit.R;
import com.valtelio.duwit.ui.user.bean.receive.OauthTokenMo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;

import ai.advance.liveness.lib.LivenessResult;
import backend.BackendRule;
import unnamed.SessionCache;

@RunWith(RobolectricTestRunner.class)
public class CreditScreensTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void signIn() {
        AppContext.init(RuntimeEnvironment.getApplication());
        SessionCache.init("basic_params");
        // Stores the session token and user id; the token is what the work-info test later finds
        // in the request header.
        SessionCache.getInstance().put(new Gson().fromJson("{token:'token-budi',userId:'1001'}", OauthTokenMo.class));
    }

    /**
     * Returns the backend's live verification record for user 1001; edits to it change what the
     * next screen loads.
     */
    private JsonObject states() {
        return backend.state().verification("1001");
    }

    /**
     * Builds the depth-first text of every visible TextView, each followed by a bar; a row with
     * title, subtitle and status gives "Personal information|...|To do|". A hidden TextView adds
     * nothing, but children of a hidden ViewGroup are still walked, and views of any other kind
     * add an empty string.
     */
    private static String texts(View v) {
        if (v instanceof TextView) {
            return v.getVisibility() == View.VISIBLE ? ((TextView) v).getText() + "|" : "";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /**
     * Returns an empty string when no dialog was shown or it has been dismissed, so contains
     * checks fail instead of throwing.
     */
    private static String latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView());
    }

    /**
     * Taps a row of a popup's option list by position, as a user choosing from it would.
     */
    private static void pick(PopupWindow pop, int position) {
        ListView list = pop.getContentView().findViewById(R.id.lv_pop_list);
        shadowOf(list).performItemClick(position);
    }

    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    @Test
    public void centerShowsTheStepsAndOpensThemInOrder() {
        CreditCenterAct act = Robolectric.buildActivity(CreditCenterAct.class).setup().get();
        RecyclerView rows = act.findViewById(R.id.credit_center_show);
        // Waits for the auth request and all five rows, with at least one row already showing
        // Done.
        backend.idleUntil(() -> backend.state().lastRequest("act/mine/userAuth/getUserAuth.htm") != null
                && rows.getChildCount() == 5 && texts(rows).contains("Done"));
        assertEquals("Personal information|Email, education, marital status and addresses|To do|",
                texts(rows.getChildAt(0)));
        assertTrue(texts(rows.getChildAt(2)).endsWith("Done|"));
        assertTrue(texts(rows.getChildAt(4)).endsWith("Done|"));

        // The second step is refused while personal information is still to do: a dialog appears
        // and no activity starts.
        rows.getChildAt(1).performClick();
        assertTrue(latestDialog().contains("Please complete your personal information first"));
        assertEquals(null, shadowOf(act).getNextStartedActivity());

        rows.getChildAt(0).performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(CreditPersonalAct.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("type"));

        // Marks the other, work and identity steps done in the backend and drops the card number.
        // A fresh center is then opened so it loads this state.
        states().addProperty("otherInfoState", "30");
        states().addProperty("workInfoState", "30");
        states().addProperty("idState", "30");
        backend.state().userById("1001").remove("cardNo");
        CreditCenterAct again = Robolectric.buildActivity(CreditCenterAct.class).setup().get();
        RecyclerView rows2 = again.findViewById(R.id.credit_center_show);
        backend.idleUntil(() -> rows2.getChildCount() == 5 && texts(rows2.getChildAt(3)).contains("Done"));
        // With cardNo removed, the bank step reverts to To do although it showed Done before, so
        // its status follows the stored card.
        assertTrue(texts(rows2.getChildAt(4)).endsWith("To do|"));
        // A finished identity step still opens its form.
        rows2.getChildAt(3).performClick();
        next = shadowOf(again).getNextStartedActivity();
        assertEquals(CreditIdentityAct.class.getName(), next.getComponent().getClassName());
        // Loading the center records hasCredit in the basic_params preferences.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("basic_params", 0).getBoolean("hasCredit", false));
    }

    @Test
    public void centerHandsEachFormItsOwnState() {
        CreditCenterAct act = Robolectric.buildActivity(CreditCenterAct.class).setup().get();
        RecyclerView rows = act.findViewById(R.id.credit_center_show);
        backend.idleUntil(() -> rows.getChildCount() == 5 && texts(rows).contains("Done"));
        rows.getChildAt(0).performClick();
        // An untouched personal step is passed its state 10.
        assertEquals("10", shadowOf(act).getNextStartedActivity().getStringExtra("state"));

        states().addProperty("otherInfoState", "30");
        CreditCenterAct again = Robolectric.buildActivity(CreditCenterAct.class).setup().get();
        RecyclerView rows2 = again.findViewById(R.id.credit_center_show);
        backend.idleUntil(() -> rows2.getChildCount() == 5 && texts(rows2.getChildAt(0)).contains("Done"));
        // The second step opens now that otherInfoState is 30.
        rows2.getChildAt(1).performClick();
        Intent work = shadowOf(again).getNextStartedActivity();
        assertEquals(CreditWorkAct.class.getName(), work.getComponent().getClassName());
        // The work form gets its own state 10, not the personal step's 30.
        assertEquals("10", work.getStringExtra("state"));
    }

    @Test
    public void personalInfoIsCheckedSavedAndLeadsToWorkInfo() {
        // State 30 and type 1 are the extras the center passes; the same intent is reused below to
        // reopen the saved form.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreditPersonalAct.class)
                .putExtra("state", "30").putExtra("type", "1");
        CreditPersonalAct act = Robolectric.buildActivity(CreditPersonalAct.class, intent).setup().get();
        backend.idleUntil(() -> backend.state().lastRequest("act/dict/list.htm") != null
                && backend.state().lastRequest("act/mine/userInfo/getUserInfo.htm") != null);
        backend.idleUntil(() -> true);
        View submit = act.findViewById(R.id.btn_submit);
        ((TextView) act.findViewById(R.id.tv_email)).setText("budi@mail");
        ((TextView) act.findViewById(R.id.tv_whatsapp)).setText("081234567890");
        ((TextView) act.findViewById(R.id.tv_lengkap)).setText("Jl. Melati 1");
        ((TextView) act.findViewById(R.id.et_city_detailed)).setText("Jl. Mawar 2");
        // Education position 2, marital position 1 and borrow-use position 0 are saved below as
        // Bachelor, Married and Education.
        act.findViewById(R.id.rl_education).performClick();
        pick(act.getMEducationPopView(), 2);
        act.findViewById(R.id.rl_marital_show).performClick();
        pick(act.getMMaritalPopView(), 1);
        // Submit stays disabled until all three choices are made, and the borrow use is the last
        // missing one.
        assertFalse(submit.isEnabled());
        act.findViewById(R.id.rl_tujuan_show).performClick();
        pick(act.getMBorrowUsePopView(), 0);
        assertTrue(submit.isEnabled());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        submit.performClick();
        // An address without a domain suffix is rejected with a dialog.
        assertTrue(latestDialog().contains("Please enter a valid email address"));
        ShadowDialog.getLatestDialog().dismiss();

        ((TextView) act.findViewById(R.id.tv_email)).setText("budi@mail.com");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        submit.performClick();
        // Saving finishes the form, so the test waits for that before reading the backend.
        backend.idleUntil(act::isFinishing);
        assertEquals("30", states().get("otherInfoState").getAsString());
        JsonObject saved = states().getAsJsonObject("personInfo");
        assertEquals("Bachelor", saved.get("education").getAsString());
        assertEquals("Married", saved.get("marital").getAsString());
        assertEquals("Education", saved.get("borrowUse").getAsString());
        // The form then opens the work step and passes its state through.
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(CreditWorkAct.class.getName(), next.getComponent().getClassName());
        assertEquals("30", next.getStringExtra("state"));

        // Reopened with the same intent, the form fills in the saved answers. With state 30 it
        // locks submit and the choice rows.
        CreditPersonalAct done = Robolectric.buildActivity(CreditPersonalAct.class, intent).setup().get();
        backend.idleUntil(() -> "budi@mail.com".equals(text(done, R.id.tv_email)));
        assertEquals("Married", text(done, R.id.tv_marital));
        assertFalse(done.findViewById(R.id.btn_submit).isEnabled());
        assertFalse(done.findViewById(R.id.rl_tujuan_show).isEnabled());
    }

    @Test
    public void workInfoIsSavedAsMultipart() {
        CreditWorkAct act = Robolectric.buildActivity(CreditWorkAct.class).setup().get();
        backend.idleUntil(() -> backend.state().lastRequest("act/dict/list.htm") != null);
        backend.idleUntil(() -> true);
        ((TextView) act.findViewById(R.id.et_company_name)).setText("PT Maju");
        ((TextView) act.findViewById(R.id.et_company_phone)).setText("0215551234");
        ((TextView) act.findViewById(R.id.et_company_addr)).setText("Jakarta");
        act.findViewById(R.id.rl_occupation).performClick();
        // Occupation position 1 is saved as Entrepreneur.
        pick(act.getMOccupationPopView(), 1);
        act.findViewById(R.id.rl_salary).performClick();
        pick(act.getMSalaryPopView(), 0);
        act.findViewById(R.id.rl_working_years).performClick();
        pick(act.getMWorkYearPopView(), 1);

        act.findViewById(R.id.btn_submit).performClick();
        backend.idleUntil(act::isFinishing);
        assertEquals("30", states().get("workInfoState").getAsString());
        assertEquals("Entrepreneur", states().getAsJsonObject("workInfo").get("occupation").getAsString());
        // The request carries the session token from signIn as a header.
        assertEquals("token-budi", backend.state().lastRequest("act/mine/userInfo/workInfoSaveOrUpdate.htm").header("token"));
    }

    @Test
    public void identityTakesThePhotoReadsItAndSubmitsWithTheLiveness() throws Exception {
        // Camera permission is granted up front so that tapping the front photo goes straight to
        // TakeCameraAct.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CreditIdentityAct act = Robolectric.buildActivity(CreditIdentityAct.class).setup().get();
        backend.idleUntil(() -> backend.state().lastRequest("act/mine/userInfo/getKycInfo.htm") != null);
        View submit = act.findViewById(R.id.btn_submit);

        act.findViewById(R.id.rl_foto_front).performClick();
        Intent camera = shadowOf(act).getNextStartedActivity();
        assertEquals(TakeCameraAct.class.getName(), camera.getComponent().getClassName());
        // Writes a real small JPEG, because the result hands the screen a file path to read.
        File photo = File.createTempFile("ktp", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // 1002 with a path extra is the camera screen's result. The backend's reading of the card
        // then fills in the name and number.
        shadowOf(act).receiveResult(camera, 1002, new Intent().putExtra("path", photo.getPath()));
        backend.idleUntil(() -> "Budi Santoso".equals(text(act, R.id.ed_pan_ktp)));
        assertEquals("3174091203850001", text(act, R.id.ed_pan_num));
        // The confirm popup shows the reading; its title is stripped so only name, number and
        // button remain.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("Budi Santoso|3174091203850001|Confirm|", texts(confirm.getContentView()).replace("Please confirm your identity|", ""));
        confirm.getContentView().findViewById(R.id.btn_pop_confirm).performClick();
        assertFalse(confirm.isShowing());
        // Confirming closes the popup, but submit stays disabled until the liveness check is done.
        assertFalse(submit.isEnabled());

        ((TextView) act.findViewById(R.id.ed_pan_ktp)).setText("");
        // Submit is forced on to reach the empty-name check, which answers with a dialog.
        submit.setEnabled(true);
        submit.performClick();
        assertTrue(latestDialog().contains("Please enter name as on KTP"));
        ShadowDialog.getLatestDialog().dismiss();
        ((TextView) act.findViewById(R.id.ed_pan_ktp)).setText("Budi Santoso");

        act.findViewById(R.id.rl_foto_face).performClick();
        Intent liveness = shadowOf(act).getNextStartedActivity();
        // Seeds the liveness result, with id live-1, that the screen reads when the check returns.
        LivenessResult.set(true, "live-1", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), null);
        shadowOf(act).receiveResult(liveness, Activity.RESULT_OK, new Intent());
        // With both the photo and the liveness result present, submit is enabled.
        assertTrue(submit.isEnabled());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        submit.performClick();
        backend.idleUntil(act::isFinishing);
        // The saved KYC holds the read number and the liveness id.
        assertEquals("30", states().get("idState").getAsString());
        assertEquals("3174091203850001", states().getAsJsonObject("kyc").get("idNo").getAsString());
        assertEquals("live-1", states().getAsJsonObject("kyc").get("livenessId").getAsString());

        // A fresh screen loads both stored pictures.
        CreditIdentityAct again = Robolectric.buildActivity(CreditIdentityAct.class).setup().get();
        ImageView front = again.findViewById(R.id.iv_foto_front);
        ImageView face = again.findViewById(R.id.iv_face_front);
        // Glide fades a loaded picture in over the placeholder.
        backend.idleUntil(() -> front.getDrawable() instanceof TransitionDrawable && face.getDrawable() instanceof TransitionDrawable);
    }

    @Test
    public void aRetakenKtpPhotoIsConfirmedWithItsOwnReading() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CreditIdentityAct act = Robolectric.buildActivity(CreditIdentityAct.class).setup().get();
        backend.idleUntil(() -> backend.state().lastRequest("act/mine/userInfo/getKycInfo.htm") != null);
        File photo = File.createTempFile("ktp", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // Runs two successive readings, and the second must replace the first in the fields and be
        // the one confirmed.
        for (String[] reading : new String[][] {{"Budi Santoso", "3174091203850001"}, {"Budi Santika", "3174091203850002"}}) {
            backend.state().userById("1001").addProperty("realName", reading[0]);
            backend.state().userById("1001").addProperty("idNo", reading[1]);
            // After a first photo the front tile is hidden, so the retake goes through whichever
            // of the two views is visible.
            act.findViewById(act.findViewById(R.id.rl_foto_front).getVisibility() == View.VISIBLE ? R.id.rl_foto_front : R.id.foto_front_llt).performClick();
            shadowOf(act).receiveResult(shadowOf(act).getNextStartedActivity(), 1002, new Intent().putExtra("path", photo.getPath()));
            // Waits for this round's name before confirming the newest popup.
            backend.idleUntil(() -> reading[0].equals(text(act, R.id.ed_pan_ktp)));
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pop_confirm).performClick();
            assertEquals(reading[0], text(act, R.id.ed_pan_ktp));
            assertEquals(reading[1], text(act, R.id.ed_pan_num));
        }
    }

    @Test
    public void bankInfoShowsTheBoundCard() {
        CreditBankAct act = Robolectric.buildActivity(CreditBankAct.class).setup().get();
        // Waits for the bank name from the backend, and the card number arrives with it.
        backend.idleUntil(() -> "BNI".equals(text(act, R.id.et_bank_name)));
        assertEquals("0123456789", text(act, R.id.et_card_no));
    }
}
