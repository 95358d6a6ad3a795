/*
 * Binds the account-creation layout to a CreateAccountForm and a CreateAccountFragment. It copies
 * each form field's value and error observables into the matching text inputs, shows or hides the
 * card section from the existing-card choice, attaches the form's text watchers and the fragment's
 * click and focus handlers, and enables the submit button only when the form is both valid and
 * submittable. Each input to a rebind is one bit in mDirtyFlags: bits 0–20 for the 21 observable
 * slots dispatched by onFieldChange, bit 21 for the handlers, bit 22 for the form and bit 23 for
 * invalidateAll. Setters and change callbacks only set bits and ask for a rebind; executeBindings
 * later takes and clears the bits under the lock, re-reads only the affected observables, moves
 * their slot registrations and writes only the views whose masks match. The constructor looks the
 * views up once and ends with invalidateAll so that the first pass writes every view.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavilor.refreshingrewards.R;

/**
 * Between passes it keeps only the dirty bits, three cached listener stubs and the text watcher
 * currently attached to each edit text; the views themselves are fixed once the constructor has
 * run.
 */
public class FragmentOnboardingCreateAccountBindingImpl extends FragmentOnboardingCreateAccountBinding  {

    /**
     * No layouts are included into this one, so mapBindings creates no nested bindings and
     * hasPendingBindings needs to check only this binding's own bits.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but are not written through a binding tag are listed here so that
        // mapBindings still stores them, at slots 26–31, for the parent class to expose; slots
        // 0–25 are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_create_account_scrollview, 26);
        sViewsWithIds.put(R.id.smsOptIn, 27);
        sViewsWithIds.put(R.id.offersOptIn, 28);
        sViewsWithIds.put(R.id.smsOptInTerms, 29);
        sViewsWithIds.put(R.id.offersOptInTerms, 30);
        sViewsWithIds.put(R.id.onboarding_create_account_footer, 31);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each TextInputLayout here pairs with the edit text one slot after it (1 with 2, 3 with 4, 5
     * with 6, 7 with 8, 9 with 10, 13 with 14, 20 with 21, 22 with 23, and 11 with slot 12, which
     * the parent class holds); the layout gets that field's error, and the edit text gets the
     * value and the form's watcher.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView10;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView11;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView13;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView14;
    /**
     * The checked-change listener for this group comes from the form; the two existing-card radio
     * buttons that the parent class holds are checked from the form's existingCard value, not
     * through this group.
     */
    @NonNull
    private final android.widget.RadioGroup mboundView15;
    /**
     * This view is visible only while existingCard is false or null; views 19, 20, 22 and 24
     * always get the opposite visibility from the same read.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView20;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView21;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView22;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView23;
    /**
     * This view belongs to the card section, which shows only when existingCard is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView24;
    /**
     * This is the submit button. It is enabled and clickable only when Form.valid and
     * Form.submittable are both true, and it forwards clicks to the fragment's
     * onClickSubmitButton.
     */
    @NonNull
    private final android.widget.Button mboundView25;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    /**
     * This field receives the password value, error layout 7 and the password watcher in the same
     * way as the plain edit texts.
     */
    @NonNull
    private final com.quavilor.refreshingrewards.ui.common.PasswordRevealEditText mboundView8;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView9;
    // listeners
    @Nullable
    private OnClickListenerImpl mEventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener;
    /**
     * The three listener stubs are created on first use and then reused across passes; setValue
     * points them at the current fragment, so a new handler needs no new listener objects. They
     * stay null until a pass runs with a non-null handler.
     */
    @Nullable
    private OnFocusChangeListenerImpl mEventHandlersOnFocusChangeDateOfBirthEditTextAndroidViewViewOnFocusChangeListener;
    @Nullable
    private OnClickListenerImpl1 mEventHandlersOnClickDateOfBirthEditTextAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root once and gathers 32 views (slots 0–31) into an array;
     * the private constructor then casts that array into fields.
     */
    public FragmentOnboardingCreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 passed here sizes observable slots 0–20, which updateRegistration and
        // onFieldChange share. The views after it are the ones the parent class exposes, taken
        // from the tagged slots and from the sViewsWithIds slots. A slot that holds a view of
        // another type fails here with ClassCastException.
        super(bindingComponent, root, 21
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.ScrollView) bindings[26]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings found the tagged views by their tags, so each tag is cleared after lookup
        // and the view's tag becomes free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.textfield.TextInputEditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RadioGroup) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.google.android.material.textfield.TextInputLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.google.android.material.textfield.TextInputEditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.google.android.material.textfield.TextInputLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.google.android.material.textfield.TextInputEditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.Button) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.quavilor.refreshingrewards.ui.common.PasswordRevealEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Three views held by the parent class are also written by executeBindings: the
        // date-of-birth field's text, watcher and listeners, and the checked state of the two
        // radio buttons. Their binding tags are cleared here for the same reason.
        this.onboardingCreateAccountDateOfBirthEdittext.setTag(null);
        this.onboardingCreateAccountRadioExistingCardNo.setTag(null);
        this.onboardingCreateAccountRadioExistingCardYes.setTag(null);
        // This ties the root view to this binding so that the binding can be looked up again from
        // the view.
        setRootTag(root);
        // This must come last. It sets the all-views bit and asks for the first pass, and every
        // view field above has to be assigned before that pass touches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 23 alone is enough for a full pass because every mask tested in
                // executeBindings includes it. For example, 0x800000 & 0xc00010 is non-zero, so
                // the first-name error is written. This assignment also replaces the all-ones
                // value that mDirtyFlags starts with.
                mDirtyFlags = 0x800000L;
        }
        // This asks the base class to schedule executeBindings instead of running it here, so
        // several changes made before the pass share one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means some view lags behind the form or the handler; a pass clears
            // all bits, so this turns false once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 7 are the variable ids of eventHandlers and form; the setters below notify
        // with the same numbers. Any other id returns false so the caller knows the variable does
        // not belong to this layout. A value of the wrong type throws ClassCastException at the
        // cast.
        if (5 == variableId) {
            setEventHandlers((com.quavilor.refreshingrewards.ui.onboarding.registration.CreateAccountFragment) variable);
        }
        else if (7 == variableId) {
            setForm((com.quavilor.refreshingrewards.ui.onboarding.registration.CreateAccountForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandlers(@Nullable com.quavilor.refreshingrewards.ui.onboarding.registration.CreateAccountFragment EventHandlers) {
        // The field is written before the bit is set under the lock, and executeBindings reads it
        // only after taking the bits under that lock, so a pass that sees bit 21 also sees this
        // handler. Bit 21 drives the submit listener (mask 0xe00044) and the date-of-birth click
        // and focus listeners (mask 0xa00000).
        this.mEventHandlers = EventHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Observers of this binding hear that variable 5 changed before the pass is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setForm(@Nullable com.quavilor.refreshingrewards.ui.onboarding.registration.CreateAccountForm Form) {
        // Bit 22 is in every form-related mask, so a new form makes the next pass re-read all of
        // its watchers and observables and move every slot registration onto the new form's
        // objects.
        this.mForm = Form;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Observers of this binding hear that variable 7 changed before the pass is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and slot
        // n always sets bit 1<<n; for example, slot 14 (existingCard) sets 0x4000. Ids outside
        // 0–20 fall through and return false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFormLastNameValueObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFormPhoneNumberValueObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFormSubmittable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFormPasswordErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFormFirstNameErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFormRegCodeValueObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeFormValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeFormPasswordValueObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeFormPhoneNumberErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeFormEmailErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeFormCardNumberValueObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeFormEmailValueObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeFormCardNumberErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeFormDateOfBirthValueObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeFormExistingCardValueObservable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeFormFirstNameValueObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeFormRegCodeErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeFormPostalCodeValueObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeFormDateOfBirthErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeFormLastNameErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeFormPostalCodeErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormLastNameValueObservable(androidx.databinding.ObservableField<java.lang.String> FormLastNameValueObservable, int fieldId) {
        // ObservableField and ObservableBoolean report a change of their whole value with field id
        // 0, so only that id sets the last-name value bit 0x1, which rewrites edit text 4. Any
        // other id returns false and leaves the views alone. Returning true lets the base class
        // schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormPhoneNumberValueObservable(androidx.databinding.ObservableField<java.lang.String> FormPhoneNumberValueObservable, int fieldId) {
        // Bit 0x2 rewrites the phone text in edit text 10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormSubmittable(androidx.databinding.ObservableBoolean FormSubmittable, int fieldId) {
        // Bit 0x4 matters only while the form is valid: it feeds the submit button's enabled and
        // clickable state through mask 0xe00044, and the value is read only on the valid branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormPasswordErrorObservable(androidx.databinding.ObservableField<java.lang.String> FormPasswordErrorObservable, int fieldId) {
        // Bit 0x8 rewrites the password error shown on layout 7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormFirstNameErrorObservable(androidx.databinding.ObservableField<java.lang.String> FormFirstNameErrorObservable, int fieldId) {
        // Bit 0x10 rewrites the first-name error shown on layout 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormRegCodeValueObservable(androidx.databinding.ObservableField<java.lang.String> FormRegCodeValueObservable, int fieldId) {
        // Bit 0x20 rewrites the registration-code text in edit text 23.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormValid(androidx.databinding.ObservableBoolean FormValid, int fieldId) {
        // Bit 0x40 re-evaluates the submit state. When valid is true, the pass also reads and
        // registers submittable; when it is false, the button is turned off without reading
        // submittable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormPasswordValueObservable(androidx.databinding.ObservableField<java.lang.String> FormPasswordValueObservable, int fieldId) {
        // Bit 0x80 rewrites the text of password field 8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormPhoneNumberErrorObservable(androidx.databinding.ObservableField<java.lang.String> FormPhoneNumberErrorObservable, int fieldId) {
        // Bit 0x100 rewrites the phone error shown on layout 9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormEmailErrorObservable(androidx.databinding.ObservableField<java.lang.String> FormEmailErrorObservable, int fieldId) {
        // Bit 0x200 rewrites the email error shown on layout 5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormCardNumberValueObservable(androidx.databinding.ObservableField<java.lang.String> FormCardNumberValueObservable, int fieldId) {
        // Bit 0x400 rewrites the card-number text in edit text 21.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormEmailValueObservable(androidx.databinding.ObservableField<java.lang.String> FormEmailValueObservable, int fieldId) {
        // Bit 0x800 rewrites the email text in edit text 6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormCardNumberErrorObservable(androidx.databinding.ObservableField<java.lang.String> FormCardNumberErrorObservable, int fieldId) {
        // Bit 0x1000 rewrites the card-number error shown on layout 20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormDateOfBirthValueObservable(androidx.databinding.ObservableField<java.lang.String> FormDateOfBirthValueObservable, int fieldId) {
        // Bit 0x2000 rewrites the date-of-birth text in the field the parent class holds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormExistingCardValueObservable(androidx.databinding.ObservableField<java.lang.Boolean> FormExistingCardValueObservable, int fieldId) {
        // Bit 0x4000 re-runs the existing-card block, which sets the visibility of the card
        // section and both radio buttons from one read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormFirstNameValueObservable(androidx.databinding.ObservableField<java.lang.String> FormFirstNameValueObservable, int fieldId) {
        // Bit 0x8000 rewrites the first-name text in edit text 2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormRegCodeErrorObservable(androidx.databinding.ObservableField<java.lang.String> FormRegCodeErrorObservable, int fieldId) {
        // Bit 0x10000 rewrites the registration-code error shown on layout 22.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormPostalCodeValueObservable(androidx.databinding.ObservableField<java.lang.String> FormPostalCodeValueObservable, int fieldId) {
        // Bit 0x20000 rewrites the postal-code text in edit text 14.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormDateOfBirthErrorObservable(androidx.databinding.ObservableField<java.lang.String> FormDateOfBirthErrorObservable, int fieldId) {
        // Bit 0x40000 rewrites the date-of-birth error shown on layout 11.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormLastNameErrorObservable(androidx.databinding.ObservableField<java.lang.String> FormLastNameErrorObservable, int fieldId) {
        // Bit 0x80000 rewrites the last-name error shown on layout 3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormPostalCodeErrorObservable(androidx.databinding.ObservableField<java.lang.String> FormPostalCodeErrorObservable, int fieldId) {
        // Bit 0x100000 rewrites the postal-code error shown on layout 13.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under one lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from one handler and
        // one form even if a setter runs meanwhile.
        com.quavilor.refreshingrewards.ui.onboarding.registration.CreateAccountFragment eventHandlers = mEventHandlers;
        com.quavilor.refreshingrewards.ui.onboarding.registration.CreateAccountForm form = mForm;
        OnClickListenerImpl eventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventHandlersOnClickDateOfBirthEditTextAndroidViewViewOnClickListener = null;
        OnFocusChangeListenerImpl eventHandlersOnFocusChangeDateOfBirthEditTextAndroidViewViewOnFocusChangeListener = null;

        // 0xe00044 covers submittable (bit 2), valid (bit 6), the handler (21), the form (22) and
        // invalidate (23). The submit listener is recomputed together with the submit state
        // because setOnClick below takes both at once.
        long dirtyFlagsEventHandlersAndDirtyFlagsForForm = dirtyFlags & 0xe00044L;
        if (dirtyFlagsEventHandlersAndDirtyFlagsForForm != 0) {
            // With a null handler the local listener stays null, so setOnClick below clears the
            // button's listener.
            if (eventHandlers != null) {
                if (mEventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener == null) {
                    mEventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                eventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener = mEventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener.setValue(eventHandlers);
            }
            // 0xa00000 is just the handler bit and the invalidate bit; a form change leaves the
            // date-of-birth listeners as they are.
            if ((dirtyFlags & 0xa00000L) != 0 && eventHandlers != null) {
                if (mEventHandlersOnClickDateOfBirthEditTextAndroidViewViewOnClickListener == null) {
                    mEventHandlersOnClickDateOfBirthEditTextAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                eventHandlersOnClickDateOfBirthEditTextAndroidViewViewOnClickListener = mEventHandlersOnClickDateOfBirthEditTextAndroidViewViewOnClickListener.setValue(eventHandlers);
                if (mEventHandlersOnFocusChangeDateOfBirthEditTextAndroidViewViewOnFocusChangeListener == null) {
                    mEventHandlersOnFocusChangeDateOfBirthEditTextAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl();
                }
                eventHandlersOnFocusChangeDateOfBirthEditTextAndroidViewViewOnFocusChangeListener = mEventHandlersOnFocusChangeDateOfBirthEditTextAndroidViewViewOnFocusChangeListener.setValue(eventHandlers);
            }
        }

        // These defaults apply when the form is null or a block is skipped: no watchers, null
        // text, null errors with error display off, and false flags.
        android.telephony.PhoneNumberFormattingTextWatcher formPhoneNumberTextWatcher = null;
        android.widget.RadioGroup.OnCheckedChangeListener formExistingCardChangeListener = null;
        com.quavilor.refreshingrewards.ui.common.AbstractTextWatcher formLastNameTextWatcher = null;
        com.quavilor.refreshingrewards.ui.common.AbstractTextWatcher formDateOfBirthTextWatcher = null;
        com.quavilor.refreshingrewards.ui.common.AbstractTextWatcher formPasswordTextWatcher = null;
        com.quavilor.refreshingrewards.ui.common.AbstractTextWatcher formEmailTextWatcher = null;
        com.quavilor.refreshingrewards.ui.common.AbstractTextWatcher formFirstNameTextWatcher = null;
        com.quavilor.refreshingrewards.ui.common.AbstractTextWatcher formRegCodeTextWatcher = null;
        com.quavilor.refreshingrewards.ui.common.CardNumberFormattingTextWatcher formCardNumberTextWatcher = null;
        com.quavilor.refreshingrewards.ui.common.AbstractTextWatcher formPostalCodeTextWatcher = null;
        java.lang.String formPhoneNumberValueObservableGetValue = null;
        java.lang.String formPhoneNumberErrorObservableGetValue = null;
        boolean formPhoneNumberErrorObservableGetValueNotNull = false;
        java.lang.String formLastNameValueObservableGetValue = null;
        java.lang.String formLastNameErrorObservableGetValue = null;
        boolean formLastNameErrorObservableGetValueNotNull = false;
        java.lang.String formCardNumberValueObservableGetValue = null;
        java.lang.String formCardNumberErrorObservableGetValue = null;
        boolean formCardNumberErrorObservableGetValueNotNull = false;
        java.lang.String formDateOfBirthValueObservableGetValue = null;
        java.lang.String formDateOfBirthErrorObservableGetValue = null;
        boolean formDateOfBirthErrorObservableGetValueNotNull = false;
        java.lang.String formEmailValueObservableGetValue = null;
        java.lang.String formEmailErrorObservableGetValue = null;
        boolean formEmailErrorObservableGetValueNotNull = false;
        boolean formValidGetValue = false;
        java.lang.String formPostalCodeValueObservableGetValue = null;
        java.lang.String formPostalCodeErrorObservableGetValue = null;
        boolean formPostalCodeErrorObservableGetValueNotNull = false;
        java.lang.String formFirstNameValueObservableGetValue = null;
        java.lang.String formFirstNameErrorObservableGetValue = null;
        boolean formFirstNameErrorObservableGetValueNotNull = false;
        boolean formExistingCardValueObservableGetValueJavaLangBooleanFalse = false;
        boolean formExistingCardValueObservableGetValueInvFormExistingCardValueObservableGetValueJavaLangBooleanFalse = false;
        int formExistingCardValueObservableGetValueViewVISIBLEViewGONE = 0;
        int formExistingCardValueObservableGetValueInvViewVISIBLEViewGONE = 0;
        java.lang.String formPasswordValueObservableGetValue = null;
        java.lang.String formPasswordErrorObservableGetValue = null;
        boolean formPasswordErrorObservableGetValueNotNull = false;
        java.lang.String formRegCodeValueObservableGetValue = null;
        java.lang.String formRegCodeErrorObservableGetValue = null;
        boolean formRegCodeErrorObservableGetValueNotNull = false;

        // 0xffffff spans every input bit from 0 to 23; bits 24 and above are set only later in
        // this pass.
        if ((dirtyFlags & 0xffffffL) != 0) {
            // The watchers and the radio listener are plain fields of the form, not observables,
            // so they are re-read only when the form itself changes or every view is refreshed.
            if ((dirtyFlags & 0xc00000L) != 0 && form != null) {
                formPhoneNumberTextWatcher = form.phoneNumberTextWatcher;
                formExistingCardChangeListener = form.existingCardChangeListener;
                formLastNameTextWatcher = form.lastNameTextWatcher;
                formDateOfBirthTextWatcher = form.dateOfBirthTextWatcher;
                formPasswordTextWatcher = form.passwordTextWatcher;
                formEmailTextWatcher = form.emailTextWatcher;
                formFirstNameTextWatcher = form.firstNameTextWatcher;
                formRegCodeTextWatcher = form.regCodeTextWatcher;
                formCardNumberTextWatcher = form.cardNumberTextWatcher;
                formPostalCodeTextWatcher = form.postalCodeTextWatcher;
            }
            // The outer mask joins the value bit, the error bit and bits 22–23, so the FormField
            // is fetched once for both inner reads; each inner block then checks only its own bit
            // plus 22–23.
            if ((dirtyFlags & 0xc00102L) != 0) {
                com.quavilor.refreshingrewards.ui.common.FormField<java.lang.String> formPhoneNumber = null;
                if (form != null) {
                    formPhoneNumber = form.phoneNumber;
                }
                if ((dirtyFlags & 0xc00002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> formPhoneNumberValueObservable = null;
                    if (formPhoneNumber != null) {
                        formPhoneNumberValueObservable = formPhoneNumber.getValueObservable();
                    }
                    // updateRegistration moves slot 1 onto this observable and drops the one
                    // registered before; when the form or the field is null it passes null, so the
                    // slot watches nothing.
                    updateRegistration(1, formPhoneNumberValueObservable);
                    if (formPhoneNumberValueObservable != null) {
                        formPhoneNumberValueObservableGetValue = formPhoneNumberValueObservable.get();
                    }
                }
                if ((dirtyFlags & 0xc00100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> formPhoneNumberErrorObservable = null;
                    if (formPhoneNumber != null) {
                        formPhoneNumberErrorObservable = formPhoneNumber.getErrorObservable();
                    }
                    updateRegistration(8, formPhoneNumberErrorObservable);
                    if (formPhoneNumberErrorObservable != null) {
                        formPhoneNumberErrorObservableGetValue = formPhoneNumberErrorObservable.get();
                    }
                    // setErrorEnabled later takes this flag, so the error area is off whenever the
                    // error text is null and on for any non-null string, including an empty one.
                    formPhoneNumberErrorObservableGetValueNotNull = formPhoneNumberErrorObservableGetValue != null;
                }
            }
            // 0xc80001 covers the last-name value (bit 0), its error (bit 19) and bits 22–23.
            if ((dirtyFlags & 0xc80001L) != 0) {
                com.quavilor.refreshingrewards.ui.common.FormField<java.lang.String> formLastName = null;
                if (form != null) {
                    formLastName = form.lastName;
                }
                if ((dirtyFlags & 0xc00001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> formLastNameValueObservable = null;
                    if (formLastName != null) {
                        formLastNameValueObservable = formLastName.getValueObservable();
                    }
                    updateRegistration(0, formLastNameValueObservable);
                    if (formLastNameValueObservable != null) {
                        formLastNameValueObservableGetValue = formLastNameValueObservable.get();
                    }
                }
                if ((dirtyFlags & 0xc80000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> formLastNameErrorObservable = null;
                    if (formLastName != null) {
                        formLastNameErrorObservable = formLastName.getErrorObservable();
                    }
                    updateRegistration(19, formLastNameErrorObservable);
                    if (formLastNameErrorObservable != null) {
                        formLastNameErrorObservableGetValue = formLastNameErrorObservable.get();
                    }
                    formLastNameErrorObservableGetValueNotNull = formLastNameErrorObservableGetValue != null;
                }
            }
            // 0xc01400 covers the card-number value (bit 10), its error (bit 12) and bits 22–23.
            if ((dirtyFlags & 0xc01400L) != 0) {
                com.quavilor.refreshingrewards.ui.common.FormField<java.lang.String> formCardNumber = null;
                if (form != null) {
                    formCardNumber = form.cardNumber;
                }
                if ((dirtyFlags & 0xc00400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> formCardNumberValueObservable = null;
                    if (formCardNumber != null) {
                        formCardNumberValueObservable = formCardNumber.getValueObservable();
                    }
                    updateRegistration(10, formCardNumberValueObservable);
                    if (formCardNumberValueObservable != null) {
                        formCardNumberValueObservableGetValue = formCardNumberValueObservable.get();
                    }
                }
                if ((dirtyFlags & 0xc01000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> formCardNumberErrorObservable = null;
                    if (formCardNumber != null) {
                        formCardNumberErrorObservable = formCardNumber.getErrorObservable();
                    }
                    updateRegistration(12, formCardNumberErrorObservable);
                    if (formCardNumberErrorObservable != null) {
                        formCardNumberErrorObservableGetValue = formCardNumberErrorObservable.get();
                    }
                    formCardNumberErrorObservableGetValueNotNull = formCardNumberErrorObservableGetValue != null;
                }
            }
            // 0xc42000 covers the date-of-birth value (bit 13), its error (bit 18) and bits 22–23.
            if ((dirtyFlags & 0xc42000L) != 0) {
                com.quavilor.refreshingrewards.ui.common.FormField<java.lang.String> formDateOfBirth = null;
                if (form != null) {
                    formDateOfBirth = form.dateOfBirth;
                }
                if ((dirtyFlags & 0xc02000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> formDateOfBirthValueObservable = null;
                    if (formDateOfBirth != null) {
                        formDateOfBirthValueObservable = formDateOfBirth.getValueObservable();
                    }
                    updateRegistration(13, formDateOfBirthValueObservable);
                    if (formDateOfBirthValueObservable != null) {
                        formDateOfBirthValueObservableGetValue = formDateOfBirthValueObservable.get();
                    }
                }
                if ((dirtyFlags & 0xc40000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> formDateOfBirthErrorObservable = null;
                    if (formDateOfBirth != null) {
                        formDateOfBirthErrorObservable = formDateOfBirth.getErrorObservable();
                    }
                    updateRegistration(18, formDateOfBirthErrorObservable);
                    if (formDateOfBirthErrorObservable != null) {
                        formDateOfBirthErrorObservableGetValue = formDateOfBirthErrorObservable.get();
                    }
                    formDateOfBirthErrorObservableGetValueNotNull = formDateOfBirthErrorObservableGetValue != null;
                }
            }
            // 0xc00a00 covers the email error (bit 9), the email value (bit 11) and bits 22–23.
            if ((dirtyFlags & 0xc00a00L) != 0) {
                com.quavilor.refreshingrewards.ui.common.FormField<java.lang.String> formEmail = null;
                if (form != null) {
                    formEmail = form.email;
                }
                if ((dirtyFlags & 0xc00200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> formEmailErrorObservable = null;
                    if (formEmail != null) {
                        formEmailErrorObservable = formEmail.getErrorObservable();
                    }
                    updateRegistration(9, formEmailErrorObservable);
                    if (formEmailErrorObservable != null) {
                        formEmailErrorObservableGetValue = formEmailErrorObservable.get();
                    }
                    formEmailErrorObservableGetValueNotNull = formEmailErrorObservableGetValue != null;
                }
                if ((dirtyFlags & 0xc00800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> formEmailValueObservable = null;
                    if (formEmail != null) {
                        formEmailValueObservable = formEmail.getValueObservable();
                    }
                    updateRegistration(11, formEmailValueObservable);
                    if (formEmailValueObservable != null) {
                        formEmailValueObservableGetValue = formEmailValueObservable.get();
                    }
                }
            }
            // Valid is registered in slot 6 and read whenever the submit state is recomputed; the
            // branch bit set below records which side of valid ? submittable : false the pass
            // needs.
            if (dirtyFlagsEventHandlersAndDirtyFlagsForForm != 0) {
                androidx.databinding.ObservableBoolean formValidForformValid = null;
                if (form != null) {
                    formValidForformValid = form.getValid();
                }
                updateRegistration(6, formValidForformValid);
                if (formValidForformValid != null) {
                    formValidGetValue = formValidForformValid.get();
                }
                // Bit 25 marks the valid side, and only then is submittable fetched and registered
                // further down; bit 24 marks the invalid side, which needs no more reads.
                if (dirtyFlagsEventHandlersAndDirtyFlagsForForm != 0) {
                    // the submittable flag is only read while the form is valid
                    if (formValidGetValue) {
                            dirtyFlags |= 0x2000000L;
                    } else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // 0xd20000 covers the postal-code value (bit 17), its error (bit 20) and bits 22–23.
            if ((dirtyFlags & 0xd20000L) != 0) {
                com.quavilor.refreshingrewards.ui.common.FormField<java.lang.String> formPostalCode = null;
                if (form != null) {
                    formPostalCode = form.postalCode;
                }
                if ((dirtyFlags & 0xc20000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> formPostalCodeValueObservable = null;
                    if (formPostalCode != null) {
                        formPostalCodeValueObservable = formPostalCode.getValueObservable();
                    }
                    updateRegistration(17, formPostalCodeValueObservable);
                    if (formPostalCodeValueObservable != null) {
                        formPostalCodeValueObservableGetValue = formPostalCodeValueObservable.get();
                    }
                }
                if ((dirtyFlags & 0xd00000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> formPostalCodeErrorObservable = null;
                    if (formPostalCode != null) {
                        formPostalCodeErrorObservable = formPostalCode.getErrorObservable();
                    }
                    updateRegistration(20, formPostalCodeErrorObservable);
                    if (formPostalCodeErrorObservable != null) {
                        formPostalCodeErrorObservableGetValue = formPostalCodeErrorObservable.get();
                    }
                    formPostalCodeErrorObservableGetValueNotNull = formPostalCodeErrorObservableGetValue != null;
                }
            }
            // 0xc08010 covers the first-name error (bit 4), the first-name value (bit 15) and bits
            // 22–23.
            if ((dirtyFlags & 0xc08010L) != 0) {
                com.quavilor.refreshingrewards.ui.common.FormField<java.lang.String> formFirstName = null;
                if (form != null) {
                    formFirstName = form.firstName;
                }
                if ((dirtyFlags & 0xc00010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> formFirstNameErrorObservable = null;
                    if (formFirstName != null) {
                        formFirstNameErrorObservable = formFirstName.getErrorObservable();
                    }
                    updateRegistration(4, formFirstNameErrorObservable);
                    if (formFirstNameErrorObservable != null) {
                        formFirstNameErrorObservableGetValue = formFirstNameErrorObservable.get();
                    }
                    formFirstNameErrorObservableGetValueNotNull = formFirstNameErrorObservableGetValue != null;
                }
                if ((dirtyFlags & 0xc08000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> formFirstNameValueObservable = null;
                    if (formFirstName != null) {
                        formFirstNameValueObservable = formFirstName.getValueObservable();
                    }
                    updateRegistration(15, formFirstNameValueObservable);
                    if (formFirstNameValueObservable != null) {
                        formFirstNameValueObservableGetValue = formFirstNameValueObservable.get();
                    }
                }
            }
            // 0xc04000 is existingCard (bit 14) with bits 22–23; both the visibility values and
            // the radio states come from this one read.
            long dirtyFlagsForExistingCard = dirtyFlags & 0xc04000L;
            if (dirtyFlagsForExistingCard != 0) {
                com.quavilor.refreshingrewards.ui.common.FormField<java.lang.Boolean> formExistingCard = null;
                if (form != null) {
                    formExistingCard = form.existingCard;
                }
                androidx.databinding.ObservableField<java.lang.Boolean> formExistingCardValueObservable = null;
                if (formExistingCard != null) {
                    formExistingCardValueObservable = formExistingCard.getValueObservable();
                }
                updateRegistration(14, formExistingCardValueObservable);
                // safeUnbox turns a null Boolean into false, so a missing form, field or value
                // counts the same as choosing no existing card.
                formExistingCardValueObservableGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(formExistingCardValueObservable != null ? formExistingCardValueObservable.get() : null);
                if (dirtyFlagsForExistingCard != 0) {
                    dirtyFlags |= formExistingCardValueObservableGetValueJavaLangBooleanFalse ? 0x20000000L : 0x10000000L;
                }
                boolean formExistingCardValueInverted = !formExistingCardValueObservableGetValueJavaLangBooleanFalse;
                // For example, a value of true gives VISIBLE to the card views (19, 20, 22, 24)
                // and GONE to 18 and checks the yes button; false or null gives the reverse and
                // checks the no button.
                formExistingCardValueObservableGetValueViewVISIBLEViewGONE = formExistingCardValueObservableGetValueJavaLangBooleanFalse ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0xc04000L) != 0) {
                    dirtyFlags |= formExistingCardValueInverted ? 0x8000000L : 0x4000000L;
                }
                // Unboxing a value that was just boxed yields formExistingCardValueInverted
                // itself, which is true exactly when the no button should be checked.
                formExistingCardValueObservableGetValueInvFormExistingCardValueObservableGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(formExistingCardValueInverted));
                formExistingCardValueObservableGetValueInvViewVISIBLEViewGONE = formExistingCardValueInverted ? View.VISIBLE : View.GONE;
            }
            // 0xc00088 covers the password error (bit 3), the password value (bit 7) and bits
            // 22–23.
            if ((dirtyFlags & 0xc00088L) != 0) {
                com.quavilor.refreshingrewards.ui.common.FormField<java.lang.String> formPassword = null;
                if (form != null) {
                    formPassword = form.password;
                }
                if ((dirtyFlags & 0xc00008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> formPasswordErrorObservable = null;
                    if (formPassword != null) {
                        formPasswordErrorObservable = formPassword.getErrorObservable();
                    }
                    updateRegistration(3, formPasswordErrorObservable);
                    if (formPasswordErrorObservable != null) {
                        formPasswordErrorObservableGetValue = formPasswordErrorObservable.get();
                    }
                    formPasswordErrorObservableGetValueNotNull = formPasswordErrorObservableGetValue != null;
                }
                if ((dirtyFlags & 0xc00080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> formPasswordValueObservable = null;
                    if (formPassword != null) {
                        formPasswordValueObservable = formPassword.getValueObservable();
                    }
                    updateRegistration(7, formPasswordValueObservable);
                    if (formPasswordValueObservable != null) {
                        formPasswordValueObservableGetValue = formPasswordValueObservable.get();
                    }
                }
            }
            // 0xc10020 covers the registration-code value (bit 5), its error (bit 16) and bits
            // 22–23.
            if ((dirtyFlags & 0xc10020L) != 0) {
                com.quavilor.refreshingrewards.ui.common.FormField<java.lang.String> formRegCode = null;
                if (form != null) {
                    formRegCode = form.regCode;
                }
                if ((dirtyFlags & 0xc00020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> formRegCodeValueObservable = null;
                    if (formRegCode != null) {
                        formRegCodeValueObservable = formRegCode.getValueObservable();
                    }
                    updateRegistration(5, formRegCodeValueObservable);
                    if (formRegCodeValueObservable != null) {
                        formRegCodeValueObservableGetValue = formRegCodeValueObservable.get();
                    }
                }
                if ((dirtyFlags & 0xc10000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> formRegCodeErrorObservable = null;
                    if (formRegCode != null) {
                        formRegCodeErrorObservable = formRegCode.getErrorObservable();
                    }
                    updateRegistration(16, formRegCodeErrorObservable);
                    if (formRegCodeErrorObservable != null) {
                        formRegCodeErrorObservableGetValue = formRegCodeErrorObservable.get();
                    }
                    formRegCodeErrorObservableGetValueNotNull = formRegCodeErrorObservableGetValue != null;
                }
            }
        }
        // This stays false unless the valid branch (bit 25) was taken, so a pass with an invalid
        // form neither reads nor registers submittable, and slot 2 keeps whatever an earlier pass
        // registered to it.
        boolean formSubmittableGetValue = false;
        if ((dirtyFlags & 0x2000000L) != 0) {
            androidx.databinding.ObservableBoolean formSubmittableForformSubmittable = null;
            if (form != null) {
                formSubmittableForformSubmittable = form.getSubmittable();
            }
            updateRegistration(2, formSubmittableForformSubmittable);
            if (formSubmittableForformSubmittable != null) {
                formSubmittableGetValue = formSubmittableForformSubmittable.get();
            }
        }
        // This uses the same mask as at the start of the pass, and the branch bits 24–25 added
        // since then lie outside it, so the result equals
        // dirtyFlagsEventHandlersAndDirtyFlagsForForm.
        long dirtyFlagsForSubmit = dirtyFlags & 0xe00044L;
        boolean formSubmittable = false;
        // For example, valid true and submittable true give true, while valid false gives false
        // without consulting submittable. A null form gives false because both reads default to
        // false.
        if (dirtyFlagsForSubmit != 0) {
            // read Form.valid.get() ? Form.submittable.get() : false
            formSubmittable = formValidGetValue ? formSubmittableGetValue : false;
        }
        // Each error block passes the same string to the project's error-icon helper before it
        // sets the layout's error text and switches error display on or off.
        if ((dirtyFlags & 0xc00010L) != 0) {
            com.quavilor.refreshingrewards.databinding.TextInputLayoutBinding.setErrorIcon(this.mboundView1, formFirstNameErrorObservableGetValue);
            this.mboundView1.setError(formFirstNameErrorObservableGetValue);
            this.mboundView1.setErrorEnabled(formFirstNameErrorObservableGetValueNotNull);
        }
        // Each watcher attached earlier is removed before the new form's watcher is added and
        // remembered, so a new form's watcher replaces the old one instead of running next to it.
        if ((dirtyFlags & 0xc00000L) != 0) {
            this.mboundView10.removeTextChangedListener(mboundView10TextWatcher);
            mboundView10TextWatcher = formPhoneNumberTextWatcher;
            this.mboundView10.addTextChangedListener(formPhoneNumberTextWatcher);
            this.mboundView14.removeTextChangedListener(mboundView14TextWatcher);
            mboundView14TextWatcher = formPostalCodeTextWatcher;
            this.mboundView14.addTextChangedListener(formPostalCodeTextWatcher);
            // A RadioGroup holds one checked-change listener, so setting it replaces the old one
            // without a removal step.
            this.mboundView15.setOnCheckedChangeListener(formExistingCardChangeListener);
            this.mboundView2.removeTextChangedListener(mboundView2TextWatcher);
            mboundView2TextWatcher = formFirstNameTextWatcher;
            this.mboundView2.addTextChangedListener(formFirstNameTextWatcher);
            this.mboundView21.removeTextChangedListener(mboundView21TextWatcher);
            mboundView21TextWatcher = formCardNumberTextWatcher;
            this.mboundView21.addTextChangedListener(formCardNumberTextWatcher);
            this.mboundView23.removeTextChangedListener(mboundView23TextWatcher);
            mboundView23TextWatcher = formRegCodeTextWatcher;
            this.mboundView23.addTextChangedListener(formRegCodeTextWatcher);
            this.mboundView4.removeTextChangedListener(mboundView4TextWatcher);
            mboundView4TextWatcher = formLastNameTextWatcher;
            this.mboundView4.addTextChangedListener(formLastNameTextWatcher);
            this.mboundView6.removeTextChangedListener(mboundView6TextWatcher);
            mboundView6TextWatcher = formEmailTextWatcher;
            this.mboundView6.addTextChangedListener(formEmailTextWatcher);
            this.mboundView8.removeTextChangedListener(mboundView8TextWatcher);
            mboundView8TextWatcher = formPasswordTextWatcher;
            this.mboundView8.addTextChangedListener(formPasswordTextWatcher);
            this.onboardingCreateAccountDateOfBirthEdittext.removeTextChangedListener(onboardingCreateAccountDateOfBirthEdittextTextWatcher);
            onboardingCreateAccountDateOfBirthEdittextTextWatcher = formDateOfBirthTextWatcher;
            this.onboardingCreateAccountDateOfBirthEdittext.addTextChangedListener(formDateOfBirthTextWatcher);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text already matches, so
            // echoing a value the user just typed does not reset the cursor or fire the watcher
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, formPhoneNumberValueObservableGetValue);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
            com.quavilor.refreshingrewards.databinding.TextInputLayoutBinding.setErrorIcon(this.mboundView11, formDateOfBirthErrorObservableGetValue);
            this.mboundView11.setError(formDateOfBirthErrorObservableGetValue);
            this.mboundView11.setErrorEnabled(formDateOfBirthErrorObservableGetValueNotNull);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {
            com.quavilor.refreshingrewards.databinding.TextInputLayoutBinding.setErrorIcon(this.mboundView13, formPostalCodeErrorObservableGetValue);
            this.mboundView13.setError(formPostalCodeErrorObservableGetValue);
            this.mboundView13.setErrorEnabled(formPostalCodeErrorObservableGetValueNotNull);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, formPostalCodeValueObservableGetValue);
        }
        // One read of existingCard drives all five visibilities and both radio buttons together,
        // so the section and the buttons cannot disagree after a pass.
        if ((dirtyFlags & 0xc04000L) != 0) {
            this.mboundView18.setVisibility(formExistingCardValueObservableGetValueInvViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(formExistingCardValueObservableGetValueViewVISIBLEViewGONE);
            this.mboundView20.setVisibility(formExistingCardValueObservableGetValueViewVISIBLEViewGONE);
            this.mboundView22.setVisibility(formExistingCardValueObservableGetValueViewVISIBLEViewGONE);
            this.mboundView24.setVisibility(formExistingCardValueObservableGetValueViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onboardingCreateAccountRadioExistingCardNo, formExistingCardValueObservableGetValueInvFormExistingCardValueObservableGetValueJavaLangBooleanFalse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onboardingCreateAccountRadioExistingCardYes, formExistingCardValueObservableGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, formFirstNameValueObservableGetValue);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            com.quavilor.refreshingrewards.databinding.TextInputLayoutBinding.setErrorIcon(this.mboundView20, formCardNumberErrorObservableGetValue);
            this.mboundView20.setError(formCardNumberErrorObservableGetValue);
            this.mboundView20.setErrorEnabled(formCardNumberErrorObservableGetValueNotNull);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, formCardNumberValueObservableGetValue);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            com.quavilor.refreshingrewards.databinding.TextInputLayoutBinding.setErrorIcon(this.mboundView22, formRegCodeErrorObservableGetValue);
            this.mboundView22.setError(formRegCodeErrorObservableGetValue);
            this.mboundView22.setErrorEnabled(formRegCodeErrorObservableGetValueNotNull);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, formRegCodeValueObservableGetValue);
        }
        // 0xc00044 leaves out the handler bit: a new handler changes only the listener set below,
        // not the enabled state.
        if ((dirtyFlags & 0xc00044L) != 0) {
            this.mboundView25.setEnabled(formSubmittable);
        }
        if (dirtyFlagsForSubmit != 0) {
            // ViewBindingAdapter.setOnClick sets the listener and makes the button clickable only
            // when formSubmittable is true, so a form that cannot be submitted delivers no clicks.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView25, eventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener, formSubmittable);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
            com.quavilor.refreshingrewards.databinding.TextInputLayoutBinding.setErrorIcon(this.mboundView3, formLastNameErrorObservableGetValue);
            this.mboundView3.setError(formLastNameErrorObservableGetValue);
            this.mboundView3.setErrorEnabled(formLastNameErrorObservableGetValueNotNull);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, formLastNameValueObservableGetValue);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
            com.quavilor.refreshingrewards.databinding.TextInputLayoutBinding.setErrorIcon(this.mboundView5, formEmailErrorObservableGetValue);
            this.mboundView5.setError(formEmailErrorObservableGetValue);
            this.mboundView5.setErrorEnabled(formEmailErrorObservableGetValueNotNull);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, formEmailValueObservableGetValue);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
            com.quavilor.refreshingrewards.databinding.TextInputLayoutBinding.setErrorIcon(this.mboundView7, formPasswordErrorObservableGetValue);
            this.mboundView7.setError(formPasswordErrorObservableGetValue);
            this.mboundView7.setErrorEnabled(formPasswordErrorObservableGetValueNotNull);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, formPasswordValueObservableGetValue);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            com.quavilor.refreshingrewards.databinding.TextInputLayoutBinding.setErrorIcon(this.mboundView9, formPhoneNumberErrorObservableGetValue);
            this.mboundView9.setError(formPhoneNumberErrorObservableGetValue);
            this.mboundView9.setErrorEnabled(formPhoneNumberErrorObservableGetValueNotNull);
        }
        // Only a handler change or a full refresh reaches this block, and a null handler clears
        // both listeners on the date-of-birth field.
        if ((dirtyFlags & 0xa00000L) != 0) {
            this.onboardingCreateAccountDateOfBirthEdittext.setOnClickListener(eventHandlersOnClickDateOfBirthEditTextAndroidViewViewOnClickListener);
            this.onboardingCreateAccountDateOfBirthEdittext.setOnFocusChangeListener(eventHandlersOnFocusChangeDateOfBirthEditTextAndroidViewViewOnFocusChangeListener);
        }
        // The date-of-birth text is written after its watcher is attached, and setText skips the
        // write when the text already matches.
        if ((dirtyFlags & 0xc02000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onboardingCreateAccountDateOfBirthEdittext, formDateOfBirthValueObservableGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This stub forwards submit clicks to the fragment held in value. setValue returns null
         * for a null fragment so that callers attach no listener; otherwise the same object is
         * reused on every pass with only value swapped.
         */
        private com.quavilor.refreshingrewards.ui.onboarding.registration.CreateAccountFragment value;
        public OnClickListenerImpl setValue(com.quavilor.refreshingrewards.ui.onboarding.registration.CreateAccountFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings hands out this stub only after setValue has been given a non-null
            // handler, so value is set by the time a click arrives.
            this.value.onClickSubmitButton(arg0);
        }
    }
    /**
     * This stub passes the view and its new focus state to the fragment's
     * onFocusChangeDateOfBirthEditText. Like the click stubs, it is reused across passes and
     * returns null from setValue when there is no fragment.
     */
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        private com.quavilor.refreshingrewards.ui.onboarding.registration.CreateAccountFragment value;
        public OnFocusChangeListenerImpl setValue(com.quavilor.refreshingrewards.ui.onboarding.registration.CreateAccountFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.value.onFocusChangeDateOfBirthEditText(arg0, arg1);
        }
    }
    /**
     * This stub forwards taps on the date-of-birth field to the fragment's
     * onClickDateOfBirthEditText. It is separate from the submit stub because each one stores its
     * own target and calls a different method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.quavilor.refreshingrewards.ui.onboarding.registration.CreateAccountFragment value;
        public OnClickListenerImpl1 setValue(com.quavilor.refreshingrewards.ui.onboarding.registration.CreateAccountFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDateOfBirthEditText(arg0);
        }
    }
    /**
     * These fields hold the watcher that executeBindings last attached to each edit text, so that
     * the next form change can remove exactly that watcher. They start null, so the first removal
     * has nothing to remove.
     */
    private android.text.TextWatcher mboundView10TextWatcher;
    private android.text.TextWatcher mboundView14TextWatcher;
    private android.text.TextWatcher mboundView2TextWatcher;
    private android.text.TextWatcher mboundView21TextWatcher;
    private android.text.TextWatcher mboundView23TextWatcher;
    private android.text.TextWatcher mboundView4TextWatcher;
    private android.text.TextWatcher mboundView6TextWatcher;
    private android.text.TextWatcher mboundView8TextWatcher;
    private android.text.TextWatcher onboardingCreateAccountDateOfBirthEdittextTextWatcher;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
