/*
 * Holds typed references to the eight id views of the mine_settings_act layout, among them the
 * custom ToolBar, the lv_clear_cache LinearLayout and several text views. The public constructor
 * has mapBindings fill nine slots; the private one casts each into its field, tags the root with
 * this binding and calls invalidateAll. No expressions are bound, so a binding pass only resets
 * the dirty flag.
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
 * Binding of layout mine_settings_act (root tag "layout/mine_settings_act_0"): the views it gives ids, no variables.
 */
public class MineSettingsActBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so these ids take slots 1 to 8; tv_exit lands in bindings[8].
        sViewsWithIds.put(R.id.mine_setting_view, 1);
        sViewsWithIds.put(R.id.mine_tool_bar, 2);
        sViewsWithIds.put(R.id.tv_pwd, 3);
        sViewsWithIds.put(R.id.lv_clear_cache, 4);
        sViewsWithIds.put(R.id.tv_cache_size, 5);
        sViewsWithIds.put(R.id.tv_us, 6);
        sViewsWithIds.put(R.id.tv_version, 7);
        sViewsWithIds.put(R.id.tv_exit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.view.View mineSettingView;
    @NonNull
    public final com.valtelio.duwit.views.ToolBar mineToolBar;
    @NonNull
    public final android.widget.TextView tvPwd;
    @NonNull
    public final android.widget.LinearLayout lvClearCache;
    @NonNull
    public final android.widget.TextView tvCacheSize;
    @NonNull
    public final android.widget.TextView tvUs;
    @NonNull
    public final android.widget.TextView tvVersion;
    @NonNull
    public final android.widget.TextView tvExit;

    private long mDirtyFlags = -1L;

    public MineSettingsActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MineSettingsActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept as a plain View, so any view type under mine_setting_view casts without error.
        this.mineSettingView = (android.view.View) bindings[1];
        this.mineToolBar = (com.valtelio.duwit.views.ToolBar) bindings[2];
        this.tvPwd = (android.widget.TextView) bindings[3];
        // lv_clear_cache must be a LinearLayout, unlike its text-view neighbours, or this cast
        // fails.
        this.lvClearCache = (android.widget.LinearLayout) bindings[4];
        this.tvCacheSize = (android.widget.TextView) bindings[5];
        this.tvUs = (android.widget.TextView) bindings[6];
        this.tvVersion = (android.widget.TextView) bindings[7];
        this.tvExit = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0 under the lock; hasPendingBindings stays true until executeBindings
            // clears it.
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
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
