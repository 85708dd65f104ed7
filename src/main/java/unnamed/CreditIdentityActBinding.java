/*
 * Holds typed references to the thirteen id-bearing views of the identity layout under a
 * ScrollView root: image views, their containers, two clearable text fields and a submit button.
 * Construction runs in two steps: the public constructor maps the inflated tree into a
 * fourteen-slot array, and the private constructor casts each slot into a final field and then
 * marks everything dirty. The layout declares no variables or expressions, so the remaining
 * overrides only keep mDirtyFlags, which says whether a rebind is pending, and executeBindings
 * resets it without touching any view.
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
 * Binding of layout credit_identity_act (root tag "layout/credit_identity_act_0"): the views it gives ids, no variables.
 */
public class CreditIdentityActBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 through 13 follow declaration order, and the private constructor reads
        // bindings[n] with these same numbers, so a renumbered entry must be matched there.
        sViewsWithIds.put(R.id.left_iv, 1);
        sViewsWithIds.put(R.id.rl_foto_front, 2);
        sViewsWithIds.put(R.id.foto_front, 3);
        sViewsWithIds.put(R.id.foto_front_llt, 4);
        sViewsWithIds.put(R.id.foto_front_view, 5);
        sViewsWithIds.put(R.id.iv_foto_front, 6);
        sViewsWithIds.put(R.id.ed_pan_ktp, 7);
        sViewsWithIds.put(R.id.ed_pan_num, 8);
        sViewsWithIds.put(R.id.rl_foto_face, 9);
        sViewsWithIds.put(R.id.foto_face_llt, 10);
        sViewsWithIds.put(R.id.foto_face_view, 11);
        sViewsWithIds.put(R.id.iv_face_front, 12);
        sViewsWithIds.put(R.id.btn_submit, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.ImageView leftIv;
    @NonNull
    public final android.widget.RelativeLayout rlFotoFront;
    @NonNull
    public final android.widget.ImageView fotoFront;
    @NonNull
    public final android.widget.LinearLayout fotoFrontLlt;
    @NonNull
    public final android.view.View fotoFrontView;
    @NonNull
    public final android.widget.ImageView ivFotoFront;
    @NonNull
    public final com.erongdu.wireless.views.editText.ClearEditText edPanKtp;
    @NonNull
    public final com.erongdu.wireless.views.editText.ClearEditText edPanNum;
    @NonNull
    public final android.widget.RelativeLayout rlFotoFace;
    @NonNull
    public final android.widget.LinearLayout fotoFaceLlt;
    @NonNull
    public final android.view.View fotoFaceView;
    @NonNull
    public final android.widget.ImageView ivFaceFront;
    @NonNull
    public final com.erongdu.wireless.views.NoDoubleClickButton btnSubmit;

    /**
     * -1L (all bits set) means pending until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public CreditIdentityActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus the thirteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CreditIdentityActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag after mapping has consumed it.
        this.mboundView0.setTag(null);
        this.leftIv = (android.widget.ImageView) bindings[1];
        this.rlFotoFront = (android.widget.RelativeLayout) bindings[2];
        this.fotoFront = (android.widget.ImageView) bindings[3];
        this.fotoFrontLlt = (android.widget.LinearLayout) bindings[4];
        this.fotoFrontView = (android.view.View) bindings[5];
        this.ivFotoFront = (android.widget.ImageView) bindings[6];
        this.edPanKtp = (com.erongdu.wireless.views.editText.ClearEditText) bindings[7];
        this.edPanNum = (com.erongdu.wireless.views.editText.ClearEditText) bindings[8];
        this.rlFotoFace = (android.widget.RelativeLayout) bindings[9];
        this.fotoFaceLlt = (android.widget.LinearLayout) bindings[10];
        this.fotoFaceView = (android.view.View) bindings[11];
        this.ivFaceFront = (android.widget.ImageView) bindings[12];
        this.btnSubmit = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[13];
        // Attaches this binding to the root view, so a lookup from that view returns it.
        setRootTag(root);
        // Queues the first executeBindings; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variables exist, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because there are no expressions to push into views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
