package com.quavilor.refreshingrewards.ui.common;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {

    /**
     * Hides the soft keyboard shown for the view's window. A null context falls back to the
     * view's own.
     */
    public static void hideKeyboard(Context context, View view) {
        final Context c = context != null ? context : view.getContext();
        final InputMethodManager imm = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
