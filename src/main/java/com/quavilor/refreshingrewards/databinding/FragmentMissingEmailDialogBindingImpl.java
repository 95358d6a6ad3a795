/*
 * Keeps the views of a missing-email dialog layout in step with a MissingEmailForm and with a
 * MissingEmailDialogFragment that supplies the click handlers. Setters and callbacks from the
 * form's observables only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object's lock and updates only the views whose masks
 * match. The email input follows form.email's value, its error text and form.emailTextWatcher, and
 * the skip control forwards clicks to the fragment. The submit button is enabled and clickable
 * only while form.valid and form.submittable are both true.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavilor.refreshingrewards.R;

/**
 * Each bit of mDirtyFlags names one input whose change must reach the views; the flag mapping at
 * the end of the class lists them.
 */
public class FragmentMissingEmailDialogBindingImpl extends FragmentMissingEmailDialogBinding {

    /**
     * No included layouts, so mapBindings only has to place plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no bound expressions. They take slots 5 to 8 of the bindings array,
     * after the root and the four bound views in slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_missing_email_content, 5);
        sViewsWithIds.put(R.id.fragment_missing_email_savings, 6);
        sViewsWithIds.put(R.id.fragment_missing_email_explanation, 7);
        sViewsWithIds.put(R.id.fragment_missing_email_progress, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private com.quavilor.refreshingrewards.databinding.FragmentMissingEmailDialogBindingImpl.OnClickListenerImpl mEventHandlersOnClickSkipButtonAndroi;
    private com.quavilor.refreshingrewards.databinding.FragmentMissingEmailDialogBindingImpl.OnClickListenerImpl1 mEventHandlersOnClickSubmitButtonAndro;

    public FragmentMissingEmailDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 has to cover the highest slot used, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMissingEmailDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 reserves local field ids 0 to 3 for the four observables that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[3]
            );
        this.fragmentMissingEmailEmail.setTag(null);
        this.fragmentMissingEmailEmailLayout.setTag(null);
        this.fragmentMissingEmailSkipButton.setTag(null);
        this.fragmentMissingEmailSubmitButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so that every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings (0x7a, 0x7f, 0x65,
                // 0x61, 0x64, 0x60, 0x50, 0x6a), so setting it alone makes every view update run.
                // Assigning instead of OR-ing drops any other pending bits, but 0x40 already
                // covers what they would have triggered.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all bits set, so this reports true until the first
            // executeBindings has cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 5 and 7 are the same ids that setEventHandlers and setForm pass to
     * notifyPropertyChanged. Any other id is left unset, and the method returns false so the
     * caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setEventHandlers((com.quavilor.refreshingrewards.ui.main.modals.MissingEmailDialogFragment) variable);
        }
        else if (7 == variableId) {
            setForm((com.quavilor.refreshingrewards.ui.main.modals.MissingEmailForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandlers(@Nullable com.quavilor.refreshingrewards.ui.main.modals.MissingEmailDialogFragment EventHandlers) {
        this.mEventHandlers = EventHandlers;
        synchronized(this) {
            // Bit 0x10 falls only in masks 0x50 and 0x7a, so a new handler object rebuilds both
            // button listeners without touching the email views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setForm(@Nullable com.quavilor.refreshingrewards.ui.main.modals.MissingEmailForm Form) {
        this.mForm = Form;
        synchronized(this) {
            // Bit 0x20 lies in every form-related mask. A new form therefore re-reads the watcher,
            // value, error, valid and submittable, and re-registers their observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls in executeBindings: 0 is the email
        // value, 1 valid, 2 the email error and 3 submittable. An unknown id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFormEmailValueObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFormValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFormEmailErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFormSubmittable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormEmailValueObservable(androidx.databinding.ObservableField<java.lang.String> FormEmailValueObservable, int fieldId) {
        // Only fieldId 0 marks the bit dirty and returns true; a change reported under any other
        // id is ignored, and the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormValid(androidx.databinding.ObservableBoolean FormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormEmailErrorObservable(androidx.databinding.ObservableField<java.lang.String> FormEmailErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormSubmittable(androidx.databinding.ObservableBoolean FormSubmittable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives during the
        // view updates sets a fresh bit. That change is then handled by the next pass rather than
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean formSubmittableGet = false;
        java.lang.String formEmailErrorObservableGet = null;
        com.quavilor.refreshingrewards.ui.common.AbstractTextWatcher formEmailTextWatcher = null;
        com.quavilor.refreshingrewards.ui.common.FormField<java.lang.String> formEmail = null;
        boolean formValidGet = false;
        java.lang.String formEmailValueObservableGet = null;
        boolean formEmailErrorObservableNull = false;
        // Both fields are read once into locals, so the whole pass works against one handler
        // object and one form.
        com.quavilor.refreshingrewards.ui.main.modals.MissingEmailDialogFragment eventHandlers = mEventHandlers;
        android.view.View.OnClickListener eventHandlersOnClickSkipButton = null;
        android.view.View.OnClickListener eventHandlersOnClickSubmitButton = null;
        androidx.databinding.ObservableField<java.lang.String> formEmailValueObservable = null;
        com.quavilor.refreshingrewards.ui.main.modals.MissingEmailForm form = mForm;
        androidx.databinding.ObservableField<java.lang.String> formEmailErrorObservable = null;
        androidx.databinding.ObservableBoolean formValid = null;
        androidx.databinding.ObservableBoolean formSubmittable = null;

        // Mask 0x7a includes the valid (0x2) and submittable (0x8) bits, so the listener locals
        // are filled whenever the submit button's state is reapplied at the end.
        if ((dirtyFlags & 0x7aL) != 0) {
            // With null handlers the skip listener stays null, and the skip view's listener is
            // then cleared further down.
            if (((dirtyFlags & 0x50L) != 0) && (eventHandlers != null)) {
                // read eventHandlers::onClickSkipButton
                if (mEventHandlersOnClickSkipButtonAndroi == null) {
                    mEventHandlersOnClickSkipButtonAndroi = new OnClickListenerImpl();
                }
                // One listener object is created once, reused and pointed at the current handlers.
                // setValue yields null for a null handler.
                eventHandlersOnClickSkipButton = mEventHandlersOnClickSkipButtonAndroi.setValue(eventHandlers);
            }
            if (eventHandlers != null) {
                // read eventHandlers::onClickSubmitButton
                if (mEventHandlersOnClickSubmitButtonAndro == null) {
                    mEventHandlersOnClickSubmitButtonAndro = new OnClickListenerImpl1();
                }
                eventHandlersOnClickSubmitButton = mEventHandlersOnClickSubmitButtonAndro.setValue(eventHandlers);
            }
        }

        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                if (form != null) {
                    // read form.emailTextWatcher
                    formEmailTextWatcher = form.emailTextWatcher;
                }
            }
            // Mask 0x65 covers form, full invalidation, the value bit (0x1) and the error bit
            // (0x4); these are the only paths that need form.email.
            if ((dirtyFlags & 0x65L) != 0) {
                if (form != null) {
                    // read form.email
                    formEmail = form.email;
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (formEmail != null) {
                        // read form.email.valueObservable
                        formEmailValueObservable = formEmail.getValueObservable();
                    }
                    // Registering under id 0 routes later changes of this observable into
                    // onFieldChange. Passing null, when the form or the email is missing, drops
                    // any earlier registration.
                    updateRegistration(0, formEmailValueObservable);
                    if (formEmailValueObservable != null) {
                        // read form.email.valueObservable.get()
                        formEmailValueObservableGet = formEmailValueObservable.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (formEmail != null) {
                        // read form.email.errorObservable
                        formEmailErrorObservable = formEmail.getErrorObservable();
                    }
                    updateRegistration(2, formEmailErrorObservable);
                    if (formEmailErrorObservable != null) {
                        // read form.email.errorObservable.get()
                        formEmailErrorObservableGet = formEmailErrorObservable.get();
                    }
                    // read form.email.errorObservable.get() != null
                    formEmailErrorObservableNull = (formEmailErrorObservableGet) != (null);
                }
            }
            if ((dirtyFlags & 0x7aL) != 0) {
                if (form != null) {
                    // read form.valid
                    formValid = form.getValid();
                }
                updateRegistration(1, formValid);
                if (formValid != null) {
                    // read form.valid.get()
                    formValidGet = formValid.get();
                }
                // Bit 0x100 is set only when valid is true, so submittable is read and registered
                // only in that case. For example, valid false sets 0x80, the submittable block is
                // skipped and the submit button ends up disabled.
                if (formValidGet) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                if (form != null) {
                    // read form.submittable
                    formSubmittable = form.getSubmittable();
                }
                updateRegistration(3, formSubmittable);
                if (formSubmittable != null) {
                    // read form.submittable.get()
                    formSubmittableGet = formSubmittable.get();
                }
        }

        // Worked cases: valid true with submittable true gives true; valid true with submittable
        // false gives false; valid false gives false without submittable ever being read.
        if((dirtyFlags & 0x7aL) != 0) {

                // read form.valid.get() ? form.submittable.get() : false
                formSubmittableGet = formValidGet ? formSubmittableGet : false;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The watcher added last time is removed before the new one is added, so replacing the
            // form does not stack old watchers on the input.
            this.fragmentMissingEmailEmail.removeTextChangedListener(fragmentMissingEmailEmailTextWatcher);
            fragmentMissingEmailEmailTextWatcher = formEmailTextWatcher;
            this.fragmentMissingEmailEmail.addTextChangedListener(formEmailTextWatcher);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Runs on changes to the value bit (0x1), the form or a full invalidation. The library
            // adapter leaves the view alone when its text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentMissingEmailEmail, formEmailValueObservableGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Error text and its enabled state are reapplied together under mask 0x64, the error
            // bit plus form and full invalidation.
            this.fragmentMissingEmailEmailLayout.setError(formEmailErrorObservableGet);
            this.fragmentMissingEmailEmailLayout.setErrorEnabled(formEmailErrorObservableNull);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // A null listener here removes any listener set by an earlier pass.
            this.fragmentMissingEmailSkipButton.setOnClickListener(eventHandlersOnClickSkipButton);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            // Mask 0x6a reacts to valid, submittable, the form and full invalidation, but not to a
            // new handler object on its own.
            this.fragmentMissingEmailSubmitButton.setEnabled(formSubmittableGet);
        }
        if ((dirtyFlags & 0x7aL) != 0) {
            // The adapter sets the listener and makes the button clickable only when
            // formSubmittableGet is true, so a disabled submit state also stops clicks.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.fragmentMissingEmailSubmitButton, eventHandlersOnClickSubmitButton, formSubmittableGet);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Receives the skip clicks. onClick relies on this being non-null, which holds because
         * setValue hands the listener out only for a non-null value.
         */
        private com.quavilor.refreshingrewards.ui.main.modals.MissingEmailDialogFragment value;
        public OnClickListenerImpl setValue(com.quavilor.refreshingrewards.ui.main.modals.MissingEmailDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSkipButton(arg0); 
        }
    }
    /**
     * Same forwarding as OnClickListenerImpl, but clicks go to onClickSubmitButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.quavilor.refreshingrewards.ui.main.modals.MissingEmailDialogFragment value;
        public OnClickListenerImpl1 setValue(com.quavilor.refreshingrewards.ui.main.modals.MissingEmailDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSubmitButton(arg0); 
        }
    }
    /**
     * Holds the watcher last added to the email input, so that the next watcher swap can remove
     * it.
     */
    private android.text.TextWatcher fragmentMissingEmailEmailTextWatcher;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): form.email.valueObservable
        flag 1 (0x2L): form.valid
        flag 2 (0x4L): form.email.errorObservable
        flag 3 (0x8L): form.submittable
        flag 4 (0x10L): eventHandlers
        flag 5 (0x20L): form
        flag 6 (0x40L): null
        flag 7 (0x80L): form.valid.get() ? form.submittable.get() : false
        flag 8 (0x100L): form.valid.get() ? form.submittable.get() : false
    flag mapping end*/
}
