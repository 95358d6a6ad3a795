/*
 * Turns the Notification parcelable in the "notification" extra into a system notification that
 * opens MainActivity, with the text passed along as an extra. The title, text, color and small
 * icon all come from the parcelable. IntentService handles intents one at a time on its worker
 * thread. Notifications go out with id 0 on channel "Other", as FCMService's do, so each new one
 * replaces the last one shown by either service.
 */
package com.quavilor.refreshingrewards.service.push;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.quavilor.refreshingrewards.ui.main.MainActivity;

public class PushNotifierService extends IntentService {

    private static final String TAG = PushNotifierService.class.getSimpleName();

    public PushNotifierService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent.hasExtra("notification")) {
            // Notification resolves to this package's class, which supplies the title, text, color
            // and icon used below.
            notify((Notification) intent.getParcelableExtra("notification"));
        }
    }

    private void notify(Notification notification) {
        long when = System.currentTimeMillis();
        // Fixed at 0, so every call replaces the previous notification instead of adding another
        // one.
        int notificationId = 0;

        Intent resultIntent = new Intent(this, MainActivity.class);
        resultIntent.setAction("com.thorntonsinc.refreshingrewards.intent.action.NEW_MESSAGE");
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        resultIntent.putExtra("push_notification", true);
        resultIntent.putExtra("push_notification_message", notification.getText());

        // On S and later the PendingIntent is also mutable. An existing PendingIntent keeps its
        // identity but takes the new extras.
        int mutablePendingIntentFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        // PendingIntent matching ignores extras, so with this fixed request code every
        // notification reuses the same PendingIntent.
        int type = 0;
        PendingIntent pendingIntent = PendingIntent.getActivity(this, type, resultIntent,
                mutablePendingIntentFlag);

        // set a custom color
        int color = notification.getColor();

        // The parcelable's value is used unchanged as the small icon resource id.
        int defaultIcon = notification.getIcon();

        // On O and later a notification needs a channel, so it uses FCMService's "Other" channel,
        // created here too in case no message has created it yet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel("Other", "Primary", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Auto-cancel removes the notification once it is tapped.
        NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(this, "Other")
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setColor(color)
                .setSmallIcon(defaultIcon)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getText())
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        // show the notification
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        // Posted with no tag, so id 0 alone identifies it.
        manager.notify(notificationId, notifBuilder.build());
    }
}
