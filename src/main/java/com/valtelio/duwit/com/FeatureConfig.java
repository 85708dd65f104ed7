package com.valtelio.duwit.com;

import com.erongdu.wireless.tools.utils.AppContext;
import com.erongdu.wireless.tools.utils.PrefsUtils;

/**
 * Feature switches, kept in prefs "basic_params" as {@code feature_<id>}; a feature nobody switched
 * off is on.
 */
public final class FeatureConfig {
    private FeatureConfig() {
    }

    public static boolean isEnabled(int feature) {
        return (boolean) PrefsUtils.get(PrefsUtils.getPrefs(AppContext.get(), "basic_params"), "feature_" + feature, true);
    }
}
