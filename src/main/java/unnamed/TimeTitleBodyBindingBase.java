package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.valtelio.duwit.views.ToolBar;

/**
 * Base of the generated binding {@link TimeTitleBodyBinding}: the views its layout names, in the order its
 * constructor passes them.
 */
public abstract class TimeTitleBodyBindingBase extends ViewDataBinding {

    public final TextView bodyTv;
    public final TextView titleTv;
    public final ToolBar toolBar;
    public final TextView tvTime;

    protected TimeTitleBodyBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView bodyTv
            , TextView titleTv
            , ToolBar toolBar
            , TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.bodyTv = bodyTv;
        this.titleTv = titleTv;
        this.toolBar = toolBar;
        this.tvTime = tvTime;
    }
}
