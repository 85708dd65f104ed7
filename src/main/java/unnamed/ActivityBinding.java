/*
 * Binds a list screen's view model to a swipe-to-load container and its RecyclerView.
 * setViewModel, or a change in one of three observed values, sets bits in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits, then re-reads viewModel.dataModel
 * and viewModel.adapterModel. It moves its observer registrations to the values now held and
 * pushes the swipe listener and page index through SwipeLoadHelper. mDirtyFlags is the only shared
 * state, and the instance lock guards it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valtelio.duwit.com.BaseSwipeLoadListener;
import com.valtelio.duwit.com.ui.ItemListModel;
import com.valtelio.duwit.com.ui.ListViewModel;

public class ActivityBinding extends ActivityBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final SwipeToLoadLayout swipeToLoadLayout;

    // dirty bits: 0x1 data model, 0x2 adapter model, 0x4 item, 0x8 view model, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: index 0 is the root swipe layout and index 1 the
        // RecyclerView, as the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed-value slots, matching updateRegistration ids 0, 1 and 2 in
        // executeBindings.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[1]
        );
        this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[0];
        this.swipeToLoadLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views get their values when executeBindings runs, not
        // inside this constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone matches both masks 0x19 and 0x1e, so no other
            // bit is needed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted. A value that is not a ListViewModel throws
        // ClassCastException, and null is passed on as a cleared view model.
        if (2 == variableId) {
            setViewModel((ListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration ids: 0 is the data model field, 1 the adapter
        // model field, 2 the item inside it. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeListField((ObservableField<BaseSwipeLoadListener>) object, fieldId);
            case 1 :
                return onChangeViewModelField((ObservableField<ItemListModel>) object, fieldId);
            case 2 :
                return onChangeItemField((ItemListModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit; any other property id returns false and requests no rebind. The
     * two methods below follow the same rule.
     */
    private boolean onChangeListField(ObservableField<BaseSwipeLoadListener> ListField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelField(ObservableField<ItemListModel> ViewModelField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 watches the item object itself, so a change in it (bit 0x4) refreshes the page index
     * without replacing adapterModel.
     */
    private boolean onChangeItemField(ItemListModel ItemField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in both masks, so a new view model re-reads both the data model and the
            // adapter model.
            mDirtyFlags |= 0x8L;
        }
        // 2 is the same id that setVariable accepts for this view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock. A change that lands while binding runs sets fresh
        // bits and is handled on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelItemPageIndex = 0;
        com.valtelio.duwit.com.BaseSwipeLoadListener listDataModelGet = null;
        ListViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<com.valtelio.duwit.com.BaseSwipeLoadListener> listDataModel = null;
        android.databinding.ObservableField<ItemListModel> viewModelAdapterModel = null;
        ItemListModel viewModelItem = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10, 0x8 and 0x1 together: full invalidation, a new view model, or a data
            // model change.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataModel
                    listDataModel = viewModel.dataModel;
                }
                // Runs even when listDataModel is null, so the observer is moved off whatever
                // value slot 0 held before.
                updateRegistration(0, listDataModel);

                if (listDataModel != null) {
                    // read viewModel.dataModel.get()
                    listDataModelGet = listDataModel.get();
                }
            }
            // 0x1e is 0x10, 0x8, 0x4 and 0x2. For example, an item-only change gives 0x4: 0x4 &
            // 0x19 is 0, so the listener is left alone, while 0x4 & 0x1e is 4, so the page index
            // is re-read.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapterModel
                    viewModelAdapterModel = viewModel.adapterModel;
                }
                updateRegistration(1, viewModelAdapterModel);

                if (viewModelAdapterModel != null) {
                    // read viewModel.adapterModel.get()
                    viewModelItem = viewModelAdapterModel.get();
                }
                updateRegistration(2, viewModelItem);

                if (viewModelItem != null) {
                    // read viewModel.adapterModel.get().pageIndex
                    viewModelItemPageIndex = viewModelItem.pageIndex;
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With a null view model or a null data model, a null listener is bound.
            SwipeLoadHelper.bindSwipeListener(this.swipeToLoadLayout, listDataModelGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // With no view model, adapter model or item, page index 0 is bound.
            SwipeLoadHelper.bindPageIndex(this.recyclerView, viewModelItemPageIndex);
        }
    }
}
