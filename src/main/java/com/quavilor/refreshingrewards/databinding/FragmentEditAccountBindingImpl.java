/*
 * Keeps an edit-account screen of eighteen views in step with an EditAccountForm and an
 * EditAccountFragment. The views are eight text inputs, the eight input layouts that show their
 * errors, a root layout and a save button. Setters and observable callbacks do not touch views:
 * they set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and
 * clears those bits, reads only the form values whose bits are set, moves its observable
 * registrations onto what it read, and then pushes text, errors, watchers, visibility and the save
 * button's state into the views. Each observable is registered under a slot id n whose bit is 1 <<
 * n, so onFieldChange maps a change back to the views that depend on it.
 */
package com.quavilor.refreshingrewards.databinding;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quavilor.refreshingrewards.ui.common.AbstractTextWatcher;

/**
 * Binding implementation for the edit account layout.
 */
public class FragmentEditAccountBindingImpl extends FragmentEditAccountBinding {

    /**
     * Null: the layout has no included layouts, so mapBindings fills the bindings array only from
     * this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null: no extra views are looked up by id, so only the eighteen views the constructor casts
     * from the bindings array are held.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Layout around the first-name input; shows the error message of form.firstName.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;

    /**
     * Password input; receives the password value and the form's passwordTextWatcher.
     */
    @NonNull
    private final com.quavilor.refreshingrewards.ui.common.PasswordRevealEditText mboundView10;

    /**
     * Layout around the phone input; shows the error message of form.phone.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView11;

    /**
     * Phone input; receives the phone value and the form's PhoneNumberFormattingTextWatcher.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView12;

    /**
     * Layout around the date-of-birth input; shows the error message of form.dateOfBirth.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView13;

    /**
     * Date-of-birth input; only its text is bound, and no text watcher is attached to it here.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView14;

    /**
     * Layout around the postal-code input; shows the error message of form.postalCode.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView15;

    /**
     * Postal-code input; receives the postal-code value and the form's postalCodeTextWatcher.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView16;

    /**
     * Save button; its enabled and clickable state follow form.valid combined with
     * form.submittable, and its clicks go to the fragment's onClickSaveButton.
     */
    @NonNull
    private final android.widget.Button mboundView17;

