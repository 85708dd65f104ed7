/*
 * Gives typed access to the 24 id-bearing views of its layout, each looked up once when the
 * binding is built, and runs the dirty-flag cycle with nothing to bind. plState and swiLoad are
 * the two views that RepayOrderPresenterImpl.loadRepayDetail takes. This binding never writes to
 * the text views or wires the buttons; whoever holds the binding does that. Construction marks the
 * binding dirty and schedules a rebind, and executeBindings only clears the flag.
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
 * Binding of layout order_settlement_act (root tag "layout/order_settlement_act_0"): the views it gives ids, no variables.
 */
public class OrderSettlementActBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root, so the 24 ids below use slots 1 through 24. Each number must
     * agree with the index that the private constructor casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.pl_state, 2);
        sViewsWithIds.put(R.id.swi_load, 3);
        // swipe_target is the id that SwipeToLoadLayout looks for as its scrolling content. Here
        // it is the ObservableScrollView in slot 4, inside swiLoad.
        sViewsWithIds.put(R.id.swipe_target, 4);
        sViewsWithIds.put(R.id.tips1, 5);
        sViewsWithIds.put(R.id.tv_loan_amount, 6);
        sViewsWithIds.put(R.id.tips2, 7);
        sViewsWithIds.put(R.id.tv_loan_deadline, 8);
        sViewsWithIds.put(R.id.tv_loan_date, 9);
        sViewsWithIds.put(R.id.rl_loan_settle_early, 10);
        sViewsWithIds.put(R.id.tv_repay_discount, 11);
        sViewsWithIds.put(R.id.tv_repay_expected, 12);
        sViewsWithIds.put(R.id.tv_repay_deadline, 13);
        sViewsWithIds.put(R.id.tv_repay_periods, 14);
        sViewsWithIds.put(R.id.rl_loan_deferral, 15);
        sViewsWithIds.put(R.id.tv_deferral_discount, 16);
        sViewsWithIds.put(R.id.tv_deferral_deadline, 17);
        sViewsWithIds.put(R.id.btn_deferral, 18);
        sViewsWithIds.put(R.id.repay_rv, 19);
        sViewsWithIds.put(R.id.tv_loan_agreement, 20);
        sViewsWithIds.put(R.id.tv_order_discount, 21);
        sViewsWithIds.put(R.id.tv_order_total, 22);
        sViewsWithIds.put(R.id.btn_repay_immediately, 23);
        sViewsWithIds.put(R.id.btn_repay, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.valtelio.duwit.views.ToolBar toolBar;
    /**
     * Passed to RepayOrderPresenterImpl.loadRepayDetail together with swiLoad, and from there to
     * its HttpCallback.
     */
    @NonNull
    public final com.erongdu.wireless.views.PlaceholderLayout plState;
    /**
     * The SwipeToLoadLayout that wraps swipeTarget, in slot 3.
     */
    @NonNull
    public final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swiLoad;
    @NonNull
    public final com.valtelio.duwit.views.ObservableScrollView swipeTarget;
    @NonNull
    public final android.widget.TextView tips1;
    @NonNull
    public final android.widget.TextView tvLoanAmount;
    @NonNull
    public final android.widget.TextView tips2;
    @NonNull
    public final android.widget.TextView tvLoanDeadline;
    @NonNull
    public final android.widget.TextView tvLoanDate;
    @NonNull
    public final android.widget.RelativeLayout rlLoanSettleEarly;
    @NonNull
    public final android.widget.TextView tvRepayDiscount;
    @NonNull
    public final android.widget.TextView tvRepayExpected;
    @NonNull
    public final android.widget.TextView tvRepayDeadline;
    @NonNull
    public final android.widget.TextView tvRepayPeriods;
    @NonNull
    public final android.widget.RelativeLayout rlLoanDeferral;
    @NonNull
    public final android.widget.TextView tvDeferralDiscount;
    @NonNull
    public final android.widget.TextView tvDeferralDeadline;
    @NonNull
    public final com.erongdu.wireless.views.NoDoubleClickButton btnDeferral;
    /**
     * Slot 19. This binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView repayRv;
    @NonNull
    public final android.widget.TextView tvLoanAgreement;
    @NonNull
    public final android.widget.TextView tvOrderDiscount;
    @NonNull
    public final android.widget.TextView tvOrderTotal;
    @NonNull
    public final com.erongdu.wireless.views.NoDoubleClickButton btnRepayImmediately;
    @NonNull
    public final com.erongdu.wireless.views.NoDoubleClickButton btnRepay;

    /**
     * All bits are set at first, so the binding counts as pending before invalidateAll narrows the
     * flags to bit 0.
     */
    private long mDirtyFlags = -1L;

    public OrderSettlementActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at 0 plus the 24 ids. If an entry in sViewsWithIds changes, the cast
        // at the same index in the private constructor must change with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private OrderSettlementActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        // Each cast must match the view's real type in the layout, or construction fails with a
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root once the array is filled.
        this.mboundView0.setTag(null);
        this.toolBar = (com.valtelio.duwit.views.ToolBar) bindings[1];
        this.plState = (com.erongdu.wireless.views.PlaceholderLayout) bindings[2];
        this.swiLoad = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[3];
        this.swipeTarget = (com.valtelio.duwit.views.ObservableScrollView) bindings[4];
        this.tips1 = (android.widget.TextView) bindings[5];
        this.tvLoanAmount = (android.widget.TextView) bindings[6];
        this.tips2 = (android.widget.TextView) bindings[7];
        this.tvLoanDeadline = (android.widget.TextView) bindings[8];
        this.tvLoanDate = (android.widget.TextView) bindings[9];
        this.rlLoanSettleEarly = (android.widget.RelativeLayout) bindings[10];
        this.tvRepayDiscount = (android.widget.TextView) bindings[11];
        this.tvRepayExpected = (android.widget.TextView) bindings[12];
        this.tvRepayDeadline = (android.widget.TextView) bindings[13];
        this.tvRepayPeriods = (android.widget.TextView) bindings[14];
        this.rlLoanDeferral = (android.widget.RelativeLayout) bindings[15];
        this.tvDeferralDiscount = (android.widget.TextView) bindings[16];
        this.tvDeferralDeadline = (android.widget.TextView) bindings[17];
        this.btnDeferral = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[18];
        this.repayRv = (android.support.v7.widget.RecyclerView) bindings[19];
        this.tvLoanAgreement = (android.widget.TextView) bindings[20];
        this.tvOrderDiscount = (android.widget.TextView) bindings[21];
        this.tvOrderTotal = (android.widget.TextView) bindings[22];
        this.btnRepayImmediately = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[23];
        this.btnRepay = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[24];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts the first cycle: the flags become 1 and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the 64-bit flag write whole against readers on other threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so both the initial -1 and the 1 set by invalidateAll
            // report pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and its value ignored, since there are no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 is the whole rebind; hasPendingBindings reads false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
