/*
 * Forwards a received push intent as an ordered broadcast, but only when a stored auth token shows
 * that a guest is signed in. onCreate injects the preferences helper that onHandleIntent reads, so
 * injection must come first. The broadcast keeps all of the original extras under its own action.
 * Receivers can then read and change its result, starting from RESULT_OK.
 */
package com.quavilor.refreshingrewards.service.push;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.quavilor.refreshingrewards.RewardsApplication;
import com.quavilor.refreshingrewards.di.service.DaggerServiceComponent;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;
import com.quavilor.refreshingrewards.util.ExceptionHandler;

import javax.inject.Inject;

/**
 *
 * Accepts an intent and broadcasts the notification only if a user is logged in.
 *
 **/
public class PushNotificationProxyService extends IntentService {

    private static final String TAG = PushNotificationProxyService.class.getSimpleName();

    @Inject
    SharedPreferencesUtil mSharedPreferencesUtil;

    public PushNotificationProxyService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fills mSharedPreferencesUtil from the service component; until this runs, onHandleIntent
        // would find it null.
        DaggerServiceComponent.builder()
                .applicationComponent(RewardsApplication.getApplication(this).getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // if user is logged in, we want to receive the intent, and then we broadcast it
        if (mSharedPreferencesUtil.hasAuthToken()) {
            // An intent without a "notification" extra is dropped silently, and so is every intent
            // while no auth token is stored.
            if (intent.hasExtra("notification")) {
                broadcastNotification(intent.getExtras());
            }
        }
    }

    private void broadcastNotification(Bundle extras) {
        // Copies every extra from the incoming intent, not only "notification".
        final Intent intent = new Intent(
                "com.thorntonsinc.refreshingrewards.intent.action.PUSH_NOTIFICATION_RECEIVED");
        intent.putExtras(extras);

        // Sent ordered with no permission and no final result receiver, with RESULT_OK as the
        // initial code and no initial data or extras. The Handler wraps this class's callback.
        sendOrderedBroadcast(intent, null, null, new Handler(callback), Activity.RESULT_OK, null, null);
    }

    /**
     * Handles any Message delivered to that Handler by reporting a fixed Throwable to
     * ExceptionHandler; returning true marks the message as handled. Field initialisers run during
     * construction, so the field is set well before broadcastNotification uses it.
     */
    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            ExceptionHandler.handle(new Throwable("Unhandled proxied push notification intent."));
            return true;
        }
    };
}
