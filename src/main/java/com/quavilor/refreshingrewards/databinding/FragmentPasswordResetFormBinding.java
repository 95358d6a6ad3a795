/*
 * Declares the typed base binding for the set-new-password layout: the view fields the subclass
 * fills from its slot array, and two bindable variables whose abstract setters the subclass
 * implements with dirty flags. The static inflate and bind methods create a binding for
 * R.layout.fragment_password_reset_form, or attach one to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.ui.common.PasswordRevealEditText;
import com.quavilor.refreshingrewards.ui.onboarding.password_reset.PasswordResetSetNewForm;
import com.quavilor.refreshingrewards.ui.onboarding.password_reset.PasswordResetSetNewFragment;

/**
 * Base binding for the set-new-password layout. It exposes the form area, both password fields and
 * the confirmation field's wrapper, plus two bindable variables.
 */
public abstract class FragmentPasswordResetFormBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout formWrap;
    @NonNull
    public final PasswordRevealEditText passwordReset;
    @NonNull
    public final PasswordRevealEditText passwordResetConfirm;
    @NonNull
    public final TextInputLayout passwordResetConfirmWrap;
    /**
     * The getters read these fields as they are. Only the subclass setters also mark the binding
     * dirty and request a rebind, so assigning a field directly leaves the views unchanged.
     */
    @Bindable
    protected PasswordResetSetNewFragment mEventHandlers;
    @Bindable
    protected PasswordResetSetNewForm mForm;

    protected FragmentPasswordResetFormBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout formWrap, PasswordRevealEditText passwordReset,
        PasswordRevealEditText passwordResetConfirm, TextInputLayout passwordResetConfirmWrap) {
        // _localFieldCount is how many observables the subclass watches; the Impl passes 1, for
        // form.valid.
        super(_bindingComponent, _root, _localFieldCount);
        this.formWrap = formWrap;
        this.passwordReset = passwordReset;
        this.passwordResetConfirm = passwordResetConfirm;
        this.passwordResetConfirmWrap = passwordResetConfirmWrap;
    }

    public abstract void setEventHandlers(@Nullable PasswordResetSetNewFragment eventHandlers);

    @Nullable
    public PasswordResetSetNewFragment getEventHandlers() {
        return mEventHandlers;
    }

    public abstract void setForm(@Nullable PasswordResetSetNewForm form);

    @Nullable
    public PasswordResetSetNewForm getForm() {
        return mForm;
    }

    @NonNull
    public static FragmentPasswordResetFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through; when it is true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPasswordResetFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding built for it, typed as this
        // class.
        return ViewDataBinding.<FragmentPasswordResetFormBinding>inflateInternal(inflater, R.layout.fragment_password_reset_form, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPasswordResetFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPasswordResetFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentPasswordResetFormBinding>inflateInternal(inflater, R.layout.fragment_password_reset_form, null, false, component);
    }

    @NonNull
    public static FragmentPasswordResetFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPasswordResetFormBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on a view that was inflated from that layout,
        // then casts it to this type.
        return (FragmentPasswordResetFormBinding)bind(component, view, R.layout.fragment_password_reset_form);
    }
}
