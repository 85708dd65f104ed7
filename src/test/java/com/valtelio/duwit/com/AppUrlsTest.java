/*
 * Checks that AppUrls.buildUrl puts the app scheme in front of a path filled from the
 * REPAY_DETAILS_WITH_ID template.
 */
package com.valtelio.duwit.com;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AppUrlsTest {

    @Test
    public void buildUrlPutsTheSchemeBeforeTheFormattedPath() {
        assertEquals("wolverine:/repay/details?id=7&type=2",
                AppUrls.buildUrl(String.format(AppUrls.REPAY_DETAILS_WITH_ID, 7, 2)));
    }
}
