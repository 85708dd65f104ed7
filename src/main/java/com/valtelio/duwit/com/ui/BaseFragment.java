package com.valtelio.duwit.com.ui;

import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments (the home and mine tabs).
 */
public class BaseFragment extends Fragment {
}
