/*
 * Implements ServiceComponent by forwarding each provision method to the ApplicationComponent
 * given to its Builder. Every result is wrapped in a null check, so a null from upstream fails
 * with a NullPointerException where it is requested. The inject methods fill fields of three
 * service types through their members injectors, and fetch each dependency from the application
 * component at injection time. The only state kept is that single component reference and no
 * result is cached, so each call asks the application component again. Instances are created only
 * through builder(), which needs an application component before build().
 */
package com.quavilor.refreshingrewards.di.service;

import com.quavilor.refreshingrewards.di.application.ApplicationComponent;
import com.quavilor.refreshingrewards.network.api.campaign_feedback.CampaignFeedbackRepository;
import com.quavilor.refreshingrewards.network.api.contact.ContactApi;
import com.quavilor.refreshingrewards.network.api.contact.ContactRepository;
import com.quavilor.refreshingrewards.network.api.dashboard.DashboardApi;
import com.quavilor.refreshingrewards.network.api.dashboard.DashboardRepository;
import com.quavilor.refreshingrewards.network.api.enrollment.EnrollmentApi;
import com.quavilor.refreshingrewards.network.api.enrollment.EnrolmentRepository;
import com.quavilor.refreshingrewards.network.api.guest.GuestApi;
import com.quavilor.refreshingrewards.network.api.guest.GuestRepository;
import com.quavilor.refreshingrewards.network.api.oauth.OAuthApi;
import com.quavilor.refreshingrewards.network.api.oauth.OAuthRepository;
import com.quavilor.refreshingrewards.network.api.pending_rewards.PendingRewardsRepository;
import com.quavilor.refreshingrewards.network.api.reward.RewardRepository;
import com.quavilor.refreshingrewards.network.api.sale.SaleRepository;
import com.quavilor.refreshingrewards.network.api.store.StoreApi;
import com.quavilor.refreshingrewards.network.api.store.StoreRepository;
import com.quavilor.refreshingrewards.network.api.user.UserRepository;
import com.quavilor.refreshingrewards.network.koupon_media.api.koupon.KouponRepository;
import com.quavilor.refreshingrewards.service.push.FCMRegistrationService;
import com.quavilor.refreshingrewards.service.push.FCMRegistrationService_MembersInjector;
import com.quavilor.refreshingrewards.service.push.FCMService;
import com.quavilor.refreshingrewards.service.push.FCMService_MembersInjector;
import com.quavilor.refreshingrewards.service.push.PushNotificationProxyService;
import com.quavilor.refreshingrewards.service.push.PushNotificationProxyService_MembersInjector;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;
import com.quavilor.refreshingrewards.util.Analytics;
import com.quavilor.refreshingrewards.util.Dialogs;

import dagger.internal.Preconditions;

