/*
 * Binds a LinearLayout-rooted layout holding edit fields, two no-double-click buttons, a timer
 * button, image views, nested layouts and a toolbar. It keeps no variables and observes nothing.
 * The constructor maps seventeen views, passes sixteen of them to the base class and keeps the
 * root itself. invalidateAll marks one bind as pending, and executeBindings only clears that mark.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.TimeButton;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.valtelio.duwit.R;
import com.valtelio.duwit.views.ToolBar;

public class ForgetPwdStepBinding extends ForgetPwdStepBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.forget_view, 1);
        sViewsWithIds.put(R.id.toolbar_step1, 2);
        sViewsWithIds.put(R.id.ll_set_pwd, 3);
        sViewsWithIds.put(R.id.forgot_phone, 4);
        sViewsWithIds.put(R.id.tv_otp, 5);
        sViewsWithIds.put(R.id.code, 6);
        sViewsWithIds.put(R.id.timeButton, 7);
        sViewsWithIds.put(R.id.user_pwd_et, 8);
        sViewsWithIds.put(R.id.user_pwd_iv, 9);
        sViewsWithIds.put(R.id.btn_update, 10);
        sViewsWithIds.put(R.id.ll_modify_pwd, 11);
        sViewsWithIds.put(R.id.modify_old_pwd, 12);
        sViewsWithIds.put(R.id.modify_old_pwd_hint, 13);
        sViewsWithIds.put(R.id.modify_new_pwd, 14);
        sViewsWithIds.put(R.id.modify_new_pwd_hint, 15);
        sViewsWithIds.put(R.id.btn_modify, 16);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ForgetPwdStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the sixteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ForgetPwdStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not the slots: slot 16 (btn_modify) comes first and
        // slot 10 (btn_update) second, so a swap here would cast or assign the wrong view.
        super(bindingComponent, root, 0
                , (NoDoubleClickButton) bindings[16]
                , (NoDoubleClickButton) bindings[10]
                , (ClearEditText) bindings[6]
                , (View) bindings[1]
                , (ClearEditText) bindings[4]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[3]
                , (ClearEditText) bindings[14]
                , (ImageView) bindings[15]
                , (ClearEditText) bindings[12]
                , (ImageView) bindings[13]
                , (TimeButton) bindings[7]
                , (ToolBar) bindings[2]
                , (TextView) bindings[5]
                , (ClearEditText) bindings[8]
                , (ImageView) bindings[9]
        );
        // The root is the only view this class holds itself.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 only marks a bind as pending; there is no field value to refresh.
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
        // Any variable id reports success, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed value is ever registered (the base count is 0), so there is nothing here to
        // mark dirty.
        return false ;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag so that hasPendingBindings turns false; no view is updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
