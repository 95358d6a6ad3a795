/*
 * Form model for the email dialog. It holds one required email field, kept in sync with the input
 * by a text watcher that revalidates after every edit, so the form's valid flag follows the field.
 */
package com.quavilor.refreshingrewards.ui.main.modals;

import android.text.Editable;

import com.quavilor.refreshingrewards.ui.common.AbstractTextWatcher;
import com.quavilor.refreshingrewards.ui.common.Form;
import com.quavilor.refreshingrewards.ui.common.FormField;

public class MissingEmailForm extends Form {
    public final FormField<String> email = new FormField<>(new FormField.IsNotEmptyOnValidateListener());

    public final AbstractTextWatcher emailTextWatcher = new AbstractTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // The value is stored before validate because validate reads email.isValid.
            email.setValue(s.toString());
            validate();
        }
    };

    public MissingEmailForm() {
        super();
    }

    @Override
    protected void validate() {
        // The form is valid exactly when its single email field is.
        setValid(email.isValid());
    }

    @Override
    protected void clearErrors() {
        email.clearError();
    }
}
