/*
 * Checks that StatConstant.convertName turns known screen class names into their titles and
 * returns an unknown name such as MainAct unchanged.
 */
package com.valtelio.duwit.ui.user.bean;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatConstantTest {

    @Test
    public void convertNameGivesTheScreenTitleAndPassesUnknownNamesThrough() {
        Context ctx = RuntimeEnvironment.getApplication();
        assertEquals("Feedback recordsdetail", StatConstant.convertName(ctx, "FeedBackInfoDetailAct"));
        assertEquals("Log in", StatConstant.convertName(ctx, "LoginActivity"));
        assertEquals("MainAct", StatConstant.convertName(ctx, "MainAct"));
    }
}
