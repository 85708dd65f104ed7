/*
 * Gives typed access to four views of the layout and tracks whether a rebind is pending. The
 * public constructor has mapBindings walk the inflated tree into a five-slot array, using
 * sViewsWithIds to place each id'd view at its index. The private constructor then casts each slot
 * to its field. The only mutable state is mDirtyFlags, read and written under synchronized(this):
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero. Since nothing is bound to the views, a rebind does no more than
 * clear the flag.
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
 * Binding of layout customer_services_act (root tag "layout/customer_services_act_0"): the views it gives ids, no variables.
 */
public class CustomerServicesActBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so the
        // ids start at 1.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.tv_customer_tips, 2);
        sViewsWithIds.put(R.id.feed_back_tip_tv, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.valtelio.duwit.views.ToolBar toolBar;
    @NonNull
    public final android.widget.TextView tvCustomerTips;
    @NonNull
    public final android.widget.TextView feedBackTipTv;
    @NonNull
    public final com.erongdu.wireless.views.NoDoubleClickTextView btnSubmit;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings already returns true before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public CustomerServicesActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus the four ids in sViewsWithIds. For example, btn_submit maps
        // to 4, lands in bindings[4], and is read from there as btnSubmit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CustomerServicesActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolBar = (com.valtelio.duwit.views.ToolBar) bindings[1];
        this.tvCustomerTips = (android.widget.TextView) bindings[2];
        this.feedBackTipTv = (android.widget.TextView) bindings[3];
        this.btnSubmit = (com.erongdu.wireless.views.NoDoubleClickTextView) bindings[4];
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
