/*
 * Declares a Dagger graph that fills the @Inject fields of the listed activities and fragments. It
 * combines two sources: the bindings that ApplicationComponent exposes through its provision
 * methods, and the AppBarUtil, AppDrawerUtil and BackStackUtil providers of an ActivityModule.
 * That module is built from a context, a FragmentManager and view objects. ActivityModule has no
 * no-argument constructor, so Dagger cannot create it itself, and a builder for this component
 * needs both an ApplicationComponent and an ActivityModule instance. After building it, a caller
 * passes the object to the inject overload for that object's class.
 */
package com.quavilor.refreshingrewards.di.activity;

import com.quavilor.refreshingrewards.di.application.ApplicationComponent;
import com.quavilor.refreshingrewards.ui.common.ViewAnalyticsActivity;
import com.quavilor.refreshingrewards.ui.common.WebViewFragment;
import com.quavilor.refreshingrewards.ui.main.MainActivity;
import com.quavilor.refreshingrewards.ui.main.account.AccountFragment;
import com.quavilor.refreshingrewards.ui.main.account.EditAccountFragment;
import com.quavilor.refreshingrewards.ui.main.account.EditCommunicationFragment;
import com.quavilor.refreshingrewards.ui.main.account.LinkProfessionalDriverAccountFragment;
import com.quavilor.refreshingrewards.ui.main.account.RequestAccountDeletionFragment;
import com.quavilor.refreshingrewards.ui.main.contact.ContactFragment;
import com.quavilor.refreshingrewards.ui.main.dashboard.DashboardFragment;
import com.quavilor.refreshingrewards.ui.main.locations.LocationDetailFragment;
import com.quavilor.refreshingrewards.ui.main.locations.LocationListFilterFragment;
import com.quavilor.refreshingrewards.ui.main.locations.LocationListFragment;
import com.quavilor.refreshingrewards.ui.main.modals.MissingEmailDialogFragment;
import com.quavilor.refreshingrewards.ui.main.modals.RewardsCardDialogFragment;
import com.quavilor.refreshingrewards.ui.main.redeem.points.RedeemPointsFragment;
import com.quavilor.refreshingrewards.ui.onboarding.OnboardingActivity;
import com.quavilor.refreshingrewards.ui.onboarding.intro.IntroFragment;
import com.quavilor.refreshingrewards.ui.onboarding.login.LoginFragment;
import com.quavilor.refreshingrewards.ui.onboarding.password_reset.PasswordResetFragment;
import com.quavilor.refreshingrewards.ui.onboarding.password_reset.PasswordResetSetNewFragment;
import com.quavilor.refreshingrewards.ui.onboarding.registration.CreateAccountFragment;
import com.quavilor.refreshingrewards.ui.onboarding.safety.SafetyOverviewActivity;
import com.quavilor.refreshingrewards.ui.onboarding.safety.SafetyOverviewFragment;
import com.quavilor.refreshingrewards.ui.splash.SplashActivity;

import dagger.Component;

/**
 * Listing ApplicationComponent as a dependency makes only its provision methods visible here, not
 * the rest of its modules' bindings. A type that a screen injects from the application graph must
 * therefore appear as a method on ApplicationComponent, or Dagger reports a missing binding when
 * it builds this graph.
 */
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    void inject(ViewAnalyticsActivity viewAnalyticsActivity);

    void inject(WebViewFragment webViewFragment);

    void inject(MainActivity mainActivity);

    void inject(AccountFragment accountFragment);

    void inject(EditAccountFragment editAccountFragment);

    void inject(EditCommunicationFragment editCommunicationFragment);

    void inject(LinkProfessionalDriverAccountFragment linkProfessionalDriverAccountFragment);

    void inject(RequestAccountDeletionFragment requestAccountDeletionFragment);

    void inject(ContactFragment contactFragment);

    void inject(DashboardFragment dashboardFragment);

    void inject(LocationDetailFragment locationDetailFragment);

    void inject(LocationListFilterFragment locationListFilterFragment);

    void inject(LocationListFragment locationListFragment);

    void inject(MissingEmailDialogFragment missingEmailDialogFragment);

    void inject(RewardsCardDialogFragment rewardsCardDialogFragment);

    void inject(RedeemPointsFragment redeemPointsFragment);

    void inject(OnboardingActivity onboardingActivity);

    void inject(IntroFragment introFragment);

    void inject(LoginFragment loginFragment);

    void inject(PasswordResetFragment passwordResetFragment);

    void inject(PasswordResetSetNewFragment passwordResetSetNewFragment);

    void inject(CreateAccountFragment createAccountFragment);

    void inject(SafetyOverviewActivity safetyOverviewActivity);

    void inject(SafetyOverviewFragment safetyOverviewFragment);

    void inject(SplashActivity splashActivity);
}
