/*
 * Binds the views of a home loan status layout whose root is a LinearLayout; it has no variables
 * and no observed fields. The static table maps each view id to a slot in the array that
 * mapBindings fills, and the private constructor hands the 54 non-root views to the superclass in
 * the superclass's parameter order. A dirty-flag word, guarded by this object's lock, records
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.valtelio.duwit.R;

public class HomeLoanStatusBinding extends AbstractHomeLoanStatusBinding {
    
    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to slot index. Slot 0 is left for the root, so the 54 ids take slots 1 through
     * 54.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pl_state, 1);
        sViewsWithIds.put(R.id.swi_load, 2);
        sViewsWithIds.put(R.id.swipe_target, 3);
        sViewsWithIds.put(R.id.iv_message, 4);
        sViewsWithIds.put(R.id.shouye_rlt, 5);
        sViewsWithIds.put(R.id.default_rlt, 6);
        sViewsWithIds.put(R.id.default_amount_lab_tv, 7);
        sViewsWithIds.put(R.id.default_select_credit_tv, 8);
        sViewsWithIds.put(R.id.default_selected_money, 9);
        sViewsWithIds.put(R.id.default_money_rlt, 10);
        sViewsWithIds.put(R.id.tv_min_credit, 11);
        sViewsWithIds.put(R.id.tv_max_credit, 12);
        sViewsWithIds.put(R.id.default_term_lab_tv, 13);
        sViewsWithIds.put(R.id.default_term_tv, 14);
        sViewsWithIds.put(R.id.default_line, 15);
        sViewsWithIds.put(R.id.btn_submit, 16);
        sViewsWithIds.put(R.id.reborrow_rlt, 17);
        sViewsWithIds.put(R.id.reborrow_amount_lab_tv, 18);
        sViewsWithIds.put(R.id.reborrow_amount_tv, 19);
        sViewsWithIds.put(R.id.line, 20);
        sViewsWithIds.put(R.id.reborrow_loan_term_tv, 21);
        sViewsWithIds.put(R.id.reborrow_term_tv, 22);
        sViewsWithIds.put(R.id.reborrow_line, 23);
        sViewsWithIds.put(R.id.btn_reborrow_submit, 24);
        sViewsWithIds.put(R.id.review_rlt, 25);
        sViewsWithIds.put(R.id.review_application_amount_tv, 26);
        sViewsWithIds.put(R.id.review_jisuanqi_iv, 27);
        sViewsWithIds.put(R.id.review_amount_tv, 28);
        sViewsWithIds.put(R.id.review_loan_term_tv, 29);
        sViewsWithIds.put(R.id.review_term_tv, 30);
        sViewsWithIds.put(R.id.review_line, 31);
        sViewsWithIds.put(R.id.review_state_tv, 32);
        sViewsWithIds.put(R.id.repayment_rlt, 33);
        sViewsWithIds.put(R.id.repayment_amount_tv, 34);
        sViewsWithIds.put(R.id.repayment_tv, 35);
        sViewsWithIds.put(R.id.repayment_term_tv, 36);
        sViewsWithIds.put(R.id.repayment_term, 37);
        sViewsWithIds.put(R.id.repayment_line, 38);
        sViewsWithIds.put(R.id.btn_repayment, 39);
        sViewsWithIds.put(R.id.overdue_rlt, 40);
        sViewsWithIds.put(R.id.overdue_amount_tv, 41);
        sViewsWithIds.put(R.id.overdue_amount, 42);
        sViewsWithIds.put(R.id.overdue_tv, 43);
        sViewsWithIds.put(R.id.overdue_term_tv, 44);
        sViewsWithIds.put(R.id.overdue_term_lab, 45);
        sViewsWithIds.put(R.id.overdue_term, 46);
        sViewsWithIds.put(R.id.overdue_line, 47);
        sViewsWithIds.put(R.id.btn_overdue, 48);
        sViewsWithIds.put(R.id.audit_failed_rlt, 49);
        sViewsWithIds.put(R.id.audit_failed_llt, 50);
        sViewsWithIds.put(R.id.audit_failed_iv, 51);
        sViewsWithIds.put(R.id.audit_failed_time, 52);
        sViewsWithIds.put(R.id.audit_failed_lab, 53);
        sViewsWithIds.put(R.id.btn_more, 54);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public HomeLoanStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is the size of the bindings array: the root in slot 0 plus the 54 slots assigned
        // above. Adding a view id needs a new slot, this count raised, and a matching argument in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private HomeLoanStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the count of observed local fields. Each cast picks the slot
        // assigned to its id. For example, R.id.audit_failed_iv was given slot 51, so bindings[51]
        // is the first view passed and must be an ImageView, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.TextView) bindings[52]
            , (com.erongdu.wireless.views.NoDoubleClickButton) bindings[54]
            , (com.erongdu.wireless.views.NoDoubleClickButton) bindings[48]
            , (com.erongdu.wireless.views.NoDoubleClickButton) bindings[24]
            , (com.erongdu.wireless.views.NoDoubleClickButton) bindings[39]
            , (com.erongdu.wireless.views.NoDoubleClickButton) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.valtelio.duwit.views.HomeSeekBar) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[47]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (com.erongdu.wireless.views.PlaceholderLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[38]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[2]
            , (com.valtelio.duwit.views.ObservableScrollView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared after mapping, and setRootTag stores
        // this binding on the root view so it can be found from that view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so the first rebind request sees a fully
        // built binding.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the one flag this binding uses, then asks for executeBindings to be
     * scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag value counts as pending. The read takes the same lock that the writers
     * hold.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no layout variables: any id is reported as set, and the value is not stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds all 64 bits set once super() returns; the constructor's invalidateAll then narrows it
     * to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
