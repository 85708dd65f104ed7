package com.valtelio.duwit.com.ui;

import android.os.Bundle;

import com.valtelio.duwit.utils.StatusBarHelper;

/**
 * BaseActivity with a white status bar and dark status icons.
 */
public class WhiteBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this);
    }
}
