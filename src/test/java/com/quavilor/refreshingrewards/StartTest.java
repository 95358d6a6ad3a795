package com.quavilor.refreshingrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.quavilor.refreshingrewards.ui.onboarding.OnboardingActivity;
import com.quavilor.refreshingrewards.ui.splash.SplashActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandInServer;

/** J1 and J2: the app's start and its landing screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signedOutLauncherShowsTheLandingScreen() {
        Activity screen = Host.follow(Host.launch(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)));
        assertEquals(OnboardingActivity.class, screen.getClass());
        String text = Host.visibleText(screen.getWindow().getDecorView());
        assertTrue(text, text.contains("Log In"));
        assertTrue(text, text.contains("Sign Up"));
    }
}
