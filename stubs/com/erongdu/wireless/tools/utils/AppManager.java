/*
 * Stand-in for the erongdu in-house tools library (not served): AppManager, the name one screen
 * uses for ActivityStack's exitApp; it closes the same tracked activities.
 */
package com.erongdu.wireless.tools.utils;

public class AppManager {
    private AppManager() {
    }

    public static void exitApp() {
        ActivityStack.exitApp();
    }
}
