package com.quavilor.refreshingrewards.util;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Reports a non-null throwable to Crashlytics and writes it to the error log.
 */
public class ExceptionHandler {
    public static void handle(Throwable throwable) {
        // A null throwable is silently ignored.
        if (throwable != null) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
            Log.e("ExceptionHandler", throwable.getMessage(), throwable);
        }
    }
}
