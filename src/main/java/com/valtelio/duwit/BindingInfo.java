package com.valtelio.duwit;

import android.databinding.BindingBuildInfo;

/**
 * Marker class with no members; only its data binding annotation matters.
 */
@BindingBuildInfo
public class BindingInfo {
}
