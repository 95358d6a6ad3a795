/*
 * Keeps the link-professional-account form views in step with a form object and a fragment that
 * handles clicks. Setting the form or the handlers sets a bit in mDirtyFlags and requests a
 * rebind, as does a change to any of six observables the form exposes. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. The observables are
 * re-registered by slot number on each pass, so swapping the form moves the listening to the new
 * form's fields. The link button is enabled and clickable only while the form is both valid and
 * submittable.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavilor.refreshingrewards.ui.common.FormField;

public class FragmentLinkProfessionalAccountBindingImpl extends FragmentLinkProfessionalAccountBinding  {

    /**
     * Both lookups stay null, so mapBindings finds views only through their layout tags and
     * expects no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These TextInputLayouts wrap the two edit fields and display the card number error and the
     * registration code error respectively.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    /**
     * mboundView5 receives the cancel listener; mboundView6 receives the link listener and is
     * enabled only when the form allows submission.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    private OnClickListenerImpl mEventHandlersCancelAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on first use and afterwards only re-pointed at the current
     * handler, so a rebind does not allocate a new listener.
     */
    private OnClickListenerImpl1 mEventHandlersLinkCardAndroidViewViewOnClickListener;
    /**
     * The watchers last attached to each field, kept so that exact instance can be removed before
     * the form's current watcher is added.
     */
    private android.text.TextWatcher cardNumberTextWatcher;
    private android.text.TextWatcher regCodeTextWatcher;
    /**
     * Bit map used below: 0x1 card error, 0x2 code value, 0x4 valid, 0x8 code error, 0x10 card
     * value, 0x20 submittable, 0x40 handlers, 0x80 form, 0x100 everything. 0x200 and 0x400 are set
     * only on the local copy in executeBindings to record whether valid was false or true. The
     * field starts as all ones until the constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 7 tells mapBindings to collect seven views, indexed 0 to 6 as the private constructor
     * reads them.
     */
    public FragmentLinkProfessionalAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed up is the number of observable slots, matching cases 0 to 5 in onFieldChange.
     */
    private FragmentLinkProfessionalAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        // The tags served only to locate the views during mapping and are cleared once each view
        // is held in a field.
        this.cardNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.regCode.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views even before any
        // variable is set.
        invalidateAll();
    }

    /**
     * Setting only 0x100 is enough because every mask tested in executeBindings includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the initial all-ones value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 5 and 7 are the same ids these setters pass to notifyPropertyChanged. Any other id
     * returns false, telling the caller the variable does not belong to this layout. An object of
     * the wrong type for 5 or 7 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setEventHandlers((com.quavilor.refreshingrewards.ui.main.account.LinkProfessionalDriverAccountFragment) variable);
        }
        else if (7 == variableId) {
            setForm((com.quavilor.refreshingrewards.ui.main.account.LinkProfessionalDriverAccountForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock and only the dirty bit is set inside it; the click
     * listeners themselves are rebuilt later in executeBindings.
     */
    @Override
    public void setEventHandlers(@Nullable com.quavilor.refreshingrewards.ui.main.account.LinkProfessionalDriverAccountFragment EventHandlers) {
        this.mEventHandlers = EventHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Flag 0x80 is part of every form-related mask, so a new form refreshes all form-driven views
     * and registrations on the next pass.
     */
    @Override
    public void setForm(@Nullable com.quavilor.refreshingrewards.ui.main.account.LinkProfessionalDriverAccountForm Form) {
        this.mForm = Form;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings: 0 card
     * error, 1 code value, 2 valid, 3 code error, 4 card value, 5 submittable. Unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormCardNumberErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFormRegCodeValueObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFormValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFormRegCodeErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFormCardNumberValueObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFormSubmittable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers acts only when fieldId is 0 and then sets its own dirty bit; any
     * other fieldId returns false and leaves the flags untouched.
     */
    private boolean onChangeFormCardNumberErrorObservable(androidx.databinding.ObservableField<java.lang.String> FormCardNumberErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormRegCodeValueObservable(androidx.databinding.ObservableField<java.lang.String> FormRegCodeValueObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormValid(androidx.databinding.ObservableBoolean FormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormRegCodeErrorObservable(androidx.databinding.ObservableField<java.lang.String> FormRegCodeErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormCardNumberValueObservable(androidx.databinding.ObservableField<java.lang.String> FormCardNumberValueObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormSubmittable(androidx.databinding.ObservableBoolean FormSubmittable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the form and the handlers once. For each group of views it tests a mask that combines
     * that group's observable bit with the form bit (0x80) and the full-refresh bit (0x100), and
     * computes the values. A second series of mask checks then pushes those values to the views.
     * Locals start as null or false, so with no form the fields get null text, errors are turned
     * off and the link button is disabled.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving while views are
            // being updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formCardNumberErrorObservableGet = null;
        com.quavilor.refreshingrewards.ui.common.AbstractTextWatcher formRegCodeTextWatcher = null;
        android.view.View.OnClickListener eventHandlersCancelAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventHandlersLinkCardAndroidViewViewOnClickListener = null;
        boolean formValid = false;
        androidx.databinding.ObservableField<java.lang.String> formCardNumberErrorObservable = null;
        boolean formCardNumberErrorObservableNotNull = false;
        androidx.databinding.ObservableField<java.lang.String> formRegCodeValueObservable = null;
        androidx.databinding.ObservableBoolean formValidObservable = null;
        androidx.databinding.ObservableField<java.lang.String> formRegCodeErrorObservable = null;
        boolean formRegCodeErrorObservableNotNull = false;
        java.lang.String formCardNumberValueObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> formCardNumberValueObservable = null;
        com.quavilor.refreshingrewards.ui.common.CardNumberFormattingTextWatcher formCardNumberTextWatcher = null;
        boolean formSubmittableGet = false;
        androidx.databinding.ObservableBoolean formSubmittable = null;
        java.lang.String formRegCodeErrorObservableGet = null;
        com.quavilor.refreshingrewards.ui.main.account.LinkProfessionalDriverAccountForm form = mForm;
        com.quavilor.refreshingrewards.ui.main.account.LinkProfessionalDriverAccountFragment eventHandlers = mEventHandlers;
        java.lang.String formRegCodeValueObservableGet = null;
        boolean formValidAndFormSubmittable = false;

        // 0x140 means the handlers changed or a full refresh. With null handlers the local stays
        // null and the cancel button ends up with no click listener.
        if ((dirtyFlags & 0x140L) != 0) {

                if (eventHandlers != null) {
                    // read eventHandlers::cancel
                    eventHandlersCancelAndroidViewViewOnClickListener = (((mEventHandlersCancelAndroidViewViewOnClickListener == null) ? (mEventHandlersCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventHandlersCancelAndroidViewViewOnClickListener).setValue(eventHandlers));
                }
        }
        // The link listener is re-derived under the same mask as the valid and submittable state
        // (0x1e4) because both feed the single setOnClick call on mboundView6.
        if ((dirtyFlags & 0x1e4L) != 0) {

                if (eventHandlers != null) {
                    // read eventHandlers::linkCard
                    eventHandlersLinkCardAndroidViewViewOnClickListener = (((mEventHandlersLinkCardAndroidViewViewOnClickListener == null) ? (mEventHandlersLinkCardAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventHandlersLinkCardAndroidViewViewOnClickListener).setValue(eventHandlers));
                }
        }

        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x191 covers both card number observables; the FormField is fetched once and shared
            // by the error branch (0x181) and the value branch (0x190).
            if ((dirtyFlags & 0x191L) != 0) {
                    FormField<java.lang.String> cardNumber;

                    if (form != null) {
                        // read form.cardNumber
                        cardNumber = form.getCardNumber();
                    }
                    else {
                        cardNumber = null;
                    }

                    if ((dirtyFlags & 0x181L) != 0) {

                            if (cardNumber != null) {
                                // read form.cardNumber.errorObservable
                                formCardNumberErrorObservable = cardNumber.getErrorObservable();
                            }
                            // Registering slot 0 with the current observable drops the listener on
                            // whatever observable the slot held before; passing null just
                            // unregisters the slot.
                            updateRegistration(0, formCardNumberErrorObservable);


                            // A null error turns the error display off below; any non-null text
                            // turns it on.
                            if (formCardNumberErrorObservable != null) {
                                // read form.cardNumber.errorObservable.get()
                                formCardNumberErrorObservableGet = formCardNumberErrorObservable.get();
                            }

                            // read form.cardNumber.errorObservable.get() != null
                            formCardNumberErrorObservableNotNull = (formCardNumberErrorObservableGet) != (null);
                    }
                    if ((dirtyFlags & 0x190L) != 0) {

                            if (cardNumber != null) {
                                // read form.cardNumber.valueObservable
                                formCardNumberValueObservable = cardNumber.getValueObservable();
                            }
                            updateRegistration(4, formCardNumberValueObservable);


                            if (formCardNumberValueObservable != null) {
                                // read form.cardNumber.valueObservable.get()
                                formCardNumberValueObservableGet = formCardNumberValueObservable.get();
                            }
                    }
            }
            // The watchers are plain getters with no observable, so they are read only when the
            // form changes or on a full refresh.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (form != null) {
                        // read form.cardNumberTextWatcher
                        formCardNumberTextWatcher = form.getCardNumberTextWatcher();
                        // read form.regCodeTextWatcher
                        formRegCodeTextWatcher = form.getRegCodeTextWatcher();
                    }
            }
            // Reading valid decides which branch of valid ? submittable : false is needed. When
            // valid is true this block sets local bit 0x400, so submittable is read and registered
            // below. When it is false it sets 0x200 and that step is skipped on this pass.
            // Example: valid becomes true, 0x4 is set, this block adds 0x400, the 0x400 block
            // reads submittable, and the button is enabled if submittable is true.
            if ((dirtyFlags & 0x1e4L) != 0) {

                    if (form != null) {
                        // read form.valid
                        formValidObservable = form.getValid();
                    }
                    updateRegistration(2, formValidObservable);


                    if (formValidObservable != null) {
                        // read form.valid.get()
                        formValid = formValidObservable.get();
                    }
                if((dirtyFlags & 0x1e4L) != 0) {
                    // mark whether form.submittable needs to be read
                    if(formValid) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // Same split as for the card number: 0x18a covers both registration code observables,
            // then 0x182 updates the value and 0x188 the error.
            if ((dirtyFlags & 0x18aL) != 0) {
                    FormField<java.lang.String> regCode;

                    if (form != null) {
                        // read form.regCode
                        regCode = form.getRegCode();
                    }
                    else {
                        regCode = null;
                    }

                    if ((dirtyFlags & 0x182L) != 0) {

                            if (regCode != null) {
                                // read form.regCode.valueObservable
                                formRegCodeValueObservable = regCode.getValueObservable();
                            }
                            updateRegistration(1, formRegCodeValueObservable);


                            if (formRegCodeValueObservable != null) {
                                // read form.regCode.valueObservable.get()
                                formRegCodeValueObservableGet = formRegCodeValueObservable.get();
                            }
                    }
                    if ((dirtyFlags & 0x188L) != 0) {

                            if (regCode != null) {
                                // read form.regCode.errorObservable
                                formRegCodeErrorObservable = regCode.getErrorObservable();
                            }
                            updateRegistration(3, formRegCodeErrorObservable);


                            if (formRegCodeErrorObservable != null) {
                                // read form.regCode.errorObservable.get()
                                formRegCodeErrorObservableGet = formRegCodeErrorObservable.get();
                            }
                            // read form.regCode.errorObservable.get() != null
                            formRegCodeErrorObservableNotNull = (formRegCodeErrorObservableGet) != (null);
                    }
            }
        }

        // Reached only when valid was true on this pass; otherwise formSubmittableGet stays false.
        if ((dirtyFlags & 0x400L) != 0) {

                if (form != null) {
                    // read form.submittable
                    formSubmittable = form.getSubmittable();
                }
                updateRegistration(5, formSubmittable);


                if (formSubmittable != null) {
                    // read form.submittable.get()
                    formSubmittableGet = formSubmittable.get();
                }
        }

        // Example: valid true and submittable false yield false, so mboundView6 is disabled and
        // not clickable even though the form is valid.
        if ((dirtyFlags & 0x1e4L) != 0) {

                // read form.valid ? form.submittable.get() : false
                formValidAndFormSubmittable = ((formValid) ? (formSubmittableGet) : (false));
        }
        // The previous watcher is removed before the new one is added, so swapping forms leaves
        // one watcher per field; the field is then updated to hold the instance just attached.
        if ((dirtyFlags & 0x180L) != 0) {

            this.cardNumber.removeTextChangedListener(cardNumberTextWatcher);
            cardNumberTextWatcher = formCardNumberTextWatcher;
            this.cardNumber.addTextChangedListener(formCardNumberTextWatcher);
            this.regCode.removeTextChangedListener(regCodeTextWatcher);
            regCodeTextWatcher = formRegCodeTextWatcher;
            this.regCode.addTextChangedListener(formRegCodeTextWatcher);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the content is the same, so
        // typing that comes back through valueObservable does not reset the cursor.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, formCardNumberValueObservableGet);
        }
        // setError receives the raw text while setErrorEnabled follows the non-null check, so
        // setting the observable to null both removes the message and turns the error off.
        if ((dirtyFlags & 0x181L) != 0) {

            TextInputLayoutBinding.setErrorIcon(this.mboundView1, formCardNumberErrorObservableGet);
            this.mboundView1.setError(formCardNumberErrorObservableGet);
            this.mboundView1.setErrorEnabled(formCardNumberErrorObservableNotNull);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextInputLayoutBinding.setErrorIcon(this.mboundView3, formRegCodeErrorObservableGet);
            this.mboundView3.setError(formRegCodeErrorObservableGet);
            this.mboundView3.setErrorEnabled(formRegCodeErrorObservableNotNull);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView5.setOnClickListener(eventHandlersCancelAndroidViewViewOnClickListener);
        }
        // Enabled state depends only on valid, submittable, the form and full refresh (0x1a4), not
        // on the handlers.
        if ((dirtyFlags & 0x1a4L) != 0) {

            this.mboundView6.setEnabled(formValidAndFormSubmittable);
        }
        if ((dirtyFlags & 0x1e4L) != 0) {

            // The same boolean also sets clickability, so the link listener stays attached but the
            // button does not react while submission is not allowed.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView6, eventHandlersLinkCardAndroidViewViewOnClickListener, formValidAndFormSubmittable);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regCode, formRegCodeValueObservableGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment this listener forwards to; a rebind swaps it through setValue.
         */
        private com.quavilor.refreshingrewards.ui.main.account.LinkProfessionalDriverAccountFragment value;
        public OnClickListenerImpl setValue(com.quavilor.refreshingrewards.ui.main.account.LinkProfessionalDriverAccountFragment value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings clear the button's listener
            // rather than attach one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment's cancel method.
            this.value.cancel(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks on the link button to linkCard
     * instead.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.quavilor.refreshingrewards.ui.main.account.LinkProfessionalDriverAccountFragment value;
        public OnClickListenerImpl1 setValue(com.quavilor.refreshingrewards.ui.main.account.LinkProfessionalDriverAccountFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.linkCard(arg0);
        }
    }
}
