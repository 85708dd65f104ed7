/*
 * Checks the message center list and detail screens under Robolectric, with a backend rule that
 * holds a messages list and records requests. open() builds the list screen and waits for its
 * first list request to return rows, and both tests start there. The first test follows one
 * message from the list into its detail screen and on to the read call. The second empties the
 * store, reloads, and uses hasText to search the view tree for the empty placeholder.
 */
package com.valtelio.duwit.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.valtelio.duwit.R;
import com.valtelio.duwit.ui.mine.bean.recive.BorrowMessageRec;
import com.valtelio.duwit.ui.user.bean.receive.OauthTokenMo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;
import unnamed.MessageListAdapter;
import unnamed.SessionCache;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterActTest {
    /**
     * Path of the list call, used both to wait for the first load and to count reloads.
     */
    private static final String LIST = "act/mine/message/list.htm";

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void signIn() {
        // Session for user 1001, so list and read requests are made as that user.
        SessionCache.getInstance().put(new Gson().fromJson("{token:'token-budi',userId:'1001'}", OauthTokenMo.class));
    }

    private MessageCenterAct open() {
        MessageCenterAct act = Robolectric.buildActivity(MessageCenterAct.class).setup().get();
        // Waits for the list request and for at least one row in the adapter, so tests see loaded
        // data rather than an empty list.
        backend.idleUntil(() -> backend.state().lastRequest(LIST) != null
                && ((RecyclerView) act.findViewById(R.id.swipe_target)).getAdapter().getItemCount() > 0);
        return act;
    }

    @Test
    public void listsTheUsersMessagesNewestFirstAndOpensOneWhichMarksItRead() {
        MessageCenterAct act = open();
        RecyclerView list = act.findViewById(R.id.swipe_target);
        MessageListAdapter adapter = (MessageListAdapter) list.getAdapter();
        // Two messages in adapter order: Loan approved at 0, Welcome at 1.
        assertEquals(2, adapter.getItemCount());
        assertEquals("Loan approved", adapter.getItem(0).getTitle());
        assertEquals("Welcome to Duwit", adapter.getItem(1).getTitle());

        // A layout pass is needed before findViewHolderForAdapterPosition returns a holder to
        // click.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(act).getNextStartedActivity();
        assertEquals(MessageDetailAct.class.getName(), detail.getComponent().getClassName());

        MessageDetailAct screen = Robolectric.buildActivity(MessageDetailAct.class, detail).setup().get();
        assertEquals("Loan approved", ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("2026-12-10 10:30:00", ((TextView) screen.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("Your loan of Rp 1.000.000 has been approved.", ((TextView) screen.findViewById(R.id.body_tv)).getText().toString());
        // The bar's title stands in its row at the top, above the message.
        TextView barTitle = (TextView) ((ViewGroup) screen.findViewById(R.id.toolBar)).getChildAt(0);
        assertEquals("Message detail", barTitle.getText().toString());
        assertTrue(barTitle.getBottom() <= ((View) screen.findViewById(R.id.title_tv).getParent()).getTop());
        // The first row is message m2; opening its detail sends the read call with id m2 and sets
        // read to true in the store.
        backend.idleUntil(() -> backend.state().find("messages", "id", "m2").get("read").getAsBoolean());
        assertEquals("m2", backend.state().lastRequest("act/mine/message/read.htm").param("id"));
    }

    @Test
    public void refreshLoadsAgainAndNoMessagesShowsTheEmptyPlaceholder() {
        MessageCenterAct act = open();
        // Index 1 is removed before index 0 because removing 0 first would shift the second
        // message to index 0 and leave index 1 out of range.
        backend.state().list("messages").remove(1);
        backend.state().list("messages").remove(0);
        // Requests the list again directly, so the backend ends up with two recorded list
        // requests.
        act.requestMsgList();
        backend.idleUntil(() -> backend.state().requestsTo(LIST).size() == 2);
        // The loading view going GONE marks the reload as finished before the placeholder is
        // checked.
        backend.idleUntil(() -> act.findViewById(R.id.swi_load).getVisibility() == View.GONE);
        assertTrue(hasText(act.findViewById(R.id.pl_state), act.getString(R.string.placeholder_empty)));
    }

    /**
     * Searches view and its descendants depth first for a shown TextView whose text equals text
     * exactly, returning true at the first match and false if none. A hidden TextView or one with
     * other text counts as no match, and nothing below it is searched since a TextView is not a
     * ViewGroup.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && view.isShown()) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
