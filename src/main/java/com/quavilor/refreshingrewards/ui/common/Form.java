package com.quavilor.refreshingrewards.ui.common;

import androidx.databinding.ObservableBoolean;

/**
 * The root class for all forms. This has data-bound properties for input validity, submittability, and changed since the prior state.
 * To use this, extend the class, and define the validate and clearErrors methods.
 * Observable fields in the subclass can be responsible for actually updating these form properties.
 *
 */
public abstract class Form {

    /**
     * Starts invalid, submittable and unchanged. Getters hand out these instances for data
     * binding, so replacing one would detach existing bindings.
     */
    protected ObservableBoolean mValid = new ObservableBoolean(false);
    protected ObservableBoolean mSubmittable = new ObservableBoolean(true);
    protected ObservableBoolean mChanged = new ObservableBoolean(false);

    /**
     * Called by the framework to actually validate the fields in your form.
     * This should be used to populate the errors for the fields.
     */
    protected abstract void validate();

    /**
     * Called by the framework to do any clean up action related to transitioning field state.
     * Any errors that need to be cleared while transitioning between states but not to be cleared by calling validate should be cleared in this method.
     */
    protected abstract void clearErrors();

    /**
     * Getter for mValid
     *
     * @return mValid, which determines if all conditions to submit your form are met.
     */
    public ObservableBoolean getValid() {
        return mValid;
    }

    /**
     * A convenience method for getter/setter pairs
     *
     * @return The mValid field's current value
     */
    public boolean isValid(){
        return mValid.get();
    }

    /**
     * Setter for mValid
     *
     * @param valid The new value for mValid
     */
    public void setValid(boolean valid) {
        // Setting the current value again does nothing, so bound observers are notified only on a
        // real change.
        if(isValid() == valid)
            return;

        mValid.set(valid);
    }

    /**
     * Getter for mSubmittable
     *
     * @return mSubmittable which is an override to the form submittability should the implementing class require it.
     */
    public ObservableBoolean getSubmittable() {
        return mSubmittable;
    }

    /**
     * A convenience method for getter/setter pairs
     *
     * @return The mSubmittable field's current value
     */
    public boolean isSubmittable(){
        return mSubmittable.get();
    }

    /**
     * Setter for mSubmittable
     *
     * @param submittable The value for mSubmittable
     */
    public void setSubmittable(boolean submittable) {
        if(isSubmittable() == submittable)
            return;

        mSubmittable.set(submittable);
    }

    /**
     * Getter for mChanged
     *
     * @return mChanged which is whether the form is cleared for buttons to be pressed
     */
    public ObservableBoolean getChanged() {
        return mChanged;
    }

    /**
     * A convenience method for getter/setter pairs
     *
     * @return The mChanged current value
     */
    public boolean isChanged(){
        return mChanged.get();
    }

    /**
     * Setter for mChanged which is whether the form is cleared for buttons to be pressed
     *
     * @param changed whether the form is cleared for buttons to be pressed
     */
    public void setChanged(boolean changed) {
        if(isChanged() == changed) return;

        mChanged.set(changed);
    }

}
