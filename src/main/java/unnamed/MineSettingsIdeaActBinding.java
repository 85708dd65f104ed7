/*
 * Holds typed references to the seven id-bearing views of its layout, each found once at
 * construction, and runs the data binding dirty-flag cycle. The constructor marks the binding
 * dirty and schedules a rebind, executeBindings clears the flag, and hasPendingBindings reports
 * true until that has happened. The layout has no variables and no observed fields, so the cycle
 * writes nothing into the views and only resets this state.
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
 * Binding of layout mine_settings_idea_act (root tag "layout/mine_settings_idea_act_0"): the views it gives ids, no variables.
 */
public class MineSettingsIdeaActBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.typeGridview, 2);
        sViewsWithIds.put(R.id.input_feedback, 3);
        sViewsWithIds.put(R.id.iv_photo, 4);
        sViewsWithIds.put(R.id.rl_select_photo, 5);
        sViewsWithIds.put(R.id.pan_front, 6);
        sViewsWithIds.put(R.id.btn_submit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.valtelio.duwit.views.ToolBar toolBar;
    @NonNull
    public final com.valtelio.duwit.views.NoScrollGridView typeGridview;
    @NonNull
    public final android.widget.EditText inputFeedback;
    @NonNull
    public final android.widget.ImageView ivPhoto;
    @NonNull
    public final android.widget.RelativeLayout rlSelectPhoto;
    @NonNull
    public final android.widget.ImageView panFront;
    @NonNull
    public final com.erongdu.wireless.views.NoDoubleClickTextView btnSubmit;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to bit 0.
     */
    private long mDirtyFlags = -1L;

    public MineSettingsIdeaActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root at slot 0 plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MineSettingsIdeaActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. None are observed, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag now that the views are mapped; setRootTag below then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.toolBar = (com.valtelio.duwit.views.ToolBar) bindings[1];
        this.typeGridview = (com.valtelio.duwit.views.NoScrollGridView) bindings[2];
        this.inputFeedback = (android.widget.EditText) bindings[3];
        this.ivPhoto = (android.widget.ImageView) bindings[4];
        this.rlSelectPhoto = (android.widget.RelativeLayout) bindings[5];
        this.panFront = (android.widget.ImageView) bindings[6];
        this.btnSubmit = (com.erongdu.wireless.views.NoDoubleClickTextView) bindings[7];
        setRootTag(root);
        // Marks everything dirty so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of the flags share this object's lock, so a rebind request from another
        // thread and executeBindings never see a half-written long.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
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
        // Accepts any variable id and drops the value, because the layout declares no variables to
        // store.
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
            // Only clears the pending state, since no variable or expression feeds these views;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
