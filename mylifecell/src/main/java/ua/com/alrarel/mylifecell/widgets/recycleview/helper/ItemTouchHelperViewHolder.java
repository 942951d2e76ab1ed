package ua.com.alrarel.mylifecell.widgets.recycleview.helper;

/**
 * Interface to notify an item ViewHolder when it has been selected or released.
 */
public interface ItemTouchHelperViewHolder {

    /**
     * Called when the {@link ItemTouchHelper} first registers an item as being moved or swiped.
     * Implementations should update the item view to indicate it's active state.
     */
    void onItemSelected();


    /**
     * Called when the {@link ItemTouchHelper} has completed the move or swipe, and the active item
     * state should be cleared.
     */
    void onItemClear(int fromPosition);
}
