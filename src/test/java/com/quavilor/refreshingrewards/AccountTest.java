/*
 * Robolectric tests that drive the account screens through the real log-in against a local server.
 * Each test checks what the screen shows and, where a form saves, what the server then holds. The
 * open and drawer helpers log in and reach a drawer item. field and errorOf locate a form box by
 * its hint and read its error. tapOfflineThenOnline checks that a form fails with the no-network
 * message when offline and succeeds on the next tap once the network is back. setUp starts the
 * server before each test and tearDown stops it.
 */
package com.quavilor.refreshingrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.quavilor.refreshingrewards.ui.onboarding.OnboardingActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInServer;

/** J18–J23: my account, edit account, communication preferences, link a Pro Driver card, account deletion, contact us. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Started in setUp and stopped in tearDown, so each test has its own server instance.
     */
    private StandInServer server;
    /**
     * Set by open. The helpers that read it must run after open.
     */
    private Activity main;
    private View screen;

    @Before
    public void setUp() {
        server = Host.startServer();
        Host.phoneAt(39.7541, -86.1395);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in and opens a drawer item. */
    private void open(String username, String item) {
        main = Host.logInToMain(username, "Password123");
        screen = main.getWindow().getDecorView();
        // The screen is captured before the drawer tap. This is the window decor view, so it still
        // covers the fragment the drawer item shows.
        drawer(item);
    }

    /** Opens a drawer item: taps the toolbar's drawer button, then the item. */
    private void drawer(String item) {
        Host.tapNavigationButton(main);
        ViewGroup menu = (ViewGroup) ((ViewGroup) main.findViewById(R.id.app_drawer_navigation_view)).getChildAt(0);
        // Scrolls half a page at a time until the item is found. canScrollVertically(1) ends the
        // loop at the bottom, so an item that never appears cannot spin forever.
        while (Host.find(menu, item) == null && menu.canScrollVertically(1)) {
            menu.scrollBy(0, menu.getHeight() / 2); // the user swipes the menu up
            Host.frames(main);
        }
        Host.tap(menu, item);
        Host.frames(main);
    }

    /** The text box under the shown field whose hint is this. */
    private static EditText field(View root, String hint) {
        // getHint returns a CharSequence, hence contentEquals. The search is depth-first and the
        // first match wins.
        if (root instanceof TextInputLayout && hint.contentEquals(((TextInputLayout) root).getHint())) {
            return ((TextInputLayout) root).getEditText();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = field(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        // Null when no TextInputLayout under root has this hint.
        return null;
    }

    private static CharSequence errorOf(EditText box) {
        View parent = (View) box.getParent();
        while (!(parent instanceof TextInputLayout)) parent = (View) parent.getParent();
        return ((TextInputLayout) parent).getError();
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns an empty string when no dialog is showing, so a contains check fails with a
        // readable message instead of a null pointer.
        return dialog != null && dialog.isShowing() ? Host.visibleText(dialog.getWindow().getDecorView()) : "";
    }

    private void tapDialog(int button) {
        // The button is one of the DialogInterface.BUTTON_ constants. The latest dialog must be an
        // appcompat AlertDialog, or the cast throws.
        Host.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button));
        Host.frames(main);
    }

    private String text() {
        return Host.visibleText(screen);
    }

    /**
     * Must match the app's message exactly, because the tests wait for it with contains.
     */
    private static final String NO_NETWORK = "No internet connection. Check your connection and try again.";

    /**
     * Taps the button with no network (the no-network message shows), then, once the message has
     * gone, again with the network back, until the answer shows.
     */
    private void tapOfflineThenOnline(String button, String answer) {
        // Waits for any earlier message to leave first, so a stale no-network message cannot
        // satisfy the wait below.
        Host.messageGone(screen);
        NetworkInfo network = Host.offline();
        Host.click(screen, button);
        assertTrue(text(), Host.waitFor(() -> text().contains(NO_NETWORK)));
        // Restores the network info saved by offline(), so the retry goes through.
        Host.online(network);
        Host.messageGone(screen);
        Host.click(screen, button);
        // The wait redraws before each read, so the answer is found once it is drawn rather than
        // only once it is posted.
        assertTrue(text(), Host.waitFor(() -> {
            Host.drawPending();
            return text().contains(answer);
        }));
    }

    @Test
    public void myAccountShowsTheMemberAndOpensItsRows() {
        open("prodriver", "My Account");
        String account = text();
        // The header rows must appear in this order, joined by newlines.
        assertTrue(account, account.contains("Pro Driver\nPat Hauler\nMember since November 20, 2019\nVisits\n40"));

        Host.click(screen, "Account Information");
        assertTrue(text(), text().contains("prodriver@example.com"));
        // Here the toolbar button leads back to My Account, where the next row is clicked.
        Host.tapNavigationButton(main);
        Host.click(screen, "Communication Preferences");
        assertTrue(text(), text().contains("Email offers"));
        Host.tapNavigationButton(main);
        Host.click(screen, "Link a Pro Driver Card");
        assertTrue(text(), text().contains("Link card"));
        assertEquals("Link a Pro Driver Card", this.<Toolbar>view(R.id.app_toolbar).getTitle().toString());
    }

    @Test
    public void editedAccountIsSavedAndAServerFieldErrorShowsOnItsField() {
        open("demo", "My Account");
        Host.click(screen, "Account Information");
        field(screen, "First name").setText("Danielle");
        Host.click(screen, "Save");
        assertTrue(text(), text().contains("Your account information was saved."));
        assertTrue(text(), text().contains("Danielle Demo"));
        assertEquals("Danielle", server.getAccount("demo").getAsJsonObject("user").get("firstName").getAsString());

        Host.click(screen, "Account Information");
        // Reopening the form reloads it with the saved name.
        assertEquals("Danielle", field(screen, "First name").getText().toString());
        field(screen, "Email").setText("prodriver@example.com");
        Host.click(screen, "Save");
        assertEquals("This is already used by another account.", String.valueOf(errorOf(field(screen, "Email"))));
        assertEquals("demo@example.com", server.getAccount("demo").getAsJsonObject("user").get("email").getAsString());
    }

    @Test
    public void communicationSwitchesAreSavedAndShownAgainAndSmsSignUpIsConfirmed() {
        open("prodriver", "My Account");
        Host.click(screen, "Communication Preferences");
        CompoundButton push = view(R.id.fragment_edit_communication_push_notifications);
        Host.tap(push); // off: the phone drops the permission when the app is closed
        assertFalse(push.isChecked());
        Host.tap(push); // on: the permission is asked for, and is still held
        assertTrue(push.isChecked());
        Host.click(screen, "Email offers");
        Host.click(screen, "Email receipts");
        Host.click(screen, "Offers from our partners");
        Host.click(screen, "Save");
        assertTrue(text(), text().contains("Your communication preferences were saved."));
        JsonObject saved = server.getAccount("prodriver").getAsJsonObject("user");
        // Three stored fields are joined with spaces. The email offers switch maps to optIn (a
        // JSON boolean, so no quotes), email receipts maps to custom2 and partner offers to
        // custom6. Turning email offers and receipts off and partner offers on gives "false No
        // Yes".
        assertEquals("false No Yes", saved.get("optIn") + " " + saved.get("custom2").getAsString() + " " + saved.get("custom6").getAsString());

        Host.click(screen, "Communication Preferences");
        assertFalse(this.<CompoundButton>view(R.id.fragment_edit_communication_email_offers_switch).isChecked());
        assertFalse(this.<CompoundButton>view(R.id.fragment_edit_communication_email_receipts_switch).isChecked());
        assertTrue(this.<CompoundButton>view(R.id.offersToggleSwitch).isChecked());
        Host.click(screen, "Sign up for text messages");
        assertTrue(dialogText(), dialogText().contains("You're signed up for texts"));
        // smsOptIn is stored on the account itself, not under "user".
        assertTrue(server.getAccount("prodriver").get("smsOptIn").getAsBoolean());
    }

    @Test
    public void accountAndContactFormsSaveOnTheNextTapOnceTheNetworkIsBack() {
        open("demo", "My Account");
        Host.click(screen, "Account Information");
        field(screen, "First name").setText("Danielle");
        tapOfflineThenOnline("Save", "Your account information was saved.");
        assertEquals("Danielle", server.getAccount("demo").getAsJsonObject("user").get("firstName").getAsString());

        Host.click(screen, "Communication Preferences");
        Host.click(screen, "Email offers");
        tapOfflineThenOnline("Save", "Your communication preferences were saved.");
        assertFalse(server.getAccount("demo").getAsJsonObject("user").get("optIn").getAsBoolean());

        // The user is already logged in, so only the drawer is opened, not a fresh log-in.
        drawer("Contact Us");
        field(screen, "Your message").setText("Is the car wash open late?");
        tapOfflineThenOnline("Send", "Thank you! We received your message.");
        // Exactly one message means the offline tap sent nothing.
        assertEquals(1, server.getContactMessages().size());
    }

    @Test
    public void proDriverCardLinksWithItsCodeAndAWrongCodeShowsOnItsField() {
        open("demo", "My Account");
        Host.click(screen, "Link a Pro Driver Card");
        field(screen, "Pro Driver card number").setText("7001000000002001");
        field(screen, "Registration code").setText("11111");
        Host.click(screen, "Link card");
        // A wrong code is reported on the Registration code field and no confirmation dialog
        // appears.
        assertEquals("Invalid Registration Code", String.valueOf(errorOf(field(screen, "Registration code"))));

        field(screen, "Registration code").setText("73540");
        Host.click(screen, "Link card");
        assertTrue(dialogText(), dialogText().contains("Your Pro Driver card is now linked to your account."));
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(text(), text().contains("Redeem points"));
        // The account's attachedCards array now holds just the linked card number.
        assertEquals("[\"7001000000002001\"]", server.getAccount("demo").get("attachedCards").toString());
    }

    @Test
    public void consentEnablesDeletionAndConfirmDeletesTheAccountAndSignsOutOnlyOnline() {
        open("demo", "Request Account Deletion");
        Button delete = view(R.id.deleteAccountButton);
        assertFalse(delete.isEnabled());
        Host.tap(view(R.id.deletionConsentCheckBox));
        assertTrue(delete.isEnabled());
        NetworkInfo network = Host.offline();
        Host.tap(delete);
        Host.frames(main);
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(text(), Host.waitFor(() -> text().contains(NO_NETWORK)));
        // No next activity means the user was not signed out.
        assertEquals(null, shadowOf(main).peekNextStartedActivity());
        assertTrue(server.getAccount("demo") != null);

        Host.online(network);
        Host.tap(delete);
        Host.frames(main);
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        // The account is removed on the server before the screen moves on.
        assertTrue(Host.waitFor(() -> server.getAccount("demo") == null));
        // The result is not asserted. The follow below fails if no activity was started.
        Host.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity next = Host.follow(main);
        assertEquals(OnboardingActivity.class, next.getClass());
        assertTrue(Host.visibleText(next.getWindow().getDecorView()), Host.find(next.getWindow().getDecorView(), "Log In") != null);
    }

    @Test
    public void contactRefusesAnEmptyMessageAndSendsAQuestionAndACompliment() {
        open("demo", "Contact Us");
        // the phone has a dialer: the call row opens it with the number
        ComponentName dialer = new ComponentName("com.example.dialer", "com.example.dialer.Dial");
        // A dialer that accepts ACTION_DIAL with the tel scheme is registered so the call row's
        // intent resolves to an activity.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(dialer, filter(Intent.ACTION_DIAL, "tel"));
        Host.tap(screen, "Call guest services: (555) 555-0100");
        Intent call = shadowOf(main).getNextStartedActivity();
        // The action and data are joined into one string so a single assertion checks both.
        assertEquals(Intent.ACTION_DIAL + " tel:(555) 555-0100", call.getAction() + " " + call.getData());

        Host.frames(main);
        // Send stays disabled while the message box is empty.
        assertFalse("an empty message can't be sent", Host.find(screen, "Send").isEnabled());
        field(screen, "Your message").setText("Is the car wash open late?");
        Host.click(screen, "Send");
        assertTrue(text(), text().contains("Thank you! We received your message."));

        Host.tapNavigationButton(main);
        Host.click(screen, "Pay a compliment");
        field(screen, "Your message").setText("Great coffee!");
        Host.click(screen, "Send");
        assertTrue(text(), text().contains("Thank you! We received your message."));
        List<JsonObject> sent = server.getContactMessages();
        // Messages are kept in the order sent. Each one's inquiryType follows the row that opened
        // the form.
        assertEquals(2, sent.size());
        assertEquals("ASK_A_QUESTION Is the car wash open late?", sent.get(0).get("inquiryType").getAsString() + " " + sent.get(0).get("message").getAsString());
        assertEquals("PAY_A_COMPLIMENT Great coffee!", sent.get(1).get("inquiryType").getAsString() + " " + sent.get(1).get("message").getAsString());
    }

    private static IntentFilter filter(String action, String scheme) {
        IntentFilter filter = new IntentFilter(action);
        // Implicit activity intents are resolved with CATEGORY_DEFAULT, so the filter must declare
        // it to match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        return filter;
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V view(int id) {
        return (V) main.findViewById(id);
    }
}
