/*
 * Draws a circular progress arc behind the children of a RelativeLayout: a full-length background
 * track, and a foreground arc whose sweep is proportional to progress. The constructor reads
 * styling from XML attributes and falls back to the DEFAULT_ values. Each setter stores its value
 * and schedules a redraw. Progress changes go through setArcProgress, which either sets the value
 * directly or runs a ValueAnimator that feeds interpolated values back through the same method
 * frame by frame. onSizeChanged and setArcThickness size the square bounds from the smaller view
 * dimension, and onDraw reuses one Paint for both arcs.
 */
package com.quavilor.refreshingrewards.ui.common;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.quavilor.refreshingrewards.R;

public class ArcProgressLayout extends RelativeLayout {

    final float DEFAULT_ARC_THICKNESS = 13;
    final int DEFAULT_ARC_CAP = 1;
    final int DEFAULT_ARC_BG_COLOR = Color.argb(75, 226, 226, 226);
    final int DEFAULT_ARC_FG_COLOR = Color.argb(255, 255, 255, 255);
    final int DEFAULT_ARC_SHADOW_COLOR = Color.argb(35, 0, 0, 0);
    final float DEFAULT_ARC_SHADOW_BLUR = 8;
    final float DEFAULT_ARC_SHADOW_DISTANCE_X = 0;
    final float DEFAULT_ARC_SHADOW_DISTANCE_Y = 8;
    /**
     * Canvas angles run clockwise from the 3 o'clock direction. Starting at 120 and sweeping 300
     * therefore ends at 60, leaving a 60-degree gap centred at the bottom.
     */
    final float DEFAULT_ARC_START_ANGLE = 120;
    final float DEFAULT_ARC_SWEEP_ANGLE = 300;
    final float DEFAULT_ARC_PROGRESS_MAX = 100;
    final float DEFAULT_ARC_PROGRESS = 0;
    final boolean DEFAULT_ARC_ANIMATE = true;
    final int DEFAULT_ARC_ANIMATION_DURATION = 1000;

    /**
     * Order matters because the arcCap attribute value is used directly as the index: 0 is BUTT, 1
     * is ROUND and 2 is SQUARE, so DEFAULT_ARC_CAP of 1 gives ROUND.
     */
    Paint.Cap[] arcCaps = new Paint.Cap[] {
        Paint.Cap.BUTT, Paint.Cap.ROUND, Paint.Cap.SQUARE
    };

    /**
     * Drawing rectangle shared by both arcs and kept square by onSizeChanged and setArcThickness.
     * It is all zeros until the first size change.
     */
    RectF bounds = new RectF();
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    float mArcThickness;
    Paint.Cap mArcCap;
    int mArcBgColor;
    int mArcFgColor;
    int mArcShadowColor;
    float mArcShadowBlur;
    float mArcShadowDistanceX;
    float mArcShadowDistanceY;
    float mArcStartAngle;
    float mArcSweepAngle;
    float mArcProgressMax;
    float mArcProgress;
    int mArcAnimationDuration;
    boolean mArcAnimate;

    /**
     * Holds the running progress animation, if there is one, so that a new progress change can
     * cancel it before starting another.
     */
    ValueAnimator animator;
    TimeInterpolator mInterpolator = new DecelerateInterpolator();

    public ArcProgressLayout(Context context) {
        this(context, null);
    }

    public ArcProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw by default, and without this call the arcs would never be drawn.
        setWillNotDraw(false);
        // A software layer lets the paint's shadow layer apply to the stroked arcs, which hardware
        // acceleration does not support on every platform level.
        setLayerType(LAYER_TYPE_SOFTWARE, paint);

