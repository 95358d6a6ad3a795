/*
 * Opens the app through Host helpers with a fresh StandInServer per test: by launcher intent, by
 * reopening after login, or by a VIEW intent through DeepLinkRouter. Host.follow goes on to the
 * activity the launch ends on, and tests check its class, the fragment in the onboarding container
 * and the visible text. The last test walks each landing link, returns with the toolbar's
 * navigation button to a toolbar with logo and no title, then checks the system back path.
 */
package com.quavilor.refreshingrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.quavilor.refreshingrewards.ui.common.WebViewFragment;
import com.quavilor.refreshingrewards.ui.main.MainActivity;
import com.quavilor.refreshingrewards.ui.onboarding.OnboardingActivity;
import com.quavilor.refreshingrewards.ui.onboarding.intro.IntroFragment;
import com.quavilor.refreshingrewards.ui.onboarding.login.LoginFragment;
import com.quavilor.refreshingrewards.ui.onboarding.password_reset.PasswordResetSetNewFragment;
import com.quavilor.refreshingrewards.ui.onboarding.registration.CreateAccountFragment;
import com.quavilor.refreshingrewards.ui.splash.SplashActivity;
import com.quavilor.refreshingrewards.util.DeepLinkRouter;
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

    /** The fragment the onboarding screen shows now. */
    private static Fragment shown(Activity activity) {
        // Throws ClassCastException when the activity is not a FragmentActivity, and gives null
        // when the container holds no fragment.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.activity_onboarding_fragment_container);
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

    @Test
    public void signedInLauncherOpensTheMainScreen() {
        Host.logInToMain("demo", "Password123");
        // The login state stays for the later launch, so reopening skips onboarding.
        assertEquals(MainActivity.class, Host.open().getClass());
    }

    @Test
    public void linkThroughTheRouterOpensItsScreen() {
        Uri link = Uri.parse("https://www.rewards-site.example/refreshing-rewards/resetpassword?resetCode=123456");
        // The resetCode link routes past the landing screen straight to the set-new-password form.
        Activity screen = Host.follow(Host.launch(DeepLinkRouter.class, new Intent(Intent.ACTION_VIEW, link)));
        assertEquals(OnboardingActivity.class, screen.getClass());
        assertTrue(shown(screen) instanceof PasswordResetSetNewFragment);
        assertTrue(Host.visibleText(screen.getWindow().getDecorView()).contains("Set New Password"));
    }

    /** Taps the link in this text, as a finger on it does. */
    private static void tapLink(TextView text) {
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        // The click goes to the first ClickableSpan, so text without one throws
        // ArrayIndexOutOfBoundsException; settling then lets the screen change it starts finish.
        Host.settle();
    }

    @Test
    public void landingLinksOpenTheirScreensAndBackShowsItsLogo() {
        // Each row holds the text to click, then the expected fragment class or page title, then
        // the expected URL; a null URL picks the fragment-class check. E.g. the Privacy Policy row
        // needs a WebViewFragment whose getMUrl is its privacy-policy address and whose screen
        // text starts with Privacy Policy and a newline.
        String[][] links = {
                {"Log In", LoginFragment.class.getName(), null},
                {"Sign Up", CreateAccountFragment.class.getName(), null},
                {"Learn more about Pro Driver", "Pro Driver", "https://www.fuelstop.example/prodriver"},
                {"Terms and Conditions", "Terms and Conditions", "https://www.loyalty-app.example/terms-and-conditions"},
                {"Privacy Policy", "Privacy Policy", "https://www.loyalty-app.example/privacy-policy"}};
        for (String[] link : links) {
            // Each row opens the app again, so it starts on the landing screen.
            Activity onboarding = Host.open();
            Host.click(onboarding.getWindow().getDecorView(), link[0]);
            Fragment screen = shown(onboarding);
            if (link[2] == null) {
                assertEquals(link[0], link[1], screen.getClass().getName());
            } else {
                assertEquals(link[0], link[2], ((WebViewFragment) screen).getMUrl());
                String text = Host.visibleText(onboarding.getWindow().getDecorView());
                // The page title must be the first visible text, followed by a newline.
                assertTrue(text, text.startsWith(link[1] + "\n"));
            }
            Toolbar bar = onboarding.findViewById(R.id.app_toolbar);
            // The Sign Up screen has a footer link to the terms; backing out of it must return to
            // Sign Up, so this row needs two navigation taps to reach the landing screen.
            if (screen instanceof CreateAccountFragment) {
                tapLink(onboarding.findViewById(R.id.onboarding_create_account_footer));
                assertEquals("Terms and Conditions", String.valueOf(bar.getTitle()));
                Host.tapNavigationButton(onboarding);
                assertEquals("Sign Up", String.valueOf(bar.getTitle()));
            }
            Host.tapNavigationButton(onboarding);
            assertNotNull(link[0], bar.getLogo());
            // Back on the landing screen the toolbar shows the logo and no title.
            assertNull(link[0], bar.getTitle());
        }

        // the phone's back button goes back too, and from the landing screen leaves the app
        FragmentActivity onboarding = (FragmentActivity) Host.open();
        Host.click(onboarding.getWindow().getDecorView(), "Log In");
        onboarding.getOnBackPressedDispatcher().onBackPressed();
        // Settling lets the back navigation's fragment change finish before the shown fragment is
        // read.
        Host.settle();
        assertTrue(shown(onboarding) instanceof IntroFragment);
        onboarding.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(onboarding.isFinishing());
    }
}
