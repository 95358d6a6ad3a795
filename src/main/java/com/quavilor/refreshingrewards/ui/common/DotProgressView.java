package com.quavilor.refreshingrewards.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.quavilor.refreshingrewards.R;

/**
 * An {@link android.view.View} which draws dots laid out in a grid. It has a maximum of dots to draw, a current dot count, and colors for filled dots and empty dots.
 * Pretty simple.
 *
 * The attributes you can tweak are:
 *   app:dot_diameter - A dimension, defaults to DEFAULT_DOT_DIAMETER pixels
 *   app:dot_horizontal_spacing - A dimension, defaults to DEFAULT_DOT_HORIZONTAL_SPACING pixels
 *   app:dot_vertical_spacing - A dimension, defaults to DEFAULT_DOT_VERTICAL_SPACING pixels
 *   app:dot_progress_max - The maximum amount of dots you can display. Defaults to DEFAULT_DOT_PROGRESS_MAX
 *   app:dot_progress - How many dots are currently "filled in". Defaults to DEFAULT_DOT_PROGRESS
 *   app:dot_bg_color - The easiest way to explain this color is, this is the color of an unfilled in dot
 *   app:dot_fg_color - The easiest way to explain this color is, this is the color of a filled in dot
 */
public class DotProgressView extends View {

    /**
     * Defaults are raw pixels and do not scale with screen density.
     */
    final int DEFAULT_DOT_BG_COLOR = Color.argb(255,0,0,0); // Black
    final int DEFAULT_DOT_FG_COLOR = Color.argb(255,255,255,255); // White
    final int DEFAULT_DOT_DIAMETER = 40; // In pixels
    final int DEFAULT_DOT_HORIZONTAL_SPACING = 20; // In pixels
    final int DEFAULT_DOT_VERTICAL_SPACING = 15; // In pixels
    final int DEFAULT_DOT_PROGRESS_MAX = 10;
    final int DEFAULT_DOT_PROGRESS = 0;

    Rect bounds = new Rect();
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Set by onMeasure and read by onDraw; stays 0 until the first measure pass, so nothing is
     * drawn before then.
     */
    int mDotColumns;
    int mDotBgColor;
    int mDotFgColor;
    int mDotDiameter;
    int mDotHorizontalSpacing;
    int mDotVerticalSpacing;
    int mDotProgressMax;
    int mDotProgress;

    /**
     * Create a new DotProgressView with a specified context
     *
     * @param context
     * @param attrs
     * @param defStyle
     */
    public DotProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // A null attrs, as passed by the one-argument constructor, yields every default below.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.DotProgressView);
        try {
            mDotBgColor = obtainStyledAttributes.getInt(R.styleable.DotProgressView_dot_bg_color, DEFAULT_DOT_BG_COLOR);
            mDotFgColor = obtainStyledAttributes.getInt(R.styleable.DotProgressView_dot_fg_color, DEFAULT_DOT_FG_COLOR);
            mDotDiameter = obtainStyledAttributes.getDimensionPixelSize(R.styleable.DotProgressView_dot_diameter, DEFAULT_DOT_DIAMETER);
            mDotHorizontalSpacing = obtainStyledAttributes.getDimensionPixelSize(R.styleable.DotProgressView_dot_horizontal_spacing, DEFAULT_DOT_HORIZONTAL_SPACING);
            mDotVerticalSpacing = obtainStyledAttributes.getDimensionPixelSize(R.styleable.DotProgressView_dot_vertical_spacing, DEFAULT_DOT_VERTICAL_SPACING);
            mDotProgressMax = obtainStyledAttributes.getInt(R.styleable.DotProgressView_dot_progress_max, DEFAULT_DOT_PROGRESS_MAX);
            mDotProgress = obtainStyledAttributes.getInt(R.styleable.DotProgressView_dot_progress, DEFAULT_DOT_PROGRESS);
        } finally {
            // Recycled in finally so the pooled TypedArray is returned even if a read throws.
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Create a new DotProgressView with a specified context
     *
     * @param context
     */
    public DotProgressView(Context context) {
        this(context, null);
    }

    /**
     * Create a new DotProgressView with a specified context
     *
     * @param context
     * @param attrs
     */
    public DotProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Called to measure the view and its content to determine the measured width and the measured
     * height.
     *
     * @param widthMeasureSpec 	horizontal space requirements as imposed by the parent. The
     * requirements are encoded with View.MeasureSpec.
     *
     * @param heightMeasureSpec 	vertical space requirements as imposed by the parent. The
     * requirements are encoded with View.MeasureSpec.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call sets a default measured size, which stands when no column fits and the
        // block below is skipped.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);

        int paddingHeight = (getPaddingTop() + getPaddingBottom());
        int paddingWidth = (getPaddingLeft() + getPaddingRight());
        int sizeWithoutPadding = MeasureSpec.getSize(widthMeasureSpec) - paddingWidth;

        // Figure out how many columns can fit in the given measure spec
        mDotColumns = 0;
        // currentWidth is the width of mDotColumns + 1 dots, so a column is added only while one
        // more dot fits strictly inside. Example: 300px wide, no padding, diameter 40, spacing 20
        // gives 40, 100, 160, 220, 280 < 300, then 340 stops, so 5 columns.
        int currentWidth = mDotDiameter;
        while(currentWidth < sizeWithoutPadding) {
            mDotColumns += 1;
            currentWidth += mDotDiameter + mDotHorizontalSpacing;
        }

        // Figure out how many rows we need (skipped when not even a single column fits)
        if(mDotColumns > 0) {
            // Rows round up so a partial last row still gets space. With 5 columns and a max of
            // 10: 2 rows, height 40*2 + 15 = 95 plus padding.
            int rows = (int) Math.ceil(((double) mDotProgressMax) / mDotColumns);
            int height = paddingHeight + (rows > 0 ? mDotDiameter * rows + (rows - 1) * mDotVerticalSpacing : 0);
            // Height comes from the dot count alone; heightMeasureSpec is not consulted.
            setMeasuredDimension(width, height);
        }

    }

