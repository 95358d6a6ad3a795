/*
 * Tracks a new password and its confirmation from two text boxes. Each watcher stores its box's
 * text in the matching field and then reruns validate over both fields, so an edit in either box
 * can change the form's validity.
 */
package com.quavilor.refreshingrewards.ui.onboarding.password_reset;

import android.text.Editable;

import com.quavilor.refreshingrewards.ui.common.AbstractTextWatcher;
import com.quavilor.refreshingrewards.ui.common.Form;
import com.quavilor.refreshingrewards.ui.common.FormField;

/**
 * Form for choosing a new password. It is valid only when the password and the confirmation each
 * pass the password check and are the same.
 */
public class PasswordResetSetNewForm extends Form {
    public final FormField<String> password =
            new FormField<>(new FormField.IsPasswordOnValidateListener());

    public final AbstractTextWatcher passwordWatcher = new AbstractTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            PasswordResetSetNewForm.this.password.setValue(s.toString());
            PasswordResetSetNewForm.this.validate();
        }
    };

    public final FormField<String> passwordConfirm =
            new FormField<>(new FormField.IsPasswordOnValidateListener());

    public final AbstractTextWatcher passwordConfirmWatcher = new AbstractTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            PasswordResetSetNewForm.this.passwordConfirm.setValue(s.toString());
            PasswordResetSetNewForm.this.validate();
        }
    };

    @Override
    protected void validate() {
        // equals is reached only when both fields pass, because && short-circuits. For example,
        // "Secret1" and "Secret2" leave the form invalid even if each passes its check, because
        // the strings differ.
        setValid(password.isValid() && passwordConfirm.isValid() && password.getValue().equals(passwordConfirm.getValue()));
    }

    @Override
    protected void clearErrors() {

    }
}
