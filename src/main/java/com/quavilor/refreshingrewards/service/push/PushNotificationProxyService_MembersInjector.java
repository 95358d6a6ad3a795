/*
 * Fills PushNotificationProxyService's single @Inject field from a Dagger provider. The provider
 * is stored, and get() is called only when injectMembers runs; whether that gives a new or shared
 * SharedPreferencesUtil depends on the provider's scope.
 */
package com.quavilor.refreshingrewards.service.push;

import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationProxyService_MembersInjector implements MembersInjector<PushNotificationProxyService> {
  private final Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider;

  public PushNotificationProxyService_MembersInjector(
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider) {
    this.mSharedPreferencesUtilProvider = mSharedPreferencesUtilProvider;
  }

  public static MembersInjector<PushNotificationProxyService> create(
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider) {
    return new PushNotificationProxyService_MembersInjector(mSharedPreferencesUtilProvider);
  }

  /**
   * Assigns the package-private field directly, which works because this class is in the same
   * package.
   */
  @Override
  public void injectMembers(PushNotificationProxyService instance) {
    injectMSharedPreferencesUtil(instance, mSharedPreferencesUtilProvider.get());
  }

  public static void injectMSharedPreferencesUtil(PushNotificationProxyService instance,
      SharedPreferencesUtil mSharedPreferencesUtil) {
    instance.mSharedPreferencesUtil = mSharedPreferencesUtil;
  }
}
