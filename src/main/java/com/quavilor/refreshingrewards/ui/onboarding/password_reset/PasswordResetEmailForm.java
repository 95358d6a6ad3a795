/*
 * Holds the email for a password reset and keeps the form's validity in step with it. On each text
 * change the watcher stores the typed string in the email field, then recomputes validity from
 * that field's email check.
 */
package com.quavilor.refreshingrewards.ui.onboarding.password_reset;

import android.text.Editable;

import com.quavilor.refreshingrewards.ui.common.AbstractTextWatcher;
import com.quavilor.refreshingrewards.ui.common.Form;
import com.quavilor.refreshingrewards.ui.common.FormField;

public class PasswordResetEmailForm extends Form {
    public final FormField<String> email = new FormField<>(new FormField.IsEmailOnValidateListener());

    public final AbstractTextWatcher emailTextWatcher = new AbstractTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            PasswordResetEmailForm.this.email.setValue(s.toString());
            PasswordResetEmailForm.this.validate();
        }
    };

    @Override
    protected void validate() {
        // The form is valid exactly when its single email field passes.
        setValid(email.isValid());
    }

    @Override
    protected void clearErrors() {

    }
}
