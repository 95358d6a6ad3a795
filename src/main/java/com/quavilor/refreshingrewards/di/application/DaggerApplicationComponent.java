/*
 * Builds and holds the app's object graph. A Builder collects five modules: the application module
 * must be supplied, and the other four are created with their no-argument constructors if left
 * unset. The private constructor then hands all five to initialize, which makes one provider per
 * binding. Most providers wrap a module factory in DoubleCheck, so the first get() builds the
 * object and every later call returns that same instance for the life of this component. The
 * accessor methods just call get() on the matching provider; the shared OAuthApi and
 * SharedPreferencesUtil providers feed most of the APIs and repositories.
 */
package com.quavilor.refreshingrewards.di.application;

import android.content.Context;

import com.quavilor.refreshingrewards.di.analytics.AnalyticsModule;
import com.quavilor.refreshingrewards.di.analytics.AnalyticsModule_ProvidesAnalyticsFactory;
import com.quavilor.refreshingrewards.di.dialogs.DialogsModule;
import com.quavilor.refreshingrewards.di.dialogs.DialogsModule_ProvidesDialogsFactory;
import com.quavilor.refreshingrewards.di.network.NetworkModule;
import com.quavilor.refreshingrewards.di.network.NetworkModule_ProvideCampaignFeedbackApiFactory;
import com.quavilor.refreshingrewards.di.network.NetworkModule_ProvideCampaignFeedbackRepositoryFactory;
import com.quavilor.refreshingrewards.di.network.NetworkModule_ProvideContactRepositoryFactory;
import com.quavilor.refreshingrewards.di.network.NetworkModule_ProvideDashboardApiFactory;
import com.quavilor.refreshingrewards.di.network.NetworkModule_ProvideDashboardRepositoryFactory;
import com.quavilor.refreshingrewards.di.network.NetworkModule_ProvideEnrollmentApiFactory;
import com.quavilor.refreshingrewards.di.network.NetworkModule_ProvideEnrollmentRepositoryFactory;
import com.quavilor.refreshingrewards.di.network.NetworkModule_ProvideGuestApiFactory;
import com.quavilor.refreshingrewards.di.network.NetworkModule_ProvideGuestRepositoryFactory;
import com.quavilor.refreshingrewards.di.network.NetworkModule_ProvideKouponOAuthApiFactory;
import com.quavilor.refreshingrewards.di.network.NetworkModule_ProvideKouponRepositoryFactory;
import com.quavilor.refreshingrewards.di.network.NetworkModule_ProvideOAuthApiFactory;
import com.quavilor.refreshingrewards.di.network.NetworkModule_ProvideOAuthRepositoryFactory;
import com.quavilor.refreshingrewards.di.network.NetworkModule_ProvidePendingRewardsApiFactory;
import com.quavilor.refreshingrewards.di.network.NetworkModule_ProvidePendingRewardsRepositoryFactory;
import com.quavilor.refreshingrewards.di.network.NetworkModule_ProvideRewardApiFactory;
import com.quavilor.refreshingrewards.di.network.NetworkModule_ProvideRewardRepositoryFactory;
import com.quavilor.refreshingrewards.di.network.NetworkModule_ProvideSaleApiFactory;
import com.quavilor.refreshingrewards.di.network.NetworkModule_ProvideSaleRepositoryFactory;
import com.quavilor.refreshingrewards.di.network.NetworkModule_ProvideStoreApiFactory;
import com.quavilor.refreshingrewards.di.network.NetworkModule_ProvideStoreRepositoryFactory;
import com.quavilor.refreshingrewards.di.network.NetworkModule_ProvideUserApiFactory;
import com.quavilor.refreshingrewards.di.network.NetworkModule_ProvideUserRepositoryFactory;
import com.quavilor.refreshingrewards.di.network.NetworkModule_ProvidesContactApiFactory;
import com.quavilor.refreshingrewards.di.network.NetworkModule_ProvidesKouponApiFactory;
import com.quavilor.refreshingrewards.di.persistence.PersistenceModule;
import com.quavilor.refreshingrewards.di.persistence.PersistenceModule_ProvidesSharedPreferencesUtilFactory;
import com.quavilor.refreshingrewards.network.api.campaign_feedback.CampaignFeedbackApi;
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
import com.quavilor.refreshingrewards.network.api.pending_rewards.PendingRewardsApi;
import com.quavilor.refreshingrewards.network.api.pending_rewards.PendingRewardsRepository;
import com.quavilor.refreshingrewards.network.api.reward.RewardApi;
import com.quavilor.refreshingrewards.network.api.reward.RewardRepository;
import com.quavilor.refreshingrewards.network.api.sale.SaleApi;
import com.quavilor.refreshingrewards.network.api.sale.SaleRepository;
import com.quavilor.refreshingrewards.network.api.store.StoreApi;
import com.quavilor.refreshingrewards.network.api.store.StoreRepository;
import com.quavilor.refreshingrewards.network.api.user.UserApi;
import com.quavilor.refreshingrewards.network.api.user.UserRepository;
import com.quavilor.refreshingrewards.network.koupon_media.api.koupon.KouponApi;
import com.quavilor.refreshingrewards.network.koupon_media.api.koupon.KouponRepository;
import com.quavilor.refreshingrewards.network.koupon_media.api.oauth.KouponOAuthApi;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;
import com.quavilor.refreshingrewards.util.Analytics;
import com.quavilor.refreshingrewards.util.Dialogs;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each provider field is assigned exactly once, inside initialize, and never reassigned
 * afterwards. That makes one instance of this class the owner of one set of cached objects.
 * Building a second component gives a second, independent set of APIs, repositories and
 * preferences helpers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * This provider is the only one not wrapped in DoubleCheck. Each get() therefore goes back to
   * the application module rather than reusing a stored result. The SharedPreferencesUtil and
   * Analytics factories receive this provider rather than a Context value.
   */
  private Provider<Context> providesApplicationContextProvider;

  private Provider<ContactApi> providesContactApiProvider;

  /**
   * The OAuthApi instance is shared. The same provider is passed to the Dashboard, Guest, Sale,
   * PendingRewards, CampaignFeedback and User API factories and to the OAuth repository. All of
   * them receive the same cached OAuthApi.
   */
  private Provider<OAuthApi> provideOAuthApiProvider;

  /**
   * The SharedPreferencesUtil instance is shared. Most API and repository factories take this
   * provider as well, so they read and write through one cached helper instance.
   */
  private Provider<SharedPreferencesUtil> providesSharedPreferencesUtilProvider;

  private Provider<DashboardApi> provideDashboardApiProvider;

  private Provider<EnrollmentApi> provideEnrollmentApiProvider;

  private Provider<GuestApi> provideGuestApiProvider;

  private Provider<StoreApi> provideStoreApiProvider;

  private Provider<DashboardRepository> provideDashboardRepositoryProvider;

  private Provider<OAuthRepository> provideOAuthRepositoryProvider;

  private Provider<EnrolmentRepository> provideEnrollmentRepositoryProvider;

  private Provider<GuestRepository> provideGuestRepositoryProvider;

  private Provider<ContactRepository> provideContactRepositoryProvider;

  private Provider<RewardRepository> provideRewardRepositoryProvider;

  private Provider<RewardApi> provideRewardApiProvider;

  private Provider<KouponApi> providesKouponApiProvider;

  /**
   * The Koupon OAuth API is used only by the Koupon API factory. It is separate from the OAuthApi
   * used by the other APIs.
   */
  private Provider<KouponOAuthApi> provideKouponOAuthApiProvider;

  private Provider<KouponRepository> provideKouponRepositoryProvider;

  private Provider<StoreRepository> provideStoreRepositoryProvider;

  private Provider<SaleApi> provideSaleApiProvider;

  private Provider<SaleRepository> provideSaleRepositoryProvider;

  private Provider<PendingRewardsApi> providePendingRewardsApiProvider;

  private Provider<PendingRewardsRepository> providePendingRewardsRepositoryProvider;

  private Provider<CampaignFeedbackApi> provideCampaignFeedbackApiProvider;

  private Provider<CampaignFeedbackRepository> provideCampaignFeedbackRepositoryProvider;

  private Provider<UserApi> provideUserApiProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<Dialogs> providesDialogsProvider;

  /**
   * The constructor is private, so the only way to obtain a component is Builder.build(). By then
   * every module argument is non-null.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      NetworkModule networkModuleParam, PersistenceModule persistenceModuleParam,
      AnalyticsModule analyticsModuleParam, DialogsModule dialogsModuleParam) {
    initialize(applicationModuleParam, networkModuleParam, persistenceModuleParam, analyticsModuleParam, dialogsModuleParam);
  }

  /**
   * Returns a fresh Builder with all modules unset. It must be given an ApplicationModule before
   * build() is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of the assignments matters. Each factory captures the provider objects passed to it
   * at creation time. If a provider field is used before it is assigned, that factory would hold
   * null and fail on its first get(). For example, providesSharedPreferencesUtilProvider and
   * provideOAuthApiProvider must be set before the Dashboard API line.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam,
      final NetworkModule networkModuleParam, final PersistenceModule persistenceModuleParam,
      final AnalyticsModule analyticsModuleParam, final DialogsModule dialogsModuleParam) {

    // Wrapping the factory in DoubleCheck.provider caches the first result. Any number of
    // provideContactApi() calls then return one ContactApi.
    this.providesContactApiProvider = DoubleCheck.provider(NetworkModule_ProvidesContactApiFactory.create(networkModuleParam));

    this.provideOAuthApiProvider = DoubleCheck.provider(NetworkModule_ProvideOAuthApiFactory.create(networkModuleParam));

    // The Context provider is assigned here, ahead of the SharedPreferencesUtil line that depends
    // on it. The Analytics line further down also needs it.
    this.providesApplicationContextProvider = ApplicationModule_ProvidesApplicationContextFactory.create(applicationModuleParam);

    // The preferences helper comes after the Context provider it consumes. It also comes before
    // every API and repository factory that takes it.
    this.providesSharedPreferencesUtilProvider = DoubleCheck.provider(PersistenceModule_ProvidesSharedPreferencesUtilFactory.create(persistenceModuleParam, providesApplicationContextProvider));

    // The Dashboard API is built from the network module plus the shared OAuth API and preferences
    // helper. Both of those providers were assigned above.
    this.provideDashboardApiProvider = DoubleCheck.provider(NetworkModule_ProvideDashboardApiFactory.create(networkModuleParam, provideOAuthApiProvider, providesSharedPreferencesUtilProvider));

    // The Enrollment API factory takes only the network module, unlike the Dashboard and Guest
    // APIs around it. The Store, Reward and Koupon OAuth APIs are built the same way.
    this.provideEnrollmentApiProvider = DoubleCheck.provider(NetworkModule_ProvideEnrollmentApiFactory.create(networkModuleParam));

    this.provideGuestApiProvider = DoubleCheck.provider(NetworkModule_ProvideGuestApiFactory.create(networkModuleParam, provideOAuthApiProvider, providesSharedPreferencesUtilProvider));

    this.provideStoreApiProvider = DoubleCheck.provider(NetworkModule_ProvideStoreApiFactory.create(networkModuleParam));

    // The dashboard repository must exist before the Guest and PendingRewards repository lines.
    // Both of those receive provideDashboardRepositoryProvider and would otherwise capture null.
    this.provideDashboardRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideDashboardRepositoryFactory.create(networkModuleParam, provideDashboardApiProvider, providesSharedPreferencesUtilProvider));

    this.provideOAuthRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideOAuthRepositoryFactory.create(networkModuleParam, provideOAuthApiProvider, providesSharedPreferencesUtilProvider));

    this.provideEnrollmentRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideEnrollmentRepositoryFactory.create(networkModuleParam, provideEnrollmentApiProvider, providesSharedPreferencesUtilProvider));

    // The guest repository depends on two other bindings: the Guest API and the cached dashboard
    // repository. Because of DoubleCheck, the dashboard repository it gets is the same instance
    // that provideDashboardRepository() returns.
    this.provideGuestRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideGuestRepositoryFactory.create(networkModuleParam, provideGuestApiProvider, provideDashboardRepositoryProvider, providesSharedPreferencesUtilProvider));

    this.provideContactRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideContactRepositoryFactory.create(networkModuleParam, providesContactApiProvider, providesSharedPreferencesUtilProvider));

    this.provideRewardApiProvider = DoubleCheck.provider(NetworkModule_ProvideRewardApiFactory.create(networkModuleParam));

    this.provideRewardRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideRewardRepositoryFactory.create(networkModuleParam, provideRewardApiProvider, providesSharedPreferencesUtilProvider));

    // The store repository factory receives only the Store API provider, with no preferences
    // helper. The Koupon and CampaignFeedback repositories are built the same way.
    this.provideStoreRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideStoreRepositoryFactory.create(networkModuleParam, provideStoreApiProvider));

    // The Koupon chain runs in three steps: the Koupon OAuth API, then the Koupon API built on it
    // and the preferences helper, then the Koupon repository. Each step must be assigned before
    // the next one reads it.
    this.provideKouponOAuthApiProvider = DoubleCheck.provider(NetworkModule_ProvideKouponOAuthApiFactory.create(networkModuleParam));

    this.providesKouponApiProvider = DoubleCheck.provider(NetworkModule_ProvidesKouponApiFactory.create(networkModuleParam, provideKouponOAuthApiProvider, providesSharedPreferencesUtilProvider));

    this.provideKouponRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideKouponRepositoryFactory.create(networkModuleParam, providesKouponApiProvider));

    this.provideSaleApiProvider = DoubleCheck.provider(NetworkModule_ProvideSaleApiFactory.create(networkModuleParam, provideOAuthApiProvider, providesSharedPreferencesUtilProvider));

    this.provideSaleRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideSaleRepositoryFactory.create(networkModuleParam, provideSaleApiProvider, providesSharedPreferencesUtilProvider));

    this.providePendingRewardsApiProvider = DoubleCheck.provider(NetworkModule_ProvidePendingRewardsApiFactory.create(networkModuleParam, provideOAuthApiProvider, providesSharedPreferencesUtilProvider));

    // The pending-rewards repository takes its own API, the shared dashboard repository and the
    // preferences helper. All three providers are already assigned at this point.
    this.providePendingRewardsRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvidePendingRewardsRepositoryFactory.create(networkModuleParam, providePendingRewardsApiProvider, provideDashboardRepositoryProvider, providesSharedPreferencesUtilProvider));

    this.provideCampaignFeedbackApiProvider = DoubleCheck.provider(NetworkModule_ProvideCampaignFeedbackApiFactory.create(networkModuleParam, provideOAuthApiProvider, providesSharedPreferencesUtilProvider));

    this.provideCampaignFeedbackRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideCampaignFeedbackRepositoryFactory.create(networkModuleParam, provideCampaignFeedbackApiProvider));

    this.provideUserApiProvider = DoubleCheck.provider(NetworkModule_ProvideUserApiFactory.create(networkModuleParam, provideOAuthApiProvider, providesSharedPreferencesUtilProvider));

    this.provideUserRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideUserRepositoryFactory.create(networkModuleParam, provideUserApiProvider, providesSharedPreferencesUtilProvider));

    // The Analytics object takes the application Context provider rather than any network binding.
    // Its DoubleCheck wrapper still caches the result after the first get().
    this.providesAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvidesAnalyticsFactory.create(analyticsModuleParam, providesApplicationContextProvider));

    // The Dialogs object is built from its module alone and then cached like the others.
    this.providesDialogsProvider = DoubleCheck.provider(DialogsModule_ProvidesDialogsFactory.create(dialogsModuleParam));
  }

  /**
   * Each accessor method only calls get() on its provider. The first call to any accessor creates
   * the object, and every dependency it needs is created along with it.
   */
  @Override
  public ContactApi provideContactApi() {
    return providesContactApiProvider.get();
  }

  @Override
  public DashboardApi provideDashboardApi() {
    return provideDashboardApiProvider.get();
  }

  @Override
  public EnrollmentApi provideEnrollmentApi() {
    return provideEnrollmentApiProvider.get();
  }

  @Override
  public GuestApi provideGuestApi() {
    return provideGuestApiProvider.get();
  }

  @Override
  public OAuthApi provideOAuthApi() {
    return provideOAuthApiProvider.get();
  }

  @Override
  public StoreApi provideStoreApi() {
    return provideStoreApiProvider.get();
  }

  /**
   * This returns the same DashboardRepository instance that the Guest and PendingRewards
   * repositories were given.
   */
  @Override
  public DashboardRepository provideDashboardRepository() {
    return provideDashboardRepositoryProvider.get();
  }

  @Override
  public OAuthRepository provideOAuthRepository() {
    return provideOAuthRepositoryProvider.get();
  }

  @Override
  public EnrolmentRepository provideEnrollmentRepository() {
    return provideEnrollmentRepositoryProvider.get();
  }

  @Override
  public GuestRepository provideGuestRepository() {
    return provideGuestRepositoryProvider.get();
  }

  @Override
  public ContactRepository provideContactRepository() {
    return provideContactRepositoryProvider.get();
  }

  @Override
  public RewardRepository provideRewardRepository() {
    return provideRewardRepositoryProvider.get();
  }

  @Override
  public StoreRepository provideStoreRepository() {
    return provideStoreRepositoryProvider.get();
  }

  @Override
  public KouponRepository provideKouponRepository() {
    return provideKouponRepositoryProvider.get();
  }

  @Override
  public SaleRepository provideSaleRepository() {
    return provideSaleRepositoryProvider.get();
  }

  @Override
  public PendingRewardsRepository providePendingRewardsRepository() {
    return providePendingRewardsRepositoryProvider.get();
  }

  @Override
  public CampaignFeedbackRepository provideCampaignFeedbackRepository() {
    return provideCampaignFeedbackRepositoryProvider.get();
  }

  @Override
  public UserRepository provideUserRepository() {
    return provideUserRepositoryProvider.get();
  }

  /**
   * Returns the single SharedPreferencesUtil that the APIs and repositories also share. Writes
   * made through this instance are seen by all of them.
   */
  @Override
  public SharedPreferencesUtil provideSharedPreferencesUtil() {
    return providesSharedPreferencesUtilProvider.get();
  }

  /**
   * The first call to this method is what asks the Analytics module for its object, which then
   * obtains a Context from the application module.
   */
  @Override
  public Analytics provideAnalytics() {
    return providesAnalyticsProvider.get();
  }

  @Override
  public Dialogs provideDialogs() {
    return providesDialogsProvider.get();
  }

  /**
   * The Builder gathers the module instances before construction. Every setter returns this, so
   * the calls can be chained in any order. Calling the same setter twice keeps the last value.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private PersistenceModule persistenceModule;

    private AnalyticsModule analyticsModule;

    private DialogsModule dialogsModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException when given null. So null can never
     * be stored in a builder field through these setters, and the other setters follow the same
     * rule.
     */
    public Builder applicationModule(ApplicationModule applicationModuleParam) {
      this.applicationModule = Preconditions.checkNotNull(applicationModuleParam);
      return this;
    }

    public Builder networkModule(NetworkModule networkModuleParam) {
      this.networkModule = Preconditions.checkNotNull(networkModuleParam);
      return this;
    }

    public Builder persistenceModule(PersistenceModule persistenceModuleParam) {
      this.persistenceModule = Preconditions.checkNotNull(persistenceModuleParam);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModuleParam) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModuleParam);
      return this;
    }

    public Builder dialogsModule(DialogsModule dialogsModuleParam) {
      this.dialogsModule = Preconditions.checkNotNull(dialogsModuleParam);
      return this;
    }

    /**
     * Checks that the required module is present, fills in defaults for the rest, and constructs
     * the component. Calling build() twice on the same builder reuses the same module objects but
     * yields two separate components, each with its own cached instances.
     */
    public ApplicationComponent build() {
      // ApplicationModule has no default here, so omitting it fails with an IllegalStateException
      // naming that class. It is the only module whose absence stops the build.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // Any of the four optional modules left unset is replaced by a new instance made with its
      // no-argument constructor. The defaults are stored back into the builder fields, so a second
      // build() reuses them.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (persistenceModule == null) {
        this.persistenceModule = new PersistenceModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (dialogsModule == null) {
        this.dialogsModule = new DialogsModule();
      }
      return new DaggerApplicationComponent(applicationModule, networkModule, persistenceModule, analyticsModule, dialogsModule);
    }
  }
}
