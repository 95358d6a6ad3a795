/*
 * Tracks six yes/no communication preferences, each a FormField created with false, and provides
 * one checked-change listener per field that writes the toggle state into it and re-runs
 * validation. Attaching each listener to its toggle keeps the form values in step with the screen.
 * validate always marks the form valid and clearErrors does nothing, so no combination of choices
 * makes the form invalid.
 */
package com.quavilor.refreshingrewards.ui.main.account;

import android.widget.CompoundButton;

import com.quavilor.refreshingrewards.ui.common.Form;
import com.quavilor.refreshingrewards.ui.common.FormField;

public class EditCommunicationForm extends Form {

    //region Properties
    public EditCommunicationForm() {
    }

    public final FormField<Boolean> offers = new FormField<>(false);
    /**
     * Each listener ignores buttonView and uses only isChecked, so attaching this one to any
     * button would still write to offers.
     */
    public final CompoundButton.OnCheckedChangeListener offersOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The value is set before validate runs, so validation sees the new state.
            offers.setValue(isChecked);
            validate();
        }
    };

    public final FormField<Boolean> receipts = new FormField<>(false);
    public final CompoundButton.OnCheckedChangeListener receiptsOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            receipts.setValue(isChecked);
            validate();
        }
    };

    public final FormField<Boolean> pushNotifications = new FormField<>(false);
    public final CompoundButton.OnCheckedChangeListener pushNotificationsOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            pushNotifications.setValue(isChecked);
            validate();
        }
    };

    public final FormField<Boolean> tobaccoOffers = new FormField<>(false);
    public final CompoundButton.OnCheckedChangeListener tobaccoOffersOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            tobaccoOffers.setValue(isChecked);
            validate();
        }
    };

    public final FormField<Boolean> alcoholOffers = new FormField<>(false);
    public final CompoundButton.OnCheckedChangeListener alcoholOffersOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            alcoholOffers.setValue(isChecked);
            validate();
        }
    };

    public final FormField<Boolean> thirdPartyOffers = new FormField<>(false);
    /**
     * Listener for thirdPartyOffers; bind it by this exact name.
     */
    public final CompoundButton.OnCheckedChangeListener thirdPartyOfferssOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            thirdPartyOffers.setValue(isChecked);
            validate();
        }
    };
    //endregion

    //region Validation
    @Override
    protected void validate() {
        // Marks the form valid without inspecting any field.
        setValid(true);
    }

    @Override
    protected void clearErrors() {

    }

    //endregion
}
