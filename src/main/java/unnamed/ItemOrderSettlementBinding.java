/*
 * Holds references to the eight id views of the item_order_settlement layout: a check box, an
 * image view and six text views under a RelativeLayout root. The public constructor asks
 * mapBindings for nine slots, and the private one casts each into its field, tags the root with
 * this binding and calls invalidateAll. No expressions are bound, so each binding pass only clears
 * the dirty flag.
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
 * Binding of layout item_order_settlement (root tag "layout/item_order_settlement_0"): the views it gives ids, no variables.
 */
public class ItemOrderSettlementBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is kept for the root, so these eight ids fill slots 1 to 8 in order;
        // tv_item_repay_remaining ends in bindings[8].
        sViewsWithIds.put(R.id.cb_item_order_agree, 1);
        sViewsWithIds.put(R.id.repay_phase, 2);
        sViewsWithIds.put(R.id.tv_item_repay_pending, 3);
        sViewsWithIds.put(R.id.iv_item_tips, 4);
        sViewsWithIds.put(R.id.tv_item_date, 5);
        sViewsWithIds.put(R.id.tv_item_due_date, 6);
        sViewsWithIds.put(R.id.tv_item_amount, 7);
        sViewsWithIds.put(R.id.tv_item_repay_remaining, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.CheckBox cbItemOrderAgree;
    @NonNull
    public final android.widget.TextView repayPhase;
    @NonNull
    public final android.widget.TextView tvItemRepayPending;
    @NonNull
    public final android.widget.ImageView ivItemTips;
    @NonNull
    public final android.widget.TextView tvItemDate;
    @NonNull
    public final android.widget.TextView tvItemDueDate;
    @NonNull
    public final android.widget.TextView tvItemAmount;
    @NonNull
    public final android.widget.TextView tvItemRepayRemaining;

    /**
     * Begins with every bit set; invalidateAll in the constructor sets it to 0x1, and only
     * executeBindings returns it to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderSettlementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root plus eight mapped ids; each index in sViewsWithIds must stay
        // below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemOrderSettlementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root is cast to RelativeLayout, so the layout's root must be one or the cast fails.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cbItemOrderAgree = (android.widget.CheckBox) bindings[1];
        this.repayPhase = (android.widget.TextView) bindings[2];
        this.tvItemRepayPending = (android.widget.TextView) bindings[3];
        this.ivItemTips = (android.widget.ImageView) bindings[4];
        this.tvItemDate = (android.widget.TextView) bindings[5];
        this.tvItemDueDate = (android.widget.TextView) bindings[6];
        this.tvItemAmount = (android.widget.TextView) bindings[7];
        this.tvItemRepayRemaining = (android.widget.TextView) bindings[8];
        // Tagging the root with this binding lets it be looked up from the view later.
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
        // Any variable id is reported as set, though nothing is stored.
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
