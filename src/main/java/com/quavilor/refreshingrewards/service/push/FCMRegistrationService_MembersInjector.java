/*
 * Fills FCMRegistrationService's two @Inject fields from Dagger providers. The providers are
 * stored when the injector is built, and get() is called on each of them every time injectMembers
 * runs. Whether that returns a new object or a shared one depends on the providers' scope.
 */
package com.quavilor.refreshingrewards.service.push;

import com.quavilor.refreshingrewards.network.api.guest.GuestRepository;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FCMRegistrationService_MembersInjector implements MembersInjector<FCMRegistrationService> {
  private final Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider;

  private final Provider<GuestRepository> guestRepositoryProvider;

  public FCMRegistrationService_MembersInjector(
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider,
      Provider<GuestRepository> guestRepositoryProvider) {
    this.mSharedPreferencesUtilProvider = mSharedPreferencesUtilProvider;
    this.guestRepositoryProvider = guestRepositoryProvider;
  }

  public static MembersInjector<FCMRegistrationService> create(
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider,
      Provider<GuestRepository> guestRepositoryProvider) {
    return new FCMRegistrationService_MembersInjector(
        mSharedPreferencesUtilProvider, guestRepositoryProvider);
  }

  /**
   * Sets SharedPreferencesUtil first, then GuestRepository. Both fields are package-private, so
   * this class in the same package can assign them directly.
   */
  @Override
  public void injectMembers(FCMRegistrationService instance) {
    injectMSharedPreferencesUtil(instance, mSharedPreferencesUtilProvider.get());
    injectGuestRepository(instance, guestRepositoryProvider.get());
  }

  /**
   * Each static setter assigns a single field from a value that is passed in, without going
   * through a provider.
   */
  public static void injectMSharedPreferencesUtil(FCMRegistrationService instance,
      SharedPreferencesUtil mSharedPreferencesUtil) {
    instance.mSharedPreferencesUtil = mSharedPreferencesUtil;
  }

  public static void injectGuestRepository(FCMRegistrationService instance,
      GuestRepository guestRepository) {
    instance.guestRepository = guestRepository;
  }
}
