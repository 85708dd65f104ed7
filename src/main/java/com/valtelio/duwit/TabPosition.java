/*
 * Bar index constants; MainAct's bar has items only at HOME and MY.
 */
package com.valtelio.duwit;

public class TabPosition {
    public static final int HOME = 0;
    public static final int MY = 1;
    public static final int REPAY = 2;
}
