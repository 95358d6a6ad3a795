/*
 * Supplies activities and fragments with their helpers and repositories. A Builder takes an
 * ActivityModule and an ApplicationComponent, and the private constructor stores the application
 * component. It then wraps three module factories in Dagger's DoubleCheck, so the app bar, back
 * stack and drawer helpers are each created at most once per component. Each public inject method
 * passes its target to a private helper, which sets fields through static MembersInjector calls.
 * Those helpers take the three helpers from the cached providers and ask the application component
 * for every other dependency on each call. build() must succeed before any inject call, and the
 * component keeps no other state.
 */
package com.quavilor.refreshingrewards.di.activity;

import com.quavilor.refreshingrewards.di.application.ApplicationComponent;
import com.quavilor.refreshingrewards.ui.common.AbstractBaseFragment_MembersInjector;
import com.quavilor.refreshingrewards.ui.common.AppBarUtil;
import com.quavilor.refreshingrewards.ui.common.AppDrawerUtil;
import com.quavilor.refreshingrewards.ui.common.BackStackUtil;
import com.quavilor.refreshingrewards.ui.common.ViewAnalyticsActivity;
import com.quavilor.refreshingrewards.ui.common.ViewAnalyticsActivity_MembersInjector;
import com.quavilor.refreshingrewards.ui.common.WebViewFragment;
import com.quavilor.refreshingrewards.ui.main.MainActivity;
import com.quavilor.refreshingrewards.ui.main.MainActivity_MembersInjector;
import com.quavilor.refreshingrewards.ui.main.account.AccountFragment;
import com.quavilor.refreshingrewards.ui.main.account.AccountFragment_MembersInjector;
import com.quavilor.refreshingrewards.ui.main.account.EditAccountFragment;
import com.quavilor.refreshingrewards.ui.main.account.EditAccountFragment_MembersInjector;
import com.quavilor.refreshingrewards.ui.main.account.EditCommunicationFragment;
import com.quavilor.refreshingrewards.ui.main.account.EditCommunicationFragment_MembersInjector;
import com.quavilor.refreshingrewards.ui.main.account.LinkProfessionalDriverAccountFragment;
import com.quavilor.refreshingrewards.ui.main.account.LinkProfessionalDriverAccountFragment_MembersInjector;
import com.quavilor.refreshingrewards.ui.main.account.RequestAccountDeletionFragment;
import com.quavilor.refreshingrewards.ui.main.account.RequestAccountDeletionFragment_MembersInjector;
import com.quavilor.refreshingrewards.ui.main.contact.ContactFragment;
import com.quavilor.refreshingrewards.ui.main.contact.ContactFragment_MembersInjector;
import com.quavilor.refreshingrewards.ui.main.dashboard.DashboardFragment;
import com.quavilor.refreshingrewards.ui.main.dashboard.DashboardFragment_MembersInjector;
import com.quavilor.refreshingrewards.ui.main.locations.LocationDetailFragment;
import com.quavilor.refreshingrewards.ui.main.locations.LocationDetailFragment_MembersInjector;
import com.quavilor.refreshingrewards.ui.main.locations.LocationListFilterFragment;
import com.quavilor.refreshingrewards.ui.main.locations.LocationListFragment;
import com.quavilor.refreshingrewards.ui.main.locations.LocationListFragment_MembersInjector;
import com.quavilor.refreshingrewards.ui.main.modals.MissingEmailDialogFragment;
import com.quavilor.refreshingrewards.ui.main.modals.MissingEmailDialogFragment_MembersInjector;
import com.quavilor.refreshingrewards.ui.main.modals.RewardsCardDialogFragment;
import com.quavilor.refreshingrewards.ui.main.modals.RewardsCardDialogFragment_MembersInjector;
import com.quavilor.refreshingrewards.ui.main.redeem.points.RedeemPointsFragment;
import com.quavilor.refreshingrewards.ui.main.redeem.points.RedeemPointsFragment_MembersInjector;
import com.quavilor.refreshingrewards.ui.onboarding.OnboardingActivity;
import com.quavilor.refreshingrewards.ui.onboarding.OnboardingActivity_MembersInjector;
import com.quavilor.refreshingrewards.ui.onboarding.intro.IntroFragment;
import com.quavilor.refreshingrewards.ui.onboarding.intro.IntroFragment_MembersInjector;
import com.quavilor.refreshingrewards.ui.onboarding.login.LoginFragment;
import com.quavilor.refreshingrewards.ui.onboarding.login.LoginFragment_MembersInjector;
import com.quavilor.refreshingrewards.ui.onboarding.password_reset.PasswordResetFragment;
import com.quavilor.refreshingrewards.ui.onboarding.password_reset.PasswordResetFragment_MembersInjector;
import com.quavilor.refreshingrewards.ui.onboarding.password_reset.PasswordResetSetNewFragment;
import com.quavilor.refreshingrewards.ui.onboarding.password_reset.PasswordResetSetNewFragment_MembersInjector;
import com.quavilor.refreshingrewards.ui.onboarding.registration.CreateAccountFragment;
import com.quavilor.refreshingrewards.ui.onboarding.registration.CreateAccountFragment_MembersInjector;
import com.quavilor.refreshingrewards.ui.onboarding.safety.SafetyOverviewActivity;
import com.quavilor.refreshingrewards.ui.onboarding.safety.SafetyOverviewActivity_MembersInjector;
import com.quavilor.refreshingrewards.ui.onboarding.safety.SafetyOverviewFragment;
import com.quavilor.refreshingrewards.ui.onboarding.safety.SafetyOverviewFragment_MembersInjector;
import com.quavilor.refreshingrewards.ui.splash.SplashActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One instance serves one ActivityModule. Every target injected through the same instance receives
 * the same three helper objects, while other values come from whatever the application component
 * returns at each call.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Source of every dependency other than the three helpers. It is queried again inside each
   * inject helper, not cached here, so per-call behaviour depends on that component.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Set once in initialize() and never reassigned. After the first get(), it returns the instance
   * it already built.
   */
  private Provider<AppBarUtil> provideAppBarUtilProvider;

  /**
   * Set once in initialize(). It is read by most fragment and activity helpers, but not by the
   * location detail, rewards card or missing email helpers.
   */
  private Provider<BackStackUtil> provideBackStackUtilProvider;

  /**
   * Read by only two helpers: the MainActivity helper and the DashboardFragment helper. Both
   * therefore get the same drawer helper object if they are injected by one component.
   */
  private Provider<AppDrawerUtil> provideAppDrawerUtilProvider;

  /**
   * Private, so instances come only from Builder.build(). Both arguments have already been checked
   * for null there, so neither is null here.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // Must run in the constructor. Every inject helper calls get() on the providers, and without
    // this step they would still be null, so the first injection would throw a
    // NullPointerException.
    initialize(activityModuleParam, applicationComponentParam);

  }

  /**
   * Returns a fresh, empty Builder each time. Both setters must be called before build(), or
   * build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds each factory from the module and wraps it in DoubleCheck.provider. The module's provide
   * method then runs lazily on the first get(), and later get() calls return that first result.
   * For example, injecting three fragments calls the app bar factory once and hands the same
   * AppBarUtil to all three. The application component parameter is not used here.
   */
  private void initialize(final ActivityModule activityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The wrapping is what makes the helper shared. With the bare factory, each get() would run
    // the module method again, and each target could receive a different AppBarUtil.
    this.provideAppBarUtilProvider = DoubleCheck.provider(ActivityModule_ProvideAppBarUtilFactory.create(activityModuleParam));
    this.provideBackStackUtilProvider = DoubleCheck.provider(ActivityModule_ProvideBackStackUtilFactory.create(activityModuleParam));
    this.provideAppDrawerUtilProvider = DoubleCheck.provider(ActivityModule_ProvideAppDrawerUtilFactory.create(activityModuleParam));
  }

  /**
   * The method body is empty, so a SplashActivity gets no fields from this component. Calling it
   * only satisfies the ActivityComponent contract.
   */
  @Override
  public void inject(SplashActivity target) {
  }

  /**
   * Like the other public inject overloads, this one delegates to a private helper and ignores its
   * return value. The helper returns the same object it was given, so nothing is replaced.
   */
  @Override
  public void inject(WebViewFragment target) {
    injectWebViewFragment(target);
  }

  @Override
  public void inject(OnboardingActivity target) {
    injectOnboardingActivity(target);
  }

  @Override
  public void inject(SafetyOverviewActivity target) {
    injectSafetyOverviewActivity(target);
  }

  @Override
  public void inject(IntroFragment target) {
    injectIntroFragment(target);
  }

  @Override
  public void inject(LoginFragment target) {
    injectLoginFragment(target);
  }

  @Override
  public void inject(CreateAccountFragment target) {
    injectCreateAccountFragment(target);
  }

  /**
   * MainActivity is the only activity handled here that receives the drawer helper.
   */
  @Override
  public void inject(MainActivity target) {
    injectMainActivity(target);
  }

  /**
   * Only the analytics dependency is set for this target. No helper from the module is involved.
   */
  @Override
  public void inject(ViewAnalyticsActivity target) {
    injectViewAnalyticsActivity(target);
  }

  @Override
  public void inject(DashboardFragment target) {
    injectDashboardFragment(target);
  }

  @Override
  public void inject(LocationListFragment target) {
    injectLocationListFragment(target);
  }

  /**
   * The filter fragment receives only the four base-class fields set through
   * AbstractBaseFragment_MembersInjector and no repositories.
   */
  @Override
  public void inject(LocationListFilterFragment target) {
    injectLocationListFilterFragment(target);
  }

  @Override
  public void inject(LocationDetailFragment target) {
    injectLocationDetailFragment(target);
  }

  @Override
  public void inject(AccountFragment target) {
    injectAccountFragment(target);
  }

  @Override
  public void inject(EditAccountFragment target) {
    injectEditAccountFragment(target);
  }

  @Override
  public void inject(LinkProfessionalDriverAccountFragment target) {
    injectLinkProfessionalDriverAccountFragment(target);
  }

  @Override
  public void inject(EditCommunicationFragment target) {
    injectEditCommunicationFragment(target);
  }

  @Override
  public void inject(ContactFragment target) {
    injectContactFragment(target);
  }

  @Override
  public void inject(RewardsCardDialogFragment target) {
    injectRewardsCardDialogFragment(target);
  }

  @Override
  public void inject(MissingEmailDialogFragment target) {
    injectMissingEmailDialogFragment(target);
  }

  @Override
  public void inject(RedeemPointsFragment target) {
    injectRedeemPointsFragment(target);
  }

  @Override
  public void inject(SafetyOverviewFragment target) {
    injectSafetyOverviewFragment(target);
  }

  @Override
  public void inject(RequestAccountDeletionFragment target) {
    injectRequestAccountDeletionFragment(target);
  }

  @Override
  public void inject(PasswordResetFragment target) {
    injectPasswordResetFragment(target);
  }

  @Override
  public void inject(PasswordResetSetNewFragment target) {
    injectPasswordResetSetNewFragment(target);
  }

  /**
   * Sets the four fields handled by the base-class injector: the two cached helpers plus analytics
   * and dialogs from the application component. Many of the fragment helpers below begin with
   * these same four calls before adding their own fields.
   */
  private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
    AbstractBaseFragment_MembersInjector.injectMAppBarUtil(instance, provideAppBarUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectMBackStackUtil(instance, provideBackStackUtilProvider.get());
    // If the application component returns null, Preconditions.checkNotNull throws a
    // NullPointerException with the quoted message. Any fields set by earlier lines stay set, and
    // later lines are skipped.
    AbstractBaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(applicationComponent.provideAnalytics(), "Cannot return null from a non-@Nullable component method"));
    AbstractBaseFragment_MembersInjector.injectDialogs(instance, Preconditions.checkNotNull(applicationComponent.provideDialogs(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the two cached helpers and the shared-preferences utility. An OnboardingActivity
   * gets no analytics or dialogs from here.
   */
  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    OnboardingActivity_MembersInjector.injectMAppBarUtil(instance, provideAppBarUtilProvider.get());
    OnboardingActivity_MembersInjector.injectMBackStackUtil(instance, provideBackStackUtilProvider.get());
    OnboardingActivity_MembersInjector.injectMSharedPreferencesUtil(instance, Preconditions.checkNotNull(applicationComponent.provideSharedPreferencesUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the same three fields as the onboarding activity, each through its own type's injector.
   * The two helpers are the same objects that activity would get from this component.
   */
  private SafetyOverviewActivity injectSafetyOverviewActivity(SafetyOverviewActivity instance) {
    SafetyOverviewActivity_MembersInjector.injectMAppBarUtil(instance, provideAppBarUtilProvider.get());
    SafetyOverviewActivity_MembersInjector.injectMBackStackUtil(instance, provideBackStackUtilProvider.get());
    SafetyOverviewActivity_MembersInjector.injectMSharedPreferencesUtil(instance, Preconditions.checkNotNull(applicationComponent.provideSharedPreferencesUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the app bar and back stack helpers. Neither needs the application component, so this
   * helper cannot fail on its null checks.
   */
  private IntroFragment injectIntroFragment(IntroFragment instance) {
    IntroFragment_MembersInjector.injectMAppBarUtil(instance, provideAppBarUtilProvider.get());
    IntroFragment_MembersInjector.injectMBackStackUtil(instance, provideBackStackUtilProvider.get());
    return instance;
  }

  /**
   * Sets the two cached helpers, then analytics, the OAuth repository and dialogs from the
   * application component, in that order. A null from any provide call stops the remaining
   * assignments.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectMAppBarUtil(instance, provideAppBarUtilProvider.get());
    LoginFragment_MembersInjector.injectMBackStackUtil(instance, provideBackStackUtilProvider.get());
    LoginFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(applicationComponent.provideAnalytics(), "Cannot return null from a non-@Nullable component method"));
    LoginFragment_MembersInjector.injectOAuthRepository(instance, Preconditions.checkNotNull(applicationComponent.provideOAuthRepository(), "Cannot return null from a non-@Nullable component method"));
    LoginFragment_MembersInjector.injectDialogs(instance, Preconditions.checkNotNull(applicationComponent.provideDialogs(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets eight fields: the two cached helpers and six values from the application component. Those
   * six are the enrollment API and repository, analytics, dialogs, the Koupon repository and
   * shared preferences. The repository is handed to the injector's method spelled
   * injectEnrolmentRepository, while the provide call is spelled provideEnrollmentRepository.
   */
  private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
    CreateAccountFragment_MembersInjector.injectMAppBarUtil(instance, provideAppBarUtilProvider.get());
    CreateAccountFragment_MembersInjector.injectMBackStackUtil(instance, provideBackStackUtilProvider.get());
    CreateAccountFragment_MembersInjector.injectMEnrollmentApi(instance, Preconditions.checkNotNull(applicationComponent.provideEnrollmentApi(), "Cannot return null from a non-@Nullable component method"));
    CreateAccountFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(applicationComponent.provideAnalytics(), "Cannot return null from a non-@Nullable component method"));
    CreateAccountFragment_MembersInjector.injectEnrolmentRepository(instance, Preconditions.checkNotNull(applicationComponent.provideEnrollmentRepository(), "Cannot return null from a non-@Nullable component method"));
    CreateAccountFragment_MembersInjector.injectDialogs(instance, Preconditions.checkNotNull(applicationComponent.provideDialogs(), "Cannot return null from a non-@Nullable component method"));
    CreateAccountFragment_MembersInjector.injectKouponRepository(instance, Preconditions.checkNotNull(applicationComponent.provideKouponRepository(), "Cannot return null from a non-@Nullable component method"));
    CreateAccountFragment_MembersInjector.injectMSharedPreferencesUtil(instance, Preconditions.checkNotNull(applicationComponent.provideSharedPreferencesUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Injects the drawer helper first, then the app bar and back stack helpers, then four
   * application-level values. All three helpers come from this component's cached providers, so
   * fragments injected later by the same component get the same objects.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMAppDrawerUtil(instance, provideAppDrawerUtilProvider.get());
    MainActivity_MembersInjector.injectMAppBarUtil(instance, provideAppBarUtilProvider.get());
    MainActivity_MembersInjector.injectMBackStackUtil(instance, provideBackStackUtilProvider.get());
    MainActivity_MembersInjector.injectMSharedPreferencesUtil(instance, Preconditions.checkNotNull(applicationComponent.provideSharedPreferencesUtil(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(applicationComponent.provideAnalytics(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectDashboardRepository(instance, Preconditions.checkNotNull(applicationComponent.provideDashboardRepository(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectGuestRepository(instance, Preconditions.checkNotNull(applicationComponent.provideGuestRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * A single null-checked call. The activity's analytics field is the only one set.
   */
  private ViewAnalyticsActivity injectViewAnalyticsActivity(ViewAnalyticsActivity instance) {
    ViewAnalyticsActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(applicationComponent.provideAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the four base-class fields first and then nine of the dashboard's own fields, making it
   * the largest helper here. It is also one of only two helpers that take the drawer helper. Each
   * of the eight repository and preference values is fetched and null-checked separately, so a
   * null from any one aborts the rest.
   */
  private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
    AbstractBaseFragment_MembersInjector.injectMAppBarUtil(instance, provideAppBarUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectMBackStackUtil(instance, provideBackStackUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(applicationComponent.provideAnalytics(), "Cannot return null from a non-@Nullable component method"));
    AbstractBaseFragment_MembersInjector.injectDialogs(instance, Preconditions.checkNotNull(applicationComponent.provideDialogs(), "Cannot return null from a non-@Nullable component method"));
    // This drawer helper is the same instance MainActivity receives, as long as both targets are
    // injected by one component.
    DashboardFragment_MembersInjector.injectMAppDrawerUtil(instance, provideAppDrawerUtilProvider.get());
    DashboardFragment_MembersInjector.injectMSharedPreferencesUtil(instance, Preconditions.checkNotNull(applicationComponent.provideSharedPreferencesUtil(), "Cannot return null from a non-@Nullable component method"));
    DashboardFragment_MembersInjector.injectDashboardRepository(instance, Preconditions.checkNotNull(applicationComponent.provideDashboardRepository(), "Cannot return null from a non-@Nullable component method"));
    DashboardFragment_MembersInjector.injectRewardRepository(instance, Preconditions.checkNotNull(applicationComponent.provideRewardRepository(), "Cannot return null from a non-@Nullable component method"));
    DashboardFragment_MembersInjector.injectGuestRepository(instance, Preconditions.checkNotNull(applicationComponent.provideGuestRepository(), "Cannot return null from a non-@Nullable component method"));
    DashboardFragment_MembersInjector.injectKouponRepository(instance, Preconditions.checkNotNull(applicationComponent.provideKouponRepository(), "Cannot return null from a non-@Nullable component method"));
    DashboardFragment_MembersInjector.injectPendingRewardsRepository(instance, Preconditions.checkNotNull(applicationComponent.providePendingRewardsRepository(), "Cannot return null from a non-@Nullable component method"));
    DashboardFragment_MembersInjector.injectCampaignFeedbackRepository(instance, Preconditions.checkNotNull(applicationComponent.provideCampaignFeedbackRepository(), "Cannot return null from a non-@Nullable component method"));
    DashboardFragment_MembersInjector.injectStoreRepository(instance, Preconditions.checkNotNull(applicationComponent.provideStoreRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * After the base-class fields, adds the store API, shared preferences and three repositories:
   * dashboard, store and guest. Each comes from its own provide call on the application component.
   */
  private LocationListFragment injectLocationListFragment(LocationListFragment instance) {
    AbstractBaseFragment_MembersInjector.injectMAppBarUtil(instance, provideAppBarUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectMBackStackUtil(instance, provideBackStackUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(applicationComponent.provideAnalytics(), "Cannot return null from a non-@Nullable component method"));
    AbstractBaseFragment_MembersInjector.injectDialogs(instance, Preconditions.checkNotNull(applicationComponent.provideDialogs(), "Cannot return null from a non-@Nullable component method"));
    LocationListFragment_MembersInjector.injectMStoreApi(instance, Preconditions.checkNotNull(applicationComponent.provideStoreApi(), "Cannot return null from a non-@Nullable component method"));
    LocationListFragment_MembersInjector.injectMSharedPreferencesUtil(instance, Preconditions.checkNotNull(applicationComponent.provideSharedPreferencesUtil(), "Cannot return null from a non-@Nullable component method"));
    LocationListFragment_MembersInjector.injectDashboardRepository(instance, Preconditions.checkNotNull(applicationComponent.provideDashboardRepository(), "Cannot return null from a non-@Nullable component method"));
    LocationListFragment_MembersInjector.injectStoreRepository(instance, Preconditions.checkNotNull(applicationComponent.provideStoreRepository(), "Cannot return null from a non-@Nullable component method"));
    LocationListFragment_MembersInjector.injectGuestRepository(instance, Preconditions.checkNotNull(applicationComponent.provideGuestRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only base-class fields are set, because no call to a LocationListFilterFragment-specific
   * injector appears here.
   */
  private LocationListFilterFragment injectLocationListFilterFragment(
      LocationListFilterFragment instance) {
    AbstractBaseFragment_MembersInjector.injectMAppBarUtil(instance, provideAppBarUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectMBackStackUtil(instance, provideBackStackUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(applicationComponent.provideAnalytics(), "Cannot return null from a non-@Nullable component method"));
    AbstractBaseFragment_MembersInjector.injectDialogs(instance, Preconditions.checkNotNull(applicationComponent.provideDialogs(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses only the fragment's own injector and sets the app bar helper but no back stack helper. It
   * then sets shared preferences, dialogs, analytics and the dashboard and guest repositories, in
   * that order.
   */
  private LocationDetailFragment injectLocationDetailFragment(LocationDetailFragment instance) {
    LocationDetailFragment_MembersInjector.injectMAppBarUtil(instance, provideAppBarUtilProvider.get());
    LocationDetailFragment_MembersInjector.injectMSharedPreferencesUtil(instance, Preconditions.checkNotNull(applicationComponent.provideSharedPreferencesUtil(), "Cannot return null from a non-@Nullable component method"));
    LocationDetailFragment_MembersInjector.injectDialogs(instance, Preconditions.checkNotNull(applicationComponent.provideDialogs(), "Cannot return null from a non-@Nullable component method"));
    LocationDetailFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(applicationComponent.provideAnalytics(), "Cannot return null from a non-@Nullable component method"));
    LocationDetailFragment_MembersInjector.injectDashboardRepository(instance, Preconditions.checkNotNull(applicationComponent.provideDashboardRepository(), "Cannot return null from a non-@Nullable component method"));
    LocationDetailFragment_MembersInjector.injectGuestRepository(instance, Preconditions.checkNotNull(applicationComponent.provideGuestRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four base-class fields, then shared preferences and the dashboard repository through the
   * account fragment's own injector.
   */
  private AccountFragment injectAccountFragment(AccountFragment instance) {
    AbstractBaseFragment_MembersInjector.injectMAppBarUtil(instance, provideAppBarUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectMBackStackUtil(instance, provideBackStackUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(applicationComponent.provideAnalytics(), "Cannot return null from a non-@Nullable component method"));
    AbstractBaseFragment_MembersInjector.injectDialogs(instance, Preconditions.checkNotNull(applicationComponent.provideDialogs(), "Cannot return null from a non-@Nullable component method"));
    AccountFragment_MembersInjector.injectMSharedPreferencesUtil(instance, Preconditions.checkNotNull(applicationComponent.provideSharedPreferencesUtil(), "Cannot return null from a non-@Nullable component method"));
    AccountFragment_MembersInjector.injectDashboardRepository(instance, Preconditions.checkNotNull(applicationComponent.provideDashboardRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four base-class fields, then the guest and dashboard repositories. The guest repository is set
   * before the dashboard repository.
   */
  private EditAccountFragment injectEditAccountFragment(EditAccountFragment instance) {
    AbstractBaseFragment_MembersInjector.injectMAppBarUtil(instance, provideAppBarUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectMBackStackUtil(instance, provideBackStackUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(applicationComponent.provideAnalytics(), "Cannot return null from a non-@Nullable component method"));
    AbstractBaseFragment_MembersInjector.injectDialogs(instance, Preconditions.checkNotNull(applicationComponent.provideDialogs(), "Cannot return null from a non-@Nullable component method"));
    EditAccountFragment_MembersInjector.injectGuestRepository(instance, Preconditions.checkNotNull(applicationComponent.provideGuestRepository(), "Cannot return null from a non-@Nullable component method"));
    EditAccountFragment_MembersInjector.injectDashboardRepository(instance, Preconditions.checkNotNull(applicationComponent.provideDashboardRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same set of fields and order as the edit account helper, but using the injector for
   * LinkProfessionalDriverAccountFragment for the last two.
   */
  private LinkProfessionalDriverAccountFragment injectLinkProfessionalDriverAccountFragment(
      LinkProfessionalDriverAccountFragment instance) {
    AbstractBaseFragment_MembersInjector.injectMAppBarUtil(instance, provideAppBarUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectMBackStackUtil(instance, provideBackStackUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(applicationComponent.provideAnalytics(), "Cannot return null from a non-@Nullable component method"));
    AbstractBaseFragment_MembersInjector.injectDialogs(instance, Preconditions.checkNotNull(applicationComponent.provideDialogs(), "Cannot return null from a non-@Nullable component method"));
    LinkProfessionalDriverAccountFragment_MembersInjector.injectGuestRepository(instance, Preconditions.checkNotNull(applicationComponent.provideGuestRepository(), "Cannot return null from a non-@Nullable component method"));
    LinkProfessionalDriverAccountFragment_MembersInjector.injectDashboardRepository(instance, Preconditions.checkNotNull(applicationComponent.provideDashboardRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four base-class fields, then four more: the guest repository, the enrollment repository,
   * shared preferences and the dashboard repository. The enrollment repository again goes to an
   * injector method spelled injectEnrolmentRepository.
   */
  private EditCommunicationFragment injectEditCommunicationFragment(
      EditCommunicationFragment instance) {
    AbstractBaseFragment_MembersInjector.injectMAppBarUtil(instance, provideAppBarUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectMBackStackUtil(instance, provideBackStackUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(applicationComponent.provideAnalytics(), "Cannot return null from a non-@Nullable component method"));
    AbstractBaseFragment_MembersInjector.injectDialogs(instance, Preconditions.checkNotNull(applicationComponent.provideDialogs(), "Cannot return null from a non-@Nullable component method"));
    EditCommunicationFragment_MembersInjector.injectGuestRepository(instance, Preconditions.checkNotNull(applicationComponent.provideGuestRepository(), "Cannot return null from a non-@Nullable component method"));
    EditCommunicationFragment_MembersInjector.injectEnrolmentRepository(instance, Preconditions.checkNotNull(applicationComponent.provideEnrollmentRepository(), "Cannot return null from a non-@Nullable component method"));
    EditCommunicationFragment_MembersInjector.injectMSharedPreferencesUtil(instance, Preconditions.checkNotNull(applicationComponent.provideSharedPreferencesUtil(), "Cannot return null from a non-@Nullable component method"));
    EditCommunicationFragment_MembersInjector.injectDashboardRepository(instance, Preconditions.checkNotNull(applicationComponent.provideDashboardRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the two cached helpers and the contact repository. ContactRepository is used by this
   * helper alone in this component.
   */
  private ContactFragment injectContactFragment(ContactFragment instance) {
    ContactFragment_MembersInjector.injectMAppBarUtil(instance, provideAppBarUtilProvider.get());
    ContactFragment_MembersInjector.injectMBackStackUtil(instance, provideBackStackUtilProvider.get());
    ContactFragment_MembersInjector.injectContactRepository(instance, Preconditions.checkNotNull(applicationComponent.provideContactRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses no cached helper, only shared preferences and analytics from the application component.
   * The dialog fragment therefore shares no object with the other targets through this component's
   * providers.
   */
  private RewardsCardDialogFragment injectRewardsCardDialogFragment(
      RewardsCardDialogFragment instance) {
    RewardsCardDialogFragment_MembersInjector.injectMSharedPreferencesUtil(instance, Preconditions.checkNotNull(applicationComponent.provideSharedPreferencesUtil(), "Cannot return null from a non-@Nullable component method"));
    RewardsCardDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(applicationComponent.provideAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * A single null-checked guest repository is all this dialog fragment receives.
   */
  private MissingEmailDialogFragment injectMissingEmailDialogFragment(
      MissingEmailDialogFragment instance) {
    MissingEmailDialogFragment_MembersInjector.injectGuestRepository(instance, Preconditions.checkNotNull(applicationComponent.provideGuestRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four base-class fields, then the dashboard repository and the sale repository. The sale
   * repository is requested only by this helper.
   */
  private RedeemPointsFragment injectRedeemPointsFragment(RedeemPointsFragment instance) {
    AbstractBaseFragment_MembersInjector.injectMAppBarUtil(instance, provideAppBarUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectMBackStackUtil(instance, provideBackStackUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(applicationComponent.provideAnalytics(), "Cannot return null from a non-@Nullable component method"));
    AbstractBaseFragment_MembersInjector.injectDialogs(instance, Preconditions.checkNotNull(applicationComponent.provideDialogs(), "Cannot return null from a non-@Nullable component method"));
    RedeemPointsFragment_MembersInjector.injectDashboardRepository(instance, Preconditions.checkNotNull(applicationComponent.provideDashboardRepository(), "Cannot return null from a non-@Nullable component method"));
    RedeemPointsFragment_MembersInjector.injectSaleRepository(instance, Preconditions.checkNotNull(applicationComponent.provideSaleRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the app bar and back stack helpers and shared preferences through the fragment's own
   * injector, the same set used for SafetyOverviewActivity.
   */
  private SafetyOverviewFragment injectSafetyOverviewFragment(SafetyOverviewFragment instance) {
    SafetyOverviewFragment_MembersInjector.injectMAppBarUtil(instance, provideAppBarUtilProvider.get());
    SafetyOverviewFragment_MembersInjector.injectMBackStackUtil(instance, provideBackStackUtilProvider.get());
    SafetyOverviewFragment_MembersInjector.injectMSharedPreferencesUtil(instance, Preconditions.checkNotNull(applicationComponent.provideSharedPreferencesUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four base-class fields, then the guest repository and the user repository. The user repository
   * is requested only by this helper.
   */
  private RequestAccountDeletionFragment injectRequestAccountDeletionFragment(
      RequestAccountDeletionFragment instance) {
    AbstractBaseFragment_MembersInjector.injectMAppBarUtil(instance, provideAppBarUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectMBackStackUtil(instance, provideBackStackUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(applicationComponent.provideAnalytics(), "Cannot return null from a non-@Nullable component method"));
    AbstractBaseFragment_MembersInjector.injectDialogs(instance, Preconditions.checkNotNull(applicationComponent.provideDialogs(), "Cannot return null from a non-@Nullable component method"));
    RequestAccountDeletionFragment_MembersInjector.injectGuestRepository(instance, Preconditions.checkNotNull(applicationComponent.provideGuestRepository(), "Cannot return null from a non-@Nullable component method"));
    RequestAccountDeletionFragment_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four base-class fields, then shared preferences and the guest repository through the
   * PasswordResetFragment injector.
   */
  private PasswordResetFragment injectPasswordResetFragment(PasswordResetFragment instance) {
    AbstractBaseFragment_MembersInjector.injectMAppBarUtil(instance, provideAppBarUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectMBackStackUtil(instance, provideBackStackUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(applicationComponent.provideAnalytics(), "Cannot return null from a non-@Nullable component method"));
    AbstractBaseFragment_MembersInjector.injectDialogs(instance, Preconditions.checkNotNull(applicationComponent.provideDialogs(), "Cannot return null from a non-@Nullable component method"));
    PasswordResetFragment_MembersInjector.injectMSharedPreferencesUtil(instance, Preconditions.checkNotNull(applicationComponent.provideSharedPreferencesUtil(), "Cannot return null from a non-@Nullable component method"));
    PasswordResetFragment_MembersInjector.injectGuestRepository(instance, Preconditions.checkNotNull(applicationComponent.provideGuestRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Identical in fields and order to the password reset helper, but routed through the
   * PasswordResetSetNewFragment injector for the last two.
   */
  private PasswordResetSetNewFragment injectPasswordResetSetNewFragment(
      PasswordResetSetNewFragment instance) {
    AbstractBaseFragment_MembersInjector.injectMAppBarUtil(instance, provideAppBarUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectMBackStackUtil(instance, provideBackStackUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(applicationComponent.provideAnalytics(), "Cannot return null from a non-@Nullable component method"));
    AbstractBaseFragment_MembersInjector.injectDialogs(instance, Preconditions.checkNotNull(applicationComponent.provideDialogs(), "Cannot return null from a non-@Nullable component method"));
    PasswordResetSetNewFragment_MembersInjector.injectMSharedPreferencesUtil(instance, Preconditions.checkNotNull(applicationComponent.provideSharedPreferencesUtil(), "Cannot return null from a non-@Nullable component method"));
    PasswordResetSetNewFragment_MembersInjector.injectGuestRepository(instance, Preconditions.checkNotNull(applicationComponent.provideGuestRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs before any component exists. Both start as null, and build()
   * refuses to proceed until each has been set.
   */
  public static final class Builder {
    /**
     * Set only through activityModule(), which rejects null. It stays null if that setter is never
     * called.
     */
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Throws a NullPointerException at once for a null argument. A second call replaces the module
     * stored by the first. Returns this so calls can be chained.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same rules as the module setter: null is rejected at the call, and a repeat call overwrites
     * the earlier component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Each call creates a new component, with its own DoubleCheck providers and therefore its own
     * three helper objects. For example, two build() calls on one Builder produce two AppBarUtil
     * instances once each is used.
     */
    public ActivityComponent build() {
      // Throws an IllegalStateException naming the missing type if a setter was skipped. The
      // module is checked before the application component, so if both are missing, the error
      // names ActivityModule.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // The checks above guarantee the constructor never sees a null module or application
      // component.
      return new DaggerActivityComponent(activityModule, applicationComponent);
    }
  }
}
