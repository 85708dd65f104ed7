/*
 * Gives typed access to the three TextViews of the layout and its RelativeLayout root, and tracks
 * whether a rebind is pending. The public constructor has mapBindings gather the views into a
 * four-slot array, using sViewsWithIds for their indexes. The private constructor casts each slot
 * to its field. mDirtyFlags, guarded by synchronized(this), is set by invalidateAll, cleared by
 * executeBindings, and read by hasPendingBindings. executeBindings changes no view.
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
 * Binding of layout item_credit_center (root tag "layout/item_credit_center_0"): the views it gives ids, no variables.
 */
public class ItemCreditCenterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 holds the root, so the three ids take slots 1 to 3 in this order. The private
        // constructor reads the same numbers.
        sViewsWithIds.put(R.id.tv_credit_title, 1);
        sViewsWithIds.put(R.id.tv_credit_tips, 2);
        sViewsWithIds.put(R.id.tv_credit_state, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvCreditTitle;
    @NonNull
    public final android.widget.TextView tvCreditTips;
    @NonNull
    public final android.widget.TextView tvCreditState;

    private long mDirtyFlags = -1L;

    public ItemCreditCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus three ids. For example, tv_credit_state maps to 3 and is
        // read from bindings[3] as tvCreditState.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCreditCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root is a RelativeLayout here, unlike the LinearLayout roots of the other bindings,
        // and the cast fails if the layout's root type changes.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreditTitle = (android.widget.TextView) bindings[1];
        this.tvCreditTips = (android.widget.TextView) bindings[2];
        this.tvCreditState = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
