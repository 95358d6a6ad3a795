/*
 * Connects the fragment_edit_communication layout to an EditCommunicationForm and an
 * EditCommunicationFragment. It exposes fifteen of the layout's views as final fields: six
 * SwitchCompat toggles, four LinearLayout wrappers, four plain View fields and one TextView. The
 * constructor receives these views already resolved and assigns each one once, so they stay fixed
 * for the binding's lifetime. The form and the handlers go in through abstract setters and come
 * back through getters that are null until assigned. Factories either inflate the layout or bind
 * an existing view, falling back to DataBindingUtil's default component.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.ui.main.account.EditCommunicationForm;
import com.quavilor.refreshingrewards.ui.main.account.EditCommunicationFragment;

public abstract class FragmentEditCommunicationBinding extends ViewDataBinding {
  /**
   * Fields are typed by their layout elements. The containers are LinearLayout, while the fields
   * ending in Line are typed only as View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final LinearLayout alcoholOffersToggleWrap;

  @NonNull
  public final View alcoholOffersToggleWrapLine;

  /**
   * This toggle and the other fragmentEditCommunication switches, together with
   * offersToggleSwitch, are SwitchCompat, so their checked state goes through the AppCompat switch
   * API.
   */
  @NonNull
  public final SwitchCompat fragmentEditCommunicationAlcoholOffers;

  @NonNull
  public final SwitchCompat fragmentEditCommunicationEmailOffersSwitch;

  @NonNull
  public final SwitchCompat fragmentEditCommunicationEmailReceiptsSwitch;

  @NonNull
  public final SwitchCompat fragmentEditCommunicationPushNotifications;

  @NonNull
  public final SwitchCompat fragmentEditCommunicationTobaccoOffers;

  @NonNull
  public final View offersToggleLine;

  @NonNull
  public final SwitchCompat offersToggleSwitch;

  @NonNull
  public final LinearLayout offersToggleWrap;

  @NonNull
  public final LinearLayout pushToggleWrap;

  @NonNull
  public final View pushToggleWrapLine;

  /**
   * This is the only TextView this binding exposes; every other text-bearing control here is a
   * switch.
   */
  @NonNull
  public final TextView smsOptInTerms;

  @NonNull
  public final LinearLayout tobaccoOffersToggleWrap;

  @NonNull
  public final View tobaccoOffersToggleWrapLine;

  @Bindable
  protected EditCommunicationFragment mEventHandlers;

  @Bindable
  protected EditCommunicationForm mForm;

  /**
   * Argument order has to line up with the assignments below. Swapping two arguments of the same
   * type, such as two SwitchCompat toggles or two LinearLayout wrappers, would still compile but
   * would attach each field to the wrong view.
   */
  protected FragmentEditCommunicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout alcoholOffersToggleWrap, View alcoholOffersToggleWrapLine,
      SwitchCompat fragmentEditCommunicationAlcoholOffers,
      SwitchCompat fragmentEditCommunicationEmailOffersSwitch,
      SwitchCompat fragmentEditCommunicationEmailReceiptsSwitch,
      SwitchCompat fragmentEditCommunicationPushNotifications,
      SwitchCompat fragmentEditCommunicationTobaccoOffers, View offersToggleLine,
      SwitchCompat offersToggleSwitch, LinearLayout offersToggleWrap,
      LinearLayout pushToggleWrap, View pushToggleWrapLine, TextView smsOptInTerms,
      LinearLayout tobaccoOffersToggleWrap, View tobaccoOffersToggleWrapLine) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set only here, so code can hold these view references for as long as
    // the binding exists without them changing.
    this.alcoholOffersToggleWrap = alcoholOffersToggleWrap;
    this.alcoholOffersToggleWrapLine = alcoholOffersToggleWrapLine;
    this.fragmentEditCommunicationAlcoholOffers = fragmentEditCommunicationAlcoholOffers;
    this.fragmentEditCommunicationEmailOffersSwitch = fragmentEditCommunicationEmailOffersSwitch;
    this.fragmentEditCommunicationEmailReceiptsSwitch = fragmentEditCommunicationEmailReceiptsSwitch;
    this.fragmentEditCommunicationPushNotifications = fragmentEditCommunicationPushNotifications;
    this.fragmentEditCommunicationTobaccoOffers = fragmentEditCommunicationTobaccoOffers;
    this.offersToggleLine = offersToggleLine;
    this.offersToggleSwitch = offersToggleSwitch;
    this.offersToggleWrap = offersToggleWrap;
    this.pushToggleWrap = pushToggleWrap;
    this.pushToggleWrapLine = pushToggleWrapLine;
    this.smsOptInTerms = smsOptInTerms;
    this.tobaccoOffersToggleWrap = tobaccoOffersToggleWrap;
    this.tobaccoOffersToggleWrapLine = tobaccoOffersToggleWrapLine;
  }

  /**
   * Abstract here; getEventHandlers reads mEventHandlers, so an implementation must store into
   * that field for the getter to see the new handlers.
   */
  public abstract void setEventHandlers(@Nullable EditCommunicationFragment eventHandlers);

  @Nullable
  public EditCommunicationFragment getEventHandlers() {
    return mEventHandlers;
  }

  /**
   * Like setEventHandlers, getForm only sees a form that an implementation writes into mForm.
   */
  public abstract void setForm(@Nullable EditCommunicationForm form);

  @Nullable
  public EditCommunicationForm getForm() {
    return mForm;
  }

  @NonNull
  public static FragmentEditCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, container, false) becomes inflate(inflater, container, false,
    // DataBindingUtil.getDefaultComponent()).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentEditCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by inflateInternal to this type for
    // fragment_edit_communication.
    return (FragmentEditCommunicationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_communication, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentEditCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent, so the caller
    // has to add it to a container.
    return (FragmentEditCommunicationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_communication, null, false, component);
  }

  @NonNull
  public static FragmentEditCommunicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentEditCommunicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // No inflation happens here, so the view passed in must come from fragment_edit_communication
    // for the cast to hold.
    return (FragmentEditCommunicationBinding)bind(component, view, R.layout.fragment_edit_communication);
  }
}
