/*
 * Binds the views of a repayment list layout whose root is a custom ToolBar view, with no
 * variables and no observed fields. Eight view ids take slots 1 to 8 of the mapped array, and the
 * private constructor passes them to the superclass in its parameter order. invalidateAll marks
 * the binding dirty and requests a rebind; executeBindings only clears the flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.valtelio.duwit.R;

public class RepaymentListBinding extends AbstractRepaymentListBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pl_state, 1);
        sViewsWithIds.put(R.id.tips1, 2);
        sViewsWithIds.put(R.id.tips2, 3);
        sViewsWithIds.put(R.id.swi_load, 4);
        sViewsWithIds.put(R.id.swipe_target, 5);
        sViewsWithIds.put(R.id.tv_repay_amount, 6);
        sViewsWithIds.put(R.id.rv_swipe_target, 7);
        sViewsWithIds.put(R.id.btn_repay, 8);
    }
    @NonNull
    private final com.valtelio.duwit.views.ToolBar mboundView0;

    public RepaymentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at index 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RepaymentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. The first view passed is bindings[8], assigned
        // to R.id.btn_repay, and slot 5, the swipe target, is cast to ObservableScrollView.
        super(bindingComponent, root, 0
            , (com.erongdu.wireless.views.NoDoubleClickButton) bindings[8]
            , (com.erongdu.wireless.views.PlaceholderLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[4]
            , (com.valtelio.duwit.views.ObservableScrollView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 holds the ToolBar root. Its tag is cleared, and setRootTag records this binding
        // on the root view.
        this.mboundView0 = (com.valtelio.duwit.views.ToolBar) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds all bits set once super() returns, then is reduced to 0x1 by the constructor's
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
