/*
 * Annotation-only class that carries the data-binding build id duwit.
 */
package com.valtelio.duwit;

import android.databinding.BindingBuildInfo;

@BindingBuildInfo(buildId = "duwit")
public class BindingInfo {
}
