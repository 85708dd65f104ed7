/*
 * Exposes the title, time and content text views of the item_message_list layout, the same ids
 * MessageListAdapter fills through its helper. mapBindings gathers the root and three id views
 * into four slots, and the private constructor casts them into fields, tags the root and calls
 * invalidateAll. Since nothing is bound by expression, executeBindings only resets the dirty flag
 * that hasPendingBindings checks.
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
 * Binding of layout item_message_list (root tag "layout/item_message_list_0"): the views it gives ids, no variables.
 */
public class ItemMessageListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 holds the root, so the three ids take 1 to 3; tv_message_content goes to
        // bindings[3].
        sViewsWithIds.put(R.id.tv_message_title, 1);
        sViewsWithIds.put(R.id.tv_message_time, 2);
        sViewsWithIds.put(R.id.tv_message_content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvMessageTitle;
    @NonNull
    public final android.widget.TextView tvMessageTime;
    @NonNull
    public final android.widget.TextView tvMessageContent;

    /**
     * Starts all-ones, so the binding counts as pending; the constructor's invalidateAll narrows
     * it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemMessageListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMessageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        this.tvMessageTitle = (android.widget.TextView) bindings[1];
        this.tvMessageTime = (android.widget.TextView) bindings[2];
        this.tvMessageContent = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the reset in executeBindings from interleaving.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
