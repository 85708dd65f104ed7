/*
 * Keeps the eight views of the repayment list layout in public final fields. The protected
 * constructor fills them once, after handing localFieldCount to ViewDataBinding, and no value
 * binding happens here. Fields and parameters follow the same name-sorted order.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.valtelio.duwit.views.ObservableScrollView;

/**
 * Base of the generated binding {@link RepaymentListBinding}: the views its layout names, in the order its
 * constructor passes them.
 */
public abstract class AbstractRepaymentListBinding extends ViewDataBinding {

    public final NoDoubleClickButton btnRepay;
    public final PlaceholderLayout plState;
    /**
     * Two scroll targets are kept: rvSwipeTarget is a RecyclerView and swipeTarget an
     * ObservableScrollView, so code must choose by type.
     */
    public final RecyclerView rvSwipeTarget;
    public final SwipeToLoadLayout swiLoad;
    public final ObservableScrollView swipeTarget;
    /**
     * tips1, tips2 and tvRepayAmount are all TextView, so swapping them in the constructor call
     * still compiles.
     */
    public final TextView tips1;
    public final TextView tips2;
    public final TextView tvRepayAmount;

    protected AbstractRepaymentListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , NoDoubleClickButton btnRepay
            , PlaceholderLayout plState
            , RecyclerView rvSwipeTarget
            , SwipeToLoadLayout swiLoad
            , ObservableScrollView swipeTarget
            , TextView tips1
            , TextView tips2
            , TextView tvRepayAmount) {
        super(bindingComponent, root, localFieldCount);
        this.btnRepay = btnRepay;
        this.plState = plState;
        this.rvSwipeTarget = rvSwipeTarget;
        this.swiLoad = swiLoad;
        this.swipeTarget = swipeTarget;
        this.tips1 = tips1;
        this.tips2 = tips2;
        this.tvRepayAmount = tvRepayAmount;
    }
}
