/*
 * Gives typed access to the three TextViews of the layout and its LinearLayout root, and tracks
 * whether a rebind is pending. mapBindings collects the views into a four-slot array indexed by
 * sViewsWithIds. The private constructor casts the slots to fields, tags the root with this
 * binding, and calls invalidateAll. mDirtyFlags, guarded by synchronized(this), is the only shared
 * state: set by invalidateAll, cleared by executeBindings, and checked by hasPendingBindings.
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
 * Binding of layout item_information (root tag "layout/item_information_0"): the views it gives ids, no variables.
 */
public class ItemInformationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_information_time, 1);
        sViewsWithIds.put(R.id.tv_information_opinion, 2);
        sViewsWithIds.put(R.id.tv_information_state, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvInformationTime;
    @NonNull
    public final android.widget.TextView tvInformationOpinion;
    @NonNull
    public final android.widget.TextView tvInformationState;

    private long mDirtyFlags = -1L;

    public ItemInformationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus three ids. For example, tv_information_opinion maps to 2
        // and is read from bindings[2] as tvInformationOpinion.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout's marker tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.tvInformationTime = (android.widget.TextView) bindings[1];
        this.tvInformationOpinion = (android.widget.TextView) bindings[2];
        this.tvInformationState = (android.widget.TextView) bindings[3];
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
        // With no values to bind, this method only clears the flag, which makes hasPendingBindings
        // return false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
