/*
 * Keeps sixteen views of a layout as public final fields for a subclass binding to fill. The
 * subclass maps the views and passes them to the constructor, which first hands the root and
 * localFieldCount to ViewDataBinding and then stores each view once. The fields never change
 * afterwards. There is no dirty-flag or rebind logic of its own here, so that stays with the
 * subclass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.TimeButton;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.valtelio.duwit.views.ToolBar;

/**
 * Base of the generated binding {@link ForgetPwdStepBinding}: the views its layout names, in the order its
 * constructor passes them.
 */
public abstract class ForgetPwdStepBindingBase extends ViewDataBinding {

    public final NoDoubleClickButton btnModify;
    public final NoDoubleClickButton btnUpdate;
    public final ClearEditText code;
    public final View forgetView;
    public final ClearEditText forgotPhone;
    public final LinearLayout llModifyPwd;
    public final LinearLayout llSetPwd;
    public final ClearEditText modifyNewPwd;
    public final ImageView modifyNewPwdHint;
    public final ClearEditText modifyOldPwd;
    public final ImageView modifyOldPwdHint;
    public final TimeButton timeButton;
    public final ToolBar toolbarStep1;
    public final TextView tvOtp;
    public final ClearEditText userPwdEt;
    public final ImageView userPwdIv;

    /**
     * Arguments are matched by position only. Five are ClearEditText and three are ImageView, so
     * passing modifyOldPwd and modifyNewPwd in swapped order compiles but binds each field to the
     * other view.
     */
    protected ForgetPwdStepBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , NoDoubleClickButton btnModify
            , NoDoubleClickButton btnUpdate
            , ClearEditText code
            , View forgetView
            , ClearEditText forgotPhone
            , LinearLayout llModifyPwd
            , LinearLayout llSetPwd
            , ClearEditText modifyNewPwd
            , ImageView modifyNewPwdHint
            , ClearEditText modifyOldPwd
            , ImageView modifyOldPwdHint
            , TimeButton timeButton
            , ToolBar toolbarStep1
            , TextView tvOtp
            , ClearEditText userPwdEt
            , ImageView userPwdIv) {
        // Must run before any field is assigned. localFieldCount sets how many observable fields
        // the base class tracks for the subclass.
        super(bindingComponent, root, localFieldCount);
        this.btnModify = btnModify;
        this.btnUpdate = btnUpdate;
        this.code = code;
        this.forgetView = forgetView;
        this.forgotPhone = forgotPhone;
        this.llModifyPwd = llModifyPwd;
        this.llSetPwd = llSetPwd;
        this.modifyNewPwd = modifyNewPwd;
        this.modifyNewPwdHint = modifyNewPwdHint;
        this.modifyOldPwd = modifyOldPwd;
        this.modifyOldPwdHint = modifyOldPwdHint;
        this.timeButton = timeButton;
        this.toolbarStep1 = toolbarStep1;
        this.tvOtp = tvOtp;
        this.userPwdEt = userPwdEt;
        this.userPwdIv = userPwdIv;
    }
}