        // With null attrs, as from the one- and two-argument constructors used in code, each
        // lookup below falls back to its DEFAULT_ value unless the theme supplies one.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ArcProgressLayout);
        try {
            mArcThickness = array.getFloat(R.styleable.ArcProgressLayout_arcThickness, DEFAULT_ARC_THICKNESS);
            mArcCap = arcCaps[array.getInt(R.styleable.ArcProgressLayout_arcCap, DEFAULT_ARC_CAP)];
            mArcBgColor = array.getColor(R.styleable.ArcProgressLayout_arcBgColor, DEFAULT_ARC_BG_COLOR);
            mArcFgColor = array.getColor(R.styleable.ArcProgressLayout_arcFgColor, DEFAULT_ARC_FG_COLOR);
            mArcShadowColor = array.getColor(R.styleable.ArcProgressLayout_arcShadowColor, DEFAULT_ARC_SHADOW_COLOR);
            mArcShadowBlur = array.getFloat(R.styleable.ArcProgressLayout_arcShadowBlur, DEFAULT_ARC_SHADOW_BLUR);
            mArcShadowDistanceX = array.getFloat(R.styleable.ArcProgressLayout_arcShadowDistanceX, DEFAULT_ARC_SHADOW_DISTANCE_X);
            mArcShadowDistanceY = array.getFloat(R.styleable.ArcProgressLayout_arcShadowDistanceY, DEFAULT_ARC_SHADOW_DISTANCE_Y);
            mArcStartAngle = array.getFloat(R.styleable.ArcProgressLayout_arcStartAngle, DEFAULT_ARC_START_ANGLE);
            mArcSweepAngle = array.getFloat(R.styleable.ArcProgressLayout_arcSweepAngle, DEFAULT_ARC_SWEEP_ANGLE);
            mArcProgressMax = array.getFloat(R.styleable.ArcProgressLayout_arcProgressMax, DEFAULT_ARC_PROGRESS_MAX);
            mArcProgress = array.getFloat(R.styleable.ArcProgressLayout_arcProgress, DEFAULT_ARC_PROGRESS);
            mArcAnimate = array.getBoolean(R.styleable.ArcProgressLayout_arcAnimate, DEFAULT_ARC_ANIMATE);
            mArcAnimationDuration = array.getInt(R.styleable.ArcProgressLayout_arcAnimationDuration, DEFAULT_ARC_ANIMATION_DURATION);
        } finally {
            // Recycling in finally returns the TypedArray even if a lookup throws.
            array.recycle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The stroke is centred on the path, so the bounds are inset by half the thickness. For
        // example, thickness 13 on a 200x300 view gives (6.5, 6.5, 193.5, 193.5). Bounds are also
        // recomputed in setArcThickness, so a later thickness change applies the new inset.
        int size = Math.min(w, h);
        bounds.set(mArcThickness / 2f, mArcThickness / 2f, size - mArcThickness / 2f, size - mArcThickness / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The foreground covers progress as a share of the sweep. For example, progress 25 of max
        // 100 with sweep 300 gives 75 degrees, drawn from the same start angle as the track.
        float arcProgressAngle = (mArcProgress / mArcProgressMax * mArcSweepAngle);

        // Background arc
        paint.setColor(mArcBgColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(mArcThickness);
        paint.setStrokeCap(mArcCap);
        // A zero radius removes the shadow layer that the previous frame's foreground arc left on
        // the shared paint, so the track is drawn without a shadow.
        paint.setShadowLayer(0, 0, 0, mArcShadowColor);
        // Passing useCenter as false draws only the stroked curve, not a wedge back to the centre.
        canvas.drawArc(bounds, mArcStartAngle, mArcSweepAngle, false, paint);

        // Foreground arc
        paint.setColor(mArcFgColor);
        // Only the foreground arc casts the shadow. Style, stroke width and cap carry over from
        // the track settings above.
        paint.setShadowLayer(mArcShadowBlur, mArcShadowDistanceX, mArcShadowDistanceY, mArcShadowColor);
        canvas.drawArc(bounds, mArcStartAngle, arcProgressAngle, false, paint);
    }

    public float getArcThickness() {
        return mArcThickness;
    }

    /**
     * Uses the current width and height. Before the first layout both are 0, so thickness 13 gives
     * bounds (6.5, 6.5, -6.5, -6.5) until onSizeChanged runs.
     */
    public void setArcThickness(float arcThickness) {
        mArcThickness = arcThickness;
        int size = Math.min(getWidth(), getHeight());
        bounds.set(mArcThickness / 2f, mArcThickness / 2f, size - mArcThickness / 2f, size - mArcThickness / 2f);
        // postInvalidate, unlike invalidate, can be called from a non-UI thread, so the setters
        // here can be too.
        postInvalidate();
    }

    public Paint.Cap getArcCap() {
        return mArcCap;
    }

    public void setArcCap(Paint.Cap arcCap) {
        mArcCap = arcCap;
        postInvalidate();
    }

    public int getArcBgColor() {
        return mArcBgColor;
    }

    public void setArcBgColor(int arcBgColor) {
        mArcBgColor = arcBgColor;
        postInvalidate();
    }

    public int getArcFgColor() {
        return mArcFgColor;
    }

    public void setArcFgColor(int arcFgColor) {
        mArcFgColor = arcFgColor;
        postInvalidate();
    }

    public int getArcShadowColor() {
        return mArcShadowColor;
    }

    public void setArcShadowColor(int arcShadowColor) {
        mArcShadowColor = arcShadowColor;
        postInvalidate();
    }

    public float getArcShadowBlur() {
        return mArcShadowBlur;
    }

    public void setArcShadowBlur(float arcShadowBlur) {
        mArcShadowBlur = arcShadowBlur;
        postInvalidate();
    }

    public float getArcShadowDistanceX() {
        return mArcShadowDistanceX;
    }

    public void setArcShadowDistanceX(float arcShadowDistanceX) {
        mArcShadowDistanceX = arcShadowDistanceX;
        postInvalidate();
    }

    public float getArcShadowDistanceY() {
        return mArcShadowDistanceY;
    }

    public void setArcShadowDistanceY(float arcShadowDistanceY) {
        mArcShadowDistanceY = arcShadowDistanceY;
        postInvalidate();
    }

    public float getArcStartAngle() {
        return mArcStartAngle;
    }

    public void setArcStartAngle(float arcStartAngle) {
        mArcStartAngle = arcStartAngle;
        postInvalidate();
    }

    public float getArcSweepAngle() {
        return mArcSweepAngle;
    }

    public void setArcSweepAngle(float arcSweepAngle) {
        mArcSweepAngle = arcSweepAngle;
        postInvalidate();
    }

    public float getArcProgressMax() {
        return mArcProgressMax;
    }

    /**
     * Lowers the current progress to the new max at once and without animation; for example,
     * progress 80 with a new max of 50 becomes 50. Raising the max keeps the progress value, so
     * the drawn share shrinks.
     */
    public void setArcProgressMax(float arcProgressMax) {
        mArcProgressMax = arcProgressMax;
        mArcProgress = mArcProgress > arcProgressMax ? arcProgressMax : mArcProgress;
        postInvalidate();
    }

    public float getArcProgress() {
        return mArcProgress;
    }

    public void setArcProgress(float arcProgress) {
        // Clamps the value to the max, then lets mArcAnimate decide between animating and jumping.
        setArcProgress(arcProgress = Math.min(arcProgress, mArcProgressMax), mArcAnimate);
    }

    /**
     * Also serves as the per-frame path of the animator below. Frames call it with animate false
     * so that each one sets progress directly.
     */
    protected void setArcProgress(float arcProgress, boolean animate) {
        // An unchanged value returns early, which skips the redraw and leaves any running
        // animation alone.
        if (arcProgress == mArcProgress) {
            return;
        }

        final float toProgress = Math.min(arcProgress, mArcProgressMax);
        if (animate) {
            if (animator != null) {
                // Cancelling leaves mArcProgress at the last animated frame, so the new animation
                // continues from there instead of jumping.
                animator.cancel();
            }
            animator = ValueAnimator.ofFloat(mArcProgress, toProgress);
            // Duration and interpolator are read here, so changing them later affects only
            // animations started afterwards.
            animator.setDuration(mArcAnimationDuration);
            animator.setInterpolator(mInterpolator);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    float value = (float) animator.getAnimatedValue();
                    // With animate false, this call sets mArcProgress and redraws without starting
                    // another animator.
                    setArcProgress(value, false);
                }
            });

            if (!animator.isStarted()) {
                animator.start();
            }
        } else {
            mArcProgress = toProgress;
        }

        postInvalidate();
    }

    public boolean getArcAnimate() {
        return mArcAnimate;
    }

    public void setArcAnimate(boolean arcAnimate) {
        // Only setArcProgress(float) reads this flag; the protected overload takes its own.
        mArcAnimate = arcAnimate;
    }

    public int getArcAnimationDuration() {
        return mArcAnimationDuration;
    }

    public void setArcAnimationDuration(int arcAnimationDuration) {
        mArcAnimationDuration = arcAnimationDuration;
    }

    public TimeInterpolator getInterpolator() {
        return mInterpolator;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.mInterpolator = interpolator;
    }

}
