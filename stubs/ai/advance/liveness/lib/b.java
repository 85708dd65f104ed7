/*
 * Stand-in for the advance.ai liveness SDK (ai.advance.liveness, not served): `b` is its
 * LivenessResult under the obfuscated names the app calls: j() = isSuccess, f() = getLivenessId,
 * e() = getLivenessBitmap, c() = getErrorMsg. It holds the last detection's outcome.
 */
package ai.advance.liveness.lib;

import android.graphics.Bitmap;

public class b {
    private static boolean success;
    private static String livenessId;
    private static Bitmap bitmap;
    private static String errorMsg;

    private b() {
    }

    /** Records a detection's outcome (called by the liveness screen). */
    public static void set(boolean ok, String id, Bitmap image, String error) {
        success = ok;
        livenessId = id;
        bitmap = image;
        errorMsg = error;
    }

    public static boolean j() {
        return success;
    }

    public static String f() {
        return livenessId;
    }

    public static Bitmap e() {
        return bitmap;
    }

    public static String c() {
        return errorMsg;
    }
}
