/*
 * Hosts the onboarding screens in one fragment container, starting on the intro fragment and
 * jumping to the password-reset screen when a "resetpassword" link with a resetCode arrives.
 * onCreate must bind views before building the ActivityComponent, because the ActivityModule
 * receives the bound app bar and toolbar. It must also inject before touching mBackStackUtil. A
 * back-stack listener keeps the toolbar's back button in step with the stack depth, and login
 * hands off to the main or safety-overview activity.
 */
package com.quavilor.refreshingrewards.ui.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.RewardsApplication;
import com.quavilor.refreshingrewards.di.activity.ActivityComponent;
import com.quavilor.refreshingrewards.di.activity.ActivityModule;
import com.quavilor.refreshingrewards.di.activity.DaggerActivityComponent;
import com.quavilor.refreshingrewards.ui.common.AbstractBaseActivity;
import com.quavilor.refreshingrewards.ui.common.AppBarUtil;
import com.quavilor.refreshingrewards.ui.common.BackStackUtil;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;
import com.quavilor.refreshingrewards.ui.main.MainActivity;
import com.quavilor.refreshingrewards.ui.onboarding.intro.IntroFragment;
import com.quavilor.refreshingrewards.ui.onboarding.password_reset.PasswordResetSetNewFragment;
import com.quavilor.refreshingrewards.ui.onboarding.safety.SafetyOverviewActivity;
import com.quavilor.refreshingrewards.ui.onboarding.safety.SafetyOverviewFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

public class OnboardingActivity extends AbstractBaseActivity {

    static final String TAG = "OnboardingActivity";

    @Inject
    SharedPreferencesUtil mSharedPreferencesUtil;

    @Inject
    AppBarUtil mAppBarUtil;

    @BindView(R.id.app_bar)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.app_toolbar)
    Toolbar mToolbar;

    @Inject
    BackStackUtil mBackStackUtil;

    ActivityComponent mActivityComponent;

    /**
     * Popping changes the stack, which in turn fires mOnBackStackChangedListener and updates the
     * toolbar button.
     */
    View.OnClickListener mBackButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mBackStackUtil.pop();
        }
    };

    /**
     * Runs on each stack change: with one or more entries the toolbar shows a back button, and at
     * zero entries (the root fragment) the navigation button is hidden.
     */
    FragmentManager.OnBackStackChangedListener mOnBackStackChangedListener = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            if (mBackStackUtil.getBackStackEntryCount() > 0) {
                mAppBarUtil.showBackButton(mBackButtonOnClickListener);
            } else {
                mAppBarUtil.hideNavigationButton();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        // Must precede the builder below, because mAppBarLayout and mToolbar stay null until views
        // are bound.
        ButterKnife.bind(this);

        mActivityComponent = DaggerActivityComponent.builder()
                .applicationComponent(RewardsApplication.getApplication(this).getApplicationComponent())
                .activityModule(new ActivityModule(this, getSupportFragmentManager(), mAppBarLayout, mToolbar))
                .build();

        // Register the OnBackPressedCallback
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true /* enabled by default */) {
            // This callback stays enabled for the activity's whole life, so it consumes every
            // system back press. On the safety overview screen it closes the task; elsewhere it
            // pops the fragment back stack, or finishes the activity at the root.
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event
                if (mBackStackUtil.getFragmentManager().findFragmentById(mBackStackUtil.getContainerViewId()) instanceof SafetyOverviewFragment){
                    finishAndRemoveTask();
                } else if (mBackStackUtil.getBackStackEntryCount() > 0) {
                    mBackStackUtil.pop();
                } else {
                    finish();
                }
            }
        };

        // Registered against this activity's lifecycle, so the dispatcher drops the callback when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        // Must come before the next lines, which dereference mBackStackUtil; it is null until
        // injection runs.
        getActivityComponent().inject(this);
        mBackStackUtil.addOnBackStackChangedListener(mOnBackStackChangedListener);
        // Set before replace so the intro fragment lands in the onboarding container.
        mBackStackUtil.setContainerViewId(R.id.activity_onboarding_fragment_container);
        // Only on first creation: after recreation the fragment manager restores its fragments and
        // back stack, so replacing or routing again would discard or duplicate that restored
        // state.
        if (savedInstanceState == null) {
            mBackStackUtil.replace(IntroFragment.Companion.newInstance());
            routeByIntent(getIntent());
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public View getSnackbarView() { return findViewById(R.id.activity_onboarding_fragment_container); }

    /**
     * The stored safety-onboarding flag picks the next activity: MainActivity if it has been seen,
     * otherwise SafetyOverviewActivity.
     */
    public void login() {
        if (mSharedPreferencesUtil.hasSeenSafetyOnBoarding()){
            // -- launch MainActivity.
            startActivity(new Intent(this, MainActivity.class));
        }else{
            // -- launch Safety On Boarding Activity.
            startActivity(new Intent(this, SafetyOverviewActivity.class));
        }
        // Finishing removes onboarding, so pressing back on the next screen does not return here.
        finish();
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles links delivered to an instance that is already running, pushing the reset screen
        // on top of whatever is showing.
        routeByIntent(intent);
    }

    /**
     * Example: a link whose last path segment is "resetpassword" with resetCode=abc pushes
     * PasswordResetSetNewFragment holding "abc". With no resetCode, or when that fragment already
     * fills the container, nothing is pushed, so duplicate reset screens never stack. Links with
     * any other last segment are ignored.
     */
    private void routeByIntent(Intent intent) {
        // This only support reset password use cases at this point
        if (intent.getData() != null &&
                intent.getData().getLastPathSegment() != null &&
                "resetpassword".equals(intent.getData().getLastPathSegment())) {
            if (intent.getData().getQueryParameter("resetCode") != null && !(mBackStackUtil.getFragmentManager().findFragmentById(R.id.activity_onboarding_fragment_container) instanceof PasswordResetSetNewFragment)) {
                mBackStackUtil.push(PasswordResetSetNewFragment.newInstance(intent.getData().getQueryParameter("resetCode")), BackStackUtil.Animation.CROSSFADE, PasswordResetSetNewFragment.getTAG());
            }
        }
    }
}