public final class DaggerServiceComponent implements ServiceComponent {
  /**
   * This is the only dependency. The Builder sets it once, it is non-null once build succeeds, and
   * it is the source of every binding below.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Private, so construction goes through the Builder, which enforces the non-null requirement.
   */
  private DaggerServiceComponent(ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  /**
   * Entry point for creating components; each call returns an independent, empty builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provision method down to provideDialogs follows this pattern. It calls the same-named
   * method on the application component and throws a NullPointerException with the message if that
   * method returns null, since these methods are declared non-nullable.
   */
  @Override
  public ContactApi provideContactApi() {
    return Preconditions.checkNotNull(
        applicationComponent.provideContactApi(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DashboardApi provideDashboardApi() {
    return Preconditions.checkNotNull(
        applicationComponent.provideDashboardApi(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EnrollmentApi provideEnrollmentApi() {
    return Preconditions.checkNotNull(
        applicationComponent.provideEnrollmentApi(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GuestApi provideGuestApi() {
    return Preconditions.checkNotNull(
        applicationComponent.provideGuestApi(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OAuthApi provideOAuthApi() {
    return Preconditions.checkNotNull(
        applicationComponent.provideOAuthApi(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StoreApi provideStoreApi() {
    return Preconditions.checkNotNull(
        applicationComponent.provideStoreApi(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Repositories follow the same forwarding rule, and this class adds no logic around them.
   */
  @Override
  public DashboardRepository provideDashboardRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.provideDashboardRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OAuthRepository provideOAuthRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.provideOAuthRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EnrolmentRepository provideEnrollmentRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.provideEnrollmentRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GuestRepository provideGuestRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.provideGuestRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ContactRepository provideContactRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.provideContactRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RewardRepository provideRewardRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.provideRewardRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StoreRepository provideStoreRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.provideStoreRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public KouponRepository provideKouponRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.provideKouponRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SaleRepository provideSaleRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.provideSaleRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PendingRewardsRepository providePendingRewardsRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.providePendingRewardsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CampaignFeedbackRepository provideCampaignFeedbackRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.provideCampaignFeedbackRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UserRepository provideUserRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.provideUserRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The three injectors below also use this dependency, but each fetches its own value through the
   * same upstream call rather than through this method.
   */
  @Override
  public SharedPreferencesUtil provideSharedPreferencesUtil() {
    return Preconditions.checkNotNull(
        applicationComponent.provideSharedPreferencesUtil(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Analytics provideAnalytics() {
    return Preconditions.checkNotNull(
        applicationComponent.provideAnalytics(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Dialogs provideDialogs() {
    return Preconditions.checkNotNull(
        applicationComponent.provideDialogs(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Field injection into a service created elsewhere. The argument is changed in place and nothing
   * is returned, so call this before the service reads its injected fields.
   */
  @Override
  public void inject(FCMRegistrationService service) {
    injectFCMRegistrationService(service);
  }

  /**
   * Injects the same way as the FCMRegistrationService variant: the preferences helper first, then
   * the guest repository.
   */
  @Override
  public void inject(FCMService service) {
    injectFCMService(service);
  }

  /**
   * For this service type only the preferences helper is injected.
   */
  @Override
  public void inject(PushNotificationProxyService service) {
    injectPushNotificationProxyService(service);
  }

  /**
   * Returns the instance it received, but the inject caller above ignores that return value.
   */
  private FCMRegistrationService injectFCMRegistrationService(FCMRegistrationService instance) {
    // Injected first. If the application component returns null here, a NullPointerException is
    // thrown before any field is set.
    FCMRegistrationService_MembersInjector.injectMSharedPreferencesUtil(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideSharedPreferencesUtil(),
            "Cannot return null from a non-@Nullable component method"));
    // Runs only after the preferences field is set. A null guest repository therefore leaves the
    // service half-injected, and the exception reaches the caller of inject.
    FCMRegistrationService_MembersInjector.injectGuestRepository(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideGuestRepository(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FCMService injectFCMService(FCMService instance) {
    // Same order and failure behaviour as injectFCMRegistrationService: preferences first, guest
    // repository second.
    FCMService_MembersInjector.injectMSharedPreferencesUtil(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideSharedPreferencesUtil(),
            "Cannot return null from a non-@Nullable component method"));
    FCMService_MembersInjector.injectGuestRepository(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideGuestRepository(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * There is only one dependency, so a null from upstream throws before any field is changed.
   */
  private PushNotificationProxyService injectPushNotificationProxyService(
      PushNotificationProxyService instance) {
    PushNotificationProxyService_MembersInjector.injectMSharedPreferencesUtil(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideSharedPreferencesUtil(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the one required dependency. Because the constructor is private, builder() is the
   * only way to get one.
   */
  public static final class Builder {
    /**
     * Stays null until applicationComponent(...) is called, and build checks it.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Rejects null at once with a NullPointerException. Calling it again replaces the earlier
     * value, and it returns this so calls can be chained.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ServiceComponent build() {
      // Throws IllegalStateException naming ApplicationComponent when the setter was never called,
      // for example on builder().build().
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Each build creates a new component. A builder built twice hands the same application
      // component to both.
      return new DaggerServiceComponent(applicationComponent);
    }
  }
}
