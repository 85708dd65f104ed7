/*
 * Stand-in for the BR class of the data-binding adapters library (not served): its only id.
 */
package com.android.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
