/*
 * Gives typed references to the root, content frame and bottom navigation bar of the main_act
 * layout. mapBindings gathers three slots, and the private constructor casts each into a field,
 * tags the root with this binding and calls invalidateAll. No expressions are bound, so a binding
 * pass only clears the dirty flag that hasPendingBindings reads.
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
 * Binding of layout main_act (root tag "layout/main_act_0"): the views it gives ids, no variables.
 */
public class MainActBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so content takes slot 1 and tabs slot 2.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.tabs, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLlt;
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final com.ashokvarma.bottomnavigation.BottomNavigationBar tabs;

    private long mDirtyFlags = -1L;

    public MainActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLlt = (android.widget.LinearLayout) bindings[0];
        // rootLlt is the root and keeps a public field; its layout tag is cleared here after
        // mapping.
        this.rootLlt.setTag(null);
        this.content = (android.widget.FrameLayout) bindings[1];
        // The cast fails if tabs is not a BottomNavigationBar in the layout.
        this.tabs = (com.ashokvarma.bottomnavigation.BottomNavigationBar) bindings[2];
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
        // Any variable id reports success though nothing is stored.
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
