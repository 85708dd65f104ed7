package com.valtelio.duwit.ui.home.bean.receive;

/**
 * The home tab's data (LoanService.getHomeIndex).
 */
public class HomeDataRec {
    private boolean hasPwd;

    public boolean getHasPwd() {
        return hasPwd;
    }
}
