/*
 * Holds two digit-only fields, a card number and a registration code, and the text watchers that
 * fill them from the UI. Each watcher copies the edited text into its field, recomputes form
 * validity, then clears that field's error so a stale message disappears while typing. The form is
 * valid only when both fields are valid.
 */
package com.quavilor.refreshingrewards.ui.main.account

import android.text.Editable
import com.quavilor.refreshingrewards.ui.common.AbstractTextWatcher
import com.quavilor.refreshingrewards.ui.common.CardNumberFormattingTextWatcher
import com.quavilor.refreshingrewards.ui.common.Form
import com.quavilor.refreshingrewards.ui.common.FormField

class LinkProfessionalDriverAccountForm : Form() {
    val cardNumber: FormField<String>
    val regCode: FormField<String>

    /**
     * Built before init assigns cardNumber, which works because the field is read only inside the
     * callback; the superclass handler runs last, after value and validity are updated.
     */
    val cardNumberTextWatcher = object : CardNumberFormattingTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            cardNumber.value = s.toString()
            validate()
            cardNumber.clearError()
            super.afterTextChanged(s)
        }
    }

    val regCodeTextWatcher = object : AbstractTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            regCode.value = s.toString()
            validate()
            regCode.clearError()
        }
    }

    init {
        cardNumber = object : FormField<String>("", FormField.IsNotEmptyOnValidateListener()) {
            override fun filter(value: String): String {
                // Trims, then drops every non-digit, so " 1234-5678 " is stored as "12345678".
                return value.trim { it <= ' ' }.replace("[^\\d]".toRegex(), "")
            }
        }
        regCode = object : FormField<String>(FormField.IsNotEmptyOnValidateListener()) {
            override fun filter(value: String): String {
                return value.trim { it <= ' ' }.replace("[^\\d]".toRegex(), "")
            }
        }
    }

    override fun validate() {
        isValid = cardNumber.isValid && regCode.isValid
    }

    public override fun clearErrors() {
        cardNumber.clearError()
        regCode.clearError()
    }
}
