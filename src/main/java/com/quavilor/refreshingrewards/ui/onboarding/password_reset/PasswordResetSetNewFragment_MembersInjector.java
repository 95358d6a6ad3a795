/*
 * Fills a PasswordResetSetNewFragment's dependencies from six providers stored by the constructor.
 * Each injectMembers call pulls one value from every provider. Four of these values are written
 * through AbstractBaseFragment_MembersInjector's static helpers, and the shared-preferences and
 * guest-repository values are written through the two static helpers below, which set the
 * fragment's fields directly. Building this object resolves nothing.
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

public final class PasswordResetSetNewFragment_MembersInjector implements MembersInjector<PasswordResetSetNewFragment> {
  /**
   * get() runs on each provider once per injectMembers call, so whether two injected fragments
   * share an object is decided by the provider's binding.
   */
  private final Provider<AppBarUtil> mAppBarUtilProvider;

  private final Provider<BackStackUtil> mBackStackUtilProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Dialogs> dialogsProvider;

  private final Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider;

  private final Provider<GuestRepository> guestRepositoryProvider;

  /**
   * Keeps the providers only; any failure to create a dependency surfaces later, inside
   * injectMembers.
   */
  public PasswordResetSetNewFragment_MembersInjector(Provider<AppBarUtil> mAppBarUtilProvider,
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
   * Static factory with the same parameters and order as the constructor.
   */
  public static MembersInjector<PasswordResetSetNewFragment> create(
      Provider<AppBarUtil> mAppBarUtilProvider, Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<Analytics> analyticsProvider, Provider<Dialogs> dialogsProvider,
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider,
      Provider<GuestRepository> guestRepositoryProvider) {
    return new PasswordResetSetNewFragment_MembersInjector(mAppBarUtilProvider, mBackStackUtilProvider, analyticsProvider, dialogsProvider, mSharedPreferencesUtilProvider, guestRepositoryProvider);
  }

  @Override
  public void injectMembers(PasswordResetSetNewFragment instance) {
    // Assignments happen in this order, one at a time; an exception from a provider leaves the
    // earlier fields set and the later ones unset.
    AbstractBaseFragment_MembersInjector.injectMAppBarUtil(instance, mAppBarUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectMBackStackUtil(instance, mBackStackUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbstractBaseFragment_MembersInjector.injectDialogs(instance, dialogsProvider.get());
    injectMSharedPreferencesUtil(instance, mSharedPreferencesUtilProvider.get());
    injectGuestRepository(instance, guestRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package; callable on its own to set
   * just this dependency.
   */
  public static void injectMSharedPreferencesUtil(PasswordResetSetNewFragment instance,
      SharedPreferencesUtil mSharedPreferencesUtil) {
    instance.mSharedPreferencesUtil = mSharedPreferencesUtil;
  }

  public static void injectGuestRepository(PasswordResetSetNewFragment instance,
      GuestRepository guestRepository) {
    instance.guestRepository = guestRepository;
  }
}
