/*
 * Base activity that opens ViewAnalyticsActivity when the device is shaken, wraps its context with
 * ViewPump, and drops focus and hides the keyboard when a touch ends outside the focused EditText.
 * The shake detector is built in onCreate and listens only between onResume and onPause. Each
 * subclass must supply getSnackbarView.
 */
package com.quavilor.refreshingrewards.ui.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.seismic.ShakeDetector;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public abstract class AbstractBaseActivity extends AppCompatActivity implements ShakeDetector.Listener {

    /**
     * Uses the runtime subclass's simple name, so each concrete activity gets its own tag.
     */
    protected final String TAG = this.getClass().getSimpleName();

    private ShakeDetector mShakeDetector;

    @Override public void hearShake() {
        Intent viewAnalyticsIntent = new Intent(this, ViewAnalyticsActivity.class);
        startActivity(viewAnalyticsIntent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onResume, which calls start on this detector.
        mShakeDetector = new ShakeDetector(this);
    }

    @Override protected void onResume() {
        super.onResume();
        // Sensor listening happens only while the activity is in the foreground.
        mShakeDetector.start((SensorManager) getSystemService(SENSOR_SERVICE));
    }

    @Override protected void onPause() {
        super.onPause();
        mShakeDetector.stop();
    }

    public abstract View getSnackbarView();

    @Override protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so that view inflation passes through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        final int x = (int) ev.getX();
        final int y = (int) ev.getY();

        final View touchedView = getCurrentFocus();
        if (touchedView instanceof EditText) {
            // Only the ACTION_UP of a gesture counts. For a field at screen (40, 200) sized
            // 300x50, an up at (10, 10) falls outside its bounds.
            if (ev.getAction() == MotionEvent.ACTION_UP && !getViewBounds(touchedView).contains(x, y)) {

                // Clear the focus on the edit text.
                touchedView.clearFocus();

                // Hide the mobile keyboard.
                KeyboardUtil.hideKeyboard(AbstractBaseActivity.this, touchedView);
            }
        }

        // The event is always passed on, so the touched view still receives it after focus is
        // cleared.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Builds screen-space bounds from the view's on-screen origin and size. For example, a view at
     * (40, 200) sized 300x50 gives the rectangle (40, 200, 340, 250).
     */
    protected Rect getViewBounds(View v) {
        Rect rect = new Rect();
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        rect.left = location[0];
        rect.top = location[1];
        rect.right = location[0] + v.getWidth();
        rect.bottom = location[1] + v.getHeight();
        return rect;
    }
}
