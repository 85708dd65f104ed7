/*
 * Checks that DelayScheduler.scheduleAcceptDelayed runs its action once after the delay and on the
 * main looper's thread.
 */
package com.valtelio.duwit.utils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DelaySchedulerTest {

    @Test
    public void delayedActionRunsOnceOnTheMainThread() throws Exception {
        List<Object> got = new ArrayList<>();
        DelayScheduler.scheduleAcceptDelayed(20L, value -> got.add(Thread.currentThread()));
        // A real 300 ms wait lets the 20 ms timer fire off the main thread; the paused main looper
        // then has to be idled to run the posted action.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, got.size());
        assertEquals(getMainLooper().getThread(), got.get(0));
    }
}
