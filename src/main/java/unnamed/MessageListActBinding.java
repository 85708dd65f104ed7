/*
 * Gives typed references to the tool bar, placeholder, swipe-to-load layout and its RecyclerView
 * target in the message_list_act layout. The plState and swiLoad fields have the two types
 * MessageCenterPresenter.getMessageList takes. mapBindings fills five slots, and the private
 * constructor casts them into fields, tags the root and calls invalidateAll; with no expressions
 * bound, executeBindings only clears the dirty flag.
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
 * Binding of layout message_list_act (root tag "layout/message_list_act_0"): the views it gives ids, no variables.
 */
public class MessageListActBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so the four ids take 1 to 4; swipe_target ends in bindings[4] and
        // swipeTarget.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.pl_state, 2);
        sViewsWithIds.put(R.id.swi_load, 3);
        sViewsWithIds.put(R.id.swipe_target, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.valtelio.duwit.views.ToolBar toolBar;
    @NonNull
    public final com.erongdu.wireless.views.PlaceholderLayout plState;
    @NonNull
    public final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swiLoad;
    @NonNull
    public final android.support.v7.widget.RecyclerView swipeTarget;

    /**
     * Starts with all bits set; invalidateAll narrows it to 0x1 and executeBindings resets it to
     * 0.
     */
    private long mDirtyFlags = -1L;

    public MessageListActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MessageListActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolBar = (com.valtelio.duwit.views.ToolBar) bindings[1];
        this.plState = (com.erongdu.wireless.views.PlaceholderLayout) bindings[2];
        this.swiLoad = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[3];
        // Cast to RecyclerView; a different view type under swipe_target would fail here.
        this.swipeTarget = (android.support.v7.widget.RecyclerView) bindings[4];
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
        // No observable fields were registered, so field changes cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
