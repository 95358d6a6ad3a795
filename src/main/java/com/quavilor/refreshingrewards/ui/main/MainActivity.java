/*
 * Hosts the signed-in part of the app: one fragment container, swapped through BackStackUtil,
 * framed by an app bar and a navigation drawer whose item listeners each replace the screen and
 * mark the matching item checked. onCreate binds the views, builds the Dagger component from them,
 * injects the helpers, wires the listeners and observes the dashboard repository. Each successful
 * dashboard result stores the user and account, unlocks the drawer and fills the drawer header.
 * routeByIntent then picks the first screen from the auth state, deep link and action, and
 * onNewIntent routes later intents the same way. A location GoogleApiClient, error overlays and
 * logout are shared with fragments through public methods.
 */
package com.quavilor.refreshingrewards.ui.main;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.RewardsApplication;
import com.quavilor.refreshingrewards.database.Account;
import com.quavilor.refreshingrewards.database.User;
import com.quavilor.refreshingrewards.databinding.ViewAppDrawerHeaderBinding;
import com.quavilor.refreshingrewards.di.activity.ActivityComponent;
import com.quavilor.refreshingrewards.di.activity.ActivityModule;
import com.quavilor.refreshingrewards.di.activity.DaggerActivityComponent;
import com.quavilor.refreshingrewards.enums.Errors;
import com.quavilor.refreshingrewards.iface.ErrorViewCallback;
import com.quavilor.refreshingrewards.network.api.dashboard.DashboardRepository;
import com.quavilor.refreshingrewards.network.api.guest.GuestRepository;
import com.quavilor.refreshingrewards.network.api.guest.SetAccountFields;
import com.quavilor.refreshingrewards.network.api.guest.SetUserFields;
import com.quavilor.refreshingrewards.repo.Data;
import com.quavilor.refreshingrewards.repo.Status;
import com.quavilor.refreshingrewards.service.push.FCMRegistrationService;
import com.quavilor.refreshingrewards.ui.common.AbstractBaseActivity;
import com.quavilor.refreshingrewards.ui.common.AppBarUtil;
import com.quavilor.refreshingrewards.ui.common.AppDrawerUtil;
import com.quavilor.refreshingrewards.ui.common.BackStackUtil;
import com.quavilor.refreshingrewards.ui.common.PermissionsUtil;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;
import com.quavilor.refreshingrewards.ui.common.SnackbarUtil;
import com.quavilor.refreshingrewards.ui.common.WebViewFragment;
import com.quavilor.refreshingrewards.ui.main.account.AccountFragment;
import com.quavilor.refreshingrewards.ui.main.account.RequestAccountDeletionFragment;
import com.quavilor.refreshingrewards.ui.main.contact.ContactFragment;
import com.quavilor.refreshingrewards.ui.main.dashboard.DashboardFragment;
import com.quavilor.refreshingrewards.ui.main.locations.LocationListFragment;
import com.quavilor.refreshingrewards.ui.main.modals.MissingEmailDialogFragment;
import com.quavilor.refreshingrewards.ui.main.modals.RewardsCardDialogFragment;
import com.quavilor.refreshingrewards.ui.onboarding.OnboardingActivity;
import com.quavilor.refreshingrewards.ui.onboarding.password_reset.PasswordResetSetNewFragment;
import com.quavilor.refreshingrewards.util.Analytics;
import com.quavilor.refreshingrewards.util.ConnectivityUtil;
import com.quavilor.refreshingrewards.util.ThemeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * The main activity in which all authorized flows execute in Refreshing Rewards.
 */
