package unnamed;

import android.app.Application;

import com.erongdu.wireless.tools.utils.AppContext;

import java.util.Map;

import ai.advance.liveness.lib.GuardianLivenessDetectionSDK;
import ai.advance.liveness.lib.Market;

/**
 * Starts the liveness SDK with the keys of {@link UrlUtils#getLivenessParams()} before a detection.
 */
public final class LivenessHelper {
    private LivenessHelper() {
    }

    public static void init(Map<String, String> params) {
        Application app = (Application) AppContext.getContext().getApplicationContext();
        GuardianLivenessDetectionSDK.init(app, params.get("accessKey"), params.get("secretKey"), Market.Indonesia);
    }
}
