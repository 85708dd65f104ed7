package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The view holder of a list item an ItemBinder fills.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
