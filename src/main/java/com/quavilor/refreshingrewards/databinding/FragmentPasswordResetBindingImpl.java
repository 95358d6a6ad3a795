/*
 * Keeps the password reset views in step with two bound variables, the handler fragment and the
 * email form, through a dirty-flag bitmask. The setters, and changes to the form's valid
 * observable, set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * the mask under the lock and touches only the views whose bits are set. The mapping comment at
 * the end names each bit.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavilor.refreshingrewards.R;

/**
 * Binds the password reset layout to a PasswordResetEmailForm and a PasswordResetFragment: the
 * email field's text watcher, and the button's enabled state and click handler.
 */
public class FragmentPasswordResetBindingImpl extends FragmentPasswordResetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the email wrapper is found by id, into slot 3; slots 0 to 2 are matched through the
        // layout's binding tags, which the constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.passwordResetEmailWrap, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private com.quavilor.refreshingrewards.databinding.FragmentPasswordResetBindingImpl.OnClickListenerImpl mEventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener;

    public FragmentPasswordResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots, judged by the casts below: 0 is the root LinearLayout, 1 the email field, 2
        // the submit button and 3 the email wrapper.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding watches, here only form.valid at local
        // id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.emailPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordResetEmail.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside all three masks used in executeBindings (0xa, 0xc, 0xd), so the
                // next pass refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 routes to the handlers and 7 to the form, the same ids the setters pass to
        // notifyPropertyChanged; any other id is ignored and reported as false.
        if (5 == variableId) {
            setEventHandlers((com.quavilor.refreshingrewards.ui.onboarding.password_reset.PasswordResetFragment) variable);
        }
        else if (7 == variableId) {
            setForm((com.quavilor.refreshingrewards.ui.onboarding.password_reset.PasswordResetEmailForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandlers(@Nullable com.quavilor.refreshingrewards.ui.onboarding.password_reset.PasswordResetFragment EventHandlers) {
        this.mEventHandlers = EventHandlers;
        synchronized(this) {
            // 0x2 lies only in mask 0xa, so a new handler rewires the click listener without
            // re-reading the form.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setForm(@Nullable com.quavilor.refreshingrewards.ui.onboarding.password_reset.PasswordResetEmailForm Form) {
        this.mForm = Form;
        synchronized(this) {
            // 0x4 lies in masks 0xc and 0xd, so a new form brings a new text watcher, a new valid
            // registration and a new enabled state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormValid(androidx.databinding.ObservableBoolean FormValid, int fieldId) {
        // Only field id 0, the id ObservableBoolean sends when set, marks 0x1; other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavilor.refreshingrewards.ui.common.AbstractTextWatcher formEmailTextWatcher = null;
        boolean formValidGet = false;
        com.quavilor.refreshingrewards.ui.onboarding.password_reset.PasswordResetFragment eventHandlers = mEventHandlers;
        android.view.View.OnClickListener eventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener = null;
        com.quavilor.refreshingrewards.ui.onboarding.password_reset.PasswordResetEmailForm form = mForm;
        androidx.databinding.ObservableBoolean formValid = null;

        // A null handler leaves the listener null, so the button's click handler is cleared.
        if ((dirtyFlags & 0xaL) != 0) {
                if (eventHandlers != null) {
                    // read eventHandlers::onClickSubmitButton
                    if (mEventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener == null) {
                        mEventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    eventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener = mEventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener.setValue(eventHandlers);
                }
        }
        // Example: a valid toggle sets only 0x1; 0x1 & 0xd is nonzero, so the enabled state is
        // refreshed, but 0x1 & 0xc is 0, so the text watcher stays as it is.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                    if (form != null) {
                        // read form.emailTextWatcher
                        formEmailTextWatcher = form.emailTextWatcher;
                    }
            }
                if (form != null) {
                    // read form.valid
                    formValid = form.getValid();
                }
                // Moves the observed object in slot 0 to the current form's valid, or to none when
                // it is null, so later toggles reach onFieldChange.
                updateRegistration(0, formValid);
                if (formValid != null) {
                    // read form.valid.get()
                    formValidGet = formValid.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // With no form, formValidGet stays false and the button is disabled.
            this.emailPassword.setEnabled(formValidGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.emailPassword.setOnClickListener(eventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The stored watcher is swapped so that the next pass removes exactly the one added
            // here.
            this.passwordResetEmail.removeTextChangedListener(passwordResetEmailTextWatcher);
            passwordResetEmailTextWatcher = formEmailTextWatcher;
            this.passwordResetEmail.addTextChangedListener(formEmailTextWatcher);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.quavilor.refreshingrewards.ui.onboarding.password_reset.PasswordResetFragment value;
        public OnClickListenerImpl setValue(com.quavilor.refreshingrewards.ui.onboarding.password_reset.PasswordResetFragment value) {
            this.value = value;
            // Returns null for a null handler, so the button gets no listener rather than one that
            // would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSubmitButton(arg0); 
        }
    }
    private android.text.TextWatcher passwordResetEmailTextWatcher;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): form.valid
        flag 1 (0x2L): eventHandlers
        flag 2 (0x4L): form
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
