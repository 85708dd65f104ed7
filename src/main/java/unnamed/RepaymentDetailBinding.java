/*
 * Binds the views of a repayment detail layout whose root is a ScrollView; it holds no variables
 * and observes no fields. Eighteen view ids map to slots 1 to 18 of the array that mapBindings
 * fills, and those views reach the superclass constructor in its parameter order rather than slot
 * order. The dirty flags, guarded by this object's lock, are set by invalidateAll and cleared by
 * executeBindings.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.valtelio.duwit.R;

public class RepaymentDetailBinding extends AbstractRepaymentDetailBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_repay_amount, 1);
        sViewsWithIds.put(R.id.tv_repay_time, 2);
        sViewsWithIds.put(R.id.tv_repay_or_overdue, 3);
        sViewsWithIds.put(R.id.tv_remaining_day, 4);
        sViewsWithIds.put(R.id.ll_normal_repayment, 5);
        sViewsWithIds.put(R.id.tv_capital, 6);
        sViewsWithIds.put(R.id.tv_interest, 7);
        sViewsWithIds.put(R.id.penaltyAmout_tv, 8);
        sViewsWithIds.put(R.id.penalty_amount, 9);
        sViewsWithIds.put(R.id.ll_partial_repayment, 10);
        sViewsWithIds.put(R.id.tv_details, 11);
        sViewsWithIds.put(R.id.apply_time_tv, 12);
        sViewsWithIds.put(R.id.tv_rest_capital, 13);
        sViewsWithIds.put(R.id.term_tv, 14);
        sViewsWithIds.put(R.id.tv_overdue_charges, 15);
        sViewsWithIds.put(R.id.btn_sure_repay, 16);
        sViewsWithIds.put(R.id.repay_extend_tv, 17);
        sViewsWithIds.put(R.id.repay_extend_iv, 18);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public RepaymentDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root in slot 0 plus the 18 ids mapped above. A new id needs this count,
        // the table and the private constructor changed together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RepaymentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields. The first view passed is bindings[12], the slot given to
        // R.id.apply_time_tv, and each cast throws ClassCastException if the inflated view has
        // another type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (com.erongdu.wireless.views.NoDoubleClickButton) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // The root ScrollView sits in slot 0. Its tag is cleared, and setRootTag ties this binding
        // to the root view.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the initial rebind request happens after every view field is set.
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
        // With nothing to bind, executing only clears the flags, so hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
