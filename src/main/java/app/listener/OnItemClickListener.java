package app.listener;

/**
 * Told of the item tapped in a list.
 */
public interface OnItemClickListener {

    void onItemClick(Object item);
}
