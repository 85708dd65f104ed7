/*
 * Holds typed references to the eleven id-bearing views of the work-data layout under a ScrollView
 * root: an image view, three clearable company fields, three RelativeLayout rows each paired with
 * a TextView, and a submit button. The public constructor maps the tree into a twelve-slot array,
 * and the private one casts slots 0 to 11 into fields in that order. The layout has no variables
 * or expressions, so binding reduces to setting and clearing mDirtyFlags.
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
 * Binding of layout credit_work_act (root tag "layout/credit_work_act_0"): the views it gives ids, no variables.
 */
public class CreditWorkActBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers 1 to 11 are matched one for one by bindings[n] in the private constructor;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.left_iv, 1);
        sViewsWithIds.put(R.id.et_company_name, 2);
        sViewsWithIds.put(R.id.et_company_phone, 3);
        sViewsWithIds.put(R.id.et_company_addr, 4);
        sViewsWithIds.put(R.id.rl_occupation, 5);
        sViewsWithIds.put(R.id.tv_occupation, 6);
        sViewsWithIds.put(R.id.rl_salary, 7);
        sViewsWithIds.put(R.id.tv_salary, 8);
        sViewsWithIds.put(R.id.rl_working_years, 9);
        sViewsWithIds.put(R.id.tv_working_years, 10);
        sViewsWithIds.put(R.id.btn_submit, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.ImageView leftIv;
    @NonNull
    public final com.erongdu.wireless.views.editText.ClearEditText etCompanyName;
    @NonNull
    public final com.erongdu.wireless.views.editText.ClearEditText etCompanyPhone;
    @NonNull
    public final com.erongdu.wireless.views.editText.ClearEditText etCompanyAddr;
    @NonNull
    public final android.widget.RelativeLayout rlOccupation;
    @NonNull
    public final android.widget.TextView tvOccupation;
    @NonNull
    public final android.widget.RelativeLayout rlSalary;
    @NonNull
    public final android.widget.TextView tvSalary;
    @NonNull
    public final android.widget.RelativeLayout rlWorkingYears;
    @NonNull
    public final android.widget.TextView tvWorkingYears;
    @NonNull
    public final com.erongdu.wireless.views.NoDoubleClickButton btnSubmit;

    /**
     * All bits are set at the start; invalidateAll narrows this to 0x1 during construction.
     */
    private long mDirtyFlags = -1L;

    public CreditWorkActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: one root plus eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CreditWorkActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so there is nothing for onFieldChange to handle.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag after mapping has read it, leaving the view untagged.
        this.mboundView0.setTag(null);
        this.leftIv = (android.widget.ImageView) bindings[1];
        this.etCompanyName = (com.erongdu.wireless.views.editText.ClearEditText) bindings[2];
        this.etCompanyPhone = (com.erongdu.wireless.views.editText.ClearEditText) bindings[3];
        this.etCompanyAddr = (com.erongdu.wireless.views.editText.ClearEditText) bindings[4];
        this.rlOccupation = (android.widget.RelativeLayout) bindings[5];
        this.tvOccupation = (android.widget.TextView) bindings[6];
        this.rlSalary = (android.widget.RelativeLayout) bindings[7];
        this.tvSalary = (android.widget.TextView) bindings[8];
        this.rlWorkingYears = (android.widget.RelativeLayout) bindings[9];
        this.tvWorkingYears = (android.widget.TextView) bindings[10];
        this.btnSubmit = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[11];
        // Makes the root view resolve back to this binding.
        setRootTag(root);
        // Marks the binding dirty and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the same lock that hasPendingBindings reads it under and
            // executeBindings clears it under.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Nonzero means a rebind is still queued or has never run.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is accepted even though nothing is kept, because the layout declares no
        // variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all a bind does here, since no view takes an expression.
            mDirtyFlags = 0;
        }
    }
}
