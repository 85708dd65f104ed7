package com.valtelio.duwit.com.ui;

import android.databinding.ObservableField;

import com.valtelio.duwit.com.BaseSwipeLoadListener;

/**
 * View model of a swipe-to-load list (layout common_view_pager_recycler, variable viewCtrl): the
 * refresh/load-more listener and the adapter model holding the page index.
 */
public class ListViewModel {

    public final ObservableField<BaseSwipeLoadListener> dataModel = new ObservableField<>();

    public final ObservableField<ItemListModel> adapterModel = new ObservableField<>();
}
