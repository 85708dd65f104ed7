/*
 * Stand-in for the advance.ai liveness SDK (ai.advance.liveness, not served): LivenessActivity,
 * the face-check screen. Without the vendor's detector it passes the check at once when the SDK
 * was initialised (a new liveness id and a plain face-sized image), records the outcome in LivenessResult,
 * and returns RESULT_OK; without initialisation it records the error and returns RESULT_CANCELED.
 */
package ai.advance.liveness.sdk.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import java.util.UUID;

import ai.advance.liveness.lib.GuardianLivenessDetectionSDK;
import ai.advance.liveness.lib.LivenessResult;

public class LivenessActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (GuardianLivenessDetectionSDK.isInitialised()) {
            Bitmap face = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
            face.eraseColor(Color.LTGRAY);
            LivenessResult.set(true, UUID.randomUUID().toString(), face, null);
            setResult(RESULT_OK);
        } else {
            LivenessResult.set(false, null, null, "The liveness SDK is not initialised");
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
