/*
 * Stores the views of the home loan status layout as public final fields. Being abstract with a
 * protected constructor, it is built only through a subclass. That subclass passes each view and
 * its observable field count to the constructor, which hands the count to ViewDataBinding and
 * stores every view. There are no methods and no state beyond these references, so nothing here
 * binds values or reacts to changes. Fields and parameters run in ASCII order of their names,
 * capitals before lower case, which is why defaultSelectCreditTv comes before
 * defaultSelectedMoney.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.valtelio.duwit.views.HomeSeekBar;
import com.valtelio.duwit.views.ObservableScrollView;

/**
 * Base of the generated binding {@link HomeLoanStatusBinding}: the views its layout names, in the order its
 * constructor passes them.
 */
public abstract class AbstractHomeLoanStatusBinding extends ViewDataBinding {

    /**
     * All 54 fields are final, assigned once in the constructor and never reassigned. This class
     * only stores them, so text, visibility and listeners are left to whoever holds the binding.
     */
    public final ImageView auditFailedIv;
    public final TextView auditFailedLab;
    public final LinearLayout auditFailedLlt;
    /**
     * auditFailedLlt is a LinearLayout, while auditFailedRlt and the seven other fields ending in
     * Rlt are RelativeLayout. Layout params for children added to them in code must be of the
     * matching parent type.
     */
    public final RelativeLayout auditFailedRlt;
    public final TextView auditFailedTime;
    /**
     * btnMore through btnSubmit are five NoDoubleClickButton fields, typed by that class so its
     * own methods need no cast.
     */
    public final NoDoubleClickButton btnMore;
    public final NoDoubleClickButton btnOverdue;
    public final NoDoubleClickButton btnReborrowSubmit;
    public final NoDoubleClickButton btnRepayment;
    public final NoDoubleClickButton btnSubmit;
    public final TextView defaultAmountLabTv;
    /**
     * defaultLine, line, overdueLine, reborrowLine, repaymentLine and reviewLine are typed plain
     * View, so only View methods apply without a cast.
     */
    public final View defaultLine;
    public final RelativeLayout defaultMoneyRlt;
    public final RelativeLayout defaultRlt;
    public final TextView defaultSelectCreditTv;
    /**
     * Typed HomeSeekBar, a SeekBar subclass, so setMax, setProgress and seek listeners are
     * reachable directly.
     */
    public final HomeSeekBar defaultSelectedMoney;
    public final TextView defaultTermLabTv;
    public final TextView defaultTermTv;
    public final ImageView ivMessage;
    public final View line;
    public final TextView overdueAmount;
    public final TextView overdueAmountTv;
    public final View overdueLine;
    public final RelativeLayout overdueRlt;
    public final TextView overdueTerm;
    public final TextView overdueTermLab;
    public final TextView overdueTermTv;
    public final TextView overdueTv;
    public final PlaceholderLayout plState;
    public final TextView reborrowAmountLabTv;
    public final TextView reborrowAmountTv;
    public final View reborrowLine;
    public final TextView reborrowLoanTermTv;
    public final RelativeLayout reborrowRlt;
    public final TextView reborrowTermTv;
    public final TextView repaymentAmountTv;
    public final View repaymentLine;
    public final RelativeLayout repaymentRlt;
    public final TextView repaymentTerm;
    public final TextView repaymentTermTv;
    public final TextView repaymentTv;
    public final TextView reviewAmountTv;
    public final TextView reviewApplicationAmountTv;
    public final ImageView reviewJisuanqiIv;
    public final View reviewLine;
    public final TextView reviewLoanTermTv;
    public final RelativeLayout reviewRlt;
    public final TextView reviewStateTv;
    public final TextView reviewTermTv;
    public final RelativeLayout shouyeRlt;
    /**
     * swiLoad is the SwipeToLoadLayout and swipeTarget the ObservableScrollView. The scroll view
     * adds nothing to ScrollView, so scroll handling has to go through ScrollView's own API.
     */
    public final SwipeToLoadLayout swiLoad;
    public final ObservableScrollView swipeTarget;
    /**
     * Nothing in this class ties these two labels to the seek bar's range; they are separate
     * TextViews, updated independently.
     */
    public final TextView tvMaxCredit;
    public final TextView tvMinCredit;

