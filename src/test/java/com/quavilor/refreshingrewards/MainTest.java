/*
 * Robolectric tests that log in through the real screens and then drive the main screen: redeeming
 * points, the member card and its barcode, the missing-email prompt, the drawer, rotation, the
 * error overlay and token refresh. Each test finds views by their shown text or content
 * description and taps them. It then checks what is on screen and also the account the server
 * holds. The only shared state is the server field, which setUp starts fresh and tearDown stops.
 * The helpers read the newest dialog and the fragment in the main container.
 */
package com.quavilor.refreshingrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.Code128Reader;
import com.quavilor.refreshingrewards.ui.common.WebViewFragment;
import com.quavilor.refreshingrewards.ui.main.account.AccountFragment;
import com.quavilor.refreshingrewards.ui.main.account.EditCommunicationFragment;
import com.quavilor.refreshingrewards.ui.main.account.RequestAccountDeletionFragment;
import com.quavilor.refreshingrewards.ui.main.contact.ContactFragment;
import com.quavilor.refreshingrewards.ui.main.dashboard.DashboardFragment;
import com.quavilor.refreshingrewards.ui.main.modals.MissingEmailDialogFragment;
import com.quavilor.refreshingrewards.ui.main.locations.LocationListFragment;
import com.quavilor.refreshingrewards.ui.onboarding.OnboardingActivity;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInServer;

