/*
 * Registers the device's Firebase messaging token with the guest's account as an external account.
 * onCreate injects the preferences helper and GuestRepository, and it has to run before
 * onHandleIntent, which ignores the intent's contents and asks Firebase for the current token. The
 * token arrives asynchronously in a success listener. The listener builds a one-entry "set"
 * request from the stored card number, client id and auth token, then hands it to GuestRepository.
 * If the token lookup fails, nothing is sent, because no failure listener is attached.
 */
package com.quavilor.refreshingrewards.service.push;

import android.app.IntentService;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessaging;
import com.quavilor.refreshingrewards.BuildConfig;
import com.quavilor.refreshingrewards.RewardsApplication;
import com.quavilor.refreshingrewards.di.service.DaggerServiceComponent;
import com.quavilor.refreshingrewards.network.api.guest.EditExternalAccountsRequest;
import com.quavilor.refreshingrewards.network.api.guest.GuestRepository;
import com.quavilor.refreshingrewards.network.api.guest.SetExternalAccount;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;

import java.util.Collections;

import javax.inject.Inject;

public class FCMRegistrationService  extends IntentService {

    private static final String TAG = FCMRegistrationService.class.getSimpleName();

    @Inject
    SharedPreferencesUtil mSharedPreferencesUtil;

    @Inject
    GuestRepository guestRepository;

    public FCMRegistrationService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Builds the service component on top of the application component and fills both @Inject
        // fields; they stay null until this runs.
        DaggerServiceComponent.builder()
                .applicationComponent(RewardsApplication.getApplication(this).getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // A second preferences instance, built from the application context. It supplies only the
        // client id; the injected instance supplies the card number and auth token.
        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(RewardsApplication.getApp().getApplicationContext());

        // The listener runs after onHandleIntent has returned, on the Task's default main-thread
        // delivery rather than the IntentService worker thread.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(instanceIdResult -> {
            String deviceToken = instanceIdResult;

            // The same client id fills both this entry's integration and the request's
            // constrainByIntegration field.
            SetExternalAccount setExternalAccount = new SetExternalAccount()
                    .withAppIdentifier("com.quavilor.refreshingrewards")
                    .withAccountCode(deviceToken)
                    .withIntegration(sharedPreferencesUtil.getPaytronixClientId());
            EditExternalAccountsRequest editExternalAccountsRequest = new EditExternalAccountsRequest();
            editExternalAccountsRequest.setPrintedCardNumber(mSharedPreferencesUtil.getCardNumber());
            editExternalAccountsRequest.setConstrainByIntegration(sharedPreferencesUtil.getPaytronixClientId());
            editExternalAccountsRequest.setExternalAccounts(Collections.singletonList(setExternalAccount));
            // A "set" operation with a one-element list, so the current token is the only external
            // account entry sent.
            editExternalAccountsRequest.setOperation("set");
            editExternalAccountsRequest.setAuthentication(mSharedPreferencesUtil.getAuthToken());
            editExternalAccountsRequest.setMerchantId(BuildConfig.MERCHANT_ID);

            // The token goes along as a second argument next to the request, which also carries it
            // as the account code.
            guestRepository.editExternalAccounts(editExternalAccountsRequest, deviceToken);
        });
    }
}
