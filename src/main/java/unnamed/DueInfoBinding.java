/*
 * Binds a layout made of a toolbar root, text views, two card-number edit fields, a check box and
 * a no-double-click button. It keeps no variables and observes nothing. The constructor maps
 * eleven views and hands them to the base class, and mDirtyFlags exists only so that a bind shows
 * as pending until executeBindings clears it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickTextView;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.valtelio.duwit.R;
import com.valtelio.duwit.views.ToolBar;

public class DueInfoBinding extends DueInfoBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_application_due, 1);
        sViewsWithIds.put(R.id.tv_term_due, 2);
        sViewsWithIds.put(R.id.tv_amount_due, 3);
        sViewsWithIds.put(R.id.plan_tv, 4);
        sViewsWithIds.put(R.id.tv_bank, 5);
        sViewsWithIds.put(R.id.et_card_no, 6);
        sViewsWithIds.put(R.id.et_card_no_two, 7);
        sViewsWithIds.put(R.id.instalment_ck, 8);
        sViewsWithIds.put(R.id.instalment_tv, 9);
        sViewsWithIds.put(R.id.instalment_apply, 10);
    }

    private long mDirtyFlags = -1L;

    public DueInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus the ten ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DueInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; swapping two would cast
        // or assign the wrong view. 0 means no observed-value slots.
        super(bindingComponent, root, 0
                , (ClearEditText) bindings[6]
                , (ClearEditText) bindings[7]
                , (NoDoubleClickTextView) bindings[10]
                , (CheckBox) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (ToolBar) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used. It keeps hasPendingBindings true until the next
            // executeBindings.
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
        // Reports success for any id without storing the value, since this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to the views; clearing the flag is the whole bind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
