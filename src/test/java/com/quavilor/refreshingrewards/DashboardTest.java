/*
 * Robolectric tests for the main dashboard, reached through the real log-in against a local
 * server. Each test checks the screen's text and the account that the server then holds.
 * dashboard() starts the server, sets the phone's position, logs in and asserts the main screen.
 * tearDown stops the server and clears the remote.config.file property that one test sets. Every
 * test must start the server itself, because tearDown stops it unconditionally. unclaimed, rootOf
 * and composeNode reach nested list rows and Compose nodes.
 */
package com.quavilor.refreshingrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.quavilor.refreshingrewards.network.api.campaign_feedback.CampaignFeedbackRepository;
import com.quavilor.refreshingrewards.ui.blocking_screen.EarnifyActivity;
import com.quavilor.refreshingrewards.ui.common.WebViewFragment;
import com.quavilor.refreshingrewards.ui.main.MainActivity;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import standin.StandInServer;

/** J8–J12: the dashboard, signed in through the real log-in, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Started by each test, not in a setup method.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
        // Clears the custom config path so the config written by one test does not reach the next.
        System.clearProperty("remote.config.file");
    }

    private Activity dashboard(String username) {
        server = Host.startServer();
        Host.phoneAt(39.7541, -86.1395);
        Activity main = Host.logInToMain(username, "Password123");
        // Fails early if log-in ended on any screen other than the main one.
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    private static String text(Activity activity) {
        return Host.visibleText(activity.getWindow().getDecorView());
    }

    /** The reward at this position of the dashboard's horizontal list of unclaimed rewards. */
    private static View unclaimed(Activity main, int position) {
        // The unclaimed rewards sit in a horizontal list inside the first child of the outer list.
        RecyclerView rewards = main.findViewById(R.id.fragment_dashboard_reward_list_recycler_view);
        RecyclerView row = rewards.getChildAt(0).findViewById(R.id.dashboard_reward_list_recyclerview);
        // The list scrolls first and then settles, so the holder at this position is laid out.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        row.scrollToPosition(position);
        Host.settle();
        return row.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void dashboardShowsTheAccount() {
        Activity main = dashboard("demo");
        String shown = text(main);
        // Each part is checked on its own, so a failure names the missing piece along with the
        // whole text.
        for (String part : new String[] {"1105 Shelby St, Indianapolis, IN 46203", "Your Unleaded price and savings", "$3.07/gal",
                "Free Fountain Drink", "2 available", "Save 10 cents a gallon this weekend"}) {
            assertTrue(part + " in\n" + shown, shown.contains(part));
        }
        ((TabLayout) main.findViewById(R.id.fragment_dashboard_reward_list_tab_layout)).getTabAt(1).select();
        Host.settle();
        assertTrue(text(main), text(main).contains("Coffee Club\nBuy 6 coffees, get the 7th free\n4 of 6"));

        View header = ((NavigationView) main.findViewById(R.id.app_drawer_navigation_view)).getHeaderView(0);
        // The whole header is compared exactly, including the version line and the trailing
        // newline.
        assertEquals("Silver\nDana Demo\nMember since March 15, 2021\nVersion 3.40.9\n", Host.visibleText(header));
    }

    @Test
    public void newMemberWhoDeniesLocationSeesTheStoreNearestTheirPostalCode() {
        server = Host.startServer();
        Activity onboarding = OnboardingTest.signUpForm("ann@example.com", "3175550142", "46220");
        Host.click(onboarding.getWindow().getDecorView(), "I need a rewards card");
        Host.click(onboarding.getWindow().getDecorView(), "Create Account");
        Host.waitFor(() -> shadowOf(onboarding).peekNextStartedActivity() != null);
        Activity safety = Host.follow(onboarding);
        Host.click(safety.getWindow().getDecorView(), "Skip");
        Activity main = Host.follow(safety);

        // the phone asks for location (and notifications); the user denies
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // One denial per requested permission, so the result arrays have the same length as the
        // request.
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        assertTrue(text(main), Host.waitFor(() -> text(main).contains("6320 College Ave, Indianapolis, IN 46220")));
    }

    @Test
    public void proDriverGetsItsThemeAndPoints() {
        Activity main = dashboard("prodriver");
        assertTrue(text(main), text(main).contains("1,200\nRedeem points"));

        // The tier saved with the first load themes the main screen from the next start on.
        Activity again = Host.open();
        View bar = again.findViewById(R.id.app_bar);
        // The bar's background may be a ColorDrawable or a MaterialShapeDrawable, so both are
        // read. 0xFF000000 is opaque black.
        int color = bar.getBackground() instanceof ColorDrawable ? ((ColorDrawable) bar.getBackground()).getColor()
                : ((MaterialShapeDrawable) bar.getBackground()).getFillColor().getDefaultColor();
        assertEquals(0xFF000000, color);
        View header = ((NavigationView) again.findViewById(R.id.app_drawer_navigation_view)).getHeaderView(0);
        assertTrue(Host.visibleText(header).startsWith("Pro Driver\nPat Hauler\n"));
    }

    @Test
    public void favouriteFuelIsSavedAndShownAfterReload() {
        Activity main = dashboard("demo");
        Host.tap(main.findViewById(R.id.viewAllFuelPrices));
        Host.settle();
        // The expanded list shows each fuel's saving, price and Favorite label in row order.
        assertTrue(text(main), text(main).contains("Hide all savings\nUnleaded\n$0.05\n$3.07\nFavorite\nPlus\n$0.05\n$3.37\nFavorite"));

        RecyclerView prices = main.findViewById(R.id.fuelPrices);
        // Child 1 is the second row, Plus.
        Host.tap(prices.getChildAt(1).findViewById(R.id.addToFav));
        // The favourite is stored in the user's custom4 as "PLU".
        Host.waitFor(() -> "PLU".equals(user("demo").get("custom4").getAsString()));
        assertEquals("PLU", user("demo").get("custom4").getAsString());

        Activity again = Host.open();
        // A fresh start reads the saved favourite back from the account.
        assertTrue(text(again), text(again).contains("Your Plus price and savings\n$3.37/gal"));
    }

    @Test
    public void claimAndLoadRewardsChangeTheAccount() {
        Activity main = dashboard("demo");
        Host.tap(unclaimed(main, 1));
        assertTrue(Host.waitFor(() -> server.getAccount("demo").toString().contains("\"offerClaimed\":1")));

        // After the claim, position 0 holds Free Pastry.
        assertEquals("Free Pastry\n", Host.visibleText(unclaimed(main, 0)));
        Host.tap(unclaimed(main, 0));
        assertTrue(Host.waitFor(() -> server.getAccount("demo").getAsJsonArray("pendingRewards").size() == 0));
        Host.settle();
        String balances = server.getAccount("demo").getAsJsonArray("rewardBalances").toString();
        assertTrue(balances, balances.contains("\"name\":\"Free Hot Dog\"") && balances.contains("\"name\":\"Free Pastry\""));
        assertTrue(text(main), text(main).contains("Free Hot Dog\n1 available\nFree Pastry\n1 available"));
        assertEquals("Free Hot Dog\nNo claims left\n", Host.visibleText(unclaimed(main, 0)));
        // the load's answer was handled once, and its observer is gone
        Fragment shown = ((AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.activity_main_fragment_container);
        assertFalse(ReflectionHelpers.<CampaignFeedbackRepository>getField(shown, "campaignFeedbackRepository").getData().hasObservers());
    }

    @Test
    public void adultWithAnAgeRecordIsMarkedVerified() {
        Activity main = dashboard("demo");
        Host.tap(main.getWindow().getDecorView(), "21+ beer and wine offers");
        assertEquals("Yes", user("demo").get("custom5").getAsString());
        assertFalse(text(main), text(main).contains("21+ beer and wine offers"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void promotionWithoutAgeRecordOpensVerificationThenItsPage() throws Exception {
        Activity main = dashboard("prodriver");
        Host.tap(main.getWindow().getDecorView(), "21+ beer and wine offers");
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());

        // The browser shows the verification page, whose site then sends the user back to the app.
        try (InputStream page = new URL(browser.getDataString()).openStream()) {
            page.readAllBytes();
        }
        // The return link is delivered as a new intent to the running main screen, as an
        // already-open screen receives it.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.rewards-site.example/refreshing-rewards/verified")));
        // Waits until the offer's web page fragment replaces the dashboard.
        Host.waitFor(() -> ((AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.activity_main_fragment_container) instanceof WebViewFragment);

        assertEquals("Yes", user("prodriver").get("custom5").getAsString());
        assertEquals("21+ beer and wine offers", String.valueOf(((Toolbar) main.findViewById(R.id.app_toolbar)).getTitle()));
        String url = shadowOf((WebView) main.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.contains("loyalty_id=6001000000000003"));
    }

    @Test
    public void convertedStoreOpensEarnifyWhoseButtonOpensTheStorePage() throws Exception {
        // The Remote Config list of converted stores names the store nearest the phone.
        Path config = Files.createTempFile("remote-config", ".json");
        // Copies the config with one quoted value swapped, and points the app at the copy before
        // log-in.
        Files.writeString(config, Files.readString(Paths.get("stubs/data/remote-config.json")).replace("\"9001\"", "\"1002\""));
        System.setProperty("remote.config.file", config.toString());
        server = Host.startServer();
        Host.phoneAt(39.7541, -86.1395);
        Activity screen = Host.logInToMain("demo", "Password123");
        // the check answers after the dashboard's load: the main screen may still be showing
        Host.waitFor(() -> screen instanceof EarnifyActivity || shadowOf(screen).peekNextStartedActivity() != null);
        Activity earnify = Host.follow(screen);
        assertEquals(EarnifyActivity.class, earnify.getClass());

        SemanticsNode button = composeNode(rootOf(earnify).getSemanticsOwner().getRootSemanticsNode(), "Get the App");
        // Compose nodes are not Views, so the button's onClick action is invoked through its
        // semantics.
        button.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        Intent store = shadowOf(earnify).getNextStartedActivity();
        // The intent must target the Play Store app by package, with a store details link.
        assertEquals("com.android.vending", store.getPackage());
        assertTrue(store.getDataString(), store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
    }

    private JsonObject user(String username) {
        return server.getAccount(username).getAsJsonObject("user");
    }

    private static RootForTest rootOf(Activity activity) {
        View view = activity.findViewById(android.R.id.content);
        while (!(view instanceof RootForTest)) view = ((ViewGroup) view).getChildAt(0);
        return (RootForTest) view;
    }

    /** The clickable Compose node whose (merged) text is this. */
    private static SemanticsNode composeNode(SemanticsNode node, String label) {
        // A node matches only when it is clickable and has text. The text is a list, so its string
        // form is searched for the label. The search is depth-first, the first match wins, and the
        // method returns null when nothing matches.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                && String.valueOf(node.getConfig().get(SemanticsProperties.INSTANCE.getText())).contains(label)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = composeNode(child, label);
            if (found != null) return found;
        }
        return null;
    }
}
