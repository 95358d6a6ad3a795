/*
 * Declares typed fields for the missing-email dialog's views and two bindable properties: a
 * MissingEmailForm and a MissingEmailDialogFragment handler, each with an abstract setter for a
 * subclass to implement. Static inflate and bind factories end in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_missing_email_dialog. The overloads without a component argument
 * fill in DataBindingUtil's default component. Callers create the binding through these factories
 * and then supply the form and the handler through the setters.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.ui.main.modals.MissingEmailDialogFragment;
import com.quavilor.refreshingrewards.ui.main.modals.MissingEmailForm;

public abstract class FragmentMissingEmailDialogBinding extends ViewDataBinding {
  /**
   * All eight view fields are final, non-null and assigned once in the constructor from the
   * subclass's mapped bindings array.
   */
  @NonNull
  public final LinearLayout fragmentMissingEmailContent;

  @NonNull
  public final TextInputEditText fragmentMissingEmailEmail;

  @NonNull
  public final TextInputLayout fragmentMissingEmailEmailLayout;

  @NonNull
  public final TextView fragmentMissingEmailExplanation;

  @NonNull
  public final ProgressBar fragmentMissingEmailProgress;

  @NonNull
  public final TextView fragmentMissingEmailSavings;

  @NonNull
  public final TextView fragmentMissingEmailSkipButton;

  @NonNull
  public final Button fragmentMissingEmailSubmitButton;

  /**
   * Returned by getForm; only the subclass's setForm writes it, and writing it there also
   * schedules a rebind.
   */
  @Bindable
  protected MissingEmailForm mForm;

  /**
   * Holds the dialog handler; getEventHandlers returns it and the subclass setter writes it.
   */
  @Bindable
  protected MissingEmailDialogFragment mEventHandlers;

  /**
   * Arguments arrive positionally from the subclass, so their order must match the casts made
   * there.
   */
  protected FragmentMissingEmailDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fragmentMissingEmailContent,
      TextInputEditText fragmentMissingEmailEmail, TextInputLayout fragmentMissingEmailEmailLayout,
      TextView fragmentMissingEmailExplanation, ProgressBar fragmentMissingEmailProgress,
      TextView fragmentMissingEmailSavings, TextView fragmentMissingEmailSkipButton,
      Button fragmentMissingEmailSubmitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMissingEmailContent = fragmentMissingEmailContent;
    this.fragmentMissingEmailEmail = fragmentMissingEmailEmail;
    this.fragmentMissingEmailEmailLayout = fragmentMissingEmailEmailLayout;
    this.fragmentMissingEmailExplanation = fragmentMissingEmailExplanation;
    this.fragmentMissingEmailProgress = fragmentMissingEmailProgress;
    this.fragmentMissingEmailSavings = fragmentMissingEmailSavings;
    this.fragmentMissingEmailSkipButton = fragmentMissingEmailSkipButton;
    this.fragmentMissingEmailSubmitButton = fragmentMissingEmailSubmitButton;
  }

  /**
   * Subclass implementation is expected to store the form and mark the binding dirty.
   */
  public abstract void setForm(@Nullable MissingEmailForm form);

  @Nullable
  public MissingEmailForm getForm() {
    return mForm;
  }

  public abstract void setEventHandlers(@Nullable MissingEmailDialogFragment eventHandlers);

  @Nullable
  public MissingEmailDialogFragment getEventHandlers() {
    return mEventHandlers;
  }

  @NonNull
  public static FragmentMissingEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated Object-typed overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMissingEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated dialog view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMissingEmailDialogBinding>inflateInternal(inflater, R.layout.fragment_missing_email_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMissingEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMissingEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached, and the root
    // element's layout attributes have no parent to apply to.
    return ViewDataBinding.<FragmentMissingEmailDialogBinding>inflateInternal(inflater, R.layout.fragment_missing_email_dialog, null, false, component);
  }

  public static FragmentMissingEmailDialogBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMissingEmailDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of the missing-email dialog layout.
    return (FragmentMissingEmailDialogBinding)bind(component, view, R.layout.fragment_missing_email_dialog);
  }
}
