/*
 * Declares the password reset layout binding: public references to the email-password button, the
 * email field and its wrapping layout, plus bindable PasswordResetFragment handlers and a
 * PasswordResetEmailForm. The setters are abstract and left to the implementing class, while the
 * getters return the stored fields. Static inflate and bind overloads produce the typed binding
 * for the fragment_password_reset layout, and the non-deprecated ones fill in the default binding
 * component.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.ui.onboarding.password_reset.PasswordResetEmailForm;
import com.quavilor.refreshingrewards.ui.onboarding.password_reset.PasswordResetFragment;

public abstract class FragmentPasswordResetBinding extends ViewDataBinding {
    @NonNull
    public final Button emailPassword;
    @NonNull
    public final TextInputEditText passwordResetEmail;
    @NonNull
    public final TextInputLayout passwordResetEmailWrap;
    @Bindable
    protected PasswordResetFragment mEventHandlers;
    @Bindable
    protected PasswordResetEmailForm mForm;

    /**
     * The three views arrive already located by the implementing class; this constructor stores
     * them after the base class records the root and the observable field count.
     */
    protected FragmentPasswordResetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button emailPassword, TextInputEditText passwordResetEmail,
        TextInputLayout passwordResetEmailWrap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailPassword = emailPassword;
        this.passwordResetEmail = passwordResetEmail;
        this.passwordResetEmailWrap = passwordResetEmailWrap;
    }

    public abstract void setEventHandlers(@Nullable PasswordResetFragment eventHandlers);

    @Nullable
    public PasswordResetFragment getEventHandlers() {
        return mEventHandlers;
    }

    public abstract void setForm(@Nullable PasswordResetEmailForm form);

    @Nullable
    public PasswordResetEmailForm getForm() {
        return mForm;
    }

    @NonNull
    public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot chooses whether the inflated tree is added to root, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPasswordResetBinding>inflateInternal(inflater, R.layout.fragment_password_reset, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so nothing is attached and the caller must add the returned
        // root itself.
        return ViewDataBinding.<FragmentPasswordResetBinding>inflateInternal(inflater, R.layout.fragment_password_reset, null, false, component);
    }

    @NonNull
    public static FragmentPasswordResetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPasswordResetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes it was inflated from
        // fragment_password_reset.
        return (FragmentPasswordResetBinding)bind(component, view, R.layout.fragment_password_reset);
    }
}
