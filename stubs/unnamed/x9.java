/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad, not served): BaseQuickAdapter
 * under its obfuscated name x9, with the members the app calls by those names: a(helper, item) =
 * convert, a(RecyclerView, int, int) = getViewByPosition, e = getItem, b = setNewData,
 * a(i) = setOnItemChildClickListener, a(k) = setOnItemClickListener. BaseQuickAdapter is this
 * class under its real names.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class x9<T, K extends z9> extends RecyclerView.Adapter<K> {
    /** OnItemChildClickListener. */
    public interface i {
        void a(x9<?, ?> adapter, View view, int position);
    }

    /** OnItemClickListener. */
    public interface k {
        void a(x9<Object, z9> adapter, View view, int position);
    }

    private final int layoutResId;
    protected List<T> mData = new ArrayList<>();
    private i childClickListener;
    private k itemClickListener;

    public x9(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /** convert: fills one row. */
    public abstract void a(K helper, T item);

    /** The holder for a row view. */
    @SuppressWarnings("unchecked")
    protected K createHolder(View view) {
        return (K) new z9(view);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        K holder = createHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
        holder.adapter = this;
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final K holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                itemClickListener.a((x9<Object, z9>) (x9<?, ?>) this, v, holder.getAdapterPosition());
            }
        });
        a(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    void childClicked(View view, int position) {
        if (childClickListener != null && position != RecyclerView.NO_POSITION) {
            childClickListener.a(this, view, position);
        }
    }

    /** getViewByPosition: the view of a laid-out row, or null. */
    public View a(RecyclerView recyclerView, int position, int viewId) {
        RecyclerView.ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForLayoutPosition(position);
        return holder == null ? null : holder.itemView.findViewById(viewId);
    }

    /** getItem: the row's item, or null outside the data. */
    public T e(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** setNewData. */
    public void b(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /** setOnItemChildClickListener. */
    public void a(i listener) {
        childClickListener = listener;
    }

    /** setOnItemClickListener. */
    public void a(k listener) {
        itemClickListener = listener;
    }
}
