/*
 * Fills a PasswordResetFragment's dependencies from six providers kept since construction.
 * injectMembers asks each provider for a value and writes it into the fragment. The first four
 * values go through AbstractBaseFragment_MembersInjector's static helpers, and the last two go
 * through this class's own static helpers, which assign the fragment's fields directly. No
 * dependency is resolved until injectMembers runs.
 */
package com.quavilor.refreshingrewards.ui.onboarding.password_reset;

import com.quavilor.refreshingrewards.network.api.guest.GuestRepository;
import com.quavilor.refreshingrewards.ui.common.AbstractBaseFragment_MembersInjector;
import com.quavilor.refreshingrewards.ui.common.AppBarUtil;
import com.quavilor.refreshingrewards.ui.common.BackStackUtil;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;
import com.quavilor.refreshingrewards.util.Analytics;
import com.quavilor.refreshingrewards.util.Dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordResetFragment_MembersInjector implements MembersInjector<PasswordResetFragment> {
  /**
   * Provider.get() is called once per injectMembers call, so whether repeated injections share one
   * object depends on how each provider was bound.
   */
  private final Provider<AppBarUtil> mAppBarUtilProvider;

  private final Provider<BackStackUtil> mBackStackUtilProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Dialogs> dialogsProvider;

  private final Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider;

  private final Provider<GuestRepository> guestRepositoryProvider;

  /**
   * Only stores the providers and builds no dependency here, so a failing provider fails at
   * injection time, not at construction.
   */
  public PasswordResetFragment_MembersInjector(Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider, Provider<Analytics> analyticsProvider,
      Provider<Dialogs> dialogsProvider,
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider,
      Provider<GuestRepository> guestRepositoryProvider) {
    this.mAppBarUtilProvider = mAppBarUtilProvider;
    this.mBackStackUtilProvider = mBackStackUtilProvider;
    this.analyticsProvider = analyticsProvider;
    this.dialogsProvider = dialogsProvider;
    this.mSharedPreferencesUtilProvider = mSharedPreferencesUtilProvider;
    this.guestRepositoryProvider = guestRepositoryProvider;
  }

  /**
   * Static factory that is equivalent to calling the constructor with the same six providers in
   * the same order.
   */
  public static MembersInjector<PasswordResetFragment> create(
      Provider<AppBarUtil> mAppBarUtilProvider, Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<Analytics> analyticsProvider, Provider<Dialogs> dialogsProvider,
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider,
      Provider<GuestRepository> guestRepositoryProvider) {
    return new PasswordResetFragment_MembersInjector(mAppBarUtilProvider, mBackStackUtilProvider, analyticsProvider, dialogsProvider, mSharedPreferencesUtilProvider, guestRepositoryProvider);
  }

  @Override
  public void injectMembers(PasswordResetFragment instance) {
    // Values are fetched and assigned one at a time in this order; if a provider throws, the
    // fields set before it stay set and the later ones stay unset.
    AbstractBaseFragment_MembersInjector.injectMAppBarUtil(instance, mAppBarUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectMBackStackUtil(instance, mBackStackUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbstractBaseFragment_MembersInjector.injectDialogs(instance, dialogsProvider.get());
    injectMSharedPreferencesUtil(instance, mSharedPreferencesUtilProvider.get());
    injectGuestRepository(instance, guestRepositoryProvider.get());
  }

  /**
   * Assigns straight to the field, so the field must be reachable from this package; it can also
   * set this one dependency without touching the others.
   */
  public static void injectMSharedPreferencesUtil(PasswordResetFragment instance,
      SharedPreferencesUtil mSharedPreferencesUtil) {
    instance.mSharedPreferencesUtil = mSharedPreferencesUtil;
  }

  public static void injectGuestRepository(PasswordResetFragment instance,
      GuestRepository guestRepository) {
    instance.guestRepository = guestRepository;
  }
}
