/*
 * Resolves drawable resources from their names at run time and loads them, with an optional
 * fallback resource id.
 */
package com.quavilor.refreshingrewards.ui.common;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class DrawableUtil {
    public static Drawable getDrawableByName(Context context, String drawableName) {
        return getDrawableByName(context, drawableName, 0);
    }

    public static Drawable getDrawableByName(Context context, String drawableName, int defaultDrawableId) {
        int drawableIdByName = getDrawableIdByName(context, drawableName);
        // getIdentifier returns 0 for an unknown name, so only a positive id is loaded; otherwise
        // a nonzero default is used, else null.
        if (drawableIdByName > 0) {
            return ContextCompat.getDrawable(context, drawableIdByName);
        } else if (defaultDrawableId != 0) {
            return ContextCompat.getDrawable(context, defaultDrawableId);
        }
        return null;
    }

    public static int getDrawableIdByName(Context context, String drawableName) {
        return context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
    }
}
