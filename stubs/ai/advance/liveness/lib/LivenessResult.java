/*
 * Stand-in for the advance.ai liveness SDK (ai.advance.liveness, not served): LivenessResult,
 * the last detection's outcome (isSuccess, getLivenessId, getLivenessBitmap, getErrorMsg).
 */
package ai.advance.liveness.lib;

import android.graphics.Bitmap;

public class LivenessResult {
    private static boolean success;
    private static String livenessId;
    private static Bitmap bitmap;
    private static String errorMsg;

    private LivenessResult() {
    }

    /** Records a detection's outcome (called by the liveness screen). */
    public static void set(boolean ok, String id, Bitmap image, String error) {
        success = ok;
        livenessId = id;
        bitmap = image;
        errorMsg = error;
    }

    public static boolean isSuccess() {
        return success;
    }

    public static String getLivenessId() {
        return livenessId;
    }

    public static Bitmap getLivenessBitmap() {
        return bitmap;
    }

    public static String getErrorMsg() {
        return errorMsg;
    }
}
