/*
 * Binds the login layout to a LoginForm and a LoginFragment. Setters and the two ObservableBoolean
 * watchers on form.valid and form.submittable each set a dirty bit and request a rebind.
 * executeBindings then reads the bits, recomputes values and touches only views whose inputs
 * changed. The submit button is enabled and clickable only when valid and submittable both hold,
 * and submittable is read only once valid is true. Passes that cover the form swap its text
 * watchers onto the username and password fields, removing the previous ones first.
 */
package com.quavilor.refreshingrewards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.ui.common.AbstractTextWatcher;
import com.quavilor.refreshingrewards.ui.common.PasswordRevealEditText;
import com.quavilor.refreshingrewards.ui.onboarding.login.LoginForm;
import com.quavilor.refreshingrewards.ui.onboarding.login.LoginFragment;

public class FragmentOnboardingLoginBindingImpl extends FragmentOnboardingLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Layouts with an id but no binding expression go into slots 5 and 6; slots 0 to 4 hold
        // the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_onboarding_login_username_layout, 5);
        sViewsWithIds.put(R.id.fragment_onboarding_login_password_layout, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    // variables
    private OnClickListenerImpl mEventHandlersOnClickForgotPasswordTextViewAndroidViewViewOnClickListener;
    /**
     * Cached wrappers, reused across passes and pointed at the current fragment each time.
     */
    private OnClickListenerImpl1 mEventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener;

    public FragmentOnboardingLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, username, password, forgot-password text, submit button and the two
        // input layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches form.valid and slot 1 form.submittable, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[4]
            , (PasswordRevealEditText) bindings[2]
            , (TextInputLayout) bindings[6]
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[5]
            );
        this.fragmentOnboardingLoginButton.setTag(null);
        this.fragmentOnboardingLoginPassword.setTag(null);
        this.fragmentOnboardingLoginUsername.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 valid changed, 0x2 submittable changed, 0x4 event handlers, 0x8 form,
                // 0x10 full refresh. The masks 0x1f, 0x1b, 0x18 and 0x14 all include 0x10, so this
                // alone refreshes every binding.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 selects the event handlers and 7 the form, the same ids their setters pass to
        // notifyPropertyChanged; other ids return false.
        if (5 == variableId) {
            setEventHandlers((com.quavilor.refreshingrewards.ui.onboarding.login.LoginFragment) variable);
        }
        else if (7 == variableId) {
            setForm((com.quavilor.refreshingrewards.ui.onboarding.login.LoginForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandlers(@Nullable com.quavilor.refreshingrewards.ui.onboarding.login.LoginFragment EventHandlers) {
        this.mEventHandlers = EventHandlers;
        synchronized(this) {
            // 0x4 drives the forgot-password listener and, through the 0x1f mask, the submit click
            // binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setForm(@Nullable com.quavilor.refreshingrewards.ui.onboarding.login.LoginForm Form) {
        this.mForm = Form;
        synchronized(this) {
            // 0x8 drives the reads of valid, submittable and the text watchers, and setEnabled
            // through 0x1b.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered ObservableBoolean changes; returning true asks for a rebind.
        // The slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeFormValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFormSubmittable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormValid(androidx.databinding.ObservableBoolean FormValid, int fieldId) {
        // Only fieldId 0 sets the bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormSubmittable(androidx.databinding.ObservableBoolean FormSubmittable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        AbstractTextWatcher formPasswordTextWatcher = null;
        LoginFragment eventHandlers = mEventHandlers;
        ObservableBoolean formValid = null;
        boolean formValidGet = false;
        AbstractTextWatcher formUsernameTextWatcher = null;
        LoginForm form = mForm;
        ObservableBoolean formSubmittable = null;
        boolean formSubmittableGet = false;
        OnClickListenerImpl eventHandlersOnClickForgotPasswordTextViewAndroidViewViewOnClickListener = null;
        boolean enableButton = false;
        OnClickListenerImpl1 eventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x14 means handlers changed or full refresh. With a null fragment the local
                // stays null, so the forgot-password text loses its click listener.
                if ((dirtyFlags & 0x14L) != 0 && eventHandlers != null) {
                    // read (eventHandlers::onClickForgotPasswordTextView)
                    eventHandlersOnClickForgotPasswordTextViewAndroidViewViewOnClickListener = (((mEventHandlersOnClickForgotPasswordTextViewAndroidViewViewOnClickListener == null) ? (mEventHandlersOnClickForgotPasswordTextViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventHandlersOnClickForgotPasswordTextViewAndroidViewViewOnClickListener).setValue(eventHandlers));
                }
                // Runs on any bit in 0x1f, not only handler changes, because setOnClick below
                // takes this listener together with the enabled state.
                if (eventHandlers != null) {
                    // read eventHandlers::onClickSubmitButton
                    eventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener = (((mEventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener == null) ? (mEventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener).setValue(eventHandlers));
                }

                if (form != null) {
                    // read form.valid
                    formValid = form.getValid();
                }
                // Registers slot 0 on the current form.valid, so a later change to it calls
                // onChangeFormValid and triggers another pass.
                updateRegistration(0, formValid);
                if (formValid != null) {
                    formValidGet = formValid.get();
                }
                // form.submittable is only read when form.valid is true
                if (formValidGet) {
                        // 0x40 and 0x20 live only in this local copy, never in mDirtyFlags; only
                        // 0x40 is tested below, to gate the submittable read.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // Watchers are read only when the form changed or on full refresh, because a valid
                // or submittable change does not replace them.
                if ((dirtyFlags & 0x18L) != 0 && form != null) {
                    // read form.usernameTextWatcher
                    formUsernameTextWatcher = form.usernameTextWatcher;
                    // read form.passwordTextWatcher
                    formPasswordTextWatcher = form.passwordTextWatcher;
                }
        }
        // Reached only when valid is true this pass; when it is false this block is skipped and
        // formSubmittableGet stays false.
        if ((dirtyFlags & 0x40L) != 0) {

                if (form != null) {
                    // read form.submittable
                    formSubmittable = form.getSubmittable();
                }
                updateRegistration(1, formSubmittable);
                if (formSubmittable != null) {
                    formSubmittableGet = formSubmittable.get();
                }
        }
        // Example: valid true and submittable true gives true; valid true and submittable false
        // gives false; valid false gives false without reading submittable.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read form.valid ? form.submittable : false
                enableButton = formValidGet ? formSubmittableGet : false;
        }
        // 0x1b leaves out 0x4, since a handler change alone cannot alter the enabled state.
        if ((dirtyFlags & 0x1bL) != 0) {

            this.fragmentOnboardingLoginButton.setEnabled(enableButton);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Sets the submit listener and also sets clickable to enableButton, so the button
            // takes no clicks while the form is not ready.
            ViewBindingAdapter.setOnClick(this.fragmentOnboardingLoginButton, eventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener, enableButton);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Removes the watcher added on the previous pass before adding the new one; otherwise
            // an old form's watcher would keep receiving edits, and rebinding the same form would
            // attach it twice.
            this.fragmentOnboardingLoginPassword.removeTextChangedListener(fragmentOnboardingLoginPasswordTextWatcher);
            fragmentOnboardingLoginPasswordTextWatcher = formPasswordTextWatcher;
            this.fragmentOnboardingLoginPassword.addTextChangedListener(formPasswordTextWatcher);
            this.fragmentOnboardingLoginUsername.removeTextChangedListener(fragmentOnboardingLoginUsernameTextWatcher);
            fragmentOnboardingLoginUsernameTextWatcher = formUsernameTextWatcher;
            this.fragmentOnboardingLoginUsername.addTextChangedListener(formUsernameTextWatcher);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                this.mboundView3.setOnClickListener(eventHandlersOnClickForgotPasswordTextViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.quavilor.refreshingrewards.ui.onboarding.login.LoginFragment value;
        public OnClickListenerImpl setValue(com.quavilor.refreshingrewards.ui.onboarding.login.LoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check here; executeBindings attaches this wrapper only when setValue
            // returned it for a non-null fragment.
            this.value.onClickForgotPasswordTextView(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.quavilor.refreshingrewards.ui.onboarding.login.LoginFragment value;
        public OnClickListenerImpl1 setValue(com.quavilor.refreshingrewards.ui.onboarding.login.LoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSubmitButton(arg0); 
        }
    }
    /**
     * Watchers last added to each field, kept so the next pass removes exactly those.
     */
    private android.text.TextWatcher fragmentOnboardingLoginPasswordTextWatcher;
    private android.text.TextWatcher fragmentOnboardingLoginUsernameTextWatcher;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
