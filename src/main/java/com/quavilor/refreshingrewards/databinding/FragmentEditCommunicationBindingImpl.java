/*
 * Binds an edit-communication form to a scroll view that holds five switches, a text view and two
 * buttons. Each switch's checked and enabled state comes from the observable fields of the form's
 * FormField entries, and a mutable bitmask records which inputs have changed. Setters and
 * observable callbacks set bits and ask for a rebind. executeBindings then takes the mask under a
 * lock, reads only what the set bits need and writes to the views. The save button is enabled only
 * when the form is valid, submittable and changed, and both buttons pass their clicks to the
 * event-handler fragment.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.View;

import com.quavilor.refreshingrewards.R;

public class FragmentEditCommunicationBindingImpl extends FragmentEditCommunicationBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; slots 0 to 8 hold the views bound by expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 9 to 18 follow the bound views, so the array needs 19 entries, the count the
        // public constructor passes to mapBindings.
        sViewsWithIds.put(R.id.pushToggleWrapLine, 9);
        sViewsWithIds.put(R.id.pushToggleWrap, 10);
        sViewsWithIds.put(R.id.fragment_edit_communication_push_notifications, 11);
        sViewsWithIds.put(R.id.tobaccoOffersToggleWrapLine, 12);
        sViewsWithIds.put(R.id.tobaccoOffersToggleWrap, 13);
        sViewsWithIds.put(R.id.alcoholOffersToggleWrapLine, 14);
        sViewsWithIds.put(R.id.alcoholOffersToggleWrap, 15);
        sViewsWithIds.put(R.id.offersToggleLine, 16);
        sViewsWithIds.put(R.id.offersToggleWrap, 17);
        sViewsWithIds.put(R.id.smsOptInTerms, 18);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    /**
     * Text whose visibility hangs on form.receipts; executeBindings shows it only when receipts is disabled.
     */
    private final android.widget.TextView mboundView3;
    /**
     * Save button; its enabled state and clickability both come from the saveButtonEnabled value
     * computed in executeBindings.
     */
    private final android.widget.Button mboundView7;
    /**
     * Button whose clicks go to the handler's subscribeToSMSOffers; it depends on no form value.
     */
    private final android.widget.Button mboundView8;
    // listeners
    private OnClickListenerImpl1 mEventHandlersOnClickSaveButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl mEventHandlersSubscribeToSMSOffersAndroidViewViewOnClickListener;

    /**
     * Inflation entry point: mapBindings walks the root's views and fills a 19-slot array by tag
     * and by the id table above.
     */
    public FragmentEditCommunicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to the base class is the number of observable slots, 0 to 11, which
     * updateRegistration and onFieldChange use; the cast views fill the base class's fields in its
     * parameter order.
     */
    private FragmentEditCommunicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.LinearLayout) bindings[15]
            , (View) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (View) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (View) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (View) bindings[12]
            );
        // Views found through binding tags have their tags cleared once captured, so the tag no
        // longer marks them as bound views.
        this.fragmentEditCommunicationAlcoholOffers.setTag(null);
        this.fragmentEditCommunicationEmailOffersSwitch.setTag(null);
        this.fragmentEditCommunicationEmailReceiptsSwitch.setTag(null);
        this.fragmentEditCommunicationTobaccoOffers.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.offersToggleSwitch.setTag(null);
        // Ties this binding to the root view, which lets it be looked up from that view later.
        setRootTag(root);
        // Asks for the first full bind; without this call the views would keep their layout
        // defaults until some variable was set.
        invalidateAll();
    }

    /**
     * Replaces the mask, which starts with every bit set, with only the full-rebind bit 0x4000;
     * every base mask in executeBindings contains that bit, so the next pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to consume it.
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
     * Id 5 goes to setEventHandlers and id 7 to setForm, the same ids those setters announce with
     * notifyPropertyChanged; any other id leaves the binding unchanged and returns false. A value
     * of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setEventHandlers((com.quavilor.refreshingrewards.ui.main.account.EditCommunicationFragment) variable);
        }
        else if (7 == variableId) {
            setForm((com.quavilor.refreshingrewards.ui.main.account.EditCommunicationForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is set, so the rebind that follows reads the new handler;
     * bit 0x1000 reaches only the blocks that build click listeners.
     */
    @Override
    public void setEventHandlers(com.quavilor.refreshingrewards.ui.main.account.EditCommunicationFragment EventHandlers) {
        this.mEventHandlers = EventHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 appears in every form-dependent mask, so a new form, including null, makes every
     * form value be read again.
     */
    @Override
    public void setForm(com.quavilor.refreshingrewards.ui.main.account.EditCommunicationForm Form) {
        this.mForm = Form;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. For example,
     * updateRegistration(3, offers value observable) routes that observable's change here as case
     * 3, which sets bit 0x8. Unknown slots return false and mark nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormTobaccoOffersValueObservable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFormThirdPartyOffersEnabledObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFormReceiptsValueObservable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFormOffersValueObservable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFormReceiptsEnabledObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeFormAlcoholOffersEnabledObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeFormThirdPartyOffersValueObservable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeFormSubmittable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeFormAlcoholOffersValueObservable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeFormTobaccoOffersEnabledObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeFormValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeFormChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change that these observables report,
     * and ORs in bit 1 shifted left by its slot number; here slot 0 gives 0x1. Any other fieldId
     * returns false and sets nothing.
     */
    private boolean onChangeFormTobaccoOffersValueObservable(androidx.databinding.ObservableField<java.lang.Boolean> FormTobaccoOffersValueObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 marks bit 0x2, which refreshes only the third-party offers switch's enabled state.
     */
    private boolean onChangeFormThirdPartyOffersEnabledObservable(androidx.databinding.ObservableBoolean FormThirdPartyOffersEnabledObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 marks bit 0x4, which re-reads the receipts switch's checked state.
     */
    private boolean onChangeFormReceiptsValueObservable(androidx.databinding.ObservableField<java.lang.Boolean> FormReceiptsValueObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 marks bit 0x8, for the email offers switch's checked state.
     */
    private boolean onChangeFormOffersValueObservable(androidx.databinding.ObservableField<java.lang.Boolean> FormOffersValueObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 marks bit 0x10, for the receipts switch's enabled state; the text view's visibility
     * does not use this bit.
     */
    private boolean onChangeFormReceiptsEnabledObservable(androidx.databinding.ObservableBoolean FormReceiptsEnabledObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 marks bit 0x20, for the alcohol offers switch's enabled state.
     */
    private boolean onChangeFormAlcoholOffersEnabledObservable(androidx.databinding.ObservableBoolean FormAlcoholOffersEnabledObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 marks bit 0x40, for the third-party offers switch's checked state.
     */
    private boolean onChangeFormThirdPartyOffersValueObservable(androidx.databinding.ObservableField<java.lang.Boolean> FormThirdPartyOffersValueObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 marks bit 0x80; submittable is in the 0x7c80 mask, so the save button's state is
     * computed again.
     */
    private boolean onChangeFormSubmittable(androidx.databinding.ObservableBoolean FormSubmittable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 marks bit 0x100, for the alcohol offers switch's checked state.
     */
    private boolean onChangeFormAlcoholOffersValueObservable(androidx.databinding.ObservableField<java.lang.Boolean> FormAlcoholOffersValueObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 marks bit 0x200, for the tobacco offers switch's enabled state.
     */
    private boolean onChangeFormTobaccoOffersEnabledObservable(androidx.databinding.ObservableBoolean FormTobaccoOffersEnabledObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 marks bit 0x400, also part of the 0x7c80 save-button mask.
     */
    private boolean onChangeFormValid(androidx.databinding.ObservableBoolean FormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 marks bit 0x800; changed is only the last term of saveButtonEnabled, but it is in
     * 0x7c80 too.
     */
    private boolean onChangeFormChanged(androidx.databinding.ObservableBoolean FormChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Turns the dirty bits into view updates. Each block runs only when its mask meets a set bit,
     * and each mask is the feature's own bits plus 0x2000 (form) and 0x4000 (full rebind). Bits
     * 0x8000 and above are never set from outside; they are added to the local copy to record
     * which way a condition went.
     */
    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask in one locked step means a change that lands during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        androidx.databinding.ObservableField<java.lang.Boolean> formTobaccoOffersValueObservable = null;
        // These locals start null or false, so when form or a field is null the switches get
        // false, the buttons get no listener and saveButtonEnabled stays false.
        java.lang.Boolean formTobaccoOffersValueObservableGet = null;
        boolean formTobaccoOffersValueObservableGet1 = false;
        boolean formValidSubmittableGet = false;
        androidx.databinding.ObservableBoolean formThirdPartyOffersEnabledObservable = null;
        com.quavilor.refreshingrewards.ui.common.FormField<java.lang.Boolean> formReceipts = null;
        boolean formReceiptsEnabledObservableGet = false;
        android.view.View.OnClickListener eventHandlersSubscribeToSMSOffersAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean formAlcoholOffersEnabledObservable = null;
        boolean formSubmittableGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> formReceiptsValueObservable = null;
        java.lang.Boolean formReceiptsValueObservableGet = null;
        boolean formReceiptsValueObservableGet1 = false;
        androidx.databinding.ObservableBoolean formReceiptsEnabledObservable = null;
        java.lang.Boolean formAlcoholOffersValueObservableGet = null;
        boolean formAlcoholOffersValueObservableGet1 = false;
        com.quavilor.refreshingrewards.ui.common.FormField<java.lang.Boolean> formAlcoholOffers = null;
        androidx.databinding.ObservableField<java.lang.Boolean> formAlcoholOffersValueObservable = null;
        // Taken once so the whole pass works with one handler even if a setter runs meanwhile.
        com.quavilor.refreshingrewards.ui.main.account.EditCommunicationFragment eventHandlers = mEventHandlers;
        java.lang.Boolean formOffersValueObservableGet = null;
        com.quavilor.refreshingrewards.ui.common.FormField<java.lang.Boolean> formTobaccoOffers = null;
        androidx.databinding.ObservableBoolean formTobaccoOffersEnabledObservable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> formThirdPartyOffersValueObservable = null;
        java.lang.Boolean formThirdPartyOffersValueObservableGet = null;
        boolean formThirdPartyOffersValueObservableGet1 = false;
        boolean formTobaccoOffersEnabledObservableGet = false;
        androidx.databinding.ObservableBoolean formSubmittable = null;
        android.view.View.OnClickListener eventHandlersOnClickSaveButtonAndroidViewViewOnClickListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener formReceiptsOnCheckedChangeListener = null;
        com.quavilor.refreshingrewards.ui.common.FormField<java.lang.Boolean> formOffers = null;
        boolean formThirdPartyOffersEnabledObservableGet = false;
        com.quavilor.refreshingrewards.ui.common.FormField<java.lang.Boolean> formThirdPartyOffers = null;
        boolean formOffers1 = false;
        androidx.databinding.ObservableBoolean formChanged = null;
        boolean formChangedGet = false;
        boolean formAlcoholOffersEnabledObservableGet = false;
        // Same single read of the form for the whole pass.
        com.quavilor.refreshingrewards.ui.main.account.EditCommunicationForm form = mForm;
        int mboundView3Visibility = 0;
        androidx.databinding.ObservableBoolean formValid = null;
        boolean formValidGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> formOffersValueObservable = null;
        android.widget.CompoundButton.OnCheckedChangeListener formOffersOnCheckedChangeListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener formTobaccoOffersOnCheckedChangeListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener formAlcoholOffersOnCheckedChangeListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener formThirdPartyOfferssOnCheckedChangeListener = null;
        boolean saveButtonEnabled = false;

        // 0x7c80 is every input of the save button's state plus the handler, form and full-rebind
        // bits; the save listener is read whenever any of them is set.
        if ((dirtyFlags & 0x7c80L) != 0) {


                // The SMS listener needs only the handler or a full rebind (0x5000), because it
                // depends on no form value.
                if ((dirtyFlags & 0x5000L) != 0) {
                    if (eventHandlers != null) {
                        // read eventHandlers::subscribeToSMSOffers
                        eventHandlersSubscribeToSMSOffersAndroidViewViewOnClickListener = ((mEventHandlersSubscribeToSMSOffersAndroidViewViewOnClickListener == null) ? (mEventHandlersSubscribeToSMSOffersAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventHandlersSubscribeToSMSOffersAndroidViewViewOnClickListener).setValue(eventHandlers);
                    }
                }
                // setValue returns the reused instance when the handler is non-null; with a null
                // handler this block is skipped and the local stays null, so no listener is
                // attached.
                if (eventHandlers != null) {
                    // read eventHandlers::onClickSaveButton
                    eventHandlersOnClickSaveButtonAndroidViewViewOnClickListener = ((mEventHandlersOnClickSaveButtonAndroidViewViewOnClickListener == null) ? (mEventHandlersOnClickSaveButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventHandlersOnClickSaveButtonAndroidViewViewOnClickListener).setValue(eventHandlers);
                }
            }
            // 0x7fff covers bits 0 to 14, so any outside change enters this block, and each inner
            // mask then narrows the work.
            if ((dirtyFlags & 0x7fffL) != 0) {


                    // The checked-change listeners are plain fields, not observables, so they are
                    // read again only when the form is replaced or a full rebind runs.
                    if (((dirtyFlags & 0x6000L) != 0)) {

                            if (form != null) {
                                // read form.thirdPartyOfferssOnCheckedChangeListener
                                formThirdPartyOfferssOnCheckedChangeListener = form.thirdPartyOfferssOnCheckedChangeListener;
                                // read form.tobaccoOffersOnCheckedChangeListener
                                formTobaccoOffersOnCheckedChangeListener = form.tobaccoOffersOnCheckedChangeListener;
                                // read form.offersOnCheckedChangeListener
                                formOffersOnCheckedChangeListener = form.offersOnCheckedChangeListener;
                                // read form.receiptsOnCheckedChangeListener
                                formReceiptsOnCheckedChangeListener = form.receiptsOnCheckedChangeListener;
                                // read form.alcoholOffersOnCheckedChangeListener
                                formAlcoholOffersOnCheckedChangeListener = form.alcoholOffersOnCheckedChangeListener;
                            }
                    }
                    // 0x6008 is the offers value bit 0x8 plus form and full rebind; a change in
                    // another switch's value leaves this block unread.
                    if ((dirtyFlags & 0x6008L) != 0) {

                            if (form != null) {
                                // read form.offers
                                formOffers = form.offers;
                            }
                            if (formOffers != null) {
                                // read form.offers.valueObservable
                                formOffersValueObservable = formOffers.getValueObservable();
                            }
                            // Registers the current observable in slot 3 so its changes reach
                            // onFieldChange case 3; registering null drops the slot's earlier
                            // registration, so a replaced form stops driving this view.
                            updateRegistration(3, formOffersValueObservable);


                            // A null Boolean from get() passes through safeUnbox as false, so the
                            // switch shows unchecked instead of throwing.
                            if (formOffersValueObservable != null) {
                                // read form.offers.valueObservable.get()
                                formOffersValueObservableGet = formOffersValueObservable.get();
                            }
                            // read androidx.databinding.ViewDataBinding.safeUnbox(form.offers.valueObservable.get())
                            formOffers1 = androidx.databinding.ViewDataBinding.safeUnbox(formOffersValueObservableGet);
                    }
                    // 0x6120 joins the alcohol offers enabled bit 0x20 and value bit 0x100, so
                    // either one makes the FormField be read; the inner masks then re-read only
                    // the part that changed.
                    if ((dirtyFlags & 0x6120L) != 0) {

                            if (form != null) {
                                // read form.alcoholOffers
                                formAlcoholOffers = form.alcoholOffers;
                            }
                            // Worked case: only bit 0x20 set gives 0x20 & 0x6020 nonzero but 0x20
                            // & 0x6100 zero, so only enabledObservable is read and registered.
                            if ((dirtyFlags & 0x6020L) != 0) {

                                    if (formAlcoholOffers != null) {
                                        // read form.alcoholOffers.enabledObservable
                                        formAlcoholOffersEnabledObservable = formAlcoholOffers.getEnabledObservable();
                                    }
                                    // Slot 5 links this observable to
                                    // onChangeFormAlcoholOffersEnabledObservable.
                                    updateRegistration(5, formAlcoholOffersEnabledObservable);


                                    if (formAlcoholOffersEnabledObservable != null) {
                                        // read form.alcoholOffers.enabledObservable.get()
                                        formAlcoholOffersEnabledObservableGet = formAlcoholOffersEnabledObservable.get();
                                    }
                            }
                            if ((dirtyFlags & 0x6100L) != 0) {

                                    if (formAlcoholOffers != null) {
                                        // read form.alcoholOffers.valueObservable
                                        formAlcoholOffersValueObservable = formAlcoholOffers.getValueObservable();
                                    }
                                    // Slot 8 links this observable to
                                    // onChangeFormAlcoholOffersValueObservable.
                                    updateRegistration(8, formAlcoholOffersValueObservable);


                                    if (formAlcoholOffersValueObservable != null) {
                                        // read form.alcoholOffers.valueObservable.get()
                                        formAlcoholOffersValueObservableGet = formAlcoholOffersValueObservable.get();
                                    }
                                    // read androidx.databinding.ViewDataBinding.safeUnbox(form.alcoholOffers.valueObservable.get())
                                    formAlcoholOffersValueObservableGet1 = androidx.databinding.ViewDataBinding.safeUnbox(formAlcoholOffersValueObservableGet);
                            }
                    }
                    // 0x6014 covers the receipts value bit 0x4 and enabled bit 0x10.
                    if ((dirtyFlags & 0x6014L) != 0) {

                            if (form != null) {
                                // read form.receipts
                                formReceipts = form.receipts;
                            }
                            if ((dirtyFlags & 0x6004L) != 0) {

                                    if (formReceipts != null) {
                                        // read form.receipts.valueObservable
                                        formReceiptsValueObservable = formReceipts.getValueObservable();
                                    }
                                    // Slot 2 links this observable to
                                    // onChangeFormReceiptsValueObservable.
                                    updateRegistration(2, formReceiptsValueObservable);


                                    if (formReceiptsValueObservable != null) {
                                        // read form.receipts.valueObservable.get()
                                        formReceiptsValueObservableGet = formReceiptsValueObservable.get();
                                    }
                                    // read androidx.databinding.ViewDataBinding.safeUnbox(form.receipts.valueObservable.get())
                                    formReceiptsValueObservableGet1 = androidx.databinding.ViewDataBinding.safeUnbox(formReceiptsValueObservableGet);
                            }
                            if ((dirtyFlags & 0x6010L) != 0) {

                                    if (formReceipts != null) {
                                        // read form.receipts.enabledObservable
                                        formReceiptsEnabledObservable = formReceipts.getEnabledObservable();
                                    }
                                    // Slot 4 links this observable to
                                    // onChangeFormReceiptsEnabledObservable.
                                    updateRegistration(4, formReceiptsEnabledObservable);


                                    if (formReceiptsEnabledObservable != null) {
                                        // read form.receipts.enabledObservable.get()
                                        formReceiptsEnabledObservableGet = formReceiptsEnabledObservable.get();
                                    }
                            }
                            // Visibility is computed from isEnabled() only when the form is
                            // replaced or a full rebind runs, because 0x6000 holds no bit from the
                            // receipts observables; a null receipts field counts as not enabled
                            // and shows the text.
                            if (((dirtyFlags & 0x6000L) != 0)) {
                                // read !form.receipts.enabled
                                boolean formReceiptsNotEnabled = !(formReceipts != null ? formReceipts.isEnabled() : false);
                                // Bits 0x100000 and 0x80000 mark the branch taken, following the
                                // flag mapping at the end of the class.
                                if (formReceiptsNotEnabled) {
                                        dirtyFlags |= 0x100000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000L;
                                }
                                // the text is shown only while the receipts switch is disabled
                                mboundView3Visibility = ((formReceiptsNotEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            }
                    }
                    // 0x6201 covers the tobacco offers value bit 0x1 and enabled bit 0x200.
                    if ((dirtyFlags & 0x6201L) != 0) {

                            if (form != null) {
                                // read form.tobaccoOffers
                                formTobaccoOffers = form.tobaccoOffers;
                            }
                            if ((dirtyFlags & 0x6001L) != 0) {

                                    if (formTobaccoOffers != null) {
                                        // read form.tobaccoOffers.valueObservable
                                        formTobaccoOffersValueObservable = formTobaccoOffers.getValueObservable();
                                    }
                                    // Slot 0 links this observable to
                                    // onChangeFormTobaccoOffersValueObservable.
                                    updateRegistration(0, formTobaccoOffersValueObservable);


                                    if (formTobaccoOffersValueObservable != null) {
                                        // read form.tobaccoOffers.valueObservable.get()
                                        formTobaccoOffersValueObservableGet = formTobaccoOffersValueObservable.get();
                                    }
                                    // read androidx.databinding.ViewDataBinding.safeUnbox(form.tobaccoOffers.valueObservable.get())
                                    formTobaccoOffersValueObservableGet1 = androidx.databinding.ViewDataBinding.safeUnbox(formTobaccoOffersValueObservableGet);
                            }
                            if ((dirtyFlags & 0x6200L) != 0) {

                                    if (formTobaccoOffers != null) {
                                        // read form.tobaccoOffers.enabledObservable
                                        formTobaccoOffersEnabledObservable = formTobaccoOffers.getEnabledObservable();
                                    }
                                    // Slot 9 links this observable to
                                    // onChangeFormTobaccoOffersEnabledObservable.
                                    updateRegistration(9, formTobaccoOffersEnabledObservable);


                                    if (formTobaccoOffersEnabledObservable != null) {
                                        // read form.tobaccoOffers.enabledObservable.get()
                                        formTobaccoOffersEnabledObservableGet = formTobaccoOffersEnabledObservable.get();
                                    }
                            }
                    }
                    // valid is read whenever any save-button input changes, since it is the first
                    // term of the condition.
                    if ((dirtyFlags & 0x7c80L) != 0) {

                            if (form != null) {
                                // read form.valid
                                formValid = form.getValid();
                            }
                            // Slot 10 links form.valid to onChangeFormValid.
                            updateRegistration(10, formValid);


                            if (formValid != null) {
                                // read form.valid.get()
                                formValidGet = formValid.get();
                            }
                            // Recording the result in the local mask makes the submittable block
                            // below run only when valid is true, mirroring the short-circuit of
                            // the && expression.
                            if (((dirtyFlags & 0x7c80L) != 0)) {
                                if (formValidGet) {
                                        dirtyFlags |= 0x10000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000L;
                                }
                            }
                    }
                    // 0x6042 covers the third-party offers enabled bit 0x2 and value bit 0x40.
                    if ((dirtyFlags & 0x6042L) != 0) {

                            if (form != null) {
                                // read form.thirdPartyOffers
                                formThirdPartyOffers = form.thirdPartyOffers;
                            }
                            if ((dirtyFlags & 0x6002L) != 0) {

                                    if (formThirdPartyOffers != null) {
                                        // read form.thirdPartyOffers.enabledObservable
                                        formThirdPartyOffersEnabledObservable = formThirdPartyOffers.getEnabledObservable();
                                    }
                                    // Slot 1 links this observable to
                                    // onChangeFormThirdPartyOffersEnabledObservable.
                                    updateRegistration(1, formThirdPartyOffersEnabledObservable);


                                    if (formThirdPartyOffersEnabledObservable != null) {
                                        // read form.thirdPartyOffers.enabledObservable.get()
                                        formThirdPartyOffersEnabledObservableGet = formThirdPartyOffersEnabledObservable.get();
                                    }
                            }
                            if ((dirtyFlags & 0x6040L) != 0) {

                                    if (formThirdPartyOffers != null) {
                                        // read form.thirdPartyOffers.valueObservable
                                        formThirdPartyOffersValueObservable = formThirdPartyOffers.getValueObservable();
                                    }
                                    // Slot 6 links this observable to
                                    // onChangeFormThirdPartyOffersValueObservable.
                                    updateRegistration(6, formThirdPartyOffersValueObservable);


                                    if (formThirdPartyOffersValueObservable != null) {
                                        // read form.thirdPartyOffers.valueObservable.get()
                                        formThirdPartyOffersValueObservableGet = formThirdPartyOffersValueObservable.get();
                                    }
                                    // read androidx.databinding.ViewDataBinding.safeUnbox(form.thirdPartyOffers.valueObservable.get())
                                    formThirdPartyOffersValueObservableGet1 = androidx.databinding.ViewDataBinding.safeUnbox(formThirdPartyOffersValueObservableGet);
                            }
                    }
            }
            // Worked case: valid false sets only 0x8000, so this block is skipped,
            // formSubmittableGet stays false and saveButtonEnabled comes out false without
            // submittable being read or registered.
            if ((dirtyFlags & 0x10000L) != 0) {

                    if (form != null) {
                        // read form.submittable
                        formSubmittable = form.getSubmittable();
                    }
                    // Slot 7 links form.submittable to onChangeFormSubmittable; the registration
                    // is refreshed only on passes where valid was true.
                    updateRegistration(7, formSubmittable);


                    if (formSubmittable != null) {
                        // read form.submittable.get()
                        formSubmittableGet = formSubmittable.get();
                    }
            }
            // Since the fragment reaches here only with valid true, the && gives the same result
            // as valid && submittable.
            if ((dirtyFlags & 0x7c80L) != 0) {

                    // read form.valid.get() && form.submittable.get()
                    formValidSubmittableGet = formValidGet && formSubmittableGet;
                    // Bit 0x40000 is set only when both are true, which lets the next block read
                    // changed.
                    if (((dirtyFlags & 0x7c80L) != 0)) {
                        if (formValidSubmittableGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
            }
            // changed is read and registered only when valid and submittable are both true, the
            // last step of the short-circuit chain.
            if ((dirtyFlags & 0x40000L) != 0) {

                    if (form != null) {
                        // read form.changed
                        formChanged = form.getChanged();
                    }
                    // Slot 11 links form.changed to onChangeFormChanged.
                    updateRegistration(11, formChanged);


                    if (formChanged != null) {
                        // read form.changed.get()
                        formChangedGet = formChanged.get();
                    }
            }
            // Worked case: valid true, submittable true and changed false give saveButtonEnabled
            // false, so the save button stays disabled until the form reports a change.
            if ((dirtyFlags & 0x7c80L) != 0) {

                    // read form.valid.get() && form.submittable.get() && form.changed.get()
                    saveButtonEnabled = formValidSubmittableGet && formChangedGet;
            }
            // The view writes follow, each under the same mask used to compute its value, so a
            // view is touched only when its source may have changed.
            if ((dirtyFlags & 0x6100L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fragmentEditCommunicationAlcoholOffers, formAlcoholOffersValueObservableGet1);
            }
            // setEnabled shares the enabled mask, not the value mask, so toggling the alcohol
            // switch does not re-apply its enabled state.
            if ((dirtyFlags & 0x6020L) != 0) {

                this.fragmentEditCommunicationAlcoholOffers.setEnabled(formAlcoholOffersEnabledObservableGet);
            }
            // Under the form or full-rebind bits, every checked-change listener and the text
            // view's visibility are written together.
            if ((dirtyFlags & 0x6000L) != 0) {

                // The null third argument means no two-way attribute listener is added, so only
                // the form's own listener hears checked changes.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fragmentEditCommunicationAlcoholOffers, formAlcoholOffersOnCheckedChangeListener, null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fragmentEditCommunicationEmailOffersSwitch, formOffersOnCheckedChangeListener, null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fragmentEditCommunicationEmailReceiptsSwitch, formReceiptsOnCheckedChangeListener, null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fragmentEditCommunicationTobaccoOffers, formTobaccoOffersOnCheckedChangeListener, null);
                // mboundView3Visibility was set in the receipts block under this same 0x6000
                // condition, so the value written here is always fresh.
                this.mboundView3.setVisibility(mboundView3Visibility);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.offersToggleSwitch, formThirdPartyOfferssOnCheckedChangeListener, null);
            }
            // The email offers switch's checked state comes from form.offers.
            if ((dirtyFlags & 0x6008L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fragmentEditCommunicationEmailOffersSwitch, formOffers1);
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fragmentEditCommunicationEmailReceiptsSwitch, formReceiptsValueObservableGet1);
            }
            // The receipts switch's enabled state follows form.receipts.enabledObservable.
            if ((dirtyFlags & 0x6010L) != 0) {

                this.fragmentEditCommunicationEmailReceiptsSwitch.setEnabled(formReceiptsEnabledObservableGet);
            }
            // The tobacco offers switch's checked state follows
            // form.tobaccoOffers.valueObservable.
            if ((dirtyFlags & 0x6001L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fragmentEditCommunicationTobaccoOffers, formTobaccoOffersValueObservableGet1);
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                this.fragmentEditCommunicationTobaccoOffers.setEnabled(formTobaccoOffersEnabledObservableGet);
            }
            // 0x6c80 leaves out the handler bit 0x1000, because the enabled state depends only on
            // the form values.
            if ((dirtyFlags & 0x6c80L) != 0) {

                this.mboundView7.setEnabled(saveButtonEnabled);
            }
            // ViewBindingAdapter.setOnClick attaches the save listener and also sets clickable
            // from saveButtonEnabled; its mask includes 0x1000 because the listener comes from the
            // handler.
            if ((dirtyFlags & 0x7c80L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView7, eventHandlersOnClickSaveButtonAndroidViewViewOnClickListener, saveButtonEnabled);
            }
            // The SMS button is rewired only on a new handler or a full rebind, matching the mask
            // under which its listener was read.
            if ((dirtyFlags & 0x5000L) != 0) {

                this.mboundView8.setOnClickListener(eventHandlersSubscribeToSMSOffersAndroidViewViewOnClickListener);
            }
            // The offers toggle switch's checked state comes from form.thirdPartyOffers, not
            // form.offers.
            if ((dirtyFlags & 0x6040L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.offersToggleSwitch, formThirdPartyOffersValueObservableGet1);
            }
            // The offers toggle's enabled state likewise follows
            // form.thirdPartyOffers.enabledObservable.
            if ((dirtyFlags & 0x6002L) != 0) {

                this.offersToggleSwitch.setEnabled(formThirdPartyOffersEnabledObservableGet);
            }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards to; replaced in place on each rebind.
         */
        private com.quavilor.refreshingrewards.ui.main.account.EditCommunicationFragment value;
        /**
         * Returning null for a null handler lets the caller set no listener at all. Otherwise the
         * same instance comes back, so the save button keeps one listener object across rebinds.
         */
        public OnClickListenerImpl1 setValue(com.quavilor.refreshingrewards.ui.main.account.EditCommunicationFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Only reachable through a listener that setValue returned, which happens only when the
         * handler was non-null.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSaveButton(arg0); 
        }
    }
    /**
     * Same pattern as the save listener, but it forwards clicks to subscribeToSMSOffers; setValue
     * returns null for a null handler.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.quavilor.refreshingrewards.ui.main.account.EditCommunicationFragment value;
        public OnClickListenerImpl setValue(com.quavilor.refreshingrewards.ui.main.account.EditCommunicationFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.subscribeToSMSOffers(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): form.tobaccoOffers.valueObservable
        flag 1 (0x2L): form.thirdPartyOffers.enabledObservable
        flag 2 (0x4L): form.receipts.valueObservable
        flag 3 (0x8L): form.offers.valueObservable
        flag 4 (0x10L): form.receipts.enabledObservable
        flag 5 (0x20L): form.alcoholOffers.enabledObservable
        flag 6 (0x40L): form.thirdPartyOffers.valueObservable
        flag 7 (0x80L): form.submittable
        flag 8 (0x100L): form.alcoholOffers.valueObservable
        flag 9 (0x200L): form.tobaccoOffers.enabledObservable
        flag 10 (0x400L): form.valid
        flag 11 (0x800L): form.changed
        flag 12 (0x1000L): eventHandlers
        flag 13 (0x2000L): form
        flag 14 (0x4000L): null
        flag 15 (0x8000L): form.valid.get() is false
        flag 16 (0x10000L): form.valid.get() is true
        flag 17 (0x20000L): form.valid.get() && form.submittable.get() is false
        flag 18 (0x40000L): form.valid.get() && form.submittable.get() is true
        flag 19 (0x80000L): form.receipts.enabled is true
        flag 20 (0x100000L): form.receipts.enabled is false
    flag mapping end*/
}
