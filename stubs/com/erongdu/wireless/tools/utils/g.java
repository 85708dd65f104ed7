/*
 * Stand-in for the erongdu in-house tools library (not served): `g` is the density helper under
 * its obfuscated name, as OrderSettlementAct calls it (a = dp to px).
 */
package com.erongdu.wireless.tools.utils;

import android.content.Context;

public class g {
    private g() {
    }

    /** Density-independent pixels to whole pixels, rounded. */
    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
