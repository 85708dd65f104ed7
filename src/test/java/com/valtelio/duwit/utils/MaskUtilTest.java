/*
 * Checks that MaskUtil.maskMiddle masks the middle of a phone number and leaves short text
 * untouched.
 */
package com.valtelio.duwit.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaskUtilTest {

    @Test
    public void maskMiddleHidesThePhoneBetweenFirstThreeAndLastFour() {
        // For 11 characters, the first 3 and last 4 are kept and the 4 between them become
        // asterisks.
        assertEquals("081****6789", MaskUtil.INSTANCE.maskMiddle("08123456789"));
    }

    @Test
    public void shortTextIsLeftAsItIsInsteadOfRepeatingDigits() {
        assertEquals("123456", MaskUtil.INSTANCE.maskMiddle("123456"));
    }
}
