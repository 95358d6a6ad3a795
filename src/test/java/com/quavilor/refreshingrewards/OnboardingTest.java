/*
 * Robolectric tests for the screens before the main screen: log-in, sign-up, the safety overview
 * pages, forgotten-password email and the reset link. The reset link is tested while on
 * onboarding, as a new intent, and while signed in. Each test starts its own server, drives the
 * forms by hint or shown text, and checks both the screen reached and the account stored on the
 * server. Form submits are followed by waiting until either a new activity is queued or a dialog
 * shows. The helpers then step to that activity or read the dialog. Reset codes are requested
 * straight from the guest repository and then fed back through the deep-link router.
 */
package com.quavilor.refreshingrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.quavilor.refreshingrewards.ui.main.MainActivity;
import com.quavilor.refreshingrewards.ui.onboarding.safety.SafetyOverviewActivity;
import com.quavilor.refreshingrewards.util.DeepLinkRouter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInServer;

/** J3 to J7: log in, create account, forgot and set a new password, the safety overview. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * A reset code is appended directly after the equals sign to form the link that openLink and
     * the new-intent test deliver.
     */
    private static final String LINK = "https://www.rewards-site.example/refreshing-rewards/resetpassword?resetCode=";
    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns an empty string when no dialog has been shown or the latest one is closed, so
        // callers can treat empty as "no dialog".
        return dialog != null && dialog.isShowing() ? Host.visibleText(dialog.getWindow().getDecorView()) : "";
    }

    private static void tapInDialog(String text) {
        Host.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Types into the text field whose box shows this hint. */
    private static void type(View root, String hint, String text) {
        TextInputLayout box = field(root, hint);
        // Fails with the missing hint named, rather than a bare NullPointerException on the next
        // line.
        if (box == null) throw new AssertionError("no field \"" + hint + "\"");
        box.getEditText().setText(text);
    }

    private static TextInputLayout field(View view, String hint) {
        // Depth-first search in child order; the first TextInputLayout whose hint equals the given
        // text is returned, otherwise null.
        if (view instanceof TextInputLayout && hint.contentEquals(((TextInputLayout) view).getHint())) return (TextInputLayout) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextInputLayout found = field(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the sign-up form and fills in everything but the card choice (date of birth through its picker). */
    static Activity signUpForm(String email, String phone, String zip) {
        Activity onboarding = Host.open();
        View root = root(onboarding);
        Host.click(root, "Sign Up");
        type(root, "First name", "Ann");
        type(root, "Last name", "Lee");
        type(root, "Email", email);
        type(root, "Password", "Secret12345");
        type(root, "Mobile phone number", phone);
        type(root, "ZIP code", zip);
        // The date of birth is set through its picker, not typed, so the form receives the value
        // the picker reports.
        Host.tap(onboarding.findViewById(R.id.onboarding_create_account_date_of_birth_edittext));
        Host.settle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 4 here is the fifth month.
        picker.updateDate(1990, 4, 6);
        Host.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        Host.settle();
        return onboarding;
    }

    private static Activity submit(Activity onboarding, String button) {
        Host.click(root(onboarding), button);
        // Waits for whichever outcome arrives first: a queued activity on success or a dialog on a
        // server refusal; the wait's result is not asserted.
        Host.waitFor(() -> shadowOf(onboarding).peekNextStartedActivity() != null || !dialogText().isEmpty());
        // Host.follow gives the activity the tests check the class of; for a refusal the caller
        // reads the dialog instead.
        return Host.follow(onboarding);
    }

    @Test
    public void logInNeedsBothFieldsTheRightPasswordAndTheNetwork() {
        Activity onboarding = Host.open();
        Host.click(root(onboarding), "Log In");
        TextView password = onboarding.findViewById(R.id.fragment_onboarding_login_password);
        View button = onboarding.findViewById(R.id.fragment_onboarding_login_button);
        ((TextView) onboarding.findViewById(R.id.fragment_onboarding_login_username)).setText("demo");
        // With only the username filled in, the log-in button stays disabled.
        assertFalse(button.isEnabled());
        password.setText("wrong-password");
        Host.tap(button);
        assertTrue(Host.waitFor(() -> Host.find(root(onboarding), "The email or password you entered is incorrect.") != null));

        // The earlier error message is cleared before the offline attempt, so the next wait cannot
        // match stale text.
        Host.messageGone(root(onboarding));
        password.setText("Password123");
        NetworkInfo network = Host.offline();
        Host.tap(button);
        assertTrue(Host.waitFor(() -> Host.find(root(onboarding), "No internet connection. Check your connection and try again.") != null));
        Host.online(network);
        Host.tap(button);
        Host.waitFor(() -> shadowOf(onboarding).peekNextStartedActivity() != null);
        // A successful log-in opens the safety overview before the main screen.
        assertEquals(SafetyOverviewActivity.class, Host.follow(onboarding).getClass());
    }

    @Test
    public void safetyOverviewIsSkippedThenNotShownAgain() {
        Activity safety = Host.logIn("demo", "Password123");
        Host.click(root(safety), "Skip");
        Activity main = Host.follow(safety);
        assertEquals(MainActivity.class, main.getClass());

        // the drawer's Log Out item, as tapped (it lies below the fold of the test's small screen)
        ((NavigationView) main.findViewById(R.id.app_drawer_navigation_view)).getMenu()
                .performIdentifierAction(R.id.app_drawer_action_logout, 0);
        Host.settle();
        // Logging in again goes straight to the main screen, so skipping the overview once
        // suppresses it on later log-ins.
        assertEquals(MainActivity.class, Host.logIn("demo", "Password123").getClass());
    }

    @Test
    public void safetyOverviewPagesLeadToTheDashboard() {
        Activity safety = Host.logIn("prodriver", "Password123");
        View root = root(safety);
        assertNotNull(Host.find(root, "Turn off your engine"));
        Host.click(root, "Continue");
        assertNotNull(Host.find(root, "Stay at the pump"));
        Host.click(root, "Continue");
        assertNotNull(Host.find(root, "Avoid static"));
        // The last page shows no Skip; its only way on is Go to Dashboard.
        assertEquals(null, Host.find(root, "Skip"));
        Host.click(root, "Go to Dashboard");
        assertEquals(MainActivity.class, Host.follow(safety).getClass());
    }

    @Test
    public void createAccountWithoutCardSignsInOnceOnline() {
        Activity onboarding = signUpForm("ann@example.com", "3175550142", "46204");
        // Choosing this option means the form is valid without a card number or registration code.
        Host.click(root(onboarding), "I need a rewards card");
        NetworkInfo network = Host.offline();
        Host.click(root(onboarding), "Create Account");
        assertTrue(Host.waitFor(() -> Host.find(root(onboarding), "No internet connection. Check your connection and try again.") != null));

        Host.online(network);
        assertEquals(SafetyOverviewActivity.class, submit(onboarding, "Create Account").getClass());
        // The new account is keyed by its email, since no card number was given.
        assertEquals("Ann", server.getAccount("ann@example.com").getAsJsonObject("user").get("firstName").getAsString());
    }

    @Test
    public void createAccountWithCardAndTextOptInSignsIn() {
        Activity onboarding = signUpForm("ann@example.com", "3175550142", "46204");
        type(root(onboarding), "Card number", "6001000000001001");
        type(root(onboarding), "Registration code", "48213");
        Host.click(root(onboarding), "Text me offers and updates");
        assertEquals(SafetyOverviewActivity.class, submit(onboarding, "Create Account").getClass());
        // With a card, the server keys the new account by its card number instead of the email.
        JsonObject account = server.getAccount("6001000000001001");
        assertEquals("ann@example.com", account.getAsJsonObject("user").get("email").getAsString());
        // Clicking the text-offers option must reach the server as smsOptIn set to true.
        assertTrue(account.get("smsOptIn").getAsBoolean());
    }

    @Test
    public void createAccountShowsServerErrorsOnFieldsAndThePhoneConflict() {
        // A 9-digit phone and a 4-digit ZIP pass the app's own checks but are refused by the
        // server field by field.
        Activity onboarding = signUpForm("ann@example.com", "317555019", "4620");
        Host.click(root(onboarding), "I need a rewards card");
        Host.click(root(onboarding), "Create Account");
        assertTrue(Host.waitFor(() -> field(root(onboarding), "ZIP code").getError() != null));
        assertEquals("This value is not valid.", String.valueOf(field(root(onboarding), "ZIP code").getError()));
        // a malformed phone number is a field error, not the number-in-use dialog
        assertEquals("This value is not valid.", String.valueOf(field(root(onboarding), "Mobile phone number").getError()));
        // No dialog may show for those field errors.
        assertEquals("", dialogText());

        type(root(onboarding), "Mobile phone number", "3175550199");
        type(root(onboarding), "ZIP code", "46204");
        // With valid values, this phone number is refused as already in use, which shows a dialog
        // instead of field errors.
        submit(onboarding, "Create Account");
        String text = dialogText();
        assertTrue(text, text.contains("Access account"));
        tapInDialog("Access account");
        Intent browser = shadowOf(onboarding).getNextStartedActivity();
        // Access account sends the user to the rewards kiosk page in the browser.
        assertEquals("https://www.fuelstation.example/rewards-kiosk/", browser.getDataString());
        // The refused sign-up must leave no account under the entered email.
        assertEquals(null, server.getAccount("ann@example.com"));
    }

    /** A tap into the field, then one on an empty spot of the screen, as a user leaves it. */
    private static void leave(Activity activity, TextInputLayout field) {
        field.getEditText().requestFocus();
        // The shadow's current focus is set by hand so the activity sees the field as focused when
        // the touches arrive.
        shadowOf(activity).setCurrentFocus(field.getEditText());
        // The bottom row of the window, chosen as a spot with no field under it.
        float y = root(activity).getHeight() - 1;
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, y, 0));
        Host.settle();
    }

    @Test
    public void forgotPasswordChecksTheAddressThenSendsTheResetCode() {
        Activity onboarding = Host.open();
        Host.click(root(onboarding), "Log In");
        Host.click(root(onboarding), "Forgot password?");
        TextInputLayout email = field(root(onboarding), "Email");
        type(root(onboarding), "Email", "abc");
        leave(onboarding, email);
        // Leaving the field runs the format check locally, before any request.
        assertEquals("Please enter a valid email.", String.valueOf(email.getError()));
        type(root(onboarding), "Email", "nobody@example.com");
        leave(onboarding, email);
        assertNull(email.getError());
        Host.click(root(onboarding), "Send Reset Email");
        // A well-formed address the server does not know yields the generic error, not the success
        // dialog.
        assertTrue(Host.waitFor(() -> Host.find(root(onboarding), "Something went wrong. Please try again.") != null));

        type(root(onboarding), "Email", "demo@example.com");
        Host.click(root(onboarding), "Send Reset Email");
        assertTrue(Host.waitFor(() -> dialogText().contains("We sent you an email with a link to reset your password.")));
        // The server recorded a code, so the request reached it with a known address.
        assertNotNull(server.getLastResetCode());

        tapInDialog("OK");
        String text = Host.visibleText(root(onboarding));
        assertTrue(text, text.contains("Forgot password?"));
        // OK returns to the log-in form, which shows Forgot password? and no longer the reset
        // form.
        assertFalse(text, text.contains("Send Reset Email"));
    }

    /** The code of a reset e-mail asked for (the launcher has stored the client credentials). */
    private String requestResetCode() {
        // Goes through the repository instead of the screens, which needs the app to have been
        // opened first; each caller does that beforehand.
        RewardsApplication.getApp().getApplicationComponent().provideGuestRepository().sendPasswordResetCode("demo@example.com");
        // The request is asynchronous, so the code is read only once the server has recorded one.
        Host.waitFor(() -> server.getLastResetCode() != null);
        return server.getLastResetCode();
    }

    private static Activity openLink(String code) {
        // The router receives a VIEW intent for the link and starts the screen that handles it;
        // follow steps to that screen.
        return Host.follow(Host.launch(DeepLinkRouter.class, new Intent(Intent.ACTION_VIEW, Uri.parse(LINK + code))));
    }

    @Test
    public void resetLinkSetsTheNewPasswordThenLogInWorks() {
        Host.open();
        Activity onboarding = openLink(requestResetCode());
        View root = root(onboarding);
        type(root, "New password (at least 10 characters)", "short");
        type(root, "Confirm new password", "short");
        // A touch on the form wrapper triggers validation of the confirm field.
        onboarding.findViewById(R.id.formWrap).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // "short" has 5 characters, below the 10 the hint asks for, so the length rule fails
        // first.
        assertEquals("Your passwords must contain at least 10 characters.", String.valueOf(field(root, "Confirm new password").getError()));
        type(root, "New password (at least 10 characters)", "Freightliner-01");
        type(root, "Confirm new password", "Peterbilt-0202");
        onboarding.findViewById(R.id.formWrap).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Both passwords are long enough but differ, so the match rule fails and Update Password
        // stays disabled.
        assertEquals("Your passwords must match.", String.valueOf(field(root, "Confirm new password").getError()));
        assertFalse(Host.find(root, "Update Password").isEnabled());

        type(root, "New password (at least 10 characters)", "NewSecret2024");
        type(root, "Confirm new password", "NewSecret2024");
        Host.click(root, "Update Password");
        // After a reset from onboarding the dialog asks for a fresh log-in rather than signing in.
        assertTrue(Host.waitFor(() -> dialogText().contains("Log in with your new password.")));
        tapInDialog("OK");
        ((TextView) onboarding.findViewById(R.id.fragment_onboarding_login_username)).setText("demo");
        ((TextView) onboarding.findViewById(R.id.fragment_onboarding_login_password)).setText("NewSecret2024");
        Host.tap(onboarding.findViewById(R.id.fragment_onboarding_login_button));
        Host.waitFor(() -> shadowOf(onboarding).peekNextStartedActivity() != null);
        assertEquals(SafetyOverviewActivity.class, Host.follow(onboarding).getClass());
    }

    @Test
    public void resetLinkIntoTheOpenOnboardingSendsItsCode() {
        Activity onboarding = Host.open();
        // the link reaches the onboarding screen already on top (singleTop), as a new intent
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(LINK + requestResetCode()));
        // Delivers the link through onNewIntent, as for an activity that is already on top,
        // instead of launching a new one.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(onboarding, link);
        Host.settle();
        type(root(onboarding), "New password (at least 10 characters)", "NewSecret2024");
        type(root(onboarding), "Confirm new password", "NewSecret2024");
        Host.click(root(onboarding), "Update Password");
        assertTrue(Host.waitFor(() -> !dialogText().isEmpty()));
        // Waiting for any dialog text first lets a wrong message appear in the failure report.
        assertTrue(dialogText(), dialogText().contains("Log in with your new password."));
    }

    @Test
    public void resetLinkWhileSignedInSetsTheNewPassword() {
        Host.logInToMain("demo", "Password123");
        Activity main = openLink(requestResetCode());
        // While signed in, the link opens the reset form on the main screen rather than
        // onboarding.
        assertEquals(MainActivity.class, main.getClass());
        type(root(main), "New password (at least 10 characters)", "NewSecret2024");
        type(root(main), "Confirm new password", "NewSecret2024");
        Host.click(root(main), "Update Password");
        assertTrue(Host.waitFor(() -> dialogText().contains("Your password has been changed.")));
        // The server's stored password changes, so the reset took effect and did not merely show
        // the dialog.
        assertEquals("NewSecret2024", server.getAccount("demo").get("password").getAsString());
    }
}
