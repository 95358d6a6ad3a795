package com.quavilor.refreshingrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.quavilor.refreshingrewards.ui.common.ToggleMaterialButton;
import com.quavilor.refreshingrewards.ui.common.LinearLayoutAdapterView;
import com.quavilor.refreshingrewards.ui.main.locations.LocationListFragment;
import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import standin.StandInServer;

/** J24–J26: finding a location (list, search, favourite star), filtering it, a store's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationsTest.PhoneGeocoder.class)
public class LocationsTest {
    /**
     * Set in setUp and stopped in tearDown; tests read demo's account from it to see what the app
     * saved, such as favoriteStore.
     */
    private StandInServer server;

    /** The phone's geocoder: it knows one place, Carmel, IN. */
    @Implements(Geocoder.class)
    public static class PhoneGeocoder {
        /**
         * Replaces the geocoder's listener-based lookup and answers at once. It calls onGeocode
         * with one address for exactly "Carmel, IN" (case-sensitive equals) and with an empty list
         * for any other name; max and the bounds are ignored.
         */
        @Implementation
        protected void getFromLocationName(String name, int max, double lowLat, double lowLon, double highLat, double highLon,
                Geocoder.GeocodeListener listener) {
            Address carmel = new Address(Locale.US);
            carmel.setLatitude(39.978);
            carmel.setLongitude(-86.127);
            listener.onGeocode(name.equals("Carmel, IN") ? Collections.singletonList(carmel) : Collections.emptyList());
        }
    }

    @Before
    public void setUp() {
        // A new server per test on a free port; startServer also points the app's base URLs at it
        // and resets the app statics it names.
        server = Host.startServer();
        Host.phoneAt(39.7541, -86.1395); // at store 1002, Fountain Square
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void nearbyStoresNearestFirstAndTheStarredStoreComesFirst() throws ReflectiveOperationException {
        Activity main = openLocations();
        // demo's favourite store (1001, 1.3 mi) heads the list, then the stores nearest first
        assertEquals(List.of("Downtown Market St", "Fountain Square", "I-65 South Travel Center", "Speedway Crawfordsville Rd"),
                stores(main).subList(0, 4));

        // demo unstars it first, so the next star is a first favourite, which the app confirms
        Host.tap(row(main, "Downtown Market St").findViewById(R.id.iconFavourite));
        // waitFor gives up after 15 seconds and returns false, so this fails rather than hangs if
        // the unstar never reaches the server.
        assertTrue(Host.waitFor(() -> server.getAccount("demo").get("favoriteStore") == null));
        // Lets the list handle the reply and rebind its rows before row() looks up the next store.
        Host.settle();
        Host.tap(row(main, "Fountain Square").findViewById(R.id.iconFavourite));
        // The confirm dialog is the sign that the star's request went through, so the server's
        // account is checked only after it shows.
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        assertEquals("1002", server.getAccount("demo").get("favoriteStore").getAsString());
        // The new favourite moves to the top, and Downtown Market St, no longer starred, falls
        // back into its place by distance.
        assertEquals(List.of("Fountain Square", "Downtown Market St", "I-65 South Travel Center"), stores(main).subList(0, 3));
        String dialog = Host.visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(dialog, dialog.startsWith("Favorite location selected\n"));
        ShadowDialog.getLatestDialog().dismiss();

        // the map can't draw here: its info-window listener gets the marker that placeMarker titles
        String title = main.getString(R.string.location_list_row_address_and_store_number, "4950 Crawfordsville Rd", "Speedway Crawfordsville Rd");
        // Marker's public constructor takes a delegate interface, so a delegate can be built as a
        // dynamic proxy without a map.
        Constructor<?> marker = Marker.class.getConstructors()[0];
        Class<?> delegate = marker.getParameterTypes()[0];
        // Every call on the proxy that returns a String answers with the title, and every other
        // call returns null; that is enough for a listener that reads the marker's title.
        Object placed = Proxy.newProxyInstance(delegate.getClassLoader(), new Class<?>[] {delegate}, (p, m, a) -> m.getReturnType() == String.class ? title : null);
        // get() throws if no LocationListFragment is attached, which would mean the list screen
        // never opened.
        Fragment list = ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof LocationListFragment).findFirst().get();
        // Reads the private listener by reflection and calls it as a tap on the marker's info
        // window would.
        ReflectionHelpers.<GoogleMap.OnInfoWindowClickListener>getField(list, "mOnInfoWindowClickListener").onInfoWindowClick((Marker) marker.newInstance(placed));
        Host.settle();
        String text = Host.visibleText(main.getWindow().getDecorView());
        // The detail for store 1004 shows the title line, city line, phone number and both buttons
        // in this order.
        assertTrue(text, text.contains(title + "\nSpeedway, IN 46224\n(317) 555-0104\nCall\nDirections\n"));
    }

    @Test
    public void searchByStoreNumberAndByPlaceName() {
        Activity main = openLocations();
        search(main, "1007");
        // A store number matches exactly one store.
        assertEquals(List.of("I-70 East Truck Plaza"), stores(main));

        search(main, "Carmel, IN");
        // PhoneGeocoder turns the name into Carmel's coordinates; the starred store still comes
        // first, followed by the stores nearest Carmel.
        assertEquals(List.of("Downtown Market St", "Carmel Keystone", "Castleton", "Broad Ripple"), stores(main).subList(0, 4));
    }

    @Test
    public void filterShowsOnlyStoresWithTheChosenFuelAndAmenity() {
        Activity main = openLocations();
        // The filter button replaces the list with the filter screen, whose toolbar title is
        // checked next.
        Host.tap(main.findViewById(R.id.fragment_locations_filter_fab));
        Host.settle();
        assertEquals("Filter Locations", ((Toolbar) main.findViewById(R.id.app_toolbar)).getTitle().toString());
        tapInList(main.findViewById(R.id.amenitiesRecyclerView), "Diesel");
        tapInList(main.findViewById(R.id.amenitiesRecyclerView), "Showers");
        // Searched from the root view, because the button lies outside the amenity list.
        Host.click(main.findViewById(R.id.amenitiesRecyclerView).getRootView(), "Show results");

        // Only stores offering both Diesel and Showers remain, and the toolbar title returns to
        // the list's.
        assertEquals(List.of("I-65 South Travel Center", "I-70 East Truck Plaza", "Plainfield I-70 West"), stores(main));
        assertEquals("Find a Location", ((Toolbar) main.findViewById(R.id.app_toolbar)).getTitle().toString());
    }

    @Test
    public void storeDetailShowsTheStoreCallsDirectsAndSavesTheFavourite() {
        Activity main = openLocations();
        Host.tap(row(main, "Fountain Square"));
        Host.settle();
        String text = Host.visibleText(main.getWindow().getDecorView());
        assertTrue(text, text.contains("1105 Shelby St (Fountain Square)\nIndianapolis, IN 46203\n(317) 555-0102\n"));
        assertTrue(text, text.contains("5:00 AM - 11:00 PM\n"));
        assertTrue(text, text.contains("Fuel Prices\nUnleaded\n$3.12\nPlus\n$3.42\nPremium\n$3.72\nE85\n$2.80\n"));
        // the price list leaves its window and comes back, then is handed its adapter again
        LinearLayoutAdapterView prices = main.findViewById(R.id.fragment_location_detail_fuel_price_list);
        ViewGroup parent = (ViewGroup) prices.getParent();
        int at = parent.indexOfChild(prices);
        parent.removeView(prices);
        parent.addView(prices, at);
        prices.setAdapter(prices.getAdapter());
        assertEquals(4, prices.getChildCount());

        // Gives the package manager activities that take the dial and geo-view intents, so the
        // app's Call and Directions buttons have somewhere to go.
        installApp(main, Intent.ACTION_DIAL, "tel");
        installApp(main, Intent.ACTION_VIEW, "geo");
        Host.click(main.getWindow().getDecorView(), "Call");
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The dial URI holds only the digits of "(317) 555-0102".
        assertEquals("tel:3175550102", call.getDataString());
        Host.click(main.getWindow().getDecorView(), "Directions");
        // Uri.decode is applied because the address in the query is percent-encoded in the data
        // string.
        assertEquals("geo:0,0?q=1105 Shelby St, Indianapolis, IN 46203", Uri.decode(shadowOf(main).getNextStartedActivity().getDataString()));

        // The "Favorite" text belongs to the toggle button itself, so the TextView that find
        // returns can be cast to it.
        ToggleMaterialButton favourite = (ToggleMaterialButton) Host.find(main.getWindow().getDecorView(), "Favorite");
        Host.tap(favourite);
        // The result of waitFor is not checked here; the assertions below fail if the toggle never
        // turned on.
        Host.waitFor(favourite::getToggle);
        assertEquals("1002", server.getAccount("demo").get("favoriteStore").getAsString());
        assertTrue(favourite.getToggle());
    }

    @Test
    public void dashboardStoreOpensItsDetail() {
        Activity main = Host.logInToMain("demo", "Password123");
        Host.tap(main.findViewById(R.id.locationBox));
        Host.settle();
        String text = Host.visibleText(main.getWindow().getDecorView());
        // The phone stands at store 1002, so its distance reads 0.0 mi.
        assertTrue(text, text.contains("1105 Shelby St (Fountain Square)\nIndianapolis, IN 46203\n(317) 555-0102\nCall\nDirections\nFavorite\nDistance\n0.0 mi\n"));
    }

    @Test
    public void favouriteToggledOffIsCleared() {
        Activity main = openLocations();
        Host.tap(row(main, "Downtown Market St"));
        Host.settle();
        ToggleMaterialButton favourite = (ToggleMaterialButton) Host.find(main.getWindow().getDecorView(), "Favorite");
        // Demo's starting favourite is this store, so its detail opens with the toggle on.
        assertTrue(favourite.getToggle());

        Host.tap(favourite);
        Host.waitFor(() -> !favourite.getToggle());
        // Unstarring removes favoriteStore from the account rather than setting it to another
        // store.
        assertNull(server.getAccount("demo").get("favoriteStore"));
        assertFalse(favourite.getToggle());

        // starred again, as the first favourite: the app confirms it
        Host.tap(favourite);
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        assertTrue(Host.visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("Favorite location selected\n"));
    }

    /** Logs demo in and opens "Find a Location" from the drawer, as a user does. */
    private static Activity openLocations() {
        Activity main = Host.logInToMain("demo", "Password123");
        // Opens the drawer; the frames afterwards let the drawer close and the location fragment
        // replace the dashboard.
        Host.tapNavigationButton(main);
        Host.tap(main.findViewById(R.id.app_drawer_navigation_view), "Find a Location");
        Host.frames(main);
        return main;
    }

    /** The store names of the list, top to bottom, as the user scrolls through it. */
    private static List<String> stores(Activity main) {
        // RecyclerView binds only rows near the screen, so each position is scrolled to before its
        // text is read.
        RecyclerView list = main.findViewById(R.id.fragment_locations_recycler_view);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            // Each line ending in "(name)" gives one name, e.g. "1105 Shelby St (Fountain Square)"
            // gives "Fountain Square". Rows seen in several passes count once, in order of first
            // appearance, so two stores with the same name would count as one.
            Matcher row = Pattern.compile("\\((.+)\\)$", Pattern.MULTILINE).matcher(Host.visibleText(list));
            while (row.find()) if (!names.contains(row.group(1))) names.add(row.group(1));
        }
        // Scrolling back to the top lets row() find the first rows afterwards.
        list.scrollToPosition(0);
        Host.settle();
        return names;
    }

    /**
     * Looks only at the rows currently attached, so the store must be on screen; otherwise it
     * throws AssertionError.
     */
    private static View row(Activity main, String store) {
        RecyclerView list = main.findViewById(R.id.fragment_locations_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.visibleText(list.getChildAt(i)).contains("(" + store + ")")) return list.getChildAt(i);
        }
        throw new AssertionError("no row for " + store);
    }

    private static void search(Activity main, String query) {
        View decor = main.getWindow().getDecorView();
        // The Search item is tapped only while it shows; once the search view is open it has no
        // "Search" text, and a later query reuses the open view.
        if (Host.find(decor, "Search") != null) Host.click(decor, "Search");
        Toolbar bar = main.findViewById(R.id.app_toolbar);
        ((SearchView) bar.getMenu().findItem(R.id.app_toolbar_action_search).getActionView()).setQuery(query, true);
        Host.settle();
    }

    /** Scrolls the list to the item with this text and taps it. */
    private static void tapInList(RecyclerView list, String text) {
        // Scrolls one position at a time so that the item with the text gets bound before find
        // looks for it.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            if (Host.find(list, text) != null) {
                Host.tap(list, text);
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" in the list");
    }

    /** The phone has an app (a dialer, a maps app) that opens this action for this scheme. */
    private static void installApp(Activity activity, String action, String scheme) {
        // The app's package and class names are built from the scheme, so the dialer and the maps
        // app are distinct activities.
        ComponentName app = new ComponentName("com.example." + scheme, "com.example." + scheme + ".Main");
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(app);
        try {
            // addIntentFilterForActivity declares a checked exception, so any failure is rethrown
            // unchecked to fail the test.
            shadowOf(activity.getPackageManager()).addIntentFilterForActivity(app, filter);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
