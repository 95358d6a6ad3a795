/*
 * Performs field injection for DashboardFragment. It holds one Provider per dependency, and
 * injectMembers takes a value from each and writes it straight into the fragment. The first four
 * values go into fields inherited from the base fragment type, through
 * AbstractBaseFragment_MembersInjector. The other nine go into DashboardFragment's own fields,
 * through this class's static setters. Those setters are public, so other code can set a single
 * field without building the whole injector. The fragment's fields stay unset until injectMembers
 * is called.
 */
package com.quavilor.refreshingrewards.ui.main.dashboard;

import com.quavilor.refreshingrewards.network.api.campaign_feedback.CampaignFeedbackRepository;
import com.quavilor.refreshingrewards.network.api.dashboard.DashboardRepository;
import com.quavilor.refreshingrewards.network.api.guest.GuestRepository;
import com.quavilor.refreshingrewards.network.api.pending_rewards.PendingRewardsRepository;
import com.quavilor.refreshingrewards.network.api.reward.RewardRepository;
import com.quavilor.refreshingrewards.network.api.store.StoreRepository;
import com.quavilor.refreshingrewards.network.koupon_media.api.koupon.KouponRepository;
import com.quavilor.refreshingrewards.ui.common.AbstractBaseFragment_MembersInjector;
import com.quavilor.refreshingrewards.ui.common.AppBarUtil;
import com.quavilor.refreshingrewards.ui.common.AppDrawerUtil;
import com.quavilor.refreshingrewards.ui.common.BackStackUtil;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;
import com.quavilor.refreshingrewards.util.Analytics;
import com.quavilor.refreshingrewards.util.Dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract, so the component can hand it a fragment instance
 * and have every injectable field filled in one call.
 */
