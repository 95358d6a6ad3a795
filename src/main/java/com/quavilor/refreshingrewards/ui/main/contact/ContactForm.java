package com.quavilor.refreshingrewards.ui.main.contact;

import android.text.Editable;
import android.widget.RadioGroup;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.ui.common.AbstractTextWatcher;
import com.quavilor.refreshingrewards.ui.common.Form;
import com.quavilor.refreshingrewards.ui.common.FormField;

/**
 * Holds the contact form state: two topic flags that the listener keeps mutually exclusive, and a
 * message that must not be empty. Only the message decides validity.
 */
public class ContactForm extends Form {
    /**
     * Whether the ask a question topic is selected. True until another topic is chosen.
     */
    public final FormField<Boolean> question = new FormField<>(true);

    /**
     * Whether the pay a compliment topic is selected. False until that topic is chosen.
     */
    public final FormField<Boolean> compliment = new FormField<>(false);

    /**
     * The check change listener for the Contact Type radios. Sets the question and compliment
     * fields based on the selected radio button and validates the form.
     */
    public final RadioGroup.OnCheckedChangeListener contactTypeChangeListener =
            (radioGroup, id) -> {
                // Ids other than the two radios leave both topic flags unchanged, but the form is
                // still revalidated.
                switch (id) {
                    case R.id.fragment_contact_ask_a_question_radio:
                        question.setValue(true);
                        compliment.setValue(false);
                        break;
                    case R.id.fragment_contact_pay_a_compliment_radio:
                        question.setValue(false);
                        compliment.setValue(true);
                        break;
                }

                validate();
            };

    /**
     * The contact message.
     */
    public final FormField<String> message =
            new FormField<>(new FormField.IsNotEmptyOnValidateListener());

    /**
     * The text change listener for {@link ContactForm#message}. Sets the value on text change and
     * validates.
     */
    public final AbstractTextWatcher messageTextWatcher = new AbstractTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // Every edit stores the full text and revalidates, so validity follows the text. For
            // example, clearing the field makes the form invalid.
            message.setValue(editable.toString());
            ContactForm.this.validate();
        }
    };

    @Override
    protected void validate() {
        // The topic is left out because the listener only ever sets one flag true and the other
        // false.
        setValid(message.isValid());
    }

    @Override
    protected void clearErrors() {
        message.clearError();
    }
}
