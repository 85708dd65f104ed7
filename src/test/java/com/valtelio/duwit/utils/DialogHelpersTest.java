/*
 * Robolectric tests for the app's dialog helpers, each shown on a BaseActivity built in setUp. The
 * texts helper walks a window's view tree to check which texts show and in what order. Further
 * tests cover button listeners and dismissal, dialogs that refuse the back key, and the cutscene
 * dialog's single instance and timeout, with RxJava's computation scheduler replaced by a
 * TestScheduler. The last test checks PlaceholderHelper's empty-state text.
 */
package com.valtelio.duwit.utils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.erongdu.wireless.views.PlaceholderLayout;
import com.valtelio.duwit.R;
import com.valtelio.duwit.com.AlertDialogs;
import com.valtelio.duwit.com.ui.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DialogHelpersTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    private static List<String> texts(View view) {
        return texts(view, TextView.class);
    }

    /** The texts of the visible views of a kind under a view. */
    private static List<String> texts(View view, Class<? extends TextView> kind) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (kind.isInstance(view)) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i), kind));
            }
        }
        return out;
    }

    @Test
    public void sweetDialogShowsTheContentAndACancelButton() {
        AlertDialogs.showDialog(activity, "Delete this card?", "Keep", "Delete", null, true);

        View shown = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(Arrays.asList("Keep", "Delete"), texts(shown, Button.class));
        // The content text comes before both buttons, and the buttons keep the order in which they
        // were passed.
        assertEquals(Arrays.asList("Delete this card?", "Keep", "Delete"), texts(shown));
    }

    @Test
    public void twoButtonConfirmShowsTitleAboveMessageAndItsButtonRunsTheListener() {
        final boolean[] confirmed = {false};
        // The message is passed before the title, yet each lands in its own view.
        CommonDialog dialog = DialogUtils.showTwoButtonConfirm(activity, "Your loan is due", "Reminder", "Pay", "Later",
                v -> confirmed[0] = true, null);

        assertEquals("Reminder", ((TextView) dialog.findViewById(R.id.common_dialog_title)).getText().toString());
        assertEquals("Your loan is due", ((TextView) dialog.findViewById(R.id.common_dialog_message)).getText().toString());
        dialog.findViewById(R.id.common_dialog_positive).performClick();
        assertTrue(confirmed[0]);
        // Clicking the positive button runs the listener and also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void optionsDialogsKeepOutTheBackKeyWhenAskedTo() {
        AlertDialogs.showDialogWithOptions(activity, "Update now", null, true, false);
        Dialog shown = ShadowDialog.getLatestDialog();
        // With the flags true and false, pressing back leaves both kinds of options dialog
        // showing.
        shown.onBackPressed();
        assertTrue(shown.isShowing());

        AlertDialogs.showConfirmDialogWithOptions(activity, 0, "Update now", null, true, false);
        shown = ShadowDialog.getLatestDialog();
        shown.onBackPressed();
        assertTrue(shown.isShowing());
    }

    @Test
    public void progressDialogShowsItsMessageAndAViewAlertButtonRunsTheListener() {
        ProgressDialog progress = DialogUtils.createProgressDialog(activity, "Please wait", "Loading", false);
        progress.show();
        // The window lists Loading before Please wait, although the call passes them the other way
        // round.
        assertEquals(Arrays.asList("Loading", "Please wait"), texts(progress.getWindow().getDecorView()));

        final boolean[] clicked = {false};
        AlertDialog alert = DialogUtils.createViewAlertPositive(activity, new View(activity), "OK",
                (d, which) -> clicked[0] = true).show();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's listener runs only once the main looper is idled.
        shadowOf(getMainLooper()).idle();
        assertTrue(clicked[0]);
    }

    @Test
    public void cutsceneKeepsItsOwnEightSecondsAndANewScreenGetsANewOne() {
        TestScheduler clock = new TestScheduler();
        // All computation-scheduler timers now follow clock, so time moves only through
        // advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            CutsceneDialogHelper.showCutscene(activity, null);
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            CutsceneDialogHelper.dismissCutscene();
            CutsceneDialogHelper.showCutscene(activity, null);
            Dialog second = ShadowDialog.getLatestDialog();
            // Ten seconds have now passed since the first show but only five since the second, and
            // the second dialog is still showing. The first show's timeout does not close the new
            // one.
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            shadowOf(getMainLooper()).idle();
            assertTrue(second.isShowing());

            CutsceneDialogHelper.hideDialog();
            activity.finish();
            // After hiding and finishing the first activity, a cutscene on a new activity is a
            // different dialog, and it shows.
            CutsceneDialogHelper.showCutscene(Robolectric.buildActivity(BaseActivity.class).setup().get(), null);
            assertNotSame(second, ShadowDialog.getLatestDialog());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            CutsceneDialogHelper.dismissCutscene();
            // Resets the scheduler handler so later tests use the default computation scheduler.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void cutsceneShowsOnceAndADismissedOneIsReplaced() {
        CutsceneDialogHelper.showCutscene(activity, null);
        Dialog first = ShadowDialog.getLatestDialog();
        CutsceneDialogHelper.showCutscene(activity, null);
        assertTrue(first.isShowing());
        // A second show while one is already showing adds no dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        CutsceneDialogHelper.dismissCutscene();
        assertFalse(first.isShowing());
        CutsceneDialogHelper.showCutscene(activity, null);
        // Once dismissed, the cutscene is not reused; the next show builds a new dialog.
        assertNotSame(first, ShadowDialog.getLatestDialog());
        CutsceneDialogHelper.dismissCutscene();
    }

    @Test
    public void placeholderShowsTheTextOfEachEmptyStateAndLeavesLayoutStatesToTheLayout() {
        PlaceholderLayout layout = new PlaceholderLayout(activity);
        PlaceholderHelper.getInstance().showPlaceholder(layout, PlaceholderHelper.STATUS_EMPTY_RECORD);
        assertTrue(texts(layout).contains("No records yet"));

        PlaceholderHelper.getInstance().showPlaceholder(layout, PlaceholderLayout.NO_NETWORK);
        // NO_NETWORK is a PlaceholderLayout state, and after it the empty-record text is no longer
        // visible.
        assertFalse(texts(layout).contains("No records yet"));
    }
}
