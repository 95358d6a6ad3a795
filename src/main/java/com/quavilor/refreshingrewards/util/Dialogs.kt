/*
 * Builds and shows Material alert dialogs styled with the app's alert dialog theme. showAlert
 * assembles every dialog. The three preset methods load their title, message and button label from
 * string resources and pass it a callback object whose handlers only dismiss the dialog. Each
 * button is added only when its label is non-empty, and a click on it goes to the optional
 * DialogCallbacks.
 */
package com.quavilor.refreshingrewards.util

import android.content.Context
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavilor.refreshingrewards.R

class Dialogs {

    fun showAlert(
        context: Context,
        title: String,
        message: String,
        positiveButtonText: String? = null,
        negativeButtonText: String? = null,
        callbacks: DialogCallbacks? = null,
        clickableOutside: Boolean = true
    ) {
        // Wrapping the caller's context in ContextThemeWrapper applies the alert dialog style no
        // matter which theme the caller uses.
        val builder = MaterialAlertDialogBuilder(ContextThemeWrapper(context, R.style.AppTheme_AlertDialog))
        builder.setTitle(title)
        builder.setMessage(message)
        // Passing false stops the back key and taps outside the dialog from closing it, so only a
        // button can close it.
        builder.setCancelable(clickableOutside)

        // A null or empty label leaves the positive button out, so positiveButtonClick can never
        // fire for that dialog.
        if (!positiveButtonText.isNullOrEmpty()) {
            // When callbacks is null the click does nothing extra, but AlertDialog still dismisses
            // itself after a button press by default.
            builder.setPositiveButton(
                positiveButtonText
            ) { dialog, _ ->
                callbacks?.positiveButtonClick(dialog!!)
            }
        }

        if (!negativeButtonText.isNullOrEmpty()) {
            builder.setNegativeButton(
                negativeButtonText
            ) { dialog, _ ->
                callbacks?.negativeButtonClick(dialog!!)
            }
        }

        // The dialog is built only after all options are set, because later builder calls would
        // not change this instance.
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Shows a one-button "something went wrong" notice; clicking the button only dismisses the
     * dialog.
     */
    fun showSomethingWentWrongDialog(context: Context) {
        val title = context.getString(R.string.sorry_something_went_wrong)
        val message = context.getString(R.string.we_were_unable_to_update_your_selection)

        showAlert(
            context = context,
            title = title,
            message = message,
            positiveButtonText = context.getString(R.string.Okay),
            callbacks = object : DialogCallbacks {
                override fun positiveButtonClick(dialog: DialogInterface) {
                    dialog.dismiss()
                }

                override fun negativeButtonClick(dialog: DialogInterface) {
                    dialog.dismiss()
                }
            }
        )
    }

    fun showLocationAddedToFavDialog(context: Context) {
        val title = context.getString(R.string.favorite_location_selected)
        val message = context.getString(R.string.this_location_will_now_be_pinned_to_the_top_of_your_dashboard)

        showAlert(
            context = context,
            title = title,
            message = message,
            positiveButtonText = context.getString(R.string.Okay),
            callbacks = object : DialogCallbacks {
                override fun positiveButtonClick(dialog: DialogInterface) {
                    dialog.dismiss()
                }

                override fun negativeButtonClick(dialog: DialogInterface) {
                    dialog.dismiss()
                }
            }
        )
    }

    /**
     * Uses its own resource for the button label instead of the shared Okay string used by the
     * other presets.
     */
    fun showSMSEnrollmentConfirmation(context: Context) {
        showAlert(
            context = context,
            title = context.getString(R.string.sms_opt_in_dialog_success_title),
            message = context.getString(R.string.sms_opt_in_dialog_success_message),
            positiveButtonText = context.getString(R.string.sms_opt_in_dialog_success_button),
            callbacks = object : DialogCallbacks {
                override fun positiveButtonClick(dialog: DialogInterface) {
                    dialog.dismiss()
                }

                override fun negativeButtonClick(dialog: DialogInterface) {
                    dialog.dismiss()
                }
            }
        )
    }

    /**
     * Both methods have empty default bodies, so an implementer can override just the button it
     * handles.
     */
    interface DialogCallbacks {
        fun positiveButtonClick(dialogInterface: DialogInterface) {}
        fun negativeButtonClick(dialogInterface: DialogInterface) {}
    }
}
