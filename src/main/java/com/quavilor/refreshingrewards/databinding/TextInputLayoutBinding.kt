package com.quavilor.refreshingrewards.databinding

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.textfield.TextInputLayout
import com.quavilor.refreshingrewards.R

/**
 * Class to hold custom binding methods and property for [TextInputLayout]
 */
object TextInputLayoutBinding {
    /**
     * Method set the error icon when error text is set to [TextInputLayout] on the basis of state of error
     * @param error passed error string
     */
    @JvmStatic
    @BindingAdapter("setErrorIcon")
    fun TextInputLayout.setErrorIcon(error: String?) {
        // Tints only when a start icon is set. A null or empty error restores the hunter colour;
        // any other text switches the icon to the error_state colour.
        startIconDrawable?.let {
            if (error.isNullOrEmpty())
                DrawableCompat.setTint(
                    DrawableCompat.wrap(it),
                    ContextCompat.getColor(context, R.color.hunter)
                )
            else
                DrawableCompat.setTint(
                    DrawableCompat.wrap(it),
                    ContextCompat.getColor(context, R.color.error_state)
                )
        }
    }
}
