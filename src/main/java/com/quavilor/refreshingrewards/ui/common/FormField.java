package com.quavilor.refreshingrewards.ui.common;

import android.util.Patterns;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * A representation of a field in a form with a value, validity, enabledness/show-hide states, and data-bound error state.
 * The error state could be used to add errors to a field as needed.
 *
 */
public class FormField<T> {

    /**
     * The bound observable holds the raw, unfiltered input; mValue holds the filtered copy used
     * for validation. setValue does not update the observable and setValueObservable does not
     * update mValue, so callers keep them in step.
     */
    private final ObservableField<T> mValueObservable = new ObservableField<>();
    private final ObservableBoolean mEnabledObservable = new ObservableBoolean(true);
    private final ObservableField<String> mErrorObservable = new ObservableField<>();
    /**
     * Both start true, so a new field counts as valid and enabled until validate says otherwise.
     */
    private final ObservableBoolean mValidityObservable = new ObservableBoolean(true);

    private OnValidateListener<T> mOnValidateListener;
    private T mValue;

    /**
     * Create a form field with a null value and no valid method. Without a valid method the field is always valid.
     */
    public FormField() {
        // With no listener this sets validity to true.
        validate();
    }

    /**
     * Create a form field with a null value and a valid method.
     *
     * @param onValidateListener A valid method to check the field. It will be called when {@link #setValue(Object)} is called.
     */
    public FormField(OnValidateListener onValidateListener) {
        // The listener is raw-typed, so its parameter type is not checked against T.
        setOnValidateListener(onValidateListener);
        validate();
    }

    /**
     * Create a form field with an initial value and valid method. The validate method will be called when the value is set.
     *
     * @param value The initial value of the field.
     * @param onValidateListener An method used to validate the field.
     */
    public FormField(T value, OnValidateListener onValidateListener) {
        // setValue validates before the listener is set, so that pass always yields valid; the
        // validate call after setOnValidateListener gives the real result. Because filter runs
        // here, an override of filter sees subclass fields before they are initialized.
        setValue(value);
        setValueObservable(value);
        setOnValidateListener(onValidateListener);
        validate();
    }

    /**
     * Same as passing a null listener: the field is always valid.
     */
    public FormField(T value) {
        this(value, null);
    }

    /**
     * The value of the field, filtered with the {@link #filter(Object)} method.
     *
     * @return The field's {@link #mValue}
     */
    public T getValue() {
        return mValue;
    }

    /**
     * Set the field's {@link #mValue} and validate the field.
     *
     * @param value The new value of the field.
     */
    public void setValue(T value) {
        // Filtering happens before validation, so a listener never sees leading or trailing spaces
        // on a String.
        mValue = filter(value);
        validate();
    }

    /**
     * The value of the field.
     * This is used for the automatically updating two-way binding in the XML file.
     *
     * This is neither filtered nor validated.
     *
     * @return An observable version of the field's value, kept separately from {@link #mValue}.
     */
    public ObservableField<T> getValueObservable() {
        return mValueObservable;
    }

    /**
     * Set the {@link #getValueObservable}'s value.
     * Needs to call {@link #setValue} instead if you want validation.
     * If you don't want validation, feel free to use this method instead of setValue.
     *
     */
    public void setValueObservable(T value) {
        mValueObservable.set(value);
    }

    /**
     * The enabled-ness state of the field.
     * This is used for the automatically updating two-way binding in the XML file.
     *
     * This might mean that the field is not supposed to be used at the moment, e.g. the shipping information section when pick up is selected.
     * This might not mean that the field's value must not be filled by the user, e.g. the state field when the country is not set.
     * Disabled could mean "not applicable in this situation", whereas the field could (technically) still be filled by the user in that situation.
     *
     * @return An observable boolean indicating the field's enabled state.
     */
    public ObservableBoolean getEnabledObservable() {
        return mEnabledObservable;
    }

    /**
     * The field's enabledness.
     * Represents the field's {@link #mEnabledObservable} value.
     *
     * @return The enabledness of the observable
     */
    public boolean isEnabled(){
        return mEnabledObservable.get();
    }

    /**
     * Set the field's {@link #mEnabledObservable} value.
     *
     * @param enabled The observable's desired value
     */
    public void setEnabled(boolean enabled) {
        // Enabled state is independent of validity; a disabled field is still validated.
        mEnabledObservable.set(enabled);
    }

    /**
     * The data bound error field. It could be used to add errors to the field in the XML using databinding.
     * Will never be cleared automatically. It's the responsibility of the implementer to clear the error as needed.
     *
     * @return The error defined by the developer, which is bound to the UI.
     */
    public ObservableField<String> getErrorObservable() {
        return mErrorObservable;
    }

    /**
     * Represents the String value of the {@link #mErrorObservable}
     *
     * @return The string value of the error observable
     */
    public String getError(){
        return mErrorObservable.get();
    }

    /**
     * Set the {@link #mErrorObservable} value, aka the Error data-bound property.
     * To clear the error, use the {@link #clearError()} method.
     *
     * @param error The error text to set
     */
    public void setError(String error) {
        mErrorObservable.set(error);
    }

    /**
     * Clear the existing error.
     */
    public void clearError() {
        mErrorObservable.set(null);
    }

    /**
     * The validity observable. Determined by the {@link #validate()} method and the attached {@link OnValidateListener}'s {@link OnValidateListener#onValidate(Object)} method.
     *
     * @return The observable which represents the field's validity.
     */
    public ObservableBoolean getValidityObservable() {
        return mValidityObservable;
    }

    /**
     * Convenience method for checking the field's validity.
     *
     * @return the validity of the field.
     */
    public boolean isValid(){
        return mValidityObservable.get();
    }

