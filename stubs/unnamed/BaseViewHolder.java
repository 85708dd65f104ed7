/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): BaseViewHolder under its real
 * names, the same holder as z9.
 */
package unnamed;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

public class BaseViewHolder extends z9 {
    public BaseViewHolder(View view) {
        super(view);
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public BaseViewHolder setChecked(int viewId, boolean checked) {
        ((Checkable) getView(viewId)).setChecked(checked);
        return this;
    }

    /** Reports clicks on the view to the adapter's item child click listener. */
    public BaseViewHolder addOnClickListener(int viewId) {
        getView(viewId).setOnClickListener(v -> adapter.childClicked(v, getAdapterPosition()));
        return this;
    }
}
