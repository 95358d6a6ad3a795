/*
 * Holds the editable account details as FormField values and supplies a text watcher per field
 * that copies each edit into its field and re-runs validation. A view binds each watcher to its
 * input, after which typing keeps the form's values current. When shouldSetUsernameAsEmail is
 * true, edits to email are also copied into username. validate always marks the form valid and
 * clears every field's error, so no input here makes the form invalid.
 */
package com.quavilor.refreshingrewards.ui.main.account;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;

import com.quavilor.refreshingrewards.ui.common.AbstractTextWatcher;
import com.quavilor.refreshingrewards.ui.common.Form;
import com.quavilor.refreshingrewards.ui.common.FormField;

public class EditAccountForm extends Form {

    //region Properties
    public EditAccountForm() {
    }

    /**
     * Read on every email edit, so switching it takes effect from the next keystroke without
     * rebinding any watcher.
     */
    public boolean shouldSetUsernameAsEmail = false;

    public final FormField<String> firstName = new FormField<>(new FormField.IsNotEmptyOnValidateListener());
    public final AbstractTextWatcher firstNameTextWatcher = new AbstractTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            firstName.setValue(s.toString());
            validate();
        }
    };

    public final FormField<String> lastName = new FormField<>(new FormField.IsNotEmptyOnValidateListener());
    public final AbstractTextWatcher lastNameTextWatcher = new AbstractTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            lastName.setValue(s.toString());
            validate();
        }
    };

    public final FormField<String> email = new FormField<>(new FormField.IsNotEmptyOnValidateListener());
    public final AbstractTextWatcher emailTextWatcher = new AbstractTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            String newValue = s.toString();

            // Username is written before email, so both hold the same text by the time validate
            // runs.
            if (shouldSetUsernameAsEmail) {
                username.setValue(newValue);
            }

            email.setValue(newValue);

            validate();
        }
    };

    public final FormField<String> username = new FormField<>(new FormField.IsNotEmptyOnValidateListener());
    public final AbstractTextWatcher usernameTextWatcher = new AbstractTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            username.setValue(s.toString());
            validate();
        }
    };

    /**
     * Built without the not-empty listener that the other text fields use.
     */
    public final FormField<String> password = new FormField<>();
    public final AbstractTextWatcher passwordTextWatcher = new AbstractTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            password.setValue(s.toString());
            validate();
        }
    };

    public final FormField<String> phone = new FormField<String>(new FormField.IsNotEmptyOnValidateListener()) {
        @Override
        public String filter(String input) {
            if (input != null) {
                // For example, " (555) 123-4567 " returns "5551234567"; null input returns null
                // rather than an empty string.
                return input.trim().replaceAll("[^\\d]", ""); // replace all non-digits
            }
            return null;
        }
    };

    public final PhoneNumberFormattingTextWatcher phoneTextWatcher = new PhoneNumberFormattingTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // setValue receives the text as it stands before super.afterTextChanged reformats the
            // Editable with phone-number punctuation.
            phone.setValue(s.toString());
            validate();
            super.afterTextChanged(s);
        }
    };

    public final FormField<String> dateOfBirth = new FormField<String>(new FormField.IsNotEmptyOnValidateListener()) {
        @Override
        public String filter(String input) {
            if (input != null) {
                // Keeps digits and dashes only: "1990-01-15" stays as is, while "01/15/1990"
                // becomes "01151990".
                return input.trim().replaceAll("[^\\d-]", ""); // remove all except digits and dash
            }
            return null;
        }
    };

    public final AbstractTextWatcher dateOfBirthTextWatcher = new AbstractTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Unlike the other watchers, this one does not copy the text into dateOfBirth; it only
            // re-runs validate.
            validate();
        }
    };

    public final FormField<String> postalCode = new FormField<>(new FormField.IsNotEmptyOnValidateListener());
    public final AbstractTextWatcher postalCodeTextWatcher = new AbstractTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            postalCode.setValue(s.toString());
            validate();
        }
    };
    //endregion

    //region Validation
    @Override
    protected void validate() {
        setValid(true);

        clearErrors();
    }

    @Override
    protected void clearErrors() {
        firstName.clearError();
        lastName.clearError();
        email.clearError();
        username.clearError();
        password.clearError();
        phone.clearError();
        dateOfBirth.clearError();
        postalCode.clearError();
    }

    //endregion
}
