/*
 * Declares the login layout binding: public references to the submit button, the password field
 * with its layout and the username field with its layout, plus two bindable variables, a
 * LoginFragment for event handlers and a LoginForm. The setters are abstract and left to the
 * implementing class, while the getters just return the stored fields. Static inflate and bind
 * methods give typed entry points tied to the fragment_onboarding_login layout, and the
 * non-deprecated overloads supply the default binding component.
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
import com.quavilor.refreshingrewards.ui.common.PasswordRevealEditText;
import com.quavilor.refreshingrewards.ui.onboarding.login.LoginForm;
import com.quavilor.refreshingrewards.ui.onboarding.login.LoginFragment;

public abstract class FragmentOnboardingLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button fragmentOnboardingLoginButton;
    @NonNull
    public final PasswordRevealEditText fragmentOnboardingLoginPassword;
    @NonNull
    public final TextInputLayout fragmentOnboardingLoginPasswordLayout;
    @NonNull
    public final TextInputEditText fragmentOnboardingLoginUsername;
    @NonNull
    public final TextInputLayout fragmentOnboardingLoginUsernameLayout;
    /**
     * Bindable so the setters can announce changes through notifyPropertyChanged; in the login
     * implementation a null value leaves the submit button and forgot-password text without click
     * listeners.
     */
    @Bindable
    protected LoginFragment mEventHandlers;
    @Bindable
    protected LoginForm mForm;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the login
     * implementation passes 2.
     */
    protected FragmentOnboardingLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button fragmentOnboardingLoginButton, PasswordRevealEditText fragmentOnboardingLoginPassword,
        TextInputLayout fragmentOnboardingLoginPasswordLayout,
        TextInputEditText fragmentOnboardingLoginUsername,
        TextInputLayout fragmentOnboardingLoginUsernameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentOnboardingLoginButton = fragmentOnboardingLoginButton;
        this.fragmentOnboardingLoginPassword = fragmentOnboardingLoginPassword;
        this.fragmentOnboardingLoginPasswordLayout = fragmentOnboardingLoginPasswordLayout;
        this.fragmentOnboardingLoginUsername = fragmentOnboardingLoginUsername;
        this.fragmentOnboardingLoginUsernameLayout = fragmentOnboardingLoginUsernameLayout;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind, so the views
     * change on the next binding pass rather than at once.
     */
    public abstract void setEventHandlers(@Nullable LoginFragment eventHandlers);

    @Nullable
    public LoginFragment getEventHandlers() {
        return mEventHandlers;
    }

    public abstract void setForm(@Nullable LoginForm form);

    @Nullable
    public LoginForm getForm() {
        return mForm;
    }

    @NonNull
    public static FragmentOnboardingLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component; attachToRoot true
        // adds the inflated view to root, false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOnboardingLoginBinding>inflateInternal(inflater, R.layout.fragment_onboarding_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOnboardingLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the returned root gets no layout params from a container.
        return ViewDataBinding.<FragmentOnboardingLoginBinding>inflateInternal(inflater, R.layout.fragment_onboarding_login, null, false, component);
    }

    @NonNull
    public static FragmentOnboardingLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingLoginBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Builds the binding for an already inflated view; the cast assumes the view came from
        // this layout.
        return (FragmentOnboardingLoginBinding)bind(component, view, R.layout.fragment_onboarding_login);
    }
}
