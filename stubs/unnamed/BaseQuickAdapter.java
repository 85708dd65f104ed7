/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): BaseQuickAdapter under its real
 * names, the same adapter as x9 (which the app calls by the obfuscated names).
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends x9<T, K> {
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected abstract void convert(K helper, T item);

    @Override
    public final void a(K helper, T item) {
        convert(helper, item);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected K createHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        a((x9.k) (adapter, view, position) -> listener.onItemClick(BaseQuickAdapter.this, view, position));
    }

    public T getItem(int position) {
        return e(position);
    }

    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        b(data);
    }

    public void replaceData(Collection<? extends T> data) {
        if (data != mData) {
            List<T> copy = new ArrayList<T>(data);
            mData.clear();
            mData.addAll(copy);
        }
        notifyDataSetChanged();
    }

    public View getViewByPosition(RecyclerView recyclerView, int position, int viewId) {
        return a(recyclerView, position, viewId);
    }
}
