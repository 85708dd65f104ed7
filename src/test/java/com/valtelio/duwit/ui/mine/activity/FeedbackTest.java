/*
 * Drives the feedback screens under Robolectric against a backend rule that records requests and
 * keeps stored records. It covers the submit form with its unread badge and signed save request,
 * and the paged list that leads to a reply detail. Before each test a session for user 1001 is
 * stored and the camera permission is granted. openFilled brings the form to the point where
 * submit is enabled, and both form tests start from there. Each test acts on views by id, idles
 * until the backend state or the views show the outcome, then asserts on both.
 */
package com.valtelio.duwit.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.erongdu.wireless.tools.utils.AppContext;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valtelio.duwit.R;
import com.valtelio.duwit.ui.mine.bean.recive.QuestionTypeRec;
import com.valtelio.duwit.ui.user.bean.receive.OauthTokenMo;
import com.valtelio.duwit.views.ToolBar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendRule;
import q.rorbin.badgeview.QBadgeView;
import unnamed.SessionCache;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * Path of the save call; tests look it up among the backend's recorded requests to see whether
     * feedback was sent and with which headers.
     */
    private static final String SAVE = "act/mine/opinion/save.htm";

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void signIn() {
        // Stores a token for user 1001 before any screen is built, so requests carry that user and
        // the stored record's userId can be checked as 1001.
        SessionCache.getInstance().put(new Gson().fromJson("{token:'token-budi',userId:'1001'}", OauthTokenMo.class));
        // Camera permission is granted up front so the photo tile can start the camera screen
        // instead of asking for permission.
        shadowOf((Application) AppContext.get()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Opens the form and fills it in the order submit needs, checking it stays disabled until the
     * last piece arrives: text and a type leave it off, and only the photo returned by the camera
     * screen turns it on. Returns the activity with submit enabled.
     */
    private UploadCommentAct openFilled(String text) throws Exception {
        UploadCommentAct act = Robolectric.buildActivity(UploadCommentAct.class).setup().get();
        GridView types = act.findViewById(R.id.typeGridview);
        // Waits for both startup loads: the four question types in the grid and the unread request
        // that feeds the toolbar badge.
        backend.idleUntil(() -> types.getAdapter().getCount() == 4
                && backend.state().lastRequest("act/mine/opinion/unRead.htm") != null);
        View submit = act.findViewById(R.id.btn_submit);
        assertFalse(submit.isEnabled());

        ((EditText) act.findViewById(R.id.input_feedback)).setText(text);
        // Clicking type 0 and then type 1 leaves only type 1 checked, so the grid keeps a single
        // choice; the stored record later shows it as Account.
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        types.performItemClick(types.getAdapter().getView(1, null, types), 1, 1);
        assertFalse(((QuestionTypeRec) types.getAdapter().getItem(0)).getCheck());
        assertTrue(((QuestionTypeRec) types.getAdapter().getItem(1)).getCheck());
        assertFalse(submit.isEnabled());

        // The photo tile starts the camera screen for a result; the next started-for-result intent
        // is taken so its result can be fed back.
        act.findViewById(R.id.rl_select_photo).performClick();
        Intent camera = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(TakeCameraAct.class.getName(), camera.getComponent().getClassName());
        // A real 8x8 JPEG is written to the cache so the form gets a readable image file at the
        // path it is handed.
        File photo = new File(AppContext.get().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // Answers the camera request with result code 1002 and the file in the path extra, the
        // same shape the camera screen returns in its own test.
        shadowOf(act).receiveResult(camera, 1002, new Intent().putExtra("path", photo.getPath()));
        assertTrue(submit.isEnabled());
        return act;
    }

    @Test
    public void feedbackWithTypeAndPhotoIsSentSignedAndStoredThenConfirmReturns1010() throws Exception {
        UploadCommentAct act = openFilled("The app is slow");
        ToolBar toolBar = act.findViewById(R.id.toolBar);
        // The badge sits beside the toolbar's right view in the same parent, as child 1, and shows
        // the unread count from the startup request.
        ViewGroup badgeFrame = (ViewGroup) toolBar.getRightView().getParent();
        assertEquals("1", ((QBadgeView) badgeFrame.getChildAt(1)).getText().toString());

        act.findViewById(R.id.btn_submit).performClick();
        // The popup window appearing is the sign that the save call has finished.
        backend.idleUntil(() -> shadowOf((Application) AppContext.get()).getLatestPopupWindow() != null);
        // The record is found by its opinion text; a non-empty photoImg shows the picture was sent
        // along with the text and type.
        JsonObject stored = backend.state().find("feedback", "opinion", "The app is slow");
        assertEquals("Account", stored.get("questionType").getAsString());
        assertEquals("1001", stored.get("userId").getAsString());
        assertTrue(stored.get("photoImg").getAsString().length() > 0);
        assertNotNull(backend.state().lastRequest(SAVE).header("signMsg"));

        PopupWindow popup = shadowOf((Application) AppContext.get()).getLatestPopupWindow();
        // Confirming the popup ends the form with result code 1010 and finishes the activity.
        popup.getContentView().findViewById(R.id.tv_attention_confirm).performClick();
        assertEquals(1010, shadowOf(act).getResultCode());
        assertTrue(act.isFinishing());
    }

    @Test
    public void textOutsideXmlCharactersIsRefusedAndNothingIsSent() throws Exception {
        // The text holds a surrogate pair, a character outside the range XML allows, which the
        // form must refuse.
        UploadCommentAct act = openFilled("Slow \uD83D\uDE00");
        act.findViewById(R.id.btn_submit).performClick();
        // Idles the main looper so anything the click posted has run before checking that no save
        // request exists and submit is still enabled for another try.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(backend.state().lastRequest(SAVE));
        assertTrue(act.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void feedbackListPagesOpenADetailWhoseReplyAndPicturesShow() {
        // Adds ten feedback rows, f3 to f12, for user 1001, each with state 10 and its own
        // createTime.
        for (int i = 3; i <= 12; i++) {
            JsonObject f = new JsonObject();
            f.addProperty("id", "f" + i);
            f.addProperty("userId", "1001");
            f.addProperty("opinion", "Question " + i);
            f.addProperty("state", "10");
            f.addProperty("createTime", "2026-10-" + (10 + i) + " 10:00:00");
            backend.state().list("feedback").add(f);
        }
        UploadCommentInfoListAct list = Robolectric.buildActivity(UploadCommentInfoListAct.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.swipe_target);
        // The first page holds 10 rows; loadMore advances the page and requestData fetches it,
        // bringing the list to 12.
        backend.idleUntil(() -> rows.getAdapter().getItemCount() == 10);
        list.pageMo.loadMore();
        list.requestData();
        backend.idleUntil(() -> rows.getAdapter().getItemCount() == 12);

        // Measuring and laying out the RecyclerView makes it create view holders; without a layout
        // findViewHolderForAdapterPosition returns null. The 4000-pixel height leaves room for the
        // rows.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 4000);
        // The row at position 1 opens the detail for id f1, passed in the id extra.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals("f1", detail.getStringExtra("id"));

        // The detail screen is built from that intent, so it loads f1.
        UploadCommentInfoDetailAct screen = Robolectric.buildActivity(UploadCommentInfoDetailAct.class, detail).setup().get();
        TextView answer = screen.findViewById(R.id.tv_answer);
        backend.idleUntil(() -> answer.getText().length() > 0);
        assertEquals("Thank you, this is fixed in the latest version.", answer.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_confirm).getVisibility());
        GridView pictures = screen.findViewById(R.id.picGridview);
        assertEquals(2, pictures.getAdapter().getCount());
        // Waits until both pictures have been requested from the image endpoint before clicking
        // one, which opens a popup.
        backend.idleUntil(() -> backend.state().requestsTo("image").size() == 2);
        pictures.performItemClick(pictures.getAdapter().getView(1, null, pictures), 1, 1);
        assertNotNull(shadowOf((Application) AppContext.get()).getLatestPopupWindow());
        // Opening the detail marks the reply as read in the stored record.
        assertTrue(backend.state().find("feedback", "id", "f1").get("replyRead").getAsBoolean());
    }
}
