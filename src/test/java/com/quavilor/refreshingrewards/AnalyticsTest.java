/*
 * One Robolectric test logs in, opens the locations screen, then feeds the added accelerometer a
 * burst of strong readings. It expects the shake to open ViewAnalyticsActivity, whose WebView page
 * lists the logged analytics events, newest first. Events are also checked in the log lines under
 * the FirebaseAnalytics tag.
 */
package com.quavilor.refreshingrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.webkit.WebView;
import com.quavilor.refreshingrewards.ui.common.ViewAnalyticsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import standin.StandInServer;

/** J29: the screens' analytics events, and the log viewer a shake opens. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private StandInServer server;

    @Before
    public void setUp() {
        // The server is started per test and stopped in tearDown.
        server = Host.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void screensLogEventsAndAShakeOpensTheLogViewer() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // Adds an accelerometer so one exists when the app asks the sensor service for it.
        shadowOf(sensors).addSensor(accelerometer);
        Host.phoneAt(39.7541, -86.1395);

        Activity main = Host.logInToMain("demo", "Password123");
        String events = ShadowLog.getLogsForTag("FirebaseAnalytics").toString();
        // The log-in event and the user id must both have been logged by the time the main screen
        // is shown.
        assertTrue(events, events.contains("logIn_complete") && events.contains("userId 6001000000000001"));
        Host.tapNavigationButton(main);
        Host.tap(main.findViewById(R.id.app_drawer_navigation_view), "Find a Location");

        // a quarter second of strong movement, as a hand shaking the phone
        for (long ms = 0; ms <= 400; ms += 40) {
            // There are eleven readings (0 to 400 ms in steps of 40) of 20 on each axis. Sensor
            // timestamps are in nanoseconds, so each millisecond count is multiplied by 1,000,000.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setTimestamp(ms * 1_000_000L).setValues(new float[] {20f, 20f, 20f}).build());
        }
        Activity viewer = Host.follow(main);
        assertEquals(ViewAnalyticsActivity.class, viewer.getClass());
        WebView log = viewer.findViewById(R.id.webView);
        // The viewer loads its HTML as data rather than a URL, so the last loaded data is read.
        String logs = shadowOf(log).getLastLoadData().data;
        // the events the screens logged, newest first: the locations, the dashboard, the log-in
        int locations = logs.indexOf("Name: locations_view<br>"), dashboard = logs.indexOf("Name: dashboardMyRefreshingRewards_view<br>");
        // indexOf positions check the order. locations > 0 means the entry is past the page
        // header, and a later position means an older event. The log-in event must therefore sit
        // after the dashboard, and the dashboard after the locations screen.
        assertTrue(logs, logs.startsWith("Logs: <br><p>") && locations > 0 && dashboard > locations
                && logs.indexOf("Name: logIn_complete<br>") > dashboard && logs.contains("Name: loyaltyID<br>Value: 6001000000000001"));
    }
}