public final class DashboardFragment_MembersInjector
    implements MembersInjector<DashboardFragment> {
  /**
   * Each field keeps a Provider rather than a resolved value, so a value is fetched only when
   * injectMembers runs, once per injected fragment.
   */
  private final Provider<AppBarUtil> mAppBarUtilProvider;

  private final Provider<BackStackUtil> mBackStackUtilProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Dialogs> dialogsProvider;

  private final Provider<AppDrawerUtil> mAppDrawerUtilProvider;

  private final Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<GuestRepository> guestRepositoryProvider;

  private final Provider<KouponRepository> kouponRepositoryProvider;

  private final Provider<PendingRewardsRepository> pendingRewardsRepositoryProvider;

  private final Provider<CampaignFeedbackRepository> campaignFeedbackRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  /**
   * Parameter order matters. The four base-class providers come first, then the fragment's own
   * nine, and create forwards them in exactly this order, so callers must supply them the same
   * way.
   */
  public DashboardFragment_MembersInjector(
      Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Dialogs> dialogsProvider,
      Provider<AppDrawerUtil> mAppDrawerUtilProvider,
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<GuestRepository> guestRepositoryProvider,
      Provider<KouponRepository> kouponRepositoryProvider,
      Provider<PendingRewardsRepository> pendingRewardsRepositoryProvider,
      Provider<CampaignFeedbackRepository> campaignFeedbackRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.mAppBarUtilProvider = mAppBarUtilProvider;
    this.mBackStackUtilProvider = mBackStackUtilProvider;
    this.analyticsProvider = analyticsProvider;
    this.dialogsProvider = dialogsProvider;
    this.mAppDrawerUtilProvider = mAppDrawerUtilProvider;
    this.mSharedPreferencesUtilProvider = mSharedPreferencesUtilProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.guestRepositoryProvider = guestRepositoryProvider;
    this.kouponRepositoryProvider = kouponRepositoryProvider;
    this.pendingRewardsRepositoryProvider = pendingRewardsRepositoryProvider;
    this.campaignFeedbackRepositoryProvider = campaignFeedbackRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  /**
   * This static factory only forwards all thirteen providers to the constructor and keeps no
   * cache, so each call yields a new injector.
   */
  public static MembersInjector<DashboardFragment> create(
      Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Dialogs> dialogsProvider,
      Provider<AppDrawerUtil> mAppDrawerUtilProvider,
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<GuestRepository> guestRepositoryProvider,
      Provider<KouponRepository> kouponRepositoryProvider,
      Provider<PendingRewardsRepository> pendingRewardsRepositoryProvider,
      Provider<CampaignFeedbackRepository> campaignFeedbackRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new DashboardFragment_MembersInjector(mAppBarUtilProvider, mBackStackUtilProvider, analyticsProvider, dialogsProvider, mAppDrawerUtilProvider, mSharedPreferencesUtilProvider, dashboardRepositoryProvider, rewardRepositoryProvider, guestRepositoryProvider, kouponRepositoryProvider, pendingRewardsRepositoryProvider, campaignFeedbackRepositoryProvider, storeRepositoryProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // Base-class fields are filled first, reusing the base fragment injector's static setters
    // instead of duplicating them here. Each get call asks its provider again, so whether two
    // fragments share an instance depends on how that binding is scoped, not on this class.
    AbstractBaseFragment_MembersInjector.injectMAppBarUtil(instance, mAppBarUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectMBackStackUtil(instance, mBackStackUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbstractBaseFragment_MembersInjector.injectDialogs(instance, dialogsProvider.get());
    // From here on, values go into DashboardFragment's own fields through the static setters
    // below.
    injectMAppDrawerUtil(instance, mAppDrawerUtilProvider.get());
    injectMSharedPreferencesUtil(instance, mSharedPreferencesUtilProvider.get());
    injectDashboardRepository(instance, dashboardRepositoryProvider.get());
    injectRewardRepository(instance, rewardRepositoryProvider.get());
    injectGuestRepository(instance, guestRepositoryProvider.get());
    injectKouponRepository(instance, kouponRepositoryProvider.get());
    injectPendingRewardsRepository(instance, pendingRewardsRepositoryProvider.get());
    injectCampaignFeedbackRepository(instance, campaignFeedbackRepositoryProvider.get());
    // After this last assignment, all thirteen fields of the fragment have been written.
    injectStoreRepository(instance, storeRepositoryProvider.get());
  }

  /**
   * Each static setter assigns directly to a field of the fragment, so that field must be visible
   * from this package and cannot be private. The setters do no null check, so a null argument
   * leaves the field null.
   */
  public static void injectMAppDrawerUtil(DashboardFragment instance,
      AppDrawerUtil mAppDrawerUtil) {
    instance.mAppDrawerUtil = mAppDrawerUtil;
  }

  public static void injectMSharedPreferencesUtil(DashboardFragment instance,
      SharedPreferencesUtil mSharedPreferencesUtil) {
    instance.mSharedPreferencesUtil = mSharedPreferencesUtil;
  }

  public static void injectDashboardRepository(DashboardFragment instance,
      DashboardRepository dashboardRepository) {
    instance.dashboardRepository = dashboardRepository;
  }

  public static void injectRewardRepository(DashboardFragment instance,
      RewardRepository rewardRepository) {
    instance.rewardRepository = rewardRepository;
  }

  public static void injectGuestRepository(DashboardFragment instance,
      GuestRepository guestRepository) {
    instance.guestRepository = guestRepository;
  }

  public static void injectKouponRepository(DashboardFragment instance,
      KouponRepository kouponRepository) {
    instance.kouponRepository = kouponRepository;
  }

  public static void injectPendingRewardsRepository(DashboardFragment instance,
      PendingRewardsRepository pendingRewardsRepository) {
    instance.pendingRewardsRepository = pendingRewardsRepository;
  }

  public static void injectCampaignFeedbackRepository(DashboardFragment instance,
      CampaignFeedbackRepository campaignFeedbackRepository) {
    instance.campaignFeedbackRepository = campaignFeedbackRepository;
  }

  public static void injectStoreRepository(DashboardFragment instance,
      StoreRepository storeRepository) {
    instance.storeRepository = storeRepository;
  }
}
