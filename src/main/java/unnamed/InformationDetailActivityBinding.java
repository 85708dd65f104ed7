/*
 * Gives typed access to nine views of the layout plus its root, and records whether a rebind is
 * pending. The public constructor has mapBindings collect the views into a ten-slot array, using
 * sViewsWithIds to choose each view's slot. The private constructor casts the slots into fields,
 * tags the root, and marks everything dirty. mDirtyFlags, guarded by synchronized(this), links
 * invalidateAll, executeBindings and hasPendingBindings. No values flow into the views, so
 * executeBindings only resets the flag.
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
 * Binding of layout information_detail_activity (root tag "layout/information_detail_activity_0"): the views it gives ids, no variables.
 */
public class InformationDetailActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slots run from 1 to 9 in the order listed here. The private constructor must read
        // each field from the same slot, and a cast throws ClassCastException if the view at that
        // id has a different type.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.tv_create_time, 2);
        sViewsWithIds.put(R.id.tv_q, 3);
        sViewsWithIds.put(R.id.tv_opinion, 4);
        sViewsWithIds.put(R.id.picGridview, 5);
        sViewsWithIds.put(R.id.tv_confirm_time, 6);
        sViewsWithIds.put(R.id.rl_confirm, 7);
        sViewsWithIds.put(R.id.tv_a, 8);
        sViewsWithIds.put(R.id.tv_answer, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.valtelio.duwit.views.ToolBar toolBar;
    @NonNull
    public final android.widget.TextView tvCreateTime;
    @NonNull
    public final android.widget.TextView tvQ;
    @NonNull
    public final android.widget.TextView tvOpinion;
    @NonNull
    public final com.valtelio.duwit.views.NoScrollGridView picGridview;
    @NonNull
    public final android.widget.TextView tvConfirmTime;
    @NonNull
    public final android.widget.RelativeLayout rlConfirm;
    @NonNull
    public final android.widget.TextView tvA;
    @NonNull
    public final android.widget.TextView tvAnswer;

    private long mDirtyFlags = -1L;

    public InformationDetailActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root at slot 0 plus the nine ids. For example, pic_gridview-style
        // lookups work like this: picGridview is slot 5, so bindings[5] is cast to
        // NoScrollGridView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private InformationDetailActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag from the root. setRootTag then puts this binding on the
        // root in its place.
        this.mboundView0.setTag(null);
        this.toolBar = (com.valtelio.duwit.views.ToolBar) bindings[1];
        this.tvCreateTime = (android.widget.TextView) bindings[2];
        this.tvQ = (android.widget.TextView) bindings[3];
        this.tvOpinion = (android.widget.TextView) bindings[4];
        this.picGridview = (com.valtelio.duwit.views.NoScrollGridView) bindings[5];
        this.tvConfirmTime = (android.widget.TextView) bindings[6];
        this.rlConfirm = (android.widget.RelativeLayout) bindings[7];
        this.tvA = (android.widget.TextView) bindings[8];
        this.tvAnswer = (android.widget.TextView) bindings[9];
        setRootTag(root);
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
            // Any nonzero value counts as pending. That includes the initial -1 as well as the 0x1
            // that invalidateAll sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
