/*
 * Firebase messaging service with two entry points. onMessageReceived reads the "message" value
 * from the data payload and posts it as a notification that opens MainActivity. onNewToken
 * registers a refreshed token with the guest's account, but only when a card number is stored. The
 * injection in onCreate has to come first, because onNewToken reads both injected fields.
 * Notifications go out with id 0 on channel "Other", the same id and channel PushNotifierService
 * uses, so a notification from either service replaces the one the other has shown.
 */
package com.quavilor.refreshingrewards.service.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.quavilor.refreshingrewards.BuildConfig;
import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.RewardsApplication;
import com.quavilor.refreshingrewards.di.service.DaggerServiceComponent;
import com.quavilor.refreshingrewards.network.api.guest.EditExternalAccountsRequest;
import com.quavilor.refreshingrewards.network.api.guest.GuestRepository;
import com.quavilor.refreshingrewards.network.api.guest.SetExternalAccount;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;
import com.quavilor.refreshingrewards.ui.main.MainActivity;

import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;

/**
 * Handles data messages and token refreshes from Firebase Cloud Messaging.
 */
public class FCMService extends FirebaseMessagingService {

    private static final String TAG = FCMService.class.getSimpleName();
    /**
     * Serves as both the PendingIntent request code and the notification id, so each new message
     * replaces the previous notification instead of stacking beside it.
     */
    private static final int NOTIFICATION_TYPE_NEW_MESSAGE = 0;

    @Inject
    SharedPreferencesUtil mSharedPreferencesUtil;

    @Inject
    GuestRepository guestRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        // onNewToken reads the injected fields.
        DaggerServiceComponent.builder()
                .applicationComponent(RewardsApplication.getApplication(this).getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only the data map is read. If it has no "message" key, message is null and the
        // notification shows no text.
        Map<String, String> data = remoteMessage.getData();
        String message = data.get("message");
        sendNotification(message);
    }

    @Override
    public void onNewToken(String s) {
        Log.d(TAG, "Refreshed token");

        // Supplies only the client id; the injected instance supplies the card number and auth
        // token.
        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(RewardsApplication.getApp().getApplicationContext());
        // Without injection or a non-empty stored card number, the refreshed token is not sent at
        // all.
        if (null != mSharedPreferencesUtil && mSharedPreferencesUtil.getCardNumber() != null && !mSharedPreferencesUtil.getCardNumber().isEmpty()) {
            // The same one-entry "set" request that FCMRegistrationService builds, here with the
            // refreshed token s as the account code.
            SetExternalAccount setExternalAccount = new SetExternalAccount()
                    .withAppIdentifier("com.quavilor.refreshingrewards")
                    .withAccountCode(s)
                    .withIntegration(sharedPreferencesUtil.getPaytronixClientId());
            EditExternalAccountsRequest editExternalAccountsRequest = new EditExternalAccountsRequest();
            editExternalAccountsRequest.setPrintedCardNumber(mSharedPreferencesUtil.getCardNumber());
            editExternalAccountsRequest.setConstrainByIntegration(sharedPreferencesUtil.getPaytronixClientId());
            editExternalAccountsRequest.setExternalAccounts(Collections.singletonList(setExternalAccount));
            editExternalAccountsRequest.setOperation("set");
            editExternalAccountsRequest.setAuthentication(mSharedPreferencesUtil.getAuthToken());
            editExternalAccountsRequest.setMerchantId(BuildConfig.MERCHANT_ID);

            // Passes s again next to the request, as FCMRegistrationService does.
            guestRepository.editExternalAccounts(editExternalAccountsRequest, s);
        }
    }

    private void sendNotification(String message) {

        Intent intent = new Intent(this, MainActivity.class);
        intent.setAction("com.thorntonsinc.refreshingrewards.intent.action.NEW_MESSAGE");
        // SINGLE_TOP lets a MainActivity that is already on top receive the tap as a new intent
        // instead of opening a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // MainActivity can read these two extras to tell that it was opened from a push and to get
        // the message text.
        intent.putExtra("push_notification", true);
        intent.putExtra("push_notification_message", message);

        // On S and later the PendingIntent is mutable and takes the new extras. On older versions
        // it is one-shot and immutable.
        int mutablePendingIntentFlag = PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            mutablePendingIntentFlag =  PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // PendingIntent matching ignores extras. With request code 0 and a fixed action and
        // component, every message therefore maps to the same PendingIntent.
        PendingIntent contentIntent = PendingIntent.getActivity(this, NOTIFICATION_TYPE_NEW_MESSAGE, intent,
                mutablePendingIntentFlag);

        // The channel id "Other" must match the channel created below. On O and later, a
        // notification whose channel does not exist is not shown.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, "Other")
                        .setSmallIcon(R.drawable.ic_notification_generic)
                        .setColor(getResources().getColor(R.color.fireenginered))
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setContentIntent(contentIntent);
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Creating a channel that already exists does not duplicate it; at most its name is
        // updated, so this can run on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = "Other";
            String channelName = "Primary";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel mChannel = new NotificationChannel(name, channelName, importance);

            mNotificationManager.createNotificationChannel(mChannel);

        }

        mNotificationManager.notify(NOTIFICATION_TYPE_NEW_MESSAGE, mBuilder.build());
    }
}
