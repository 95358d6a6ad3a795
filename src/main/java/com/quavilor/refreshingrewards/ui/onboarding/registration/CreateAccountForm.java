/*
 * Collects sign-up details from text boxes and a radio group into FormFields and keeps one overall
 * validity flag current. Each listener writes its input into a field, except the date-of-birth
 * one, which only rechecks, and then calls validate, which reruns every check. Validity therefore
 * reflects the latest edit anywhere on the form. The existing-card choice decides whether
 * cardNumber and regCode count toward validity, and clearErrors resets error state on all ten
 * string fields together.
 */
package com.quavilor.refreshingrewards.ui.onboarding.registration;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.widget.RadioGroup;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.ui.common.AbstractTextWatcher;
import com.quavilor.refreshingrewards.ui.common.CardNumberFormattingTextWatcher;
import com.quavilor.refreshingrewards.ui.common.Form;
import com.quavilor.refreshingrewards.ui.common.FormField;

public class CreateAccountForm extends Form {
    public final FormField<String> firstName =
            new FormField<>(new FormField.IsNotEmptyOnValidateListener());

    public final AbstractTextWatcher firstNameTextWatcher = new AbstractTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            CreateAccountForm.this.firstName.setValue(s.toString());
            CreateAccountForm.this.validate();
        }
    };

    public final FormField<String> lastName =
            new FormField<>(new FormField.IsNotEmptyOnValidateListener());

    public final AbstractTextWatcher lastNameTextWatcher = new AbstractTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            CreateAccountForm.this.lastName.setValue(s.toString());
            CreateAccountForm.this.validate();
        }
    };

    /**
     * Has no watcher of its own; the only writer in this class is emailTextWatcher, which copies
     * the email text into it.
     */
    public final FormField<String> username = new FormField<>(new FormField.IsNotEmptyOnValidateListener());

    public final FormField<String> email = new FormField<>(new FormField.IsNotEmptyOnValidateListener());

    public final AbstractTextWatcher emailTextWatcher = new AbstractTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Email and username receive the same string, so they pass or fail their not-empty
            // checks together.
            CreateAccountForm.this.email.setValue(s.toString());
            CreateAccountForm.this.username.setValue(s.toString());
            CreateAccountForm.this.validate();
        }
    };

    public final FormField<String> password =
            new FormField<>(new FormField.IsNotEmptyOnValidateListener());

    public final AbstractTextWatcher passwordTextWatcher = new AbstractTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            CreateAccountForm.this.password.setValue(s.toString());
            CreateAccountForm.this.validate();
        }
    };

    public final FormField<String> phoneNumber = new FormField<String>(new FormField.IsNotEmptyOnValidateListener()) {
        @Override
        public String filter(String value) {
            // Trims the text, then keeps digits only; for example, " (555) 123-4567 " becomes
            // "5551234567".
            return value.trim().replaceAll("[^\\d]", "");
        }
    };

    public final PhoneNumberFormattingTextWatcher phoneNumberTextWatcher = new PhoneNumberFormattingTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // The raw text is stored and checked before super reformats it; filter strips the
            // punctuation that formatting adds, so the digits stay the same.
            CreateAccountForm.this.phoneNumber.setValue(s.toString());
            CreateAccountForm.this.validate();
            super.afterTextChanged(s);
        }
    };

    public final FormField<String> dateOfBirth =
            new FormField<String>(new FormField.IsNotEmptyOnValidateListener()) {
                @Override
                public String filter(String value) {
                    // Keeps digits and hyphens only; for example, "12-ab-34" becomes "12-34", and
                    // slashes or spaces are dropped.
                    return value.trim().replaceAll("[^\\d-]", "");
                }
            };

    public final AbstractTextWatcher dateOfBirthTextWatcher = new AbstractTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Only revalidates; this watcher never writes dateOfBirth, so the field's value comes
            // from outside these listeners.
            CreateAccountForm.this.validate();
        }
    };

    public final FormField<String> postalCode =
            new FormField<>(new FormField.IsNotEmptyOnValidateListener());

    public final AbstractTextWatcher postalCodeTextWatcher = new AbstractTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            CreateAccountForm.this.postalCode.setValue(s.toString());
            CreateAccountForm.this.validate();
        }
    };

    /**
     * Starts true, so until the radio group changes, validate also requires cardNumber and
     * regCode.
     */
    public final FormField<Boolean> existingCard = new FormField<>(true);

    public final RadioGroup.OnCheckedChangeListener existingCardChangeListener =
            new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    // Any id other than the no button counts as true, including -1, which
                    // RadioGroup passes when the selection is cleared.
                    if (checkedId != R.id.onboarding_create_account_radio_existing_card_no) {
                        // The plain value and the observable value are always given the same
                        // boolean, so the two stay in step.
                        CreateAccountForm.this.existingCard.setValue(true);
                        CreateAccountForm.this.existingCard.setValueObservable(true);
                    } else {
                        CreateAccountForm.this.existingCard.setValue(false);
                        CreateAccountForm.this.existingCard.setValueObservable(false);
                    }

                    CreateAccountForm.this.validate();
                }
            };

    /**
     * Unlike most text fields here, it starts with an empty string, so its value is never null
     * before the first edit.
     */
    public final FormField<String> cardNumber = new FormField<String>("", new FormField.IsNotEmptyOnValidateListener()) {
        @Override
        public String filter(String value) {
            return value.trim().replaceAll("[^\\d]", "");
        }
    };

    public final CardNumberFormattingTextWatcher cardNumberTextWatcher = new CardNumberFormattingTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Stored before super applies card formatting; filter removes any separators, so "4111
            // 1111" becomes "41111111".
            CreateAccountForm.this.cardNumber.setValue(s.toString());
            CreateAccountForm.this.validate();
            super.afterTextChanged(s);
        }
    };

    public final FormField<String> regCode = new FormField<String>(new FormField.IsNotEmptyOnValidateListener()) {
        @Override
        public String filter(String value) {
            // Digits only after trimming; for example, "A-12 3" becomes "123".
            return value.trim().replaceAll("[^\\d]", "");
        }
    };

    public final AbstractTextWatcher regCodeTextWatcher = new AbstractTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            CreateAccountForm.this.regCode.setValue(s.toString());
            CreateAccountForm.this.validate();
        }
    };

    @Override
    protected void validate() {
        // The eight always-required fields are checked first; any single failure makes the form
        // invalid whatever the card choice is.
        if (!firstName.isValid()
                || !lastName.isValid()
                || !phoneNumber.isValid()
                || !dateOfBirth.isValid()
                || !username.isValid()
                || !password.isValid()
                || !email.isValid()
                || !postalCode.isValid()) {
            setValid(false);
        } else if (!existingCard.getValue()) {
            setValid(true);
        } else {
            // With an existing card, both extra fields must pass as well.
            setValid(cardNumber.isValid() && regCode.isValid());
        }
    }

    @Override
    public void clearErrors() {
        // Clears all ten text fields; existingCard is not touched.
        firstName.clearError();
        lastName.clearError();
        phoneNumber.clearError();
        dateOfBirth.clearError();
        username.clearError();
        password.clearError();
        email.clearError();
        postalCode.clearError();
        cardNumber.clearError();
        regCode.clearError();
    }
}
