/*
 * Runs the app's push code inside Robolectric against a fresh StandInServer per test. Robolectric
 * only records startService calls, so runStartedServices drains that queue and runs
 * FCMRegistrationService and PushNotifierService by hand before settling. Registration is checked
 * through the externalAccounts text of the server's demo account, and display through the shadow
 * NotificationManager's posted notifications and the intents saved in their PendingIntents.
 */
package com.quavilor.refreshingrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationCompat;
import com.quavilor.refreshingrewards.service.push.FCMRegistrationService;
import com.quavilor.refreshingrewards.service.push.FCMService;
import com.quavilor.refreshingrewards.service.push.PushNotificationProxyService;
import com.quavilor.refreshingrewards.service.push.PushNotifierService;
import com.quavilor.refreshingrewards.ui.main.MainActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import standin.StandInServer;

/** J27 push registration and J28 push display. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private StandInServer server;
    private Application app;

    @Before
    public void setUp() {
        server = Host.startServer();
        app = RuntimeEnvironment.getApplication();
        Host.phoneAt(39.7541, -86.1395);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The services the app started, run as the system runs them. */
    private void runStartedServices() {
        // getNextStartedService removes the intent it returns and gives null once the queue is
        // empty; intents for other services are taken off and not run.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            String name = started.getComponent().getClassName();
            if (name.equals(FCMRegistrationService.class.getName())) {
                // create() then handleIntent() runs onHandleIntent on the test thread, so its work
                // is done before the next queued intent is read.
                Robolectric.buildIntentService(FCMRegistrationService.class, started).create().handleIntent();
            } else if (name.equals(PushNotifierService.class.getName())) {
                Robolectric.buildIntentService(PushNotifierService.class, started).create().handleIntent();
            }
        }
        Host.settle();
    }

    private String registeredTokens() {
        // The server's record as text; callers search it for token substrings such as
        // device-renewed.
        return server.getAccount("demo").get("externalAccounts").toString();
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void deviceTokenIsSentOnceAndAgainWhenItChanges() {
        Host.logInToMain("demo", "Password123");
        runStartedServices();
        // The current tokens are the failure message, so a timeout shows what the server holds.
        assertTrue(registeredTokens(), Host.waitFor(() -> registeredTokens().contains("device-")));

        Host.open();
        // The queue was drained by runStartedServices above, so any entry now was started by this
        // reopening of the app.
        assertNull("registered already: not sent again", shadowOf(app).getNextStartedService());

        // Calls onNewToken directly on a created FCMService, as a token rotation does, and expects
        // the new value to reach the server.
        Robolectric.buildService(FCMService.class).create().get().onNewToken("device-renewed");
        assertTrue(Host.waitFor(() -> registeredTokens().contains("device-renewed")));
    }

    @Test
    public void messageBecomesANotificationThatOpensTheMainScreen() {
        Host.logInToMain("demo", "Password123");
        // Two messages arrive; the assertions below expect the first notification listed to carry
        // the later one.
        Robolectric.buildService(FCMService.class, new Intent().putExtra("message", "Fuel saver Tuesday")).create().startCommand(0, 1);
        Intent delivery = new Intent().putExtra("message", "Double points this weekend");
        Robolectric.buildService(FCMService.class, delivery).create().startCommand(0, 1);

        Notification shown = notifications().get(0);
        assertEquals("Double points this weekend", shown.extras.getString(NotificationCompat.EXTRA_TEXT));
        // getSavedIntent gives the intent the PendingIntent wraps; launching it lets MainActivity
        // handle the push launch, checked through the logs under the FirebaseAnalytics tag.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        Host.launch(MainActivity.class, tap);
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.contains("push_message_launch") && log.msg.contains("Double points this weekend")));
    }

    @Test
    public void proxiedNotificationIsShownOnlyWhenSignedIn() {
        Intent push = new Intent().putExtra("notification", new com.quavilor.refreshingrewards.service.push.Notification(
                "Refreshing Rewards", "Your reward is ready", 0xFFCE2029, R.drawable.ic_notification_generic));
        Robolectric.buildIntentService(PushNotificationProxyService.class, push).create().handleIntent();
        runStartedServices();
        // Before sign-in the proxy posts nothing, even after any services it queued have run.
        assertTrue(notifications().isEmpty());

        Host.logInToMain("demo", "Password123");
        runStartedServices();
        Robolectric.buildIntentService(PushNotificationProxyService.class, push).create().handleIntent();
        // Settling before draining lets work the proxy posted run first, so services it starts are
        // queued when runStartedServices reads them.
        Host.settle();
        runStartedServices();
        Notification shown = notifications().get(0);
        assertEquals("Your reward is ready", shown.extras.getString(NotificationCompat.EXTRA_TEXT));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // String.valueOf turns a null channel id into the text null, so a missing channel fails
        // this assertNotNull with its message.
        assertNotNull("posted on a channel the app made", manager.getNotificationChannel(String.valueOf(shown.getChannelId())));
        assertEquals(MainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        Robolectric.buildIntentService(PushNotificationProxyService.class, new Intent().putExtra("notification", new com.quavilor.refreshingrewards.service.push.Notification(
                "Refreshing Rewards", "Double points today", 0xFFCE2029, R.drawable.ic_notification_generic))).create().handleIntent();
        Host.settle();
        runStartedServices();
        // The tap intent of a new notification carries its text under
        // MainActivity.PUSH_NOTIFICATION_MESSAGE; the first listed notification is expected to be
        // the newer one.
        assertEquals("Double points today", shadowOf(notifications().get(0).contentIntent).getSavedIntent().getStringExtra(MainActivity.PUSH_NOTIFICATION_MESSAGE));
    }
}
