/*
 * Declares the binding type for the fragment_contact layout. It exposes two radio buttons and two
 * bindable variables, a ContactFragment for event handlers and a ContactForm for the form. Static
 * inflate and bind methods create or attach the binding. The setters are abstract, so a concrete
 * subclass decides how a new value marks work and refreshes the views.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.quavilor.refreshingrewards.R;

/**
 * Callers use the static factories below instead of constructing this type directly.
 */
public abstract class FragmentContactBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RadioButton fragmentContactAskAQuestionRadio;
    @NonNull
    public final android.widget.RadioButton fragmentContactPayAComplimentRadio;
    @Bindable
    protected com.quavilor.refreshingrewards.ui.main.contact.ContactFragment mEventHandlers;
    @Bindable
    protected com.quavilor.refreshingrewards.ui.main.contact.ContactForm mForm;
    /**
     * The superclass receives the local field count, which sets how many observable fields a
     * subclass can track.
     */
    protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton fragmentContactAskAQuestionRadio
        , android.widget.RadioButton fragmentContactPayAComplimentRadio
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContactAskAQuestionRadio = fragmentContactAskAQuestionRadio;
        this.fragmentContactPayAComplimentRadio = fragmentContactPayAComplimentRadio;
    }
    /**
     * Implementations store the value in mEventHandlers, which the getter returns.
     */
    public abstract void setEventHandlers(@Nullable com.quavilor.refreshingrewards.ui.main.contact.ContactFragment EventHandlers);
    @Nullable
    public com.quavilor.refreshingrewards.ui.main.contact.ContactFragment getEventHandlers() {
        return mEventHandlers;
    }
    public abstract void setForm(@Nullable com.quavilor.refreshingrewards.ui.main.contact.ContactForm Form);
    @Nullable
    public com.quavilor.refreshingrewards.ui.main.contact.ContactForm getForm() {
        return mForm;
    }

    /**
     * This overload uses the default component set through DataBindingUtil, which may be null.
     */
    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_contact and returns the binding attached to
        // it. attachToRoot follows the usual LayoutInflater rule.
        return androidx.databinding.ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is not added to any view
        // group.
        return androidx.databinding.ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
    }
    @NonNull
    public static FragmentContactBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
        // This casts the binding found for the view under the fragment_contact layout id, so the
        // view must have been inflated from that layout.
        return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
    }
}
