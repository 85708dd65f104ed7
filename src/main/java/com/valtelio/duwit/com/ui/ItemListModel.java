package com.valtelio.duwit.com.ui;

import android.databinding.BaseObservable;

/**
 * The adapter side of a list screen's view model: the page the list shows. Observers are told of a
 * change through notifyChange().
 */
public class ItemListModel extends BaseObservable {

    public int pageIndex;
}
