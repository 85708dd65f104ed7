/*
 * With no setters, forceUpdate reads false and updateLog reads null unless the fields are filled
 * by means outside these methods.
 */
package com.valtelio.duwit.ui.mine.viewModel;

/**
 * The version check's answer (UserService.checkVersion).
 */
public class VersionVM {
    private boolean forceUpdate;
    private String updateLog;

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public String getUpdateLog() {
        return updateLog;
    }
}
