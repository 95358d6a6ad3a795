/*
 * Scales and fades ViewPager pages according to their distance from the centered position, so
 * neighboring pages appear smaller and dimmer.
 */
package com.quavilor.refreshingrewards.ui.common;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomInOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View view, float position) {
        // Pages more than one page width away are held at the minimum scale and alpha.
        if (position < -1 || position > 1) {
            view.setAlpha(MIN_ALPHA);
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        }
        else {
            // Interpolates linearly by distance: position 0 gives scale 1 and alpha 1; ±0.5 gives
            // scale 0.925 and alpha 0.75. At ±1 the values are 0.85 and 0.5, which match the
            // off-screen branch, so there is no jump between the two branches.
            float alpha = Math.abs(position);
            float scale = 1 - (1 - MIN_SCALE) * alpha;
            alpha = 1 - (1 - MIN_ALPHA) * alpha;
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setAlpha(alpha);
        }
    }
}
