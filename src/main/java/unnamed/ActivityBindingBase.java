package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valtelio.duwit.com.ui.ListViewModel;

/**
 * Base of the generated binding {@link ActivityBinding}: the recycler view of its layout and the
 * list view model bound as variable viewCtrl.
 */
public abstract class ActivityBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected ListViewModel viewModel;

    protected ActivityBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable ListViewModel viewModel);
}
