/*
 * Stores the 18 views of the repayment detail layout in public final fields. A subclass supplies
 * them through the protected constructor, which passes localFieldCount to ViewDataBinding and
 * assigns each view to its same-named field. Nothing here binds values or listens for changes.
 * Fields and parameters share one name-sorted order.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickButton;

/**
 * Base of the generated binding {@link RepaymentDetailBinding}: the views its layout names, in the order its
 * constructor passes them.
 */
public abstract class AbstractRepaymentDetailBinding extends ViewDataBinding {

    public final TextView applyTimeTv;
    public final NoDoubleClickButton btnSureRepay;
    /**
     * llNormalRepayment and llPartialRepayment are both LinearLayout, so swapping them in the
     * constructor call compiles yet stores each in the other's field.
     */
    public final LinearLayout llNormalRepayment;
    public final LinearLayout llPartialRepayment;
    public final TextView penaltyAmount;
    public final TextView penaltyAmoutTv;
    public final ImageView repayExtendIv;
    public final TextView repayExtendTv;
    public final TextView termTv;
    public final TextView tvCapital;
    /**
     * tvDetails is a RelativeLayout, not a TextView, so it has no setText; text goes to views
     * inside it.
     */
    public final RelativeLayout tvDetails;
    public final TextView tvInterest;
    public final TextView tvOverdueCharges;
    public final TextView tvRemainingDay;
    public final TextView tvRepayAmount;
    public final TextView tvRepayOrOverdue;
    public final TextView tvRepayTime;
    public final TextView tvRestCapital;

    /**
     * The parameter list mirrors the field order. 13 of the 18 are TextView, so an argument
     * shifted by one place in a call still compiles and misassigns views.
     */
    protected AbstractRepaymentDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView applyTimeTv
            , NoDoubleClickButton btnSureRepay
            , LinearLayout llNormalRepayment
            , LinearLayout llPartialRepayment
            , TextView penaltyAmount
            , TextView penaltyAmoutTv
            , ImageView repayExtendIv
            , TextView repayExtendTv
            , TextView termTv
            , TextView tvCapital
            , RelativeLayout tvDetails
            , TextView tvInterest
            , TextView tvOverdueCharges
            , TextView tvRemainingDay
            , TextView tvRepayAmount
            , TextView tvRepayOrOverdue
            , TextView tvRepayTime
            , TextView tvRestCapital) {
        // localFieldCount is forwarded unchanged. It counts the subclass's observable fields, not
        // the views stored here.
        super(bindingComponent, root, localFieldCount);
        this.applyTimeTv = applyTimeTv;
        this.btnSureRepay = btnSureRepay;
        this.llNormalRepayment = llNormalRepayment;
        this.llPartialRepayment = llPartialRepayment;
        this.penaltyAmount = penaltyAmount;
        this.penaltyAmoutTv = penaltyAmoutTv;
        this.repayExtendIv = repayExtendIv;
        this.repayExtendTv = repayExtendTv;
        this.termTv = termTv;
        this.tvCapital = tvCapital;
        this.tvDetails = tvDetails;
        this.tvInterest = tvInterest;
        this.tvOverdueCharges = tvOverdueCharges;
        this.tvRemainingDay = tvRemainingDay;
        this.tvRepayAmount = tvRepayAmount;
        this.tvRepayOrOverdue = tvRepayOrOverdue;
        this.tvRepayTime = tvRepayTime;
        this.tvRestCapital = tvRestCapital;
    }
}
