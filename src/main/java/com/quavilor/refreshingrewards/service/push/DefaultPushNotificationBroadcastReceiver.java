/*
 * Forwards every extra of a received broadcast to PushNotifierService, which builds the
 * notification from the "notification" extra.
 */
package com.quavilor.refreshingrewards.service.push;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DefaultPushNotificationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent serviceIntent = new Intent(context, PushNotifierService.class);
        serviceIntent.putExtras(intent.getExtras());
        context.startService(serviceIntent);
        // Sets the result of this broadcast to RESULT_OK. The result code only matters when the
        // broadcast is delivered as an ordered one.
        setResultCode(Activity.RESULT_OK);
    }
}
