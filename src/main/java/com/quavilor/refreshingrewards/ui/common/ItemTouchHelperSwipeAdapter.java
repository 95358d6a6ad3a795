package com.quavilor.refreshingrewards.ui.common;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter to be used with ItemTouchHelperSwipeCallback.
 * With this callback in the item touch helper, the {@link androidx.recyclerview.widget.RecyclerView}'s adapter will be able to manage the swiping of its children.
 */
public interface ItemTouchHelperSwipeAdapter {
    /**
     * Receives each completed swipe; with ItemTouchHelperSwipeCallback the direction is always
     * START.
     */
    void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction);
}
