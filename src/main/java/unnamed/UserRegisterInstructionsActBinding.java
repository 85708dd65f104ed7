/*
 * Sets up the binding for user_register_instructions_act and hands its five id-bearing views to
 * the screen as public fields: a plain view, the toolbar, the protocol web view and two
 * no-double-click buttons. sViewsWithIds gives each id a slot from 1 to 5. mapBindings fills a
 * six-slot array from the inflated tree, and the constructor casts each slot to its field. Slot 0
 * is the root, found by its layout tag. With no expressions, a rebind only clears the dirty flag.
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
 * Binding of layout user_register_instructions_act (root tag "layout/user_register_instructions_act_0"): the views it gives ids, no variables.
 */
public class UserRegisterInstructionsActBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers must match the array indexes the constructor reads. Slot 0 is kept
        // for the root.
        sViewsWithIds.put(R.id.register_instructions_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.protocol_webview, 3);
        sViewsWithIds.put(R.id.start_cbtn, 4);
        sViewsWithIds.put(R.id.sign_out_cbtn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.view.View registerInstructionsView;
    @NonNull
    public final com.valtelio.duwit.views.ToolBar toolbar;
    @NonNull
    public final android.webkit.WebView protocolWebview;
    @NonNull
    public final com.erongdu.wireless.views.NoDoubleClickButton startCbtn;
    @NonNull
    public final com.erongdu.wireless.views.NoDoubleClickButton signOutCbtn;

    private long mDirtyFlags = -1L;

    public UserRegisterInstructionsActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above. A smaller count would leave the constructor
        // reading past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UserRegisterInstructionsActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerInstructionsView = (android.view.View) bindings[1];
        this.toolbar = (com.valtelio.duwit.views.ToolBar) bindings[2];
        this.protocolWebview = (android.webkit.WebView) bindings[3];
        this.startCbtn = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[4];
        this.signOutCbtn = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[5];
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
        // There is nothing to compute; clearing the flags ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
