/*
 * Robolectric tests of two app-wide behaviours: LifecycleApplication.showToast suppressing a
 * repeated text, and a starting BaseActivity clearing ErrorHandler.inBackground and joining
 * ActivityStack.
 */
package com.valtelio.duwit.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.erongdu.wireless.tools.utils.ActivityStack;
import com.valtelio.duwit.R;
import com.valtelio.duwit.com.ui.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ErrorHandler;

@RunWith(RobolectricTestRunner.class)
public class LifecycleApplicationTest {

    @Test
    public void theSameToastTextWithinTwoSecondsIsShownOnce() {
        LifecycleApplication.showToast("Saved");
        // This differs from the previous call only in letter case, yet it is suppressed: three
        // calls yield two toasts, so the repeat check ignores case.
        LifecycleApplication.showToast("saved");
        LifecycleApplication.showToast("Sent");

        assertEquals(2, ShadowToast.shownToastCount());
        // The toast carries a custom view, so its text is read from the toastTV child.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.toastTV);
        assertEquals("Sent", text.getText().toString());
    }

    @Test
    public void comingToTheForegroundClearsTheBackgroundFlagAndStacksTheScreen() {
        // The flag is set first so that the assertion below proves bringing the screen up cleared
        // it.
        ErrorHandler.inBackground = true;
        BaseActivity screen = Robolectric.buildActivity(BaseActivity.class).setup().get();
        assertFalse(ErrorHandler.inBackground);

        // The screen finishing here shows it was registered on ActivityStack when it was created.
        ActivityStack.exitApp();
        assertTrue(screen.isFinishing());
    }
}
