/*
 * Checks that InputStatTracker.trackInputDuration hooks a field's focus listener and adds one
 * input StatBean, named by the given component name, when focus is lost.
 */
package com.valtelio.duwit.utils;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.valtelio.duwit.ui.user.bean.StatBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InputStatTrackerTest {

    @Test
    public void leavingTheFieldRecordsAnInputStat() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        List<StatBean> stats = new ArrayList<>();
        InputStatTracker.trackInputDuration(stats, field, "phone");
        field.getOnFocusChangeListener().onFocusChange(field, true);
        // No time passes between gaining and losing focus, so the recorded duration is "0".
        field.getOnFocusChangeListener().onFocusChange(field, false);
        assertEquals(1, stats.size());
        assertEquals("input", stats.get(0).type);
        assertEquals("phone", stats.get(0).componentName);
        assertEquals("0", stats.get(0).duration);
    }
}