public class MainActivity extends AbstractBaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Log tag used when Play Services cannot be used.
     */
    private static final String TAG = "MainActivity";
    /**
     * Extra keys read in routeByIntent: a boolean flag marking a launch from a push notification,
     * and the message text passed to analytics.
     */
    public static final String PUSH_NOTIFICATION = "push_notification";
    public static final String PUSH_NOTIFICATION_MESSAGE = "push_notification_message";

    public static final String GTM_GEOLOCATION_ALLOW = "Allow";
    public static final String GTM_GEOLOCATION_DONT_ALLOW = "Don't Allow";

    /**
     * Request code given to the Play Services error dialog in checkGooglePlayServices.
     */
    private static final int REQUEST_CODE_PLAY_SERVICES_RESOLUTION = 0;

    /**
     * Request code whose results onActivityResult forwards to the rewards card dialog.
     */
    private static final int REQUEST_CODE_SAVE_TO_ANDROID_PAY = 1;

    /**
     * Eight seconds, in milliseconds.
     */
    private static final int DURATION_UNDO_DELETE_MESSAGE = 8 * 1000;

    /**
     * Read when setCustom5's edit succeeds and used as the web page title; empty until assigned.
     */
    public String kouponTitle = "";

    /**
     * Built lazily by getActivityComponent and reused for the activity's lifetime.
     */
    private ActivityComponent mActivityComponent;

    private GoogleApiClient mGoogleApiClient;

    /**
     * Reconnects tried after failures; capped at two in onConnectionFailed and reset to zero on a
     * successful connection.
     */
    private int mGoogleApiClientRetries;

    /**
     * Notified of every connection callback in registration order; a listener keeps receiving
     * callbacks until it is removed.
     */
    private List<GoogleApiClientConnectionListener> mConnectionListeners = new ArrayList<>();

    /**
     * Cache returned by getLastKnownLocation; it is refreshed only when permission is held and the
     * client is connected, otherwise the previous value, possibly null, is returned.
     */
    private Location mLastKnownLocation;

    /**
     * Set from each successful dashboard result; both stay null until the first one arrives, which
     * callers of getCurrentUser and getAccount must allow for.
     */
    private User mUser;
    private Account mAccount;

    /**
     * Only stored and returned through its accessors; nothing else in this activity reads it.
     */
    private boolean mHasRequestedLocationPermission;

    private boolean mHasRefreshedMessages;

    /**
     * Guards checkModalConditions so the missing email check runs to completion at most once per
     * activity instance.
     */
    private boolean mHasShownModals;

    /**
     * Filled by getActivityComponent().inject(this) in onCreate, so none of these helpers may be
     * used before that call.
     */
    @Inject
    public Analytics analytics;
    @Inject
    AppBarUtil mAppBarUtil;
    @Inject
    SharedPreferencesUtil mSharedPreferencesUtil;
    @Inject
    BackStackUtil mBackStackUtil;
    @Inject
    AppDrawerUtil mAppDrawerUtil;
    @Inject
    DashboardRepository dashboardRepository;
    @Inject
    GuestRepository guestRepository;

    /**
     * Bound by ButterKnife in onCreate; these views are handed to ActivityModule, so binding must
     * happen before the component is built.
     */
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.app_toolbar)
    Toolbar mAppToolbar;
    @BindView(R.id.app_drawer)
    DrawerLayout mDrawer;
    @BindView(R.id.app_drawer_navigation_view)
    NavigationView mNavigationView;

    /**
     * Data binding for the drawer header; its account and user are set on each successful
     * dashboard load.
     */
    private ViewAppDrawerHeaderBinding mNavigationViewHeaderBinding;

    /**
     * Opens the drawer; installed on the app bar when the back stack is empty.
     */
    private View.OnClickListener mDrawerButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mAppDrawerUtil.openDrawer();
        }
    };

    /**
     * Pops the top pushed screen; installed on the app bar whenever the back stack has entries.
     */
    private View.OnClickListener mBackButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mBackStackUtil.pop();
        }
    };

    private Toolbar.OnMenuItemClickListener mScanButtonOnClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            RewardsCardDialogFragment.newInstance()
                    .show(mBackStackUtil.getFragmentManager(), RewardsCardDialogFragment.TAG);

            // Returning true marks the menu click as handled.
            return true;
        }
    };

    /**
     * Keeps the app bar and drawer in step with back stack depth: with pushed screens the back
     * arrow shows and the drawer stays locked shut; at the root the drawer button returns and the
     * drawer unlocks.
     */
    private FragmentManager.OnBackStackChangedListener mOnBackStackChangedListener = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            if (mBackStackUtil.getBackStackEntryCount() > 0) {
                mAppBarUtil.showBackButton(mBackButtonOnClickListener);
                mAppDrawerUtil.lockDrawerClosed(true);
            } else {
                mAppBarUtil.showDrawerButton(mDrawerButtonOnClickListener);
                mAppDrawerUtil.lockDrawerClosed(false);
            }

            // Calls onResume on whichever fragment now fills the container, so the screen shown
            // after each back stack change can refresh itself.
            mBackStackUtil.getFragmentManager().findFragmentById(mBackStackUtil.getContainerViewId()).onResume();
        }
    };


    /**
     * Drawer item handlers share one pattern: selecting the already checked item only closes the
     * drawer; otherwise the error overlay is cleared, the screen is replaced with a crossfade and
     * the item is marked checked.
     */
    private AppDrawerUtil.ItemSelectedListener mDashboardItemSelectedListener = new AppDrawerUtil.ItemSelectedListener() {
        @Override
        public void onItemSelected(MenuItem menuItem) {
            if (!menuItem.isChecked()) {
                showErrorOverlay(null, null);
                mBackStackUtil.replace(DashboardFragment.newInstance(), BackStackUtil.Animation.CROSSFADE, DashboardFragment.TAG);
                mAppDrawerUtil.setDashboardChecked(true);
            }

            mAppDrawerUtil.closeDrawer();
        }
    };

    private AppDrawerUtil.ItemSelectedListener mLocationsItemSelectedListener = new AppDrawerUtil.ItemSelectedListener() {
        @Override
        public void onItemSelected(MenuItem menuItem) {
            if (!menuItem.isChecked()) {
                showErrorOverlay(null, null);
                mBackStackUtil.replace(LocationListFragment.newInstance(), BackStackUtil.Animation.CROSSFADE, LocationListFragment.TAG);
                mAppDrawerUtil.setLocationsChecked(true);
            }

            mAppDrawerUtil.closeDrawer();
        }
    };

    private AppDrawerUtil.ItemSelectedListener mMyAccountItemSelectedListener = new AppDrawerUtil.ItemSelectedListener() {
        @Override
        public void onItemSelected(MenuItem menuItem) {
            if (!menuItem.isChecked()) {
                showErrorOverlay(null, null);
                mBackStackUtil.replace(AccountFragment.Companion.newInstance(), BackStackUtil.Animation.CROSSFADE);
                mAppDrawerUtil.setMyAccountChecked(true);
            }

            mAppDrawerUtil.closeDrawer();
        }
    };

    private AppDrawerUtil.ItemSelectedListener mContactItemSelectedListener = new AppDrawerUtil.ItemSelectedListener() {
        @Override
        public void onItemSelected(MenuItem menuItem) {
            // A loaded user without an email address gets the mail app, addressed to a fixed
            // recipient, instead of the contact screen; before any user loads, mUser is null and
            // the contact screen opens with null.
            if (mUser != null && TextUtils.isEmpty(mUser.getEmail())) {
                composeEmail("support@mail.example", "");
            } else if (!menuItem.isChecked()) {
                showErrorOverlay(null, null);
                mBackStackUtil.replace(ContactFragment.newInstance(mUser), BackStackUtil.Animation.CROSSFADE);
                mAppDrawerUtil.setContactChecked(true);
            }

            mAppDrawerUtil.closeDrawer();
        }
    };

    /**
     * Only this web item reports an analytics event; the others pass null. Each URL must equal a
     * case in WebViewItemSelectedListener.onItemSelected, or its drawer item is never checked.
     */
    private WebViewItemSelectedListener mProgramOverviewItemSelectedListener = new WebViewItemSelectedListener(
            "https://www.overview.example/program",
            "Program Overview",
            "moreProgramOverview_view"
            );

    private WebViewItemSelectedListener mTermsAndConditionsItemSelectedListener = new WebViewItemSelectedListener(
            "https://www.legal.example/terms-and-conditions",
            "Terms & Conditions",
            null
    );

    private WebViewItemSelectedListener mPrivacyPolicyItemSelectedListener = new WebViewItemSelectedListener(
            "https://www.legal.example/privacy-policy",
            "Privacy Policy",
            null
    );

    private WebViewItemSelectedListener mSoftwareLicensesItemSelectedListener = new WebViewItemSelectedListener(
            "file:///android_asset/html/open_source_licenses.html",
            "Open Source Licenses",
            null
    );

    private AppDrawerUtil.ItemSelectedListener mRequestAccountDeletionListener = new AppDrawerUtil.ItemSelectedListener() {
        @Override
        public void onItemSelected(MenuItem menuItem) {
            if (!menuItem.isChecked()) {
                mBackStackUtil.replace(RequestAccountDeletionFragment.newInstance(), BackStackUtil.Animation.CROSSFADE, RequestAccountDeletionFragment.TAG);
                mAppDrawerUtil.setRequestAccountDeletion(true);
            }

            mAppDrawerUtil.closeDrawer();
        }
    };

    private AppDrawerUtil.ItemSelectedListener mLogOutItemSelectedListener = new AppDrawerUtil.ItemSelectedListener() {
        @Override
        public void onItemSelected(MenuItem menuItem) {
            // The drawer is closed before logout finishes the activity.
            mAppDrawerUtil.closeDrawer();
            logout();
        }
    };

    /**
     * Lifecycle event called when creating the activity.
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be applied before super.onCreate and setContentView so the inflated views
        // use it.
        setTheme(ThemeUtil.Companion.getTheme());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // clearErrors looks up the overlay views, so the layout must already be set.
        clearErrors();
        // Binding comes before getActivityComponent, whose module captures the bound drawer,
        // navigation view, app bar and toolbar.
        ButterKnife.bind(this);

        // The injected helpers become usable here; every call below depends on them.
        getActivityComponent().inject(this);

        // Header view 0 is the drawer header; binding it lets the dashboard observer fill in
        // account and user.
        mNavigationViewHeaderBinding = DataBindingUtil.bind(mNavigationView.getHeaderView(0));

        // Components and View Listeners
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        // The GoogleApiClient above is only built, not connected; connecting is left to
        // connectGoogleApiClient, and onStop disconnects it.
        mBackStackUtil.addOnBackStackChangedListener(mOnBackStackChangedListener);

        // The back stack listener and the back handler look up the current fragment by this id.
        mBackStackUtil.setContainerViewId(R.id.activity_main_fragment_container);

        // Stays locked until a successful dashboard result or an empty back stack unlocks it.
        mAppDrawerUtil.lockDrawerClosed(true);

        mAppDrawerUtil.setTranslucentStatusBar(getWindow());
        // The dashboard item is wired both as a listener by menu id and through its dedicated
        // setter.
        mAppDrawerUtil.addOnNavigationItemSelectedListener(R.id.app_drawer_action_dashboard, mDashboardItemSelectedListener);
        mAppDrawerUtil.setDashboardItemSelectedListener(mDashboardItemSelectedListener);
        mAppDrawerUtil.setLocationsItemSelectedListener(mLocationsItemSelectedListener);
        mAppDrawerUtil.setMyAccountItemSelectedListener(mMyAccountItemSelectedListener);
        mAppDrawerUtil.setProgramOverviewItemSelectedListener(mProgramOverviewItemSelectedListener);
        mAppDrawerUtil.setContactItemSelectedListener(mContactItemSelectedListener);
        mAppDrawerUtil.setTermsAndConditionsItemSelectedListener(mTermsAndConditionsItemSelectedListener);
        mAppDrawerUtil.setPrivacyPolicyItemSelectedListener(mPrivacyPolicyItemSelectedListener);
        mAppDrawerUtil.setSoftwareLicensesItemSelectedListener(mSoftwareLicensesItemSelectedListener);
        mAppDrawerUtil.setRequestAccountDeletionListener(mRequestAccountDeletionListener);
        mAppDrawerUtil.setLogOutItemSelectedListener(mLogOutItemSelectedListener);

        setupAppBar();

        // Runs for each value the repository publishes while the activity is at least started. A
        // successful result replaces the cached user and account, saves them (possibly relaunching
        // the activity), may show the missing email dialog, unlocks the drawer and refreshes the
        // header; error and offline only stop the progress indicator, and other statuses such as
        // loading are ignored.
        dashboardRepository.getData().observe(this, data -> {
            switch (data.getResponseType()) {
                case SUCCESSFUL:
                    mAppBarUtil.hideProgress();
                    // requireNonNull makes a successful result without a payload throw a
                    // NullPointerException at this point.
                    mUser = Objects.requireNonNull(data.getData()).getUser().getFields();
                    mAccount = data.getData().getAccount();

                    updateUserData(mAccount, mUser);
                    checkModalConditions(mUser);

                    mAppDrawerUtil.lockDrawerClosed(false);
                    mNavigationViewHeaderBinding.setAccount(mAccount);
                    mNavigationViewHeaderBinding.setUser(mUser);

                    break;
                case ERROR:
                case OFFLINE:
                    mAppBarUtil.hideProgress();
                    break;
            }
        });

        // Always enabled, so it receives back presses. It closes an open drawer, pops a pushed
        // screen or, at the root with a screen other than the dashboard, swaps the dashboard back
        // in. Back never finishes the activity from this callback.
        OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Looked up before the checks; it is null when no screen has been placed yet.
                Fragment fragment = mBackStackUtil.getFragmentManager().findFragmentById(mBackStackUtil.getContainerViewId());

                if (mAppDrawerUtil.isDrawerOpen()) {
                    mAppDrawerUtil.closeDrawer();
                } else if (mBackStackUtil.getBackStackEntryCount() == 0 &&
                        fragment != null &&
                        fragment instanceof DashboardFragment == false) {
                    mBackStackUtil.replace(DashboardFragment.newInstance(), BackStackUtil.Animation.CROSSFADE, DashboardFragment.TAG);
                } else if (mBackStackUtil.getBackStackEntryCount() > 0) {
                    mBackStackUtil.pop();
                }
            }
        };
        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        // Begin App Logic
        routeByIntent(getIntent());
    }

    /**
     * Saves the loaded user and account and relaunches the activity when the tier code crosses 11
     * in either direction relative to the saved one. For example, saved 5 and loaded 11
     * relaunches; saved 11 and loaded 11 does not; saved 5 and loaded 7 does not. It reads the
     * fields mUser and mAccount, which the observer assigns with the same values just before the
     * call.
     */
    private void updateUserData(Account account, User user) {
        // Has the tier code moved to or away from 11 since the last saved user data?
        boolean wasReloaded = (mSharedPreferencesUtil.getTierCode() != 11 && mAccount.getTierCode() == 11) ||
                (mSharedPreferencesUtil.getTierCode() == 11 && mAccount.getTierCode() != 11);

        // Saving happens before the relaunch, so if the same data loads again afterwards the
        // stored tier code already matches and no second relaunch follows.
        mSharedPreferencesUtil.saveUserData(mUser, mAccount);

        if (wasReloaded) {
            // Reusing this activity's own intent replays the same routing, with a fade in place of
            // the default transition.
            Intent intent = this.getIntent();

            startActivity(
                    intent,
                    ActivityOptionsCompat.makeCustomAnimation(getApplicationContext(), android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
            );
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Later intents delivered to the running activity are routed the same way as the launch
        // intent.
        routeByIntent(intent);

        super.onNewIntent(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Nothing here reconnects on restart; callers use connectGoogleApiClient when they need
        // the client again.
        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View getSnackbarView() {
        // Snackbars are anchored to the fragment container.
        return findViewById(R.id.activity_main_fragment_container);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onConnected(Bundle bundle) {
        // Listeners hear of the success first; then the retry count resets, so a later failure
        // gets two fresh retries.
        for (GoogleApiClientConnectionListener connectionListener : mConnectionListeners) {
            connectionListener.onGoogleApiClientConnectionConnected();
        }

        mGoogleApiClientRetries = 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onConnectionSuspended(int i) {
        for (GoogleApiClientConnectionListener connectionListener : mConnectionListeners) {
            connectionListener.onGoogleApiClientConnectionSuspended();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Listeners are told of each failure, even one about to be retried. With location
        // permission, up to two reconnects follow: a failure at count 0 reconnects and sets 1, at
        // 1 reconnects and sets 2, at 2 stops. So three failed attempts in a row end retrying
        // until the next success.
        for (GoogleApiClientConnectionListener connectionListener : mConnectionListeners) {
            connectionListener.onGoogleApiClientConnectionFailed();
        }

        if (PermissionsUtil.checkLocationPermission(this) && mGoogleApiClientRetries < 2) {
            mGoogleApiClientRetries++;

            mGoogleApiClient.connect();
        }
    }


    /**
     * Starts a connection only when none is in progress or established, so repeated calls do not
     * start a second one.
     */
    public void connectGoogleApiClient() {
        if (!mGoogleApiClient.isConnecting() && !mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        }
    }

    public boolean isGoogleApiClientConnected() {
        return mGoogleApiClient.isConnected();
    }

    /**
     * Adds the listener and reports the current state at once. Connected gives a connected
     * callback; idle and unconnected gives a failed callback so the caller need not wait; a
     * connection in progress gives nothing until onConnected or onConnectionFailed fires. The same
     * listener added twice receives every later callback twice.
     */
    public void addGoogleApiClientConnectionListener(GoogleApiClientConnectionListener connectionListener) {
        mConnectionListeners.add(connectionListener);

        if (mGoogleApiClient.isConnected()) {
            connectionListener.onGoogleApiClientConnectionConnected();
        } else if (!mGoogleApiClient.isConnecting()) {
            connectionListener.onGoogleApiClientConnectionFailed();
        }
    }

    /**
     * Removes one occurrence; removing a listener that was never added changes nothing.
     */
    public void removeGoogleApiClientConnectionListener(GoogleApiClientConnectionListener connectionListener) {
        mConnectionListeners.remove(connectionListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only save-to-pay results are forwarded, to the rewards card dialog found by its tag; if
        // that dialog is gone the result is not forwarded. Every result still reaches super.
        switch (requestCode){
            case REQUEST_CODE_SAVE_TO_ANDROID_PAY:
                Fragment fragment = mBackStackUtil.getFragmentManager().findFragmentByTag(RewardsCardDialogFragment.TAG);

                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }

                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Routes the activity according to the deep link or action of the given intent.
     * @param intent
     */
    private void routeByIntent(Intent intent) {
        // Without an auth token the session counts as ended and nothing else is routed.
        if (!mSharedPreferencesUtil.hasAuthToken()) {
            logout();
            return;
        }


        // Deep links are matched on their last path segment; unknown segments fall through to the
        // action routing below.
        if (intent.getData() != null && intent.getData().getLastPathSegment() != null) {
            String segment = intent.getData().getLastPathSegment();


            switch (segment) {
                // Records the validation, then edits the guest and opens the web link once that
                // edit succeeds; routing continues below, so the dashboard is also replaced.
                case "verified":
                    analytics.trackEventExclusiveOffersValidated();

                    setCustom5();
                    break;
                case "failed":
                    // Falls through after reloading, so the action routing below replaces the
                    // dashboard a second time.
                    reloadDashboard();
                    break;
                case "resetpassword":
                    // When the reset screen is already shown nothing happens, so a repeated link
                    // does not stack copies.
                    Fragment fragment = mBackStackUtil.getFragmentManager().findFragmentById(mBackStackUtil.getContainerViewId());

                    if (!(fragment instanceof PasswordResetSetNewFragment)) {
                        mBackStackUtil.pop(PasswordResetSetNewFragment.getTAG());

                        // Without a fragment, load the dashboard beneath the password reset screen
                        if (fragment == null) {
                            mBackStackUtil.replace(DashboardFragment.newInstance(), BackStackUtil.Animation.NONE, DashboardFragment.TAG);
                        }

                        // The reset code comes from the link's resetCode query parameter; Uri
                        // returns null when it is absent.
                        mBackStackUtil.push(PasswordResetSetNewFragment.newInstance(intent.getData().getQueryParameter("resetCode")), BackStackUtil.Animation.CROSSFADE, PasswordResetSetNewFragment.getTAG());
                    }
                    // Returning skips the action routing below, which would otherwise put the
                    // dashboard in the container over the reset screen.
                    return;
                default:
            }
        }

        // Intents with no action, deep links included, get the dashboard without animation and
        // skip the push notification tracking.
        if (TextUtils.isEmpty(intent.getAction())) {
            mBackStackUtil.replace(DashboardFragment.newInstance(), BackStackUtil.Animation.NONE, DashboardFragment.TAG);
            mAppDrawerUtil.setDashboardChecked(true);

            return;
        }

        // Every non-empty action lands on the dashboard through the default replace.
        switch (intent.getAction()) {
            default:
                mBackStackUtil.replace(DashboardFragment.newInstance());
                mAppDrawerUtil.setDashboardChecked(true);
                break;
        }

        // Reached only for intents with an action. The flag is read from the extras bundle, then
        // through getBooleanExtra; any exception, such as from a null extras bundle, is caught and
        // logged after routing has already finished.
        try {
            if (intent.getExtras().getBoolean(PUSH_NOTIFICATION, false)) {
                String pushMessage = intent.getExtras().getString(PUSH_NOTIFICATION_MESSAGE);
                analytics.trackAppOpenedByNotification(pushMessage);
            } else if (intent.getBooleanExtra(PUSH_NOTIFICATION, false)) {
                String pushMessage = intent.getExtras().getString(PUSH_NOTIFICATION_MESSAGE);
                analytics.trackAppOpenedByNotification(pushMessage);
            }
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }
    }

    /**
     * Opens the loyalty web page for the account's primary card, added on top of the current
     * screen with a slide animation. A known location acts only as a gate: with none,
     * getLastKnownLocation has already shown a snackbar and nothing opens. With no account loaded,
     * the session is ended through logout.
     */
    public void openVerifiedKouponMediaLink(String title) {
        if (mAccount != null) {
            Location location = getLastKnownLocation();
            if (location != null) {
                // The printed card number fills the %s placeholder in the page address.
                String loyaltyId = mAccount.getPrimaryCard().getPrintedCardNumber();

                mBackStackUtil.add(
                        new WebViewFragment().newInstance(
                                String.format("https://retail.insightsc3m.com/index.html?property_code=quavilor&loyalty_id=%s", loyaltyId),
                                title,
                                true
                        ),
                        BackStackUtil.Animation.ENTER_LEFT_EXIT_RIGHT
                );
            }
        } else {
            logout();
        }
    }

    private void setCustom5() {
        // On a successful guest response it reloads the dashboard, opens the link with kouponTitle
        // and detaches; other responses leave the observer attached and waiting.
        guestRepository.getData().observe(this, response -> {
            if (response.getResponseType() == Status.SUCCESSFUL) {
                reloadDashboard();
                openVerifiedKouponMediaLink(kouponTitle);

                // This removes all of this activity's observers on the guest data, not only this
                // one.
                guestRepository.getData().removeObservers(MainActivity.this);
            }
        });

        guestRepository.editAccount(new SetUserFields().withCustom5("Yes"), new SetAccountFields());
    }

    private void reloadDashboard() {
        mBackStackUtil.replace(DashboardFragment.newInstance(), BackStackUtil.Animation.CROSSFADE, DashboardFragment.TAG);
    }

    private void setupAppBar() {
        // The app bar starts with the drawer and scan buttons; the back stack listener later swaps
        // the drawer button for a back arrow.
        mAppBarUtil
                .showDrawerButton(mDrawerButtonOnClickListener)
                .setScanButtonOnClickListener(mScanButtonOnClickListener)
                .showScanButton();
    }

    /**
     * Checks that Google Play Services are available, showing a resolution dialog
     * or finishing the activity when they are not.
     * @return true when Google Play Services are available
     */
    public boolean checkGooglePlayServices() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();

        int status = googleApiAvailability.isGooglePlayServicesAvailable(this);

        if(status != ConnectionResult.SUCCESS) {
            // Both failure branches return false, so callers skip Google services even while the
            // resolution dialog is showing.
            if(googleApiAvailability.isUserResolvableError(status)) {
                googleApiAvailability.getErrorDialog(this, status, REQUEST_CODE_PLAY_SERVICES_RESOLUTION).show();
            } else {
                Log.i(TAG, "Play services unavailable.");

                finish();
            }

            return false;
        }

        return true;
    }

    public Location getLastKnownLocation() {
        // With permission and a connection the cache is refreshed; with permission but no
        // connection a location unavailable snackbar shows; without permission a services disabled
        // snackbar shows. Each path returns the cache, so the last two may return an older
        // location or null.
        if (PermissionsUtil.checkLocationPermission(this)) {
            if (mGoogleApiClient.isConnected()) {
                mLastKnownLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            } else {
                SnackbarUtil.notifyLocationUnavailable(getSnackbarView());
            }
        } else {
            SnackbarUtil.notifyLocationServicesDisabled(getSnackbarView());
        }

        return mLastKnownLocation;
    }

    /**
     * Shows the missing email dialog once, when the user has no email address.
     * @param user
     */
    public void checkModalConditions(User user) {
        // The flag is set only once a date of birth is known, so a user loaded without one is
        // checked again on the next result. The dialog then needs a user not marked juvenile (null
        // counts as not juvenile) with an empty email: juvenile null with empty email shows it,
        // juvenile true never does, and either way the check is not repeated.
        if (!mHasShownModals && user.getDateOfBirth() != null) {
            mHasShownModals = true;

            if ((user.getJuvenile() == null || !(user.getJuvenile())) && TextUtils.isEmpty(user.getEmail())) {
                MissingEmailDialogFragment.newInstance()
                        .show(mBackStackUtil.getFragmentManager(), MissingEmailDialogFragment.TAG);
            }
        }
    }

    /**
     * Starts the FCM registration when Google Play Services are available.
     */
    public void setupPushNotifications() {
        // Ensure Google Play Services are available before we perform any interactions with Google services (all push notifications are facilitated via Google Services)
        if (checkGooglePlayServices()) {
            // Begin the FCM Registration service
            startService(new Intent(this, FCMRegistrationService.class));
        }
    }

    /**
     * Opens an email app with the given recipient and subject, if one is available.
     * @param recipient
     * @param subject
     */
    public void composeEmail(String recipient, String subject) {
        String[] addresses = {recipient};

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);

        // The mailto data limits the choice to email apps; the recipient is also passed as
        // EXTRA_EMAIL.
        emailIntent.setData(Uri.parse("mailto:" + recipient));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, addresses);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

        // When no app can handle the intent, nothing is started and the user gets no feedback.
        if (emailIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(emailIntent);
        }
    }

    /**
     * Clears the stored session and returns to onboarding.
     */
    public void logout() {
        // The overlay is hidden first so it does not stay visible during the switch to onboarding.
        findViewById(R.id.viewErrors).setVisibility(View.GONE);
        // With the auth token cleared, any later routeByIntent call also ends in logout until
        // sign-in stores a new token.
        mSharedPreferencesUtil.setAuthToken(null);
        mSharedPreferencesUtil.setRefreshToken(null);
        mSharedPreferencesUtil.setUsername(null);
        mSharedPreferencesUtil.setCardNumber(null);
        mSharedPreferencesUtil.setFCMToken(null);
        mSharedPreferencesUtil.setFCMRegistered(false);
        mSharedPreferencesUtil.setKouponAccessToken(null);
        // The next account must not be shown this one's data: it loads anew.
        dashboardRepository.getData().setValue(new Data<>(Status.LOADING, null, null));

        // Onboarding is started before finish, so the user lands there instead of leaving the app.
        startActivity(new Intent(this, OnboardingActivity.class));

        analytics.trackEventLogOut();
        analytics.trackEventSignOut();

        finish();
    }

    public boolean hasRequestedLocationPermission() {
        return mHasRequestedLocationPermission;
    }

    public void setHasRequestedLocationPermission(boolean hasRequestedLocationPermission) {
        mHasRequestedLocationPermission = hasRequestedLocationPermission;
    }

    /**
     * Built once on first call. It must follow ButterKnife.bind, because the module receives the
     * view fields' values at build time and would get nulls before binding.
     */
    public ActivityComponent getActivityComponent() {
        if (mActivityComponent == null) {
            mActivityComponent = DaggerActivityComponent.builder()
                    .applicationComponent(RewardsApplication.getApplication(this).getApplicationComponent())
                    .activityModule(new ActivityModule(this, getSupportFragmentManager(), mDrawer, mNavigationView, mAppBar, mAppToolbar))
                    .build();
        }

        return mActivityComponent;
    }

    /**
     * A null error hides the overlay and its messages while the retry and log-in buttons keep
     * their last state. A non-null error first checks the refresh token, and an empty one means
     * logout. Otherwise the overlay shows with retry plus the message for the error; AUTH_ERROR
     * swaps retry for log in.
     */
    public void showErrorOverlay(Errors error, ErrorViewCallback callback) {
        if (error == null) {
            findViewById(R.id.noInternetError).setVisibility(View.GONE);
            findViewById(R.id.apiError).setVisibility(View.GONE);
            findViewById(R.id.viewErrors).setVisibility(View.GONE);
            findViewById(R.id.authError).setVisibility(View.GONE);
        } else {
            if (mSharedPreferencesUtil.getRefreshToken().isEmpty()) {
                logout();
                return;
            }

            findViewById(R.id.viewErrors).setVisibility(View.VISIBLE);
            findViewById(R.id.retry).setVisibility(View.VISIBLE);
            findViewById(R.id.logIn).setVisibility(View.GONE);
            findViewById(R.id.authError).setVisibility(View.GONE);

            switch (error) {
                case ERROR_NO_INTERNET_DETECTED:
                    findViewById(R.id.noInternetError).setVisibility(View.VISIBLE);
                    break;
                case ERROR_API_FAILED:
                    findViewById(R.id.apiError).setVisibility(View.VISIBLE);
                    break;
                case AUTH_ERROR:
                    findViewById(R.id.authError).setVisibility(View.VISIBLE);
                    findViewById(R.id.retry).setVisibility(View.GONE);
                    findViewById(R.id.logIn).setVisibility(View.VISIBLE);
                    break;
            }

            // Both click listeners are replaced on each call, so retry always uses the latest
            // callback. Retry does nothing while offline; online it hides the overlay before
            // calling the callback, which may be null.
            findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ConnectivityUtil.isConnected()) {
                        clearErrors();

                        if (callback != null) {
                            callback.retryAction();
                        }
                    }
                }
            });

            findViewById(R.id.logIn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logout();
                }
            });
        }
    }

    /**
     * Same effect as showErrorOverlay with a null error; the retry and log-in buttons are left as
     * they are.
     */
    public void clearErrors() {
        findViewById(R.id.noInternetError).setVisibility(View.GONE);
        findViewById(R.id.apiError).setVisibility(View.GONE);
        findViewById(R.id.viewErrors).setVisibility(View.GONE);
        findViewById(R.id.authError).setVisibility(View.GONE);
    }

    /**
     * Starts a dashboard fetch whose result reaches the observer in onCreate, which hides the
     * progress shown here. Coordinates are sent only when a location is known, otherwise both are
     * null; with no saved username no request is made.
     */
    public void getDashboardInformation() {
        String accountId = mSharedPreferencesUtil.getUsername();
        Location location = getLastKnownLocation();

        mAppBarUtil.showIndeterminateProgress();
        Double latitude = null;
        Double longitude = null;
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }

        if (accountId != null) {
            dashboardRepository.get(accountId, latitude, longitude);
        }
    }

    public User getCurrentUser() {
        return mUser;
    }

    public Account getAccount() {
        return mAccount;
    }

    /**
     * An interface to connect to GoogleApiClient callbacks,
     * as well as implement a listener when connected to Google API
     */
    public interface GoogleApiClientConnectionListener {
        /**
         * Event called when GoogleApiClient provides a callback when GoogleApiClient successfully
         * connects to Google services.
         */
        void onGoogleApiClientConnectionConnected();

        /**
         * Event called when GoogleApiClient suspends a connection to Google services.
         */
        void onGoogleApiClientConnectionSuspended();

        /**
         * Event called when GoogleApiClient fails to connect to Google services.
         */
        void onGoogleApiClientConnectionFailed();
    }

    /**
     * Utility class that represents an item from the navigation drawer
     * that launches a webview panel.
     */
    public class WebViewItemSelectedListener implements AppDrawerUtil.ItemSelectedListener {
        /**
         * The URL also serves as the key in onItemSelected that picks which drawer item to check.
         */
        private String mUrl;
        private String mTitle;
        /**
         * Event name sent to analytics on each selection; null sends nothing.
         */
        private String analyticsString;

        /**
         * Instantiate the webview instance.
         * @param url The URL of the web view.
         * @param title The title of the web view.
         */
        public WebViewItemSelectedListener(String url, String title, String analyticsString) {
            mUrl = url;
            mTitle = title;
            this.analyticsString = analyticsString;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onItemSelected(MenuItem menuItem) {
            // Re-selecting the checked item skips the reload but still closes the drawer and still
            // records the analytics event below.
            if (!menuItem.isChecked()) {
                showErrorOverlay(null, null);
                mBackStackUtil.replace(new WebViewFragment().newInstance(mUrl, mTitle, false), BackStackUtil.Animation.CROSSFADE);

                // A URL that matches no case opens its page without checking any drawer item.
                switch (mUrl) {
                    case "https://www.overview.example/program":
                        mAppDrawerUtil.setProgramOverviewChecked(true);
                        break;
                    case "https://www.legal.example/terms-and-conditions":
                        mAppDrawerUtil.setTermsAndConditionsChecked(true);
                        break;
                    case "https://www.legal.example/privacy-policy":
                        mAppDrawerUtil.setPrivacyPolicyChecked(true);
                        break;
                    case "file:///android_asset/html/open_source_licenses.html":
                        mAppDrawerUtil.setSoftwareLicensesChecked(true);
                        break;
                }
            }

            mAppDrawerUtil.closeDrawer();

            if(analyticsString != null) {
                analytics.trackEvent(analyticsString);
            }
        }
    }
}
