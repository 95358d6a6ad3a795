/*
 * Sets RewardsCardDialogFragment's two injected fields, mSharedPreferencesUtil and analytics, each
 * from its own Provider. injectMembers asks each provider for a value on every call, shared
 * preferences first and then analytics. The static inject methods write the package-visible fields
 * directly and can be called one at a time.
 */
package com.quavilor.refreshingrewards.ui.main.modals;

import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;
import com.quavilor.refreshingrewards.util.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsCardDialogFragment_MembersInjector
    implements MembersInjector<RewardsCardDialogFragment> {
  private final Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider;

  private final Provider<Analytics> analyticsProvider;

  public RewardsCardDialogFragment_MembersInjector(
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider,
      Provider<Analytics> analyticsProvider) {
    this.mSharedPreferencesUtilProvider = mSharedPreferencesUtilProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<RewardsCardDialogFragment> create(
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider,
      Provider<Analytics> analyticsProvider) {
    return new RewardsCardDialogFragment_MembersInjector(
        mSharedPreferencesUtilProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(RewardsCardDialogFragment instance) {
    // Each get call may return a new or a shared instance, depending on how the provider is bound.
    injectMSharedPreferencesUtil(instance, mSharedPreferencesUtilProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectMSharedPreferencesUtil(
      RewardsCardDialogFragment instance, SharedPreferencesUtil mSharedPreferencesUtil) {
    // Needs the field to be non-private; the fragment keeps it package-visible in this same
    // package.
    instance.mSharedPreferencesUtil = mSharedPreferencesUtil;
  }

  public static void injectAnalytics(RewardsCardDialogFragment instance, Analytics analytics) {
    // Direct field write, like injectMSharedPreferencesUtil, with no null check on the value.
    instance.analytics = analytics;
  }
}