    /**
     * First-name input; receives the first-name value and the form's firstNameTextWatcher.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;

    /**
     * Layout around the last-name input; shows the error message of form.lastName.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;

    /**
     * Last-name input; receives the last-name value and the form's lastNameTextWatcher.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;

    /**
     * Layout around the email input; shows the error message of form.email.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;

    /**
     * Email input; receives the email value and the form's emailTextWatcher.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;

    /**
     * Layout around the username input; besides the username error it is hidden whenever the
     * username and email values are equal.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;

    /**
     * Username input; receives the username value and the form's usernameTextWatcher.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;

    /**
     * Layout around the password input; shows the error message of form.password.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView9;

    // listeners
    private OnClickListenerImpl mEventHandlersOnClickSaveButtonAndroidViewViewOnClickListener;

    /**
     * Each of these holds the watcher last attached to its input, so the next pass can detach
     * exactly that instance before attaching the form's current one.
     */
    private android.text.TextWatcher mboundView10TextWatcher;
    /**
     * For the phone input this holds the form's PhoneNumberFormattingTextWatcher rather than an
     * AbstractTextWatcher.
     */
    private android.text.TextWatcher mboundView12TextWatcher;
    private android.text.TextWatcher mboundView16TextWatcher;
    private android.text.TextWatcher mboundView2TextWatcher;
    private android.text.TextWatcher mboundView4TextWatcher;
    private android.text.TextWatcher mboundView6TextWatcher;
    private android.text.TextWatcher mboundView8TextWatcher;
    /**
     * Pending-change bits: 0 to 17 match the observable slots, 18 is eventHandlers, 19 is form, 20
     * is set by invalidateAll. The starting -1 is replaced with 0x100000 when the constructor
     * calls invalidateAll, so the first pass sees only the invalidate bit.
     */
    private long mDirtyFlags = -1L;
    /**
     * Lets mapBindings collect the 18 views (indices 0 to 17) under root, then hands the filled
     * array to the private constructor.
     */
    public FragmentEditAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the view type expected at that index; a view of another type at
     * that index fails here with ClassCastException.
     */
    private FragmentEditAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 given to the base class is the number of observable slots, matching the local ids
        // 0 to 17 that onFieldChange handles.
        super(bindingComponent, root, 18
            );
        // Each setTag(null) clears the view's tag once the view is held in its field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.quavilor.refreshingrewards.ui.common.PasswordRevealEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.textfield.TextInputEditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.google.android.material.textfield.TextInputLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.textfield.TextInputEditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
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
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to its root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views, even before any variable has
        // been set.
        invalidateAll();
    }

    /**
     * Overwrites instead of OR-ing: the masks that guard every view update all include 0x100000,
     * so the invalidate bit alone already selects all of them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Asks the base class for a rebind pass; any bits set before that pass runs are handled
        // together by one executeBindings call.
        requestRebind();
    }

    /**
     * True while a change has been recorded but not yet applied; executeBindings clears the flags
     * when it starts, so this turns false from then on until the next change.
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
     * Routes a variable by its BR id: 5 is eventHandlers and 7 is form, as the setters'
     * notifyPropertyChanged calls show. Any other id returns false so the caller learns this
     * layout has no such variable; a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setEventHandlers((com.quavilor.refreshingrewards.ui.main.account.EditAccountFragment) variable);
        }
        else if (7 == variableId) {
            setForm((com.quavilor.refreshingrewards.ui.main.account.EditAccountForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and sets bit 18. Only the button's click masks contain that bit, so a
     * new handler rereads form.valid and form.submittable and rebinds the click listener and
     * clickable flag, but leaves the enabled state and every input alone.
     */
    @Override
    public void setEventHandlers(@Nullable com.quavilor.refreshingrewards.ui.main.account.EditAccountFragment EventHandlers) {
        this.mEventHandlers = EventHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Stores the form and sets bit 19, which every view update's mask includes, so a new form
     * rebinds all views and moves each observable registration onto the new form's fields. Null is
     * accepted: the pass then binds null text, no errors, a disabled save button and a hidden
     * username layout.
     */
    @Override
    public void setForm(@Nullable com.quavilor.refreshingrewards.ui.main.account.EditAccountForm Form) {
        this.mForm = Form;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration in executeBindings, and slot n marks bit 1 << n; for example slot 9, the
     * phone value, sets 0x200. Returning true makes the base class schedule a rebind; an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormEmailValueObservable((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFormLastNameValueObservable((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFormUsernameValueObservable((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFormDateOfBirthValueObservable((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFormUsernameErrorObservable((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFormFirstNameValueObservable((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeFormSubmittable((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeFormPostalCodeValueObservable((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeFormPasswordErrorObservable((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeFormPhoneValueObservable((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeFormFirstNameErrorObservable((ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeFormPhoneErrorObservable((ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeFormDateOfBirthErrorObservable((ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeFormLastNameErrorObservable((ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeFormValid((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeFormPasswordValueObservable((ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeFormEmailErrorObservable((ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeFormPostalCodeErrorObservable((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id ObservableField and ObservableBoolean report when their value is set,
     * counts as a change; any other property id returns false and requests nothing. Bit 0x1 also
     * makes the next pass reread the username value, because the username layout's visibility
     * compares it with the email value.
     */
    private boolean onChangeFormEmailValueObservable(ObservableField<java.lang.String> FormEmailValueObservable, int fieldId) {
        if (fieldId == com.quavilor.refreshingrewards.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormLastNameValueObservable(ObservableField<java.lang.String> FormLastNameValueObservable, int fieldId) {
        if (fieldId == com.quavilor.refreshingrewards.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 also makes the next pass reread the email value, for the same username-versus-email
     * comparison.
     */
    private boolean onChangeFormUsernameValueObservable(ObservableField<java.lang.String> FormUsernameValueObservable, int fieldId) {
        if (fieldId == com.quavilor.refreshingrewards.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormDateOfBirthValueObservable(ObservableField<java.lang.String> FormDateOfBirthValueObservable, int fieldId) {
        if (fieldId == com.quavilor.refreshingrewards.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormUsernameErrorObservable(ObservableField<java.lang.String> FormUsernameErrorObservable, int fieldId) {
        if (fieldId == com.quavilor.refreshingrewards.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormFirstNameValueObservable(ObservableField<java.lang.String> FormFirstNameValueObservable, int fieldId) {
        if (fieldId == com.quavilor.refreshingrewards.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 only feeds the save button, and the submittable value is read only while form.valid
     * is true.
     */
    private boolean onChangeFormSubmittable(ObservableBoolean FormSubmittable, int fieldId) {
        if (fieldId == com.quavilor.refreshingrewards.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormPostalCodeValueObservable(ObservableField<java.lang.String> FormPostalCodeValueObservable, int fieldId) {
        if (fieldId == com.quavilor.refreshingrewards.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormPasswordErrorObservable(ObservableField<java.lang.String> FormPasswordErrorObservable, int fieldId) {
        if (fieldId == com.quavilor.refreshingrewards.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormPhoneValueObservable(ObservableField<java.lang.String> FormPhoneValueObservable, int fieldId) {
        if (fieldId == com.quavilor.refreshingrewards.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormFirstNameErrorObservable(ObservableField<java.lang.String> FormFirstNameErrorObservable, int fieldId) {
        if (fieldId == com.quavilor.refreshingrewards.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormPhoneErrorObservable(ObservableField<java.lang.String> FormPhoneErrorObservable, int fieldId) {
        if (fieldId == com.quavilor.refreshingrewards.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormDateOfBirthErrorObservable(ObservableField<java.lang.String> FormDateOfBirthErrorObservable, int fieldId) {
        if (fieldId == com.quavilor.refreshingrewards.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormLastNameErrorObservable(ObservableField<java.lang.String> FormLastNameErrorObservable, int fieldId) {
        if (fieldId == com.quavilor.refreshingrewards.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 rereads form.valid and, when it is true, form.submittable, then updates the save
     * button's enabled, clickable and click-listener state.
     */
    private boolean onChangeFormValid(ObservableBoolean FormValid, int fieldId) {
        if (fieldId == com.quavilor.refreshingrewards.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormPasswordValueObservable(ObservableField<java.lang.String> FormPasswordValueObservable, int fieldId) {
        if (fieldId == com.quavilor.refreshingrewards.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormEmailErrorObservable(ObservableField<java.lang.String> FormEmailErrorObservable, int fieldId) {
        if (fieldId == com.quavilor.refreshingrewards.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormPostalCodeErrorObservable(ObservableField<java.lang.String> FormPostalCodeErrorObservable, int fieldId) {
        if (fieldId == com.quavilor.refreshingrewards.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the flags, then for each dirty group reads form values into locals and
     * re-registers the observables it read. After all reads it applies the locals to the views, so
     * each view update works from the values read in this same pass.
     */
    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock; a change that arrives while this pass runs
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0, so when the form or one of its fields is null
        // the views get null text, a disabled error and a disabled save button.
        java.lang.String formFirstNameValueValueObservable1 = null;
        com.quavilor.refreshingrewards.ui.common.FormField<java.lang.String> formFirstName = null;
        ObservableField<java.lang.String> formPasswordValueObservable = null;
        java.lang.String formPasswordErrorObservableGet = null;
        com.quavilor.refreshingrewards.ui.common.FormField<java.lang.String> formPassword = null;
        ObservableField<java.lang.String> formPostalCodeValueObservable = null;
        java.lang.String formPasswordValueValueObservable1 = null;
        ObservableField<java.lang.String> formUsernameErrorObservable = null;
        AbstractTextWatcher formEmailTextWatcher = null;
        ObservableField<java.lang.String> formUsernameValueObservable = null;
        ObservableField<java.lang.String> formPostalCodeErrorObservable = null;
        boolean formUsernameErrorObservableHasError = false;
        PhoneNumberFormattingTextWatcher formPhoneTextWatcher = null;
        ObservableField<java.lang.String> formPhoneErrorObservable = null;
        AbstractTextWatcher formFirstNameTextWatcher = null;
        com.quavilor.refreshingrewards.ui.common.FormField<java.lang.String> formPostalCode = null;
        ObservableField<java.lang.String> formDateOfBirthErrorObservable = null;
        com.quavilor.refreshingrewards.ui.common.FormField<java.lang.String> formPhone = null;
        AbstractTextWatcher formPostalCodeTextWatcher = null;
        ObservableField<java.lang.String> formFirstNameValueObservable = null;
        com.quavilor.refreshingrewards.ui.common.FormField<java.lang.String> formDateOfBirth = null;
        ObservableField<java.lang.String> formFirstNameErrorObservable = null;
        java.lang.String formFirstNameErrorObservableGet = null;
        boolean formFirstNameErrorObservableHasError = false;
        java.lang.String formPostalCodeErrorObservableGet1 = null;
        com.quavilor.refreshingrewards.ui.common.FormField<java.lang.String> formEmail = null;
        ObservableBoolean formSubmittable = null;
        java.lang.String formDateOfBirthErrorObservableGet2 = null;
        boolean formSubmittableGet = false;
        com.quavilor.refreshingrewards.ui.common.FormField<java.lang.String> formUsername = null;
        com.quavilor.refreshingrewards.ui.common.FormField<java.lang.String> formLastName = null;
        ObservableField<java.lang.String> formLastNameErrorObservable = null;
        java.lang.String formLastNameErrorObservableGet2 = null;
        AbstractTextWatcher formLastNameTextWatcher = null;
        java.lang.String formLastNameValueValueObservable1 = null;
        java.lang.String formEmailValueValueObservable1 = null;
        ObservableField<java.lang.String> formEmailErrorObservable = null;
        java.lang.String formEmailErrorObservableGet2 = null;
        boolean formLastNameErrorObservableHasError = false;
        boolean formEmailErrorObservableHasError = false;
        boolean formValidGet = false;
        ObservableField<java.lang.String> formPasswordErrorObservable = null;
        boolean formPasswordErrorObservableHasError = false;
        ObservableField<java.lang.String> formEmailValueObservable = null;
        ObservableBoolean formValid = null;
        boolean formPhoneErrorObservableHasError = false;
        AbstractTextWatcher formPasswordTextWatcher = null;
        boolean formPostalCodeErrorObservableHasError = false;
        // The variables are read once so the whole pass works with one form and one handler even
        // if a setter runs meanwhile.
        com.quavilor.refreshingrewards.ui.main.account.EditAccountForm form = mForm;
        com.quavilor.refreshingrewards.ui.main.account.EditAccountFragment eventHandlers = mEventHandlers;
        ObservableField<java.lang.String> formLastNameValueObservable = null;
        boolean formDateOfBirthErrorObservableHasError = false;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        ObservableField<java.lang.String> formDateOfBirthValueObservable = null;
        java.lang.String formUsernameErrorObservableGet2 = null;
        // Starts at 0, which is View.VISIBLE, but it is only applied to the username layout under
        // the same mask that sets it in the email block.
        int formEmailUsernameVisibilityVisibility = 0;
        java.lang.String formPhoneValueValueObservable1 = null;
        boolean formFormEmailErrorObservableGetNot1 = false;
        AbstractTextWatcher formUsernameTextWatcher = null;
        java.lang.String formDateOfBirthValueValueObservable1 = null;
        java.lang.String formPostalCodeValueValueObservable1 = null;
        ObservableField<java.lang.String> formPhoneValueObservable = null;
        java.lang.String formPhoneErrorObservableGet1 = null;
        java.lang.String formUsernameValueValueObservable1 = null;

        // Only flags 0 to 20 ever reach mDirtyFlags; if none is set, no form value is read and the
        // later checks find nothing to do.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // The first-name field object is read if either of its observables or the form
            // changed; each half below then rereads only its own observable.
            if ((dirtyFlags & 0x180420L) != 0) {

                    if (form != null) {
                        // read form.firstName
                        formFirstName = form.firstName;
                    }


                    if ((dirtyFlags & 0x180020L) != 0) {

                            if (formFirstName != null) {
                                // read form.firstName.valueObservable
                                formFirstNameValueObservable = formFirstName.getValueObservable();
                            }
                        // Moves slot 5's listener to the current value observable, or drops it
                        // when that is null, so an observable of a replaced form no longer marks
                        // bit 0x20.
                        updateRegistration(5, formFirstNameValueObservable);


                        if (formFirstNameValueObservable != null) {
                            // read form.firstName.valueObservable.get()
                            formFirstNameValueValueObservable1 = formFirstNameValueObservable.get();
                        }
                    }
                    if ((dirtyFlags & 0x180400L) != 0) {

                            if (formFirstName != null) {
                                // read form.firstName.errorObservable
                                formFirstNameErrorObservable = formFirstName.getErrorObservable();
                            }
                        // Slot 10 tracks the first-name error observable; the message read here
                        // decides both the shown error and whether the error area is on.
                        updateRegistration(10, formFirstNameErrorObservable);


                        if (formFirstNameErrorObservable != null) {
                            // read form.firstName.errorObservable.get()
                            formFirstNameErrorObservableGet = formFirstNameErrorObservable.get();
                        }


                        // read form.firstName.errorObservable.get() != null
                        formFirstNameErrorObservableHasError = (formFirstNameErrorObservableGet) != (null);
                    }
            }
            // Watchers are plain fields of the form, not observables, so they are reread only when
            // the form is replaced or everything is invalidated; a value change never swaps them.
            if ((dirtyFlags & 0x180000L) != 0) {

                    if (form != null) {
                        // read form.emailTextWatcher
                        formEmailTextWatcher = form.emailTextWatcher;
                        // read form.firstNameTextWatcher
                        formFirstNameTextWatcher = form.firstNameTextWatcher;
                        // read form.phoneTextWatcher
                        formPhoneTextWatcher = form.phoneTextWatcher;
                        // read form.lastNameTextWatcher
                        formLastNameTextWatcher = form.lastNameTextWatcher;
                        // read form.usernameTextWatcher
                        formUsernameTextWatcher = form.usernameTextWatcher;
                        // read form.postalCodeTextWatcher
                        formPostalCodeTextWatcher = form.postalCodeTextWatcher;
                        // read form.passwordTextWatcher
                        formPasswordTextWatcher = form.passwordTextWatcher;
                    }
            }
            // Last name follows the same pattern, with slot 1 for the value and slot 13 for the
            // error.
            if ((dirtyFlags & 0x182002L) != 0) {

                    if (form != null) {
                        // read form.lastName
                        formLastName = form.lastName;
                    }


                    if ((dirtyFlags & 0x180002L) != 0) {

                            if (formLastName != null) {
                                // read form.lastName.valueObservable
                                formLastNameValueObservable = formLastName.getValueObservable();
                            }
                        updateRegistration(1, formLastNameValueObservable);


                        if (formLastNameValueObservable != null) {
                            // read form.lastName.valueObservable.get()
                            formLastNameValueValueObservable1 = formLastNameValueObservable.get();
                        }
                    }
                    if ((dirtyFlags & 0x182000L) != 0) {

                            if (formLastName != null) {
                                // read form.lastName.errorObservable
                                formLastNameErrorObservable = formLastName.getErrorObservable();
                            }
                        updateRegistration(13, formLastNameErrorObservable);


                        if (formLastNameErrorObservable != null) {
                            // read form.lastName.errorObservable.get()
                            formLastNameErrorObservableGet2 = formLastNameErrorObservable.get();
                        }


                        // read form.lastName.errorObservable.get() != null
                        formLastNameErrorObservableHasError = (formLastNameErrorObservableGet2) != (null);
                    }
            }
            // Phone follows the same pattern, with slot 9 for the value and slot 11 for the error.
            if ((dirtyFlags & 0x180a00L) != 0) {

                    if (form != null) {
                        // read form.phone
                        formPhone = form.phone;
                    }


                    if ((dirtyFlags & 0x180200L) != 0) {

                            if (formPhone != null) {
                                // read form.phone.valueObservable
                                formPhoneValueObservable = formPhone.getValueObservable();
                            }
                        updateRegistration(9, formPhoneValueObservable);


                        if (formPhoneValueObservable != null) {
                            // read form.phone.valueObservable.get()
                            formPhoneValueValueObservable1 = formPhoneValueObservable.get();
                        }
                    }
                    if ((dirtyFlags & 0x180800L) != 0) {

                            if (formPhone != null) {
                                // read form.phone.errorObservable
                                formPhoneErrorObservable = formPhone.getErrorObservable();
                            }
                        updateRegistration(11, formPhoneErrorObservable);


                        if (formPhoneErrorObservable != null) {
                            // read form.phone.errorObservable.get()
                            formPhoneErrorObservableGet1 = formPhoneErrorObservable.get();
                        }


                        // read form.phone.errorObservable.get() != null
                        formPhoneErrorObservableHasError = (formPhoneErrorObservableGet1) != (null);
                    }
            }
            // The mask also holds the email value bit 0x1, because the visibility check in the
            // email block compares both values. This block runs before the email block, so the
            // username value is already in its local when that comparison is made.
            if ((dirtyFlags & 0x180015L) != 0) {

                    if (form != null) {
                        // read form.username
                        formUsername = form.username;
                    }


                    // Mask 0x180005 covers both the email value (0x1) and the username value
                    // (0x4), so either change rereads and re-registers the username value under
                    // slot 2.
                    if ((dirtyFlags & 0x180005L) != 0) {

                            if (formUsername != null) {
                                // read form.username.valueObservable
                                formUsernameValueObservable = formUsername.getValueObservable();
                            }
                        updateRegistration(2, formUsernameValueObservable);


                        if (formUsernameValueObservable != null) {
                            // read form.username.valueObservable.get()
                            formUsernameValueValueObservable1 = formUsernameValueObservable.get();
                        }
                    }
                    // Slot 4 tracks the username error observable, shown on the same layout whose
                    // visibility the email comparison controls.
                    if ((dirtyFlags & 0x180010L) != 0) {

                            if (formUsername != null) {
                                // read form.username.errorObservable
                                formUsernameErrorObservable = formUsername.getErrorObservable();
                            }
                        updateRegistration(4, formUsernameErrorObservable);


                        if (formUsernameErrorObservable != null) {
                            // read form.username.errorObservable.get()
                            formUsernameErrorObservableGet2 = formUsernameErrorObservable.get();
                        }


                        // read form.username.errorObservable.get() != null
                        formUsernameErrorObservableHasError = (formUsernameErrorObservableGet2) != (null);
                    }
            }
            // Password follows the same pattern, with slot 8 for the error and slot 15 for the
            // value.
            if ((dirtyFlags & 0x188100L) != 0) {

                    if (form != null) {
                        // read form.password
                        formPassword = form.password;
                    }


                    if ((dirtyFlags & 0x180100L) != 0) {

                            if (formPassword != null) {
                                // read form.password.errorObservable
                                formPasswordErrorObservable = formPassword.getErrorObservable();
                            }
                        updateRegistration(8, formPasswordErrorObservable);


                        if (formPasswordErrorObservable != null) {
                            // read form.password.errorObservable.get()
                            formPasswordErrorObservableGet = formPasswordErrorObservable.get();
                        }


                        // read form.password.errorObservable.get() != null
                        formPasswordErrorObservableHasError = (formPasswordErrorObservableGet) != (null);
                    }
                    if ((dirtyFlags & 0x188000L) != 0) {

                            if (formPassword != null) {
                                // read form.password.valueObservable
                                formPasswordValueObservable = formPassword.getValueObservable();
                            }
                        updateRegistration(15, formPasswordValueObservable);


                        if (formPasswordValueObservable != null) {
                            // read form.password.valueObservable.get()
                            formPasswordValueValueObservable1 = formPasswordValueObservable.get();
                        }
                    }
            }
            // Date of birth follows the same pattern, with slot 3 for the value and slot 12 for
            // the error.
            if ((dirtyFlags & 0x181008L) != 0) {

                    if (form != null) {
                        // read form.dateOfBirth
                        formDateOfBirth = form.dateOfBirth;
                    }


                    if ((dirtyFlags & 0x180008L) != 0) {

                            if (formDateOfBirth != null) {
                                // read form.dateOfBirth.valueObservable
                                formDateOfBirthValueObservable = formDateOfBirth.getValueObservable();
                            }
                        updateRegistration(3, formDateOfBirthValueObservable);


                        if (formDateOfBirthValueObservable != null) {
                            // read form.dateOfBirth.valueObservable.get()
                            formDateOfBirthValueValueObservable1 = formDateOfBirthValueObservable.get();
                        }
                    }
                    if ((dirtyFlags & 0x181000L) != 0) {

                            if (formDateOfBirth != null) {
                                // read form.dateOfBirth.errorObservable
                                formDateOfBirthErrorObservable = formDateOfBirth.getErrorObservable();
                            }
                        updateRegistration(12, formDateOfBirthErrorObservable);


                        if (formDateOfBirthErrorObservable != null) {
                            // read form.dateOfBirth.errorObservable.get()
                            formDateOfBirthErrorObservableGet2 = formDateOfBirthErrorObservable.get();
                        }


                        // read form.dateOfBirth.errorObservable.get() != null
                        formDateOfBirthErrorObservableHasError = (formDateOfBirthErrorObservableGet2) != (null);
                    }
            }
            // The email block's mask includes the username value bit 0x4, so a username change
            // also rereads the email value for the comparison.
            if ((dirtyFlags & 0x190005L) != 0) {

                    if (form != null) {
                        // read form.email
                        formEmail = form.email;
                    }


                    if ((dirtyFlags & 0x180005L) != 0) {

                            if (formEmail != null) {
                                // read form.email.valueObservable
                                formEmailValueObservable = formEmail.getValueObservable();
                            }
                        updateRegistration(0, formEmailValueObservable);


                        if (formEmailValueObservable != null) {
                            // read form.email.valueObservable.get()
                            formEmailValueValueObservable1 = formEmailValueObservable.get();
                        }


                        // read TextUtils.equals(form.username.valueObservable.get(), form.email.valueObservable.get())
                        formFormEmailErrorObservableGetNot1 = TextUtils.equals(formUsernameValueValueObservable1, formEmailValueValueObservable1);
                        // TextUtils.equals treats two nulls as equal, so with no form both values
                        // are null and the username layout is hidden. For example, a username of
                        // ann and an email of ann give GONE, while ann and ann.b give VISIBLE.
                        // Bits 22 and 21 record which case applied, only in this local copy of the
                        // flags.
                        if((dirtyFlags & 0x180005L) != 0) {
                            if(formFormEmailErrorObservableGetNot1) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }


                        // read TextUtils.equals(form.username.valueObservable.get(), form.email.valueObservable.get()) ? View.GONE : View.VISIBLE
                        formEmailUsernameVisibilityVisibility = ((formFormEmailErrorObservableGetNot1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                    // Slot 16 tracks the email error observable, shown on the layout around the
                    // email input.
                    if ((dirtyFlags & 0x190000L) != 0) {

                            if (formEmail != null) {
                                // read form.email.errorObservable
                                formEmailErrorObservable = formEmail.getErrorObservable();
                            }
                        updateRegistration(16, formEmailErrorObservable);


                        if (formEmailErrorObservable != null) {
                            // read form.email.errorObservable.get()
                            formEmailErrorObservableGet2 = formEmailErrorObservable.get();
                        }


                        // read form.email.errorObservable.get() != null
                        formEmailErrorObservableHasError = (formEmailErrorObservableGet2) != (null);
                    }
            }
            // Runs for changes to form.valid (0x4000), form.submittable (0x40), eventHandlers
            // (0x40000), the form, or invalidation, since the button's click state depends on all
            // of them. Within it form.valid is reread and registered under slot 14.
            if ((dirtyFlags & 0x1c4040L) != 0) {

                    if (form != null) {
                        // read form.valid
                        formValid = form.getValid();
                    }
                updateRegistration(14, formValid);


                if (formValid != null) {
                    // read form.valid.get()
                    formValidGet = formValid.get();
                }
                // Bit 24 marks valid as true and is what later lets form.submittable be read; bit
                // 23 marks false. Both live only in this local copy of the flags.
                if((dirtyFlags & 0x1c4040L) != 0) {
                    if(formValidGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            // Postal code follows the same pattern, with slot 7 for the value and slot 17 for the
            // error.
            if ((dirtyFlags & 0x1a0080L) != 0) {

                    if (form != null) {
                        // read form.postalCode
                        formPostalCode = form.postalCode;
                    }


                    if ((dirtyFlags & 0x180080L) != 0) {

                            if (formPostalCode != null) {
                                // read form.postalCode.valueObservable
                                formPostalCodeValueObservable = formPostalCode.getValueObservable();
                            }
                        updateRegistration(7, formPostalCodeValueObservable);


                        if (formPostalCodeValueObservable != null) {
                            // read form.postalCode.valueObservable.get()
                            formPostalCodeValueValueObservable1 = formPostalCodeValueObservable.get();
                        }
                    }
                    if ((dirtyFlags & 0x1a0000L) != 0) {

                            if (formPostalCode != null) {
                                // read form.postalCode.errorObservable
                                formPostalCodeErrorObservable = formPostalCode.getErrorObservable();
                            }
                        updateRegistration(17, formPostalCodeErrorObservable);


                        if (formPostalCodeErrorObservable != null) {
                            // read form.postalCode.errorObservable.get()
                            formPostalCodeErrorObservableGet1 = formPostalCodeErrorObservable.get();
                        }


                        // read form.postalCode.errorObservable.get() != null
                        formPostalCodeErrorObservableHasError = (formPostalCodeErrorObservableGet1) != (null);
                    }
            }
        }

        // Submittable is read and registered under slot 6 only when form.valid was true in this
        // pass. When it was false the read is skipped, the local stays false and slot 6 keeps
        // whatever registration it had before.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (form != null) {
                    // read form.submittable
                    formSubmittable = form.getSubmittable();
                }
            updateRegistration(6, formSubmittable);


            if (formSubmittable != null) {
                // read form.submittable.get()
                formSubmittableGet = formSubmittable.get();
            }
        }

        // Combines the two values: valid false gives false whatever submittable holds; valid true
        // with submittable true gives true; valid true with submittable false gives false.
        if ((dirtyFlags & 0x1c4040L) != 0) {

                // read form.valid.get() ? form.submittable.get() : false
                formSubmittableGet = formValidGet ? formSubmittableGet : false;
        }
        // batch finished
        if ((dirtyFlags & 0x1c4040L) != 0) {

                // One OnClickListenerImpl is created on first use and reused afterwards, with
                // setValue pointing it at the current fragment. With null handlers the listener
                // local stays null, so the button's click listener is cleared.
                if (eventHandlers != null) {
                    // read eventHandlers::onClickSaveButton
                    androidViewViewOnClickListener = (((mEventHandlersOnClickSaveButtonAndroidViewViewOnClickListener == null) ? (mEventHandlersOnClickSaveButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventHandlersOnClickSaveButtonAndroidViewViewOnClickListener).setValue(eventHandlers));
                }
        }

        // Passes the error message to TextInputLayoutBinding.setErrorIcon and setError.
        // setErrorEnabled is true only for a non-null message, so setting the error observable to
        // null turns the error area off.
        if ((dirtyFlags & 0x180400L) != 0) {

            com.quavilor.refreshingrewards.databinding.TextInputLayoutBinding.setErrorIcon(this.mboundView1, formFirstNameErrorObservableGet);
            this.mboundView1.setError(formFirstNameErrorObservableGet);
            this.mboundView1.setErrorEnabled(formFirstNameErrorObservableHasError);
        }
        // For each of the seven watched inputs the previously added watcher is removed before the
        // form's current one is added. Replacing the form therefore does not stack watchers on the
        // same input, and the field then records the new watcher for the next swap.
        if ((dirtyFlags & 0x180000L) != 0) {

            this.mboundView10.removeTextChangedListener(mboundView10TextWatcher);
            mboundView10TextWatcher = formPasswordTextWatcher;
            this.mboundView10.addTextChangedListener(formPasswordTextWatcher);
            this.mboundView12.removeTextChangedListener(mboundView12TextWatcher);
            mboundView12TextWatcher = formPhoneTextWatcher;
            this.mboundView12.addTextChangedListener(formPhoneTextWatcher);
            this.mboundView16.removeTextChangedListener(mboundView16TextWatcher);
            mboundView16TextWatcher = formPostalCodeTextWatcher;
            this.mboundView16.addTextChangedListener(formPostalCodeTextWatcher);
            this.mboundView2.removeTextChangedListener(mboundView2TextWatcher);
            mboundView2TextWatcher = formFirstNameTextWatcher;
            this.mboundView2.addTextChangedListener(formFirstNameTextWatcher);
            this.mboundView4.removeTextChangedListener(mboundView4TextWatcher);
            mboundView4TextWatcher = formLastNameTextWatcher;
            this.mboundView4.addTextChangedListener(formLastNameTextWatcher);
            this.mboundView6.removeTextChangedListener(mboundView6TextWatcher);
            mboundView6TextWatcher = formEmailTextWatcher;
            this.mboundView6.addTextChangedListener(formEmailTextWatcher);
            this.mboundView8.removeTextChangedListener(mboundView8TextWatcher);
            mboundView8TextWatcher = formUsernameTextWatcher;
            this.mboundView8.addTextChangedListener(formUsernameTextWatcher);
        }
        // TextViewBindingAdapter.setText leaves the view untouched when its text content is
        // unchanged, so binding back the value just typed does not reset the cursor.
        if ((dirtyFlags & 0x188000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, formPasswordValueValueObservable1);
        }
        // Phone errors go to the layout around the phone input, using the same message and
        // non-null test as the other layouts.
        if ((dirtyFlags & 0x180800L) != 0) {

            com.quavilor.refreshingrewards.databinding.TextInputLayoutBinding.setErrorIcon(this.mboundView11, formPhoneErrorObservableGet1);
            this.mboundView11.setError(formPhoneErrorObservableGet1);
            this.mboundView11.setErrorEnabled(formPhoneErrorObservableHasError);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, formPhoneValueValueObservable1);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            com.quavilor.refreshingrewards.databinding.TextInputLayoutBinding.setErrorIcon(this.mboundView13, formDateOfBirthErrorObservableGet2);
            this.mboundView13.setError(formDateOfBirthErrorObservableGet2);
            this.mboundView13.setErrorEnabled(formDateOfBirthErrorObservableHasError);
        }
        if ((dirtyFlags & 0x180008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, formDateOfBirthValueValueObservable1);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            com.quavilor.refreshingrewards.databinding.TextInputLayoutBinding.setErrorIcon(this.mboundView15, formPostalCodeErrorObservableGet1);
            this.mboundView15.setError(formPostalCodeErrorObservableGet1);
            this.mboundView15.setErrorEnabled(formPostalCodeErrorObservableHasError);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, formPostalCodeValueValueObservable1);
        }
        // The enabled state uses the combined valid-and-submittable value; bit 18 is left out of
        // this mask because a new handler does not change that value.
        if ((dirtyFlags & 0x184040L) != 0) {

            this.mboundView17.setEnabled(formSubmittableGet);
        }
        // ViewBindingAdapter.setOnClick sets the click listener and the clickable flag together,
        // and clickable uses the same combined value, so a disabled save button is also not
        // clickable.
        if ((dirtyFlags & 0x1c4040L) != 0) {

            ViewBindingAdapter.setOnClick(this.mboundView17, androidViewViewOnClickListener, formSubmittableGet);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, formFirstNameValueValueObservable1);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            com.quavilor.refreshingrewards.databinding.TextInputLayoutBinding.setErrorIcon(this.mboundView3, formLastNameErrorObservableGet2);
            this.mboundView3.setError(formLastNameErrorObservableGet2);
            this.mboundView3.setErrorEnabled(formLastNameErrorObservableHasError);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, formLastNameValueValueObservable1);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            com.quavilor.refreshingrewards.databinding.TextInputLayoutBinding.setErrorIcon(this.mboundView5, formEmailErrorObservableGet2);
            this.mboundView5.setError(formEmailErrorObservableGet2);
            this.mboundView5.setErrorEnabled(formEmailErrorObservableHasError);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, formEmailValueValueObservable1);
        }
        // Both value bits are in this mask, so a change to either the email or the username value
        // recomputes and reapplies the username layout's visibility.
        if ((dirtyFlags & 0x180005L) != 0) {

            this.mboundView7.setVisibility(formEmailUsernameVisibilityVisibility);
        }
        // The same username layout also carries the username error message, independent of its
        // visibility.
        if ((dirtyFlags & 0x180010L) != 0) {

            com.quavilor.refreshingrewards.databinding.TextInputLayoutBinding.setErrorIcon(this.mboundView7, formUsernameErrorObservableGet2);
            this.mboundView7.setError(formUsernameErrorObservableGet2);
            this.mboundView7.setErrorEnabled(formUsernameErrorObservableHasError);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, formUsernameValueValueObservable1);
        }
        // Password errors go to the layout around the password input, using the same non-null
        // test.
        if ((dirtyFlags & 0x180100L) != 0) {

            com.quavilor.refreshingrewards.databinding.TextInputLayoutBinding.setErrorIcon(this.mboundView9, formPasswordErrorObservableGet);
            this.mboundView9.setError(formPasswordErrorObservableGet);
            this.mboundView9.setErrorEnabled(formPasswordErrorObservableHasError);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Fragment that receives clicks; replaced on each pass that binds the save button's click
         * listener.
         */
        private com.quavilor.refreshingrewards.ui.main.account.EditAccountFragment value;
        /**
         * Returns this when given a fragment and null otherwise, so the binding passes a null
         * listener whenever the handlers are null.
         */
        public OnClickListenerImpl setValue(com.quavilor.refreshingrewards.ui.main.account.EditAccountFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click, with the clicked view, to onClickSaveButton on the stored fragment.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSaveButton(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): form.email.valueObservable
        flag 1 (0x2L): form.lastName.valueObservable
        flag 2 (0x4L): form.username.valueObservable
        flag 3 (0x8L): form.dateOfBirth.valueObservable
        flag 4 (0x10L): form.username.errorObservable
        flag 5 (0x20L): form.firstName.valueObservable
        flag 6 (0x40L): form.submittable
        flag 7 (0x80L): form.postalCode.valueObservable
        flag 8 (0x100L): form.password.errorObservable
        flag 9 (0x200L): form.phone.valueObservable
        flag 10 (0x400L): form.firstName.errorObservable
        flag 11 (0x800L): form.phone.errorObservable
        flag 12 (0x1000L): form.dateOfBirth.errorObservable
        flag 13 (0x2000L): form.lastName.errorObservable
        flag 14 (0x4000L): form.valid
        flag 15 (0x8000L): form.password.valueObservable
        flag 16 (0x10000L): form.email.errorObservable
        flag 17 (0x20000L): form.postalCode.errorObservable
        flag 18 (0x40000L): eventHandlers
        flag 19 (0x80000L): form
        flag 20 (0x100000L): null
        flag 21 (0x200000L): TextUtils.equals(form.username.valueObservable.get(), form.email.valueObservable.get()) ? View.GONE : View.VISIBLE
        flag 22 (0x400000L): TextUtils.equals(form.username.valueObservable.get(), form.email.valueObservable.get()) ? View.GONE : View.VISIBLE
        flag 23 (0x800000L): form.valid.get() ? form.submittable.get() : false
        flag 24 (0x1000000L): form.valid.get() ? form.submittable.get() : false
    flag mapping end*/
}
