/*
 * Supplies an item layout id and binds one item into a holder.
 */
package unnamed;

public interface ItemBinder<T> {

    int getItemLayout();

    void bindItem(ItemViewHolder holder, int position, T item);
}
