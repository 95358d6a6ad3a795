package com.quavilor.refreshingrewards.ui.common;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import androidx.annotation.Nullable;

/**
 * A modified LinearLayout that contains an adapter to be connected to the views.
 */
public class LinearLayoutAdapterView extends LinearLayout {

    public LinearLayoutAdapterView(Context context) {
        super(context);
    }

    public LinearLayoutAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutAdapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This is called when the view is detached from a window.  At this point it
     * no longer has a surface for drawing.
     *
     * @see #onAttachedToWindow()
     */
    @Override
    protected void onDetachedFromWindow() {
        // Unregistering here stops the adapter from holding on to this view after it leaves the
        // window.
        super.onDetachedFromWindow();

        // Unregister observer, as there is no longer a window to connect to
        if(mAdapter != null && mDataSetObserver != null)
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        mDataSetObserver = null;
    }

    /**
     * Observes the adapter again after a detach, and rebuilds the rows for changes made meanwhile.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(mAdapter != null && mDataSetObserver == null)
            setAdapter(mAdapter);
    }

    ListAdapter mAdapter;
    DataSetObserver mDataSetObserver;

    /**
     * Getter for the {@link #mAdapter} reference
     *
     * @return The adapter to get the rows for this view
     */
    @Nullable
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Set the {@link #mAdapter} reference and refresh the rows
     *
     * @param adapter The adapter to get rows from
     */
    public void setAdapter(@Nullable ListAdapter adapter) {
        // Remove any existing observers in the adapter
        if(mAdapter != null && mDataSetObserver != null)
            mAdapter.unregisterDataSetObserver(mDataSetObserver);

        // Set and observe
        mAdapter = adapter;
        if(mAdapter != null) {
            // A new observer per adapter; any change rebuilds all rows.
            mDataSetObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    refreshList();
                }
            };

            mAdapter.registerDataSetObserver(mDataSetObserver);
        }

        // Runs even for a null adapter so rows from a previous adapter are removed.
        refreshList();
    }

    OnItemClickListener mOnItemClickListener;

    /**
     * Getter for the {@link #mOnItemClickListener}
     *
     * @return The listener notified when an item gets clicked
     */
    @Nullable
    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * Set a listener for when an item gets clicked
     *
     * @param onItemClickListener The listener to notify
     */
    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Performs a click on the given child, notifying the OnItemClickListener if one is set.
     *
     * @param view The view that got clicked
     * @param position The row number
     * @return true if the view is clickable
     */
    public boolean performItemClick(View view, int position) {
        boolean handled = false;
        // Rows built by refreshList always have a click listener, which makes them clickable, so
        // this path runs for them.
        if (view != null && view.isClickable()) {
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED);
            playSoundEffect(SoundEffectConstants.CLICK);

            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(this, view, position);
            }
            // Counts as handled whenever the view is clickable, even with no listener set.
            handled = true;
        }

        return handled;
    }

    /**
     * Interface definition for a callback to be invoked when an item in this
     * LinearLayout has been clicked.
     */
    public interface OnItemClickListener {
        /**
         * Callback method to be invoked when an item in this view has
         * been clicked.
         *
         * @param parent The Parent LinearLayoutAdapterView where the click
         *        happened
         * @param view The view within the LinearLayoutAdapterView that was clicked (this
         *        will be a view provided by the adapter)
         * @param position The position of the view in the adapter.
         */
        void onItemClick(LinearLayoutAdapterView parent, View view, int position);
    }

    /**
     * Updates the rows in the LinearLayout
     */
    public void refreshList() {
        // Remove old views
        removeAllViews();

        // Add adapter rows
        if(mAdapter != null) {
            int count = mAdapter.getCount();
            for(int i = 0; i < count; i++) {
                // Position is fixed when the row is built. It stays correct because any data
                // change rebuilds every row.
                final int position = i;
                // convertView is always null, so every row is inflated afresh with no recycling,
                // which suits short lists.
                View view = mAdapter.getView(i, null, this);
                // A null row is skipped, so child indices can differ from adapter positions;
                // clicks report the adapter position.
                if(view != null) {
                    // Click listener
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            performItemClick(v, position);
                        }
                    });

                    addView(view);
                }
            }
        }

        invalidate();
    }

}
