/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (BaseQuickAdapter, not served), in the package
 * the app names it in: a RecyclerView adapter over a list, each row inflated from one layout and
 * filled by convert(helper, item); row clicks and clicks on a row's registered child views reach
 * the OnItemClickListener and OnItemChildClickListener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    /** A row click. */
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** A click on a child view registered with addOnClickListener. */
    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    private final int layoutResId;
    private List<T> data = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener childClickListener;

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /** Fills a row. */
    protected abstract void convert(K helper, T item);

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /** The adapter shows this list itself (not a copy) from now on. */
    public void setNewData(List<T> newData) {
        data = newData == null ? new ArrayList<T>() : newData;
        notifyDataSetChanged();
    }

    /** The adapter shows a copy of these items from now on. */
    public void replaceData(Collection<? extends T> items) {
        List<T> copy = new ArrayList<T>(items);
        data.clear();
        data.addAll(copy);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        childClickListener = listener;
    }

    /** The child view of the row at that position, or null when the row is not laid out. */
    public View getViewByPosition(RecyclerView recyclerView, int position, int viewId) {
        if (recyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        return holder instanceof BaseViewHolder ? ((BaseViewHolder) holder).getView(viewId) : null;
    }

    void childClicked(View view, int position) {
        if (childClickListener != null) {
            childClickListener.onItemChildClick(this, view, position);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        final K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, data.get(position));
    }
}