    /**
     * The 54 view parameters must match the fields one for one. With 27 of them TextView and 8
     * RelativeLayout, swapping two of the same type in a call still compiles and silently puts
     * each view in the other's field.
     */
    protected AbstractHomeLoanStatusBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView auditFailedIv
            , TextView auditFailedLab
            , LinearLayout auditFailedLlt
            , RelativeLayout auditFailedRlt
            , TextView auditFailedTime
            , NoDoubleClickButton btnMore
            , NoDoubleClickButton btnOverdue
            , NoDoubleClickButton btnReborrowSubmit
            , NoDoubleClickButton btnRepayment
            , NoDoubleClickButton btnSubmit
            , TextView defaultAmountLabTv
            , View defaultLine
            , RelativeLayout defaultMoneyRlt
            , RelativeLayout defaultRlt
            , TextView defaultSelectCreditTv
            , HomeSeekBar defaultSelectedMoney
            , TextView defaultTermLabTv
            , TextView defaultTermTv
            , ImageView ivMessage
            , View line
            , TextView overdueAmount
            , TextView overdueAmountTv
            , View overdueLine
            , RelativeLayout overdueRlt
            , TextView overdueTerm
            , TextView overdueTermLab
            , TextView overdueTermTv
            , TextView overdueTv
            , PlaceholderLayout plState
            , TextView reborrowAmountLabTv
            , TextView reborrowAmountTv
            , View reborrowLine
            , TextView reborrowLoanTermTv
            , RelativeLayout reborrowRlt
            , TextView reborrowTermTv
            , TextView repaymentAmountTv
            , View repaymentLine
            , RelativeLayout repaymentRlt
            , TextView repaymentTerm
            , TextView repaymentTermTv
            , TextView repaymentTv
            , TextView reviewAmountTv
            , TextView reviewApplicationAmountTv
            , ImageView reviewJisuanqiIv
            , View reviewLine
            , TextView reviewLoanTermTv
            , RelativeLayout reviewRlt
            , TextView reviewStateTv
            , TextView reviewTermTv
            , RelativeLayout shouyeRlt
            , SwipeToLoadLayout swiLoad
            , ObservableScrollView swipeTarget
            , TextView tvMaxCredit
            , TextView tvMinCredit) {
        // localFieldCount passes through unchanged. It counts the observable fields the subclass
        // tracks, not the views stored here.
        super(bindingComponent, root, localFieldCount);
        // Each line copies a parameter into its same-named field, in field order. A new view needs
        // a field, a parameter and an assignment at the same sorted place.
        this.auditFailedIv = auditFailedIv;
        this.auditFailedLab = auditFailedLab;
        this.auditFailedLlt = auditFailedLlt;
        this.auditFailedRlt = auditFailedRlt;
        this.auditFailedTime = auditFailedTime;
        this.btnMore = btnMore;
        this.btnOverdue = btnOverdue;
        this.btnReborrowSubmit = btnReborrowSubmit;
        this.btnRepayment = btnRepayment;
        this.btnSubmit = btnSubmit;
        this.defaultAmountLabTv = defaultAmountLabTv;
        this.defaultLine = defaultLine;
        this.defaultMoneyRlt = defaultMoneyRlt;
        this.defaultRlt = defaultRlt;
        this.defaultSelectCreditTv = defaultSelectCreditTv;
        this.defaultSelectedMoney = defaultSelectedMoney;
        this.defaultTermLabTv = defaultTermLabTv;
        this.defaultTermTv = defaultTermTv;
        this.ivMessage = ivMessage;
        this.line = line;
        this.overdueAmount = overdueAmount;
        this.overdueAmountTv = overdueAmountTv;
        this.overdueLine = overdueLine;
        this.overdueRlt = overdueRlt;
        this.overdueTerm = overdueTerm;
        this.overdueTermLab = overdueTermLab;
        this.overdueTermTv = overdueTermTv;
        this.overdueTv = overdueTv;
        this.plState = plState;
        this.reborrowAmountLabTv = reborrowAmountLabTv;
        this.reborrowAmountTv = reborrowAmountTv;
        this.reborrowLine = reborrowLine;
        this.reborrowLoanTermTv = reborrowLoanTermTv;
        this.reborrowRlt = reborrowRlt;
        this.reborrowTermTv = reborrowTermTv;
        this.repaymentAmountTv = repaymentAmountTv;
        this.repaymentLine = repaymentLine;
        this.repaymentRlt = repaymentRlt;
        this.repaymentTerm = repaymentTerm;
        this.repaymentTermTv = repaymentTermTv;
        this.repaymentTv = repaymentTv;
        this.reviewAmountTv = reviewAmountTv;
        this.reviewApplicationAmountTv = reviewApplicationAmountTv;
        this.reviewJisuanqiIv = reviewJisuanqiIv;
        this.reviewLine = reviewLine;
        this.reviewLoanTermTv = reviewLoanTermTv;
        this.reviewRlt = reviewRlt;
        this.reviewStateTv = reviewStateTv;
        this.reviewTermTv = reviewTermTv;
        this.shouyeRlt = shouyeRlt;
        this.swiLoad = swiLoad;
        this.swipeTarget = swipeTarget;
        this.tvMaxCredit = tvMaxCredit;
        this.tvMinCredit = tvMinCredit;
    }
}
