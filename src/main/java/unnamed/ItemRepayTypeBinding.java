/*
 * Gives typed access to the name text view and check box of the item_repay_type layout.
 * mapBindings fills three slots from the inflated tree, and the private constructor casts them
 * into fields, tags the root with this binding and calls invalidateAll. As no expressions are
 * bound, executeBindings only clears the dirty flag, which turns hasPendingBindings false.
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
 * Binding of layout item_repay_type (root tag "layout/item_repay_type_0"): the views it gives ids, no variables.
 */
public class ItemRepayTypeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so tv_repay_type_name takes slot 1 and cb_repay_type slot 2.
        sViewsWithIds.put(R.id.tv_repay_type_name, 1);
        sViewsWithIds.put(R.id.cb_repay_type, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvRepayTypeName;
    @NonNull
    public final android.widget.CheckBox cbRepayType;

    private long mDirtyFlags = -1L;

    public ItemRepayTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemRepayTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRepayTypeName = (android.widget.TextView) bindings[1];
        // cb_repay_type must be a CheckBox in the layout or this cast fails.
        this.cbRepayType = (android.widget.CheckBox) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass through the base class after the dirty flag is set.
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
        // Nothing observable is registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
