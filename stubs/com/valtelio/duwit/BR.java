/*
 * Stand-in for the BR class the data-binding compiler generates for the app: the ids of the
 * bindable names, as DataBinderMapperImpl.convertBrIdToString lists them.
 */
package com.valtelio.duwit;

public class BR {
    public static final int _all = 0;
    public static final int item = 1;
    public static final int viewCtrl = 2;
}
