package com.quavilor.refreshingrewards.ui.common;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An {@link ItemTouchHelper} callback to implement swipe to delete.
 */
public class ItemTouchHelperSwipeCallback extends ItemTouchHelper.Callback {

    /**
     * Must be non-null before the first swipe, since onSwiped calls it without a check.
     */
    ItemTouchHelperSwipeAdapter mAdapter;

    public ItemTouchHelperSwipeCallback(ItemTouchHelperSwipeAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * Here, you return the possible swipes and drags as scroll directions. Only swiping towards
     * START is allowed, dragging is not.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder) {
        // No drag directions and only START for swipe. START is left in left-to-right layouts and
        // right in right-to-left ones.
        return makeMovementFlags(0, ItemTouchHelper.START);
    }

    /**
     * Method is called when moving view from its current position to the destination position.
     * Moving is not supported, so this always returns false.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    /**
     * This method is called when an entry in the list is swiped. The swiped view holder and the
     * swipe direction are passed on to the adapter so it can update its data source.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The row is left swiped out of view; the adapter must update its data and notify
        // RecyclerView to remove or restore it.
        mAdapter.onItemSwiped(viewHolder, direction);
    }

    /**
     * Returns whether ItemTouchHelper should start a swipe operation if a pointer is swiped over the
     * View. By default, it returns true.
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    /**
     * Returns whether ItemTouchHelper should start a drag and drop operation if an item is long-pressed.
     * By default, it returns true.
     *
     * Can be overridden to return false. Instead, use startDrag(ViewHolder) to manually initiate a drag.
     * @return true if ItemTouchHelper should start dragging an item when it is long-pressed, false otherwise.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        // Disabled to match the zero drag flags and onMove returning false.
        return false;
    }

}
