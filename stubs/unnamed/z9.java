/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): BaseViewHolder under its obfuscated
 * name z9; a = setText. BaseViewHolder is this class under its real names.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class z9 extends RecyclerView.ViewHolder {
    x9<?, ?> adapter;

    public z9(View view) {
        super(view);
    }

    /** setText. */
    public z9 a(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        return (V) itemView.findViewById(viewId);
    }
}
