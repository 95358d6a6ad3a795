/*
 * Fills FCMService's two @Inject fields from Dagger providers. The providers are kept, and get()
 * is called on each one only when injectMembers runs, once per field for each call. Whether that
 * returns a fresh object or a shared one is up to the providers' scope.
 */
package com.quavilor.refreshingrewards.service.push;

import com.quavilor.refreshingrewards.network.api.guest.GuestRepository;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FCMService_MembersInjector implements MembersInjector<FCMService> {
  private final Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider;

  private final Provider<GuestRepository> guestRepositoryProvider;

  public FCMService_MembersInjector(
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider,
      Provider<GuestRepository> guestRepositoryProvider) {
    this.mSharedPreferencesUtilProvider = mSharedPreferencesUtilProvider;
    this.guestRepositoryProvider = guestRepositoryProvider;
  }

  public static MembersInjector<FCMService> create(
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider,
      Provider<GuestRepository> guestRepositoryProvider) {
    return new FCMService_MembersInjector(mSharedPreferencesUtilProvider, guestRepositoryProvider);
  }

  /**
   * Injects SharedPreferencesUtil, then GuestRepository. The fields are package-private, which
   * lets this class in the same package assign them.
   */
  @Override
  public void injectMembers(FCMService instance) {
    injectMSharedPreferencesUtil(instance, mSharedPreferencesUtilProvider.get());
    injectGuestRepository(instance, guestRepositoryProvider.get());
  }

  /**
   * Static setters assign one field from a supplied value, with no provider involved.
   */
  public static void injectMSharedPreferencesUtil(FCMService instance,
      SharedPreferencesUtil mSharedPreferencesUtil) {
    instance.mSharedPreferencesUtil = mSharedPreferencesUtil;
  }

  public static void injectGuestRepository(FCMService instance, GuestRepository guestRepository) {
    instance.guestRepository = guestRepository;
  }
}
