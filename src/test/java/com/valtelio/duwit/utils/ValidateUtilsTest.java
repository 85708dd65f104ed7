/*
 * Pins what four string validators accept, with passing and failing samples: a 16-digit card
 * number passes and a 14-digit one fails, a four-digit code passes and a seven-digit one fails, 31
 * passes as a day while 07 fails, and six alphanumerics pass while five, or a hyphen, fail.
 */
package com.valtelio.duwit.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValidateUtilsTest {

    @Test
    public void validatorsAcceptTheirRangesOnly() {
        assertTrue(ValidateUtils.isValidCardNumber("1234567890123456"));
        assertFalse(ValidateUtils.isValidCardNumber("12345678901234"));
        assertTrue(ValidateUtils.isDigitCode("0123"));
        assertFalse(ValidateUtils.isDigitCode("1234567"));
        assertTrue(ValidateUtils.isValidDayOfMonth("31"));
        assertFalse(ValidateUtils.isValidDayOfMonth("07"));
        assertTrue(ValidateUtils.isAlphanumericCode("abc123"));
        assertFalse(ValidateUtils.isAlphanumericCode("abc12"));
        assertFalse(ValidateUtils.isAlphanumericCode("abc-123"));
    }
}
