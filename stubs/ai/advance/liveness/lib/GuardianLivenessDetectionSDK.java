/*
 * Stand-in for the advance.ai liveness SDK (ai.advance.liveness, not served):
 * GuardianLivenessDetectionSDK: init with the access key, secret key and market, and
 * letSDKHandleCameraPermission.
 */
package ai.advance.liveness.lib;

import android.app.Application;

public class GuardianLivenessDetectionSDK {
    private static boolean initialised;

    private GuardianLivenessDetectionSDK() {
    }

    public static void init(Application application, String accessKey, String secretKey, Market market) {
        initialised = true;
    }

    /** The detector asks for the camera itself; the stand-in has no camera step. */
    public static void letSDKHandleCameraPermission() {
    }

    /** Whether init ran (read by the liveness screen). */
    public static boolean isInitialised() {
        return initialised;
    }
}
