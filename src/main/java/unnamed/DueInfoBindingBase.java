/*
 * Holds eleven views of a layout as public final fields that a subclass binding fills once through
 * the constructor. The subclass maps the views and passes them in, and this class hands the root
 * and localFieldCount to ViewDataBinding before storing each view. The fields never change after
 * that. No dirty flags or rebinding live here.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickTextView;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.valtelio.duwit.views.ToolBar;

/**
 * Base of the generated binding {@link DueInfoBinding}: the views its layout names, in the order its
 * constructor passes them.
 */
public abstract class DueInfoBindingBase extends ViewDataBinding {

    public final ClearEditText etCardNo;
    public final ClearEditText etCardNoTwo;
    public final NoDoubleClickTextView instalmentApply;
    public final CheckBox instalmentCk;
    public final TextView instalmentTv;
    public final TextView planTv;
    public final ToolBar toolBar;
    public final TextView tvAmountDue;
    public final TextView tvApplicationDue;
    public final TextView tvBank;
    public final TextView tvTermDue;

    /**
     * Arguments are matched to fields by position only. Several share a type, so passing
     * tvAmountDue and tvApplicationDue in swapped order still compiles but binds each field to the
     * other TextView.
     */
    protected DueInfoBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ClearEditText etCardNo
            , ClearEditText etCardNoTwo
            , NoDoubleClickTextView instalmentApply
            , CheckBox instalmentCk
            , TextView instalmentTv
            , TextView planTv
            , ToolBar toolBar
            , TextView tvAmountDue
            , TextView tvApplicationDue
            , TextView tvBank
            , TextView tvTermDue) {
        // The base class must be set up before the views are stored. localFieldCount tells it how
        // many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.etCardNo = etCardNo;
        this.etCardNoTwo = etCardNoTwo;
        this.instalmentApply = instalmentApply;
        this.instalmentCk = instalmentCk;
        this.instalmentTv = instalmentTv;
        this.planTv = planTv;
        this.toolBar = toolBar;
        this.tvAmountDue = tvAmountDue;
        this.tvApplicationDue = tvApplicationDue;
        this.tvBank = tvBank;
        this.tvTermDue = tvTermDue;
    }
}
