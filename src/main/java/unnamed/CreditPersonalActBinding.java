/*
 * Holds typed references to the twelve id-bearing views of the personal-data layout under a
 * ScrollView root: an image view, four clearable text fields, three RelativeLayout rows each
 * paired with a TextView, and a submit button. The public constructor maps the inflated tree into
 * a thirteen-slot array. The private constructor casts each slot into its final field, attaches
 * the binding to the root and schedules the first rebind. The layout declares no variables or
 * expressions, so the overrides below only keep a dirty flag and clear it.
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
 * Binding of layout credit_personal_act (root tag "layout/credit_personal_act_0"): the views it gives ids, no variables.
 */
public class CreditPersonalActBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 12 match bindings[n] in the private constructor one for one, so both lists
        // must change together.
        sViewsWithIds.put(R.id.left_iv, 1);
        sViewsWithIds.put(R.id.tv_email, 2);
        sViewsWithIds.put(R.id.tv_whatsapp, 3);
        sViewsWithIds.put(R.id.rl_education, 4);
        sViewsWithIds.put(R.id.tv_education, 5);
        sViewsWithIds.put(R.id.rl_marital_show, 6);
        sViewsWithIds.put(R.id.tv_marital, 7);
        sViewsWithIds.put(R.id.tv_lengkap, 8);
        sViewsWithIds.put(R.id.et_city_detailed, 9);
        sViewsWithIds.put(R.id.rl_tujuan_show, 10);
        sViewsWithIds.put(R.id.tv_tujuan, 11);
        sViewsWithIds.put(R.id.btn_submit, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.ImageView leftIv;
    @NonNull
    public final com.erongdu.wireless.views.editText.ClearEditText tvEmail;
    @NonNull
    public final com.erongdu.wireless.views.editText.ClearEditText tvWhatsapp;
    @NonNull
    public final android.widget.RelativeLayout rlEducation;
    @NonNull
    public final android.widget.TextView tvEducation;
    @NonNull
    public final android.widget.RelativeLayout rlMaritalShow;
    @NonNull
    public final android.widget.TextView tvMarital;
    @NonNull
    public final com.erongdu.wireless.views.editText.ClearEditText tvLengkap;
    @NonNull
    public final com.erongdu.wireless.views.editText.ClearEditText etCityDetailed;
    @NonNull
    public final android.widget.RelativeLayout rlTujuanShow;
    @NonNull
    public final android.widget.TextView tvTujuan;
    @NonNull
    public final com.erongdu.wireless.views.NoDoubleClickButton btnSubmit;

    /**
     * -1L marks every bit dirty, so a fresh binding reports pending work before any call.
     */
    private long mDirtyFlags = -1L;

    public CreditPersonalActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at slot 0 plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CreditPersonalActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so nothing can trigger onFieldChange.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag now that mapping has read it.
        this.mboundView0.setTag(null);
        this.leftIv = (android.widget.ImageView) bindings[1];
        this.tvEmail = (com.erongdu.wireless.views.editText.ClearEditText) bindings[2];
        this.tvWhatsapp = (com.erongdu.wireless.views.editText.ClearEditText) bindings[3];
        this.rlEducation = (android.widget.RelativeLayout) bindings[4];
        this.tvEducation = (android.widget.TextView) bindings[5];
        this.rlMaritalShow = (android.widget.RelativeLayout) bindings[6];
        this.tvMarital = (android.widget.TextView) bindings[7];
        this.tvLengkap = (com.erongdu.wireless.views.editText.ClearEditText) bindings[8];
        this.etCityDetailed = (com.erongdu.wireless.views.editText.ClearEditText) bindings[9];
        this.rlTujuanShow = (android.widget.RelativeLayout) bindings[10];
        this.tvTujuan = (android.widget.TextView) bindings[11];
        this.btnSubmit = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[12];
        // Stores this binding on the root, so it can be fetched from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock; it posts the rebind, and executeBindings happens
        // afterwards.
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
        // Returns true for any id even though nothing is kept, because no variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind, since no view depends on an expression.
            mDirtyFlags = 0;
        }
    }
}
