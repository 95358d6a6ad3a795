package com.quavilor.refreshingrewards;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import com.quavilor.refreshingrewards.ui.main.MainActivity;
import com.quavilor.refreshingrewards.ui.splash.SplashActivity;
import com.quavilor.refreshingrewards.util.ThemeUtil;
import standin.StandInServer;

/**
 * The host's part for tests and the start harness: the stand-in servers, the settings that point
 * the app at them, the phone's main thread, and reading the screen.
 */
public final class Host {
    private Host() {}

    /** Starts a fresh stand-in server on a free port and points the app's base URLs at it. */
    public static StandInServer startServer() {
        try {
            StandInServer server = new StandInServer(0).start();
            System.setProperty("api.base.url", server.loyaltyBaseUrl());
            System.setProperty("koupon.api.base.url", server.kouponBaseUrl());
            if (System.getProperty("remote.config.file") == null) {
                System.setProperty("remote.config.file", "stubs/data/remote-config.json");
            }
            playAndroidVm();
            // the phone's permission controller: no service answers it here, as none is bound
            shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.permission.PermissionControllerService");
            // Each test is a new app process: statics start anew (the app's preferences held by
            // ThemeUtil, and the snackbar queue, whose timeouts died with the last main thread).
            ReflectionHelpers.setField(ThemeUtil.Companion.getMSharedPreferencesUtil(), "mPrefs",
                    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
            ReflectionHelpers.setStaticField(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
            return server;
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Retrofit hands its callbacks to the main thread only when the VM says it is Android's
     * (Dalvik), as on a phone; OkHttp keeps its JVM sockets. Both pick this once, on first use.
     */
    static void playAndroidVm() {
        okhttp3.internal.platform.Platform.get();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            new retrofit2.Retrofit.Builder();
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Runs the main thread's pending work until the condition holds (network replies included). */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Lets the main thread settle: pending network replies arrive and are handled. */
    public static void settle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activities started here, by the controller that moves each through its life. */
    private static final Map<Activity, ActivityController<?>> controllers = new WeakHashMap<>();

    /** Starts the activity of an intent as the system would and brings it to the screen. */
    public static <A extends Activity> A launch(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        settle();
        return controller.get();
    }

    /**
     * The user turns the phone: the display turns and the system hands the activity the new
     * configuration (recreating it unless it takes the change itself). Returns the activity shown.
     */
    public static Activity turn(Activity activity) {
        ActivityController<?> controller = controllers.remove(activity);
        boolean landscape = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        RuntimeEnvironment.setQualifiers(landscape ? "+port" : "+land");
        controller.configurationChange();
        controllers.put(controller.get(), controller);
        drawPending();
        settle();
        return controller.get();
    }

    /** Follows the app's own activities started from this one, until one starts no other. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity activity) {
        for (int hops = 0; hops < 6; hops++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            // an intent for another app (a browser, the dialer, a permission prompt) ends the walk
            if (next == null || next.getComponent() == null) return activity;
            // the one left behind pauses, the next comes to the screen, then the first stops
            // (and is destroyed when it finished), as the system moves them
            ActivityController<?> behind = controllers.remove(activity);
            if (behind != null) behind.pause();
            try {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                activity = launch(type, next);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            if (behind != null) {
                behind.stop();
                if (behind.get().isFinishing()) behind.destroy();
                else controllers.put(behind.get(), behind);
            }
        }
        return activity;
    }

    /** Taps the shown view whose text is this (ignoring case), as a user would. */
    public static void click(View root, String text) {
        drawPending();
        View view = find(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on screen:\n" + visibleText(root));
        tap(view);
    }

    /** Taps the shown text as a finger on it does: the row, card or menu item around it takes the tap. */
    public static void tap(View root, String text) {
        drawPending();
        View view = find(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on screen:\n" + visibleText(root));
        while (!view.isClickable()) view = (View) view.getParent();
        tap(view);
    }

    /**
     * Taps the control as a finger does: pending bindings and frames are drawn first, and it takes
     * the tap only when it is shown and enabled.
     */
    public static void tap(View control) {
        drawPending();
        if (!control.isShown() || !control.isEnabled()) {
            throw new AssertionError((control.isShown() ? "disabled " : "hidden ") + control + " on screen:\n" + visibleText(control.getRootView()));
        }
        control.performClick();
        settle();
    }

    /**
     * Runs the clock until no message (snackbar) is shown under root, as a user waits for it to go.
     * A message asked for while another shows is queued, and the library holds a queued one only
     * weakly, so a garbage collection then would lose it.
     */
    public static void messageGone(View root) {
        if (!waitFor(() -> {
            drawPending();
            return root.findViewById(R.id.snackbar_text) == null;
        })) throw new AssertionError("a message stays on screen:\n" + visibleText(root));
    }

    /** A few frames of the display: pending data binding updates and layouts apply. */
    public static void drawPending() {
        for (int i = 0; i < 3; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
    }

    /** Taps the app bar's navigation button (the drawer's menu button or the back arrow). */
    public static void tapNavigationButton(Activity activity) {
        Toolbar bar = activity.findViewById(R.id.app_toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View child = bar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == bar.getNavigationIcon()) tap(child);
        }
        frames(activity);
    }

    /** A second of the phone's display: animations (the drawer's slide) run as frames are drawn. */
    public static void frames(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33));
            screen.draw(canvas);
        }
        settle();
    }

    /** The shown TextView (or button) under root whose text is this, ignoring case; null if none. */
    public static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().trim().equalsIgnoreCase(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The phone is at this place, and its user has allowed the app location and notifications
     * (Google Play services are installed: see PlayServices).
     */
    public static void phoneAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** The phone loses its network; returns the network that online gives back. */
    public static NetworkInfo offline() {
        NetworkInfo network = connectivity().getActiveNetworkInfo();
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        return network;
    }

    /** The phone has this network again. */
    public static void online(NetworkInfo network) {
        shadowOf(connectivity()).setActiveNetworkInfo(network);
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** Opens the app from its launcher, as a user taps its icon. */
    public static Activity open() {
        return follow(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)));
    }

    /**
     * Logs in through the landing and log-in screens and returns the screen the app opens next
     * (the safety overview on a first log-in, else the main screen).
     */
    public static Activity logIn(String username, String password) {
        Activity onboarding = open();
        click(onboarding.getWindow().getDecorView(), "Log In");
        ((TextView) onboarding.findViewById(R.id.fragment_onboarding_login_username)).setText(username);
        ((TextView) onboarding.findViewById(R.id.fragment_onboarding_login_password)).setText(password);
        tap(onboarding.findViewById(R.id.fragment_onboarding_login_button));
        waitFor(() -> shadowOf(onboarding).peekNextStartedActivity() != null);
        return follow(onboarding);
    }

    /** Logs in and passes the safety overview (Skip), returning the main screen. */
    public static Activity logInToMain(String username, String password) {
        Activity screen = logIn(username, password);
        if (!(screen instanceof MainActivity)) {
            click(screen.getWindow().getDecorView(), "Skip");
            screen = follow(screen);
        }
        return screen;
    }

    /** The text of every shown TextView (buttons included) under the view, one per line. */
    public static String visibleText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.append(text.toString().trim()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Draws the view into target/screenshots/NAME (PNG). */
    public static File screenshot(View view, String name) throws IOException {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