    /**
     * Implement this to do your drawing.
     *
     * @param canvas the canvas on which the background will be drawn
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(mDotColumns > 0) {
            float radius = mDotDiameter / 2;
            float drawAtX = getPaddingLeft() + radius;
            float drawAtY = getPaddingTop() + radius;
            int currentColumn = 1;
            for(int i = 0; i < mDotProgressMax; i++) {
                // The first mDotProgress dots take the fill color and a negative progress fills
                // none. With 5 columns and progress 3, the first three dots of the top row are
                // filled.
                int color = i < mDotProgress ? mDotFgColor : mDotBgColor;
                paint.setColor(color);
                canvas.drawCircle(drawAtX, drawAtY, radius, paint);

                // After the last column, wrap back to the left edge and move down one row.
                if(currentColumn < mDotColumns) {
                    currentColumn += 1;
                    drawAtX += mDotDiameter + mDotHorizontalSpacing;
                } else {
                    currentColumn = 1;
                    drawAtX = getPaddingLeft() + radius;
                    drawAtY += mDotDiameter + mDotVerticalSpacing;
                }
            }
        }

    }

    // Framework Getters & Setters //
    // =========================== //

    /**
     * Getter for mDotBgColor
     *
     * @return mDotBgColor, defaults to DEFAULT_DOT_BG_COLOR
     */
    public int getDotBgColor() {
        return mDotBgColor;
    }

    /**
     * Setter for mDotBgColor
     *
     * @param dotBgColor
     */
    public void setDotBgColor(int dotBgColor) {
        mDotBgColor = dotBgColor;
        // A color change only affects drawing, so the view is invalidated without a new layout.
        // postInvalidate also works off the UI thread.
        setDrawingCacheEnabled(false);
        this.postInvalidate();
    }

    /**
     * Getter for mDotFgColor
     *
     * @return mDotFgColor, defaults to DEFAULT_DOT_FG_COLOR
     */
    public int getDotFgColor() {
        return mDotFgColor;
    }

    /**
     * Setter for mDotFgColor
     *
     * @param dotFgColor
     */
    public void setDotFgColor(int dotFgColor) {
        mDotFgColor = dotFgColor;
        setDrawingCacheEnabled(false);
        this.postInvalidate();
    }

    /**
     * Getter for mDotDiameter
     *
     * @return mDotDiameter, defaults to DEFAULT_DOT_DIAMETER
     */
    public int getDotDiameter() {
        return mDotDiameter;
    }

    /**
     * Setter for mDotDiameter
     *
     * @param dotDiameter The new size in pixels
     */
    public void setDotDiameter(int dotDiameter) {
        mDotDiameter = dotDiameter;
        setDrawingCacheEnabled(false);
        // Diameter changes the column count and height, so layout is requested as well as a
        // redraw.
        this.postInvalidate();
        this.requestLayout();
    }


    /**
     * Getter for mDotProgressMax
     *
     * @return mDotProgressMax, defaults to DEFAULT_DOT_PROGRESS_MAX
     */
    public int getDotProgressMax() {
        return mDotProgressMax;
    }

    /**
     * Setter for mDotProgressMax
     *
     * @param dotProgressMax The new dot progress max
     */
    public void setDotProgressMax(int dotProgressMax) {
        // Lowering the max caps progress too: max 10 to 4 with progress 7 leaves progress 4.
        // Layout then reruns for the new row count.
        mDotProgressMax = dotProgressMax;
        // Ensure our progress value is not larger than our new max
        mDotProgress = mDotProgress > mDotProgressMax ? mDotProgressMax : mDotProgress;
        setDrawingCacheEnabled(false);
        this.postInvalidate();
        this.requestLayout();
    }

    /**
     * Getter for mDotProgress
     *
     * @return mDotProgress, defaults to DEFAULT_DOT_PROGRESS
     */
    public int getDotProgress() {
        return mDotProgress;
    }

    /**
     * Setter for mDotProgress, capped at mDotProgressMax
     *
     * @param dotProgress The new dot progress
     */
    public void setDotProgress(int dotProgress) {
        // Only the upper bound is enforced. Progress does not change size, so no layout is
        // requested.
        mDotProgress = dotProgress > mDotProgressMax ? mDotProgressMax : dotProgress;
        setDrawingCacheEnabled(false);
        this.postInvalidate();
    }

}
