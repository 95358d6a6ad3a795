/*
 * Lets an EditText's left/start and right/end compound drawables act as buttons, each with its own
 * click listener. The four compound-drawable setters record those drawables as they are set.
 * onTouchEvent then checks where a finger lifts: inside the left or right compound padding, with
 * both a drawable and a listener present, it calls the matching listener instead of passing the
 * event to the normal text handling.
 */
package com.quavilor.refreshingrewards.ui.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.annotation.Nullable;

public class ButtonEditText extends EditText {

    /**
     * Each field keeps the last non-null drawable passed to any setter for that side; a null
     * argument leaves the stored one unchanged.
     */
    Drawable mDrawableStart;
    Drawable mDrawableEnd;

    /**
     * Both listeners are needed alongside a stored drawable for a tap on that side to be claimed.
     */
    OnClickListener mOnClickListenerStart;
    OnClickListener mOnClickListenerEnd;

    public ButtonEditText(Context context) {
        super(context);
    }

    public ButtonEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        if (left != null) mDrawableStart = left;
        if (right != null) mDrawableEnd = right;
        super.setCompoundDrawables(left, top, right, bottom);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        if (left != null) mDrawableStart = left;
        if (right != null) mDrawableEnd = right;
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    @Override
    public void setCompoundDrawablesRelative(@Nullable Drawable start, @Nullable Drawable top, @Nullable Drawable end, @Nullable Drawable bottom) {
        if (start != null) mDrawableStart = start;
        if (end != null) mDrawableEnd = end;
        super.setCompoundDrawablesRelative(start, top, end, bottom);
    }

    @Override
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(@Nullable Drawable start, @Nullable Drawable top, @Nullable Drawable end, @Nullable Drawable bottom) {
        if (start != null) mDrawableStart = start;
        if (end != null) mDrawableEnd = end;
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the up action is checked, so down and move events still reach the EditText before
        // the tap is claimed.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            final int x = (int) event.getX();
            // getCompoundPaddingLeft covers the padding plus the left drawable and its gap, so any
            // x from 0 up to that width counts as a tap on it.
            if (mDrawableStart != null && mOnClickListenerStart != null && x <= getCompoundPaddingLeft()) {
                mOnClickListenerStart.onClick(this);
                // performClick also runs any regular OnClickListener and sends the accessibility
                // click event. Returning true keeps the base class from handling this up event.
                performClick();
                return true;
            } else if (mDrawableEnd != null && mOnClickListenerEnd != null && x >= getWidth() - getCompoundPaddingRight()) {
                mOnClickListenerEnd.onClick(this);
                performClick();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public OnClickListener getOnClickListenerStart() {
        return mOnClickListenerStart;
    }

    public void setOnClickListenerStart(OnClickListener onClickListenerStart) {
        mOnClickListenerStart = onClickListenerStart;
    }

    public OnClickListener getOnClickListenerEnd() {
        return mOnClickListenerEnd;
    }

    public void setOnClickListenerEnd(OnClickListener onClickListenerEnd) {
        mOnClickListenerEnd = onClickListenerEnd;
    }
}
