/*
 * Declares the typed binding for the account deletion layout, which binds no variables and only
 * exposes the delete button and the consent check box. The static inflate and bind methods either
 * inflate R.layout.fragment_request_account_deletion and return its binding, or attach one to a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavilor.refreshingrewards.R;

/**
 * Base binding for fragment_request_account_deletion. It declares no variables and exposes the
 * consent check box and the delete button.
 */
public abstract class FragmentRequestAccountDeletionBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; since no data is bound, callers work with these views
   * directly.
   */
  @NonNull
  public final Button deleteAccountButton;

  @NonNull
  public final CheckBox deletionConsentCheckBox;

  protected FragmentRequestAccountDeletionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button deleteAccountButton, CheckBox deletionConsentCheckBox) {
    // The caller supplies the count of observables to watch; this class declares no variables that
    // would need one.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAccountButton = deleteAccountButton;
    this.deletionConsentCheckBox = deletionConsentCheckBox;
  }

  @NonNull
  public static FragmentRequestAccountDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRequestAccountDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, typed as this
    // class.
    return ViewDataBinding.<FragmentRequestAccountDeletionBinding>inflateInternal(inflater, R.layout.fragment_request_account_deletion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestAccountDeletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRequestAccountDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentRequestAccountDeletionBinding>inflateInternal(inflater, R.layout.fragment_request_account_deletion, null, false, component);
  }

  public static FragmentRequestAccountDeletionBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example one returned by a fragment's
    // inflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRequestAccountDeletionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the deletion layout id on the given view and casts it to this type.
    return (FragmentRequestAccountDeletionBinding)bind(component, view, R.layout.fragment_request_account_deletion);
  }
}
