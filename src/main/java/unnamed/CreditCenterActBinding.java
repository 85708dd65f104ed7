/*
 * Exposes the views of the credit-center layout: the root placeholder layout, a swipe-to-load
 * container, its scroll-view target and a RecyclerView. The public constructor maps the tree into
 * a four-slot array, and the private constructor casts those slots in order. The layout has no
 * variables or expressions, so the flag methods only report and clear a pending rebind.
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
 * Binding of layout credit_center_act (root tag "layout/credit_center_act_0"): the views it gives ids, no variables.
 */
public class CreditCenterActBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is that view's slot in the bindings array; the root takes slot 0.
        sViewsWithIds.put(R.id.swi_load, 1);
        sViewsWithIds.put(R.id.swipe_target, 2);
        sViewsWithIds.put(R.id.credit_center_show, 3);
    }
    // views
    @NonNull
    public final com.erongdu.wireless.views.PlaceholderLayout plState;
    @NonNull
    public final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swiLoad;
    @NonNull
    public final com.valtelio.duwit.views.ObservableScrollView swipeTarget;
    @NonNull
    public final android.support.v7.widget.RecyclerView creditCenterShow;

    private long mDirtyFlags = -1L;

    public CreditCenterActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CreditCenterActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.plState = (com.erongdu.wireless.views.PlaceholderLayout) bindings[0];
        // Clears the root view's tag, which mapping has already consumed.
        this.plState.setTag(null);
        this.swiLoad = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[1];
        this.swipeTarget = (com.valtelio.duwit.views.ObservableScrollView) bindings[2];
        this.creditCenterShow = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Only schedules the rebind; executeBindings runs later, not inside this call.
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
        // Returns false because the binding observes no fields, as the 0 passed to super shows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