    /**
     * Setter for the field's validity.
     * Normally, this method is called by the {@link #validate()} method.
     * It is recommended that the {@link #validate()} method handles the setting of the field's validity to be consistent with the existing value of the field.
     *
     * @param valid The validity to set
     */
    public void setValidity(boolean valid) {
        if(isValid() == valid)
            return;

        mValidityObservable.set(valid);
    }

    /**
     * The object to handle the actual validation of the field.
     * Null if there is no validation.
     *
     * @return The OnValidateListener.
     */
    public OnValidateListener getOnValidateListener() {
        return mOnValidateListener;
    }

    /**
     * Set the {@link #mOnValidateListener}.
     *
     * @param onValidateListener The listener to handle the field's validation or null to indicate this field is always valid.
     */
    public void setOnValidateListener(OnValidateListener onValidateListener) {
        mOnValidateListener = onValidateListener;
    }

    /**
     * Filters a given string. An extension of this class can override this to modify the inserted value altogether (such as prepending the value with a search category)
     *
     * @param value Raw value.
     * @return The filtered value.
     */
    public T filter(T value) {
        return ((value instanceof String) ? (T)((String)value).trim() : value);
    }

    /**
     * Validates this field according to its validate listener {@link #mOnValidateListener}.
     *
     * Sets this field's validity and nothing more.
     * If it's invalid, the error (if any) needs to be set by another party.
     * Usually, this is done when a form is submitted and all fields are validated.
     *
     * @return True upon successful validation error free, false otherwise.
     */
    public boolean validate(){
        // A null listener means always valid. getValue is the filtered value, not the observable's
        // raw input.
        setValidity(mOnValidateListener == null || mOnValidateListener.onValidate(getValue()));
        return isValid();
    }

    /**
     * A generic object to define any sort of validation needed for a specific type.
     *
     * @param <T> The type to validate.
     */
    public interface OnValidateListener<T>{

        /**
         * Called when a field needs to be validated.
         *
         * @param field The object to validate.
         * @return True if valid, false otherwise.
         */
        boolean onValidate(T field);

    }

    public static class Validation {

        public static boolean isNotEmpty(String field) {
            // Whitespace-only strings count as empty. Null is rejected here, so the other checks
            // can call methods on the value without their own null check.
            return field != null && !field.trim().isEmpty();
        }

        public static boolean isDate(String date) {
            // Whole-string match on YYYY-MM-DD with month 01 to 12 and day 01 to 31. The day is
            // not checked against the month, so a 31st of February passes.
            return isNotEmpty(date) && date.matches("[0-9]{4}-(?:0[1-9]|1[012])-(?:0[1-9]|[12][0-9]|3[01])");
        }

        public static boolean isEmail(String email) {
            return isNotEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
        }

        public static boolean isPhoneNumber(String phoneNumber) {
            // Exactly ten digits with no separators. Unlike the card and code checks, spaces are
            // not stripped, so "555 123 4567" fails.
            return isNotEmpty(phoneNumber) && phoneNumber.matches("[0-9]{10}");
        }

        public static boolean isCardNumber(String cardNumber) {
            // All whitespace is removed first, so "1234 5678 9012 3456" passes.
            return isNotEmpty(cardNumber) && cardNumber.replaceAll("\\s", "").matches("[0-9]{16}");
        }

        public static boolean isRegCode(String regCode) {
            return isNotEmpty(regCode) && regCode.replaceAll("\\s", "").matches("[0-9]{4}");
        }

        public static boolean isValidPassword(String password) {
            // More than 9 characters, so at least 10, counted before any trimming; surrounding
            // spaces count toward the length.
            return isNotEmpty(password) && password.length() > 9;
        }

    }

    /**
     * Checks that a field value is at least 10 characters long.
     */
    public static class IsPasswordOnValidateListener implements OnValidateListener<String> {
        @Override
        public boolean onValidate(String formField) {
            return Validation.isValidPassword(formField);
        }
    }

    /**
     * Checks that a field value is a 4-digit code, ignoring whitespace.
     */
    public static class IsRegCodeOnValidateListener implements OnValidateListener<String> {
        @Override
        public boolean onValidate(String formField) {
            return Validation.isRegCode(formField);
        }
    }

    /**
     * Checks that a field value is a 16-digit number, ignoring whitespace.
     */
    public static class IsCardNumberOnValidateListener implements OnValidateListener<String> {
        @Override
        public boolean onValidate(String formField) {
            return Validation.isCardNumber(formField);
        }
    }

    /**
     * Checks that a field value is 10-digit long number.
     */
    public static class IsPhoneNumberOnValidateListener implements OnValidateListener<String> {
        @Override
        public boolean onValidate(String formField) {
            return Validation.isPhoneNumber(formField);
        }
    }

    /**
     * Checks that the given string is a valid email. A valid email passes {@link Patterns#EMAIL_ADDRESS}.
     *
     * Inherits from {@link OnValidateListener} to validate an email-type EditText field.
     */
    public static class IsEmailOnValidateListener implements OnValidateListener<String> {
        @Override
        public boolean onValidate(String formField) {
            return Validation.isEmail(formField);
        }
    }

    /**
     * Checks for a YYYY-MM-DD string via Validation.isDate.
     */
    public static class IsDateOnValidateListener implements OnValidateListener<String> {
        @Override
        public boolean onValidate(String formField) {
            return Validation.isDate(formField);
        }
    }

    /**
     * Rejects null, empty and whitespace-only values.
     */
    public static class IsNotEmptyOnValidateListener implements OnValidateListener<String> {
        @Override
        public boolean onValidate(String formField) {
            return Validation.isNotEmpty(formField);
        }
    }

}