/** J13–J17: the main screen's shell (redeem, card, missing email, drawer, errors), from a real log-in. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private StandInServer server;

    @Before
    public void setUp() {
        // Every test gets a new server, so points spent or emails saved in one test never reach
        // another.
        server = Host.startServer();
        Host.phoneAt(39.7541, -86.1395);
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so the next setUp can start its own server.
        server.stop();
    }

    private static String text(View root) {
        return Host.visibleText(root);
    }

    /** The shown view whose content description is this (image buttons). */
    private static View described(View root, String description) {
        // findViewsWithText with the content-description flag matches image buttons that show no
        // text of their own.
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // The description is the failure message, so a missing button is named in the report; only
        // the first match is returned.
        assertFalse(description, found.isEmpty());
        return found.get(0);
    }

    private static AlertDialog alert() {
        // The cast fails if the newest dialog is not an androidx AlertDialog, for example a plain
        // Dialog such as the card.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static Fragment screen(Activity main) {
        // Whatever fragment now fills the main container is the "screen" the navigation assertions
        // compare.
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.activity_main_fragment_container);
    }

    private static int proDriverPoints(JsonObject account) {
        // Reads only the first entry of pointBalances, so it assumes the account's first balance
        // is the one the redeem screen spends.
        return account.getAsJsonArray("pointBalances").get(0).getAsJsonObject().get("balance").getAsInt();
    }

    @Test
    public void redeemPointsTakesThePointsOrSaysTooFew() {
        Activity main = Host.logInToMain("prodriver", "Password123");
        View root = main.getWindow().getDecorView();
        Host.click(root, "Redeem points");
        // Worked numbers for this test: the account starts at 1,200; Free Coffee costs 500,
        // leaving 700; Free Hot Meal needs 1,500, which 700 cannot cover.
        assertTrue(text(root), text(root).contains("You have 1,200 points"));

        Host.tap(root, "Free Coffee");
        assertTrue(text(alert().getWindow().getDecorView()).contains("Add Free Coffee to your card for 500 points?"));
        // The positive button confirms; the next line waits because the redeem request completes
        // asynchronously.
        Host.tap(alert().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(Host.waitFor(() -> Host.find(alert().getWindow().getDecorView(), "Reward added") != null));
        // Checks the server's copy, not just the screen, so the points are known to have really
        // been taken.
        assertEquals(700, proDriverPoints(server.getAccount("prodriver")));
        // Closes the success dialog; settle then lets the screen redraw the new balance.
        Host.tap(alert().getButton(AlertDialog.BUTTON_POSITIVE));
        Host.settle();
        assertTrue(text(root), text(root).contains("You have 700 points"));

        Host.tap(root, "Free Hot Meal");
        Host.tap(alert().getButton(AlertDialog.BUTTON_POSITIVE));
        Host.settle();
        assertTrue(text(alert().getWindow().getDecorView()).contains("You need at least 1500 points for this reward."));
        // The refused redeem must leave the server balance at 700, the same as after the coffee.
        assertEquals(700, proDriverPoints(server.getAccount("prodriver")));

        // the phone's Back leaves the pushed screen for the dashboard
        alert().dismiss();
        ((ComponentActivity) main).getOnBackPressedDispatcher().onBackPressed();
        Host.settle();
        assertTrue(screen(main) instanceof DashboardFragment);
    }

    @Test
    public void rewardsCardShowsTheMemberAndABarcodeAndSavesToWallet() throws Exception {
        Activity main = Host.logInToMain("demo", "Password123");
        Host.click(main.getWindow().getDecorView(), "My Card");
        Dialog card = ShadowDialog.getLatestDialog();
        View root = card.getWindow().getDecorView();
        assertTrue(text(root), text(root).contains("Dana Demo\nMember since March 15, 2021\nLevel: Silver\n6001000000000001"));

        // the barcode drawn on the card, read back as a scanner at the till would
        ImageView barcode = barcode(root);
        // The barcode image is filled in asynchronously, so its drawable is only a BitmapDrawable
        // once drawing is done.
        assertTrue(Host.waitFor(() -> barcode.getDrawable() instanceof BitmapDrawable));
        Bitmap bitmap = ((BitmapDrawable) barcode.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // RGBLuminanceSource reads only the RGB channels, so a fully transparent pixel (alpha 0)
        // would count as black; turning each one opaque white gives the reader the contrast a
        // printed card has.
        for (int i = 0; i < pixels.length; i++) if (pixels[i] >>> 24 == 0) pixels[i] = 0xffffffff; // on the card's white
        BinaryBitmap scanned = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        // Code128Reader must decode exactly the card number shown in the text above.
        assertEquals("6001000000000001", new Code128Reader().decode(scanned).getText());

        Host.messageGone(main.getWindow().getDecorView());
        Host.tap(described(root, "Save to Google Wallet"));
        Host.settle();
        assertTrue(text(root), text(root).contains("Your card was saved to Google Wallet."));
    }

    /** The card's one picture that is not a button: the barcode. */
    private static ImageView barcode(View view) {
        // ImageButton extends ImageView, so it is excluded to skip the card's buttons and keep
        // only the plain picture.
        if (view instanceof ImageView && !(view instanceof ImageButton)) return (ImageView) view;
        // Depth-first over the children in order; the first match wins, and null means no plain
        // image in this subtree.
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView found = barcode(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void missingEmailDialogRefusesAnEmptyEmailAndSavesANewOne() {
        Host.logInToMain("noemail", "Password123");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        assertTrue(text(root), text(root).contains("Add your email address to your account"));

        // Lets pending layout and draw run, so the button's enabled state reflects the still-empty
        // email field.
        Host.drawPending();
        assertFalse("an empty email can't be saved", Host.find(root, "Save email").isEnabled());

        ((TextView) root.findViewById(R.id.fragment_missing_email_email)).setText("noel@example.com");
        // a try while offline leaves "Save email" ready for the next one
        NetworkInfo network = Host.offline();
        Host.click(root, "Save email");
        assertTrue(Host.waitFor(() -> Host.find(root, "No internet connection. Check your connection and try again.") != null));
        Host.online(network);
        Host.click(root, "Save email");
        // The dialog closing is the sign of success; the server's stored email is then checked
        // directly.
        assertTrue(Host.waitFor(() -> !dialog.isShowing()));
        assertEquals("noel@example.com", server.getAccount("noemail").getAsJsonObject("user").get("email").getAsString());

        // the app opened again does not ask for the email it has
        FragmentActivity reopened = (FragmentActivity) Host.open();
        // Looked up by the dialog fragment's tag: null means the prompt was not shown for an
        // account that now has an email.
        assertNull(reopened.getSupportFragmentManager().findFragmentByTag(MissingEmailDialogFragment.TAG));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone tall enough to show the whole drawer
    public void drawerItemsOpenTheirScreensAndLogOut() throws Exception {
        // a mail app on the phone, for an account without an email address
        ComponentName mailApp = new ComponentName("com.example.mail", "com.example.mail.Compose");
        // Without an activity that answers ACTION_SENDTO with a mailto URI, the Contact Us intent
        // would have nothing to resolve to.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(mailApp);
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addCategory(Intent.CATEGORY_DEFAULT);
        mailto.addDataScheme("mailto");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(mailApp, mailto);

        Activity main = Host.logInToMain("noemail", "Password123");
        // The no-email account gets the missing-email prompt on log-in; skipping it clears the way
        // to the drawer.
        Host.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Skip for now");
        View root = main.getWindow().getDecorView();
        // Each row pairs a drawer label with what it should open: a Class means that fragment in
        // the main container, and a String means a web view fragment that loads that URL and shows
        // the label in the toolbar.
        Object[][] items = {
                {"Find a Location", LocationListFragment.class}, {"My Account", AccountFragment.class},
                {"Program Overview", "https://www.overview.example/program"},
                {"Terms & Conditions", "https://www.legal.example/terms-and-conditions"},
                {"Privacy Policy", "https://www.legal.example/privacy-policy"},
                {"Open Source Licenses", "file:///android_asset/html/open_source_licenses.html"},
                {"Request Account Deletion", RequestAccountDeletionFragment.class}, {"Dashboard", DashboardFragment.class}};
        for (Object[] item : items) {
            // The drawer is reopened for every item because choosing one closes it.
            Host.tapNavigationButton(main);
            Host.tap(root, (String) item[0]);
            if (item[1] instanceof Class) {
                assertEquals(item[0] + "", item[1], screen(main).getClass());
            } else {
                assertTrue(screen(main) instanceof WebViewFragment);
                assertEquals(item[1], shadowOf((WebView) main.findViewById(R.id.webView)).getLastLoadedUrl());
                assertTrue(text(main.findViewById(R.id.app_toolbar)).contains((String) item[0]));
            }
        }
        // Fails with an IOException if the asset is absent; close just releases the stream.
        main.getAssets().open("html/open_source_licenses.html").close(); // the licences page is in the app's assets

        Host.tapNavigationButton(main);
        Host.tap(root, "Contact Us");
        // Contact Us is expected to hand off to the mail app as a SENDTO intent rather than open a
        // screen.
        Intent compose = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, compose.getAction());
        assertEquals("mailto:support@mail.example", compose.getDataString());

        Host.tapNavigationButton(main);
        Host.tap(root, "Log Out");
        // Log Out must both finish the main activity and start onboarding.
        assertTrue(main.isFinishing());
        assertEquals(OnboardingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Opening the app again lands on onboarding, so the session was really cleared.
        assertEquals(OnboardingActivity.class, Host.open().getClass());

        // the next account is shown its own data only
        FragmentActivity next = (FragmentActivity) Host.logInToMain("demo", "Password123");
        // Lets pending frames run so any late-loading content or error text would already be on
        // screen.
        Host.frames(next);
        String shown = text(next.getWindow().getDecorView());
        assertFalse(shown, shown.contains("Something went wrong"));
        // The demo account has an email, so no prompt may be left over from the previous account.
        assertNull(next.getSupportFragmentManager().findFragmentByTag(MissingEmailDialogFragment.TAG));
        assertEquals("Dana Demo", ((TextView) next.findViewById(R.id.app_drawer_header_name)).getText().toString());
    }

    @Test
    public void turningThePhoneKeepsTheScreenShown() {
        Activity main = Host.logInToMain("demo", "Password123");
        // Each row holds a drawer label, the fragment expected after the taps, and a text that
        // proves its content survived rotation.
        Object[][] screens = {{"Contact Us", ContactFragment.class, "Send"},
                {"Dashboard", DashboardFragment.class, "1105 Shelby St, Indianapolis, IN 46203"},
                {"My Account", EditCommunicationFragment.class, "Email offers"}};
        for (Object[] shown : screens) {
            Host.tapNavigationButton(main);
            Host.tap(main.getWindow().getDecorView(), (String) shown[0]);
            // My Account first opens the account screen; this extra tap pushes the communication
            // preferences screen, so that is what must survive the turns.
            if (shown[1] == EditCommunicationFragment.class) Host.click(main.getWindow().getDecorView(), "Communication Preferences");
            for (int turns = 0; turns < 2; turns++) { // to landscape and back
                // The activity is recreated on each turn, so main must be replaced with the new
                // instance before the next look-up.
                main = Host.turn(main);
                assertEquals(shown[0] + "", shown[1], screen(main).getClass());
                assertNotNull(text(main.getWindow().getDecorView()), Host.find(main.getWindow().getDecorView(), (String) shown[2]));
            }
        }
    }

    @Test
    public void errorOverlayRetriesOnceTheNetworkIsBackAndTellsOfAServerFailure() {
        Host.logInToMain("demo", "Password123");
        // The log-in happened while online; the offline state then hits the next fresh open.
        NetworkInfo network = Host.offline();

        Activity main = Host.open();
        View root = main.getWindow().getDecorView();
        assertNotNull(text(root), Host.find(root, "No internet connection. Check your connection and try again."));
        Host.online(network);
        Host.click(root, "Try Again");
        // No Try Again button means the overlay went away once the retry succeeded.
        assertNull(text(root), Host.find(root, "Try Again"));
        assertTrue(text(root), text(root).contains("Free Fountain Drink"));

        // With the server stopped, the request fails on the server side rather than on
        // connectivity, so a different message is expected.
        server.stop();
        View failed = Host.open().getWindow().getDecorView();
        assertNotNull(text(failed), Host.find(failed, "We could not load this screen. Please try again."));
        assertNotNull(Host.find(failed, "Try Again"));
    }

    @Test
    public void expiredTokenIsRefreshedSilently() {
        Host.logInToMain("demo", "Password123");
        // The access tokens held from the log-in now fail; the app must refresh them without
        // showing any error.
        server.expireAccessTokens();

        View root = Host.open().getWindow().getDecorView();
        String shown = text(root);
        assertTrue(shown, shown.contains("Free Fountain Drink") && shown.contains("Free Pastry"));
        // Absence of Try Again and of the generic error shows that the refresh caused no visible
        // failure.
        assertNull(shown, Host.find(root, "Try Again"));
        assertFalse(shown, shown.contains("Something went wrong"));
    }
}
