/*
 * Builds Snackbars that all share the same color styling, and shows the app's standard error
 * messages. Every make overload creates the Snackbar and then passes it through styleSnackbar
 * before returning it. The notify overloads build a Snackbar with the default duration and show it
 * at once. Each named error helper maps its case to one string resource through notify.
 */
package com.quavilor.refreshingrewards.ui.common;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.quavilor.refreshingrewards.R;

public class SnackbarUtil {
    /**
     * A positive value is read by Snackbar as a custom duration in milliseconds, here five
     * seconds; the LENGTH_ constants are zero or negative.
     */
    private static final int DEFAULT_DURATION = 5000;

    public static Snackbar make(View parent, CharSequence text) {
        return make(parent, text, DEFAULT_DURATION);
    }

    public static Snackbar make(View parent, int resId) {
        return make(parent, resId, DEFAULT_DURATION);
    }


    public static Snackbar make(View parent, CharSequence text, int duration) {
        Snackbar snackbar = Snackbar.make(parent, text, duration);
        styleSnackbar(parent.getContext(), snackbar);
        return snackbar;
    }

    public static Snackbar make(View parent, int resId, int duration) {
        Snackbar snackbar = Snackbar.make(parent, resId, duration);
        styleSnackbar(parent.getContext(), snackbar);
        return snackbar;
    }

    /**
     * Finds the message TextView by the material snackbar_text id and colors it white, and colors
     * any action button with the bondi color. Colors are resolved from the given context, which
     * make overloads take from the parent view.
     */
    public static void styleSnackbar(Context context, Snackbar snackbar) {
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.bondi));
        textView.setTextColor(ContextCompat.getColor(context, R.color.white));
    }

    /**
     * Shows at once with the default duration; the caller gets no handle to dismiss or add an
     * action.
     */
    public static void notify(View parent, int resId) {
        SnackbarUtil.make(parent, resId).show();
    }

    public static void notify(View parent, CharSequence text) {
        SnackbarUtil.make(parent, text).show();
    }

    public static void notifyGenericError(View parent) {
        notify(parent, R.string.error_app_generic);
    }

    public static void notifyNetworkError(View parent) {
        notify(parent, R.string.error_app_network_unknown);
    }
    public static void notifyNetworkConnectivityError(View parent) {
        notify(parent, R.string.error_app_network_no_connectivity);
    }

    public static void notifyNetworkTimeOutError(View parent) {
        notify(parent, R.string.error_app_network_socket_time_out);
    }

    public static void notifyLocationServicesDisabled(View parent) {
        notify(parent, R.string.error_app_location_disabled);
    }

    public static void notifyLocationUnavailable(View parent) {
        notify(parent, R.string.error_app_location_unavailable);
    }
}
