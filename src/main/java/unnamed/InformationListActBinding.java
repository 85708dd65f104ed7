/*
 * Gives typed access to five views of the layout, including a PlaceholderLayout and a
 * SwipeToLoadLayout wrapping a RecyclerView, and tracks rebind state. mapBindings fills a six-slot
 * array whose indexes come from sViewsWithIds. The private constructor casts each slot into its
 * field and then calls invalidateAll. mDirtyFlags, read and written under synchronized(this), is
 * the only state: set by invalidateAll, cleared by executeBindings, and checked by
 * hasPendingBindings.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.valtelio.duwit.R;

/**
 * Binding of layout information_list_act (root tag "layout/information_list_act_0"): the views it gives ids, no variables.
 */
public class InformationListActBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.repay_record_view, 1);
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.pl_state, 3);
        sViewsWithIds.put(R.id.swi_load, 4);
        sViewsWithIds.put(R.id.swipe_target, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.view.View repayRecordView;
    @NonNull
    public final com.valtelio.duwit.views.ToolBar toolBar;
    @NonNull
    public final com.erongdu.wireless.views.PlaceholderLayout plState;
    @NonNull
    public final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swiLoad;
    @NonNull
    public final android.support.v7.widget.RecyclerView swipeTarget;

    private long mDirtyFlags = -1L;

    public InformationListActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus five ids. repay_record_view takes slot 1 and toolBar takes
        // slot 2, matching the reads in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InformationListActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Typed as a plain View, so whatever widget has this id casts without error.
        this.repayRecordView = (android.view.View) bindings[1];
        this.toolBar = (com.valtelio.duwit.views.ToolBar) bindings[2];
        this.plState = (com.erongdu.wireless.views.PlaceholderLayout) bindings[3];
        this.swiLoad = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[4];
        this.swipeTarget = (android.support.v7.widget.RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the rebind instead of running it at once. Until executeBindings
        // clears the flag, hasPendingBindings stays true.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
