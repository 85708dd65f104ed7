/*
 * Holds typed references to the nine id views of the mine_frag layout: seven text views and two
 * image views under a LinearLayout root. The public constructor has mapBindings fill ten slots;
 * the private one casts each slot into its field, tags the root with this binding and calls
 * invalidateAll. Nothing is bound by expression, so executeBindings only resets the dirty flag
 * that hasPendingBindings checks.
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
 * Binding of layout mine_frag (root tag "layout/mine_frag_0"): the views it gives ids, no variables.
 */
public class MineFragBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so the nine ids take slots 1 to 9 in this order; tv_set_up ends in
        // bindings[9].
        sViewsWithIds.put(R.id.phone_tv, 1);
        sViewsWithIds.put(R.id.iv_message, 2);
        sViewsWithIds.put(R.id.iv_message_new, 3);
        sViewsWithIds.put(R.id.tv_info, 4);
        sViewsWithIds.put(R.id.mine_record, 5);
        sViewsWithIds.put(R.id.tv_bank, 6);
        sViewsWithIds.put(R.id.mine_help, 7);
        sViewsWithIds.put(R.id.mine_customer, 8);
        sViewsWithIds.put(R.id.tv_set_up, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView phoneTv;
    @NonNull
    public final android.widget.ImageView ivMessage;
    @NonNull
    public final android.widget.ImageView ivMessageNew;
    @NonNull
    public final android.widget.TextView tvInfo;
    @NonNull
    public final android.widget.TextView mineRecord;
    @NonNull
    public final android.widget.TextView tvBank;
    @NonNull
    public final android.widget.TextView mineHelp;
    @NonNull
    public final android.widget.TextView mineCustomer;
    @NonNull
    public final android.widget.TextView tvSetUp;

    /**
     * All bits set at first; invalidateAll narrows it to 0x1 and only executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public MineFragBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root plus nine mapped ids; every index above must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MineFragBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneTv = (android.widget.TextView) bindings[1];
        this.ivMessage = (android.widget.ImageView) bindings[2];
        // iv_message_new must be an ImageView in the layout or this cast fails.
        this.ivMessageNew = (android.widget.ImageView) bindings[3];
        this.tvInfo = (android.widget.TextView) bindings[4];
        this.mineRecord = (android.widget.TextView) bindings[5];
        this.tvBank = (android.widget.TextView) bindings[6];
        this.mineHelp = (android.widget.TextView) bindings[7];
        this.mineCustomer = (android.widget.TextView) bindings[8];
        this.tvSetUp = (android.widget.TextView) bindings[9];
        // Tagging the root with this binding lets it be found from the view later.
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
        // Every id is reported as set and the value is dropped.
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
