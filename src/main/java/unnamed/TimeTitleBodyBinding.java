/*
 * Binds a layout made of a toolbar root and three text views found by id, with no variables or
 * observed values. Construction maps four slots and queues one bind, and executeBindings only
 * clears that pending flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.valtelio.duwit.R;
import com.valtelio.duwit.views.ToolBar;

public class TimeTitleBodyBinding extends TimeTitleBodyBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.body_tv, 3);
    }

    private long mDirtyFlags = -1L;

    public TimeTitleBodyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the toolbar root at 0 and the text views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TimeTitleBodyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is body, title, toolbar, time, which is slots 3, 2, 0 and 1.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ToolBar) bindings[0]
                , (TextView) bindings[1]
        );
        this.toolBar.setTag(null);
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
        // Accepts every id without storing anything.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        // There are no view values to set; clearing mDirtyFlags is what ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
