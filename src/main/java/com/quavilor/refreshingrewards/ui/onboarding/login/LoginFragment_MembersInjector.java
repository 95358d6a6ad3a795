/*
 * Fills the five injected fields of a LoginFragment from Dagger providers. The providers are
 * stored once through the constructor or create, and each injectMembers call takes one value from
 * every provider, in the order app bar, back stack, analytics, OAuth repository, dialogs, and
 * passes it to a static setter that writes the fragment's field directly. The static setters can
 * also be called on their own to set a single field.
 */
package com.quavilor.refreshingrewards.ui.onboarding.login;

import com.quavilor.refreshingrewards.network.api.oauth.OAuthRepository;
import com.quavilor.refreshingrewards.ui.common.AppBarUtil;
import com.quavilor.refreshingrewards.ui.common.BackStackUtil;
import com.quavilor.refreshingrewards.util.Analytics;
import com.quavilor.refreshingrewards.util.Dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<AppBarUtil> mAppBarUtilProvider;

  private final Provider<BackStackUtil> mBackStackUtilProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<OAuthRepository> oAuthRepositoryProvider;

  private final Provider<Dialogs> dialogsProvider;

  public LoginFragment_MembersInjector(Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider, Provider<Analytics> analyticsProvider,
      Provider<OAuthRepository> oAuthRepositoryProvider, Provider<Dialogs> dialogsProvider) {
    this.mAppBarUtilProvider = mAppBarUtilProvider;
    this.mBackStackUtilProvider = mBackStackUtilProvider;
    this.analyticsProvider = analyticsProvider;
    this.oAuthRepositoryProvider = oAuthRepositoryProvider;
    this.dialogsProvider = dialogsProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider, Provider<Analytics> analyticsProvider,
      Provider<OAuthRepository> oAuthRepositoryProvider, Provider<Dialogs> dialogsProvider) {
    return new LoginFragment_MembersInjector(mAppBarUtilProvider, mBackStackUtilProvider, analyticsProvider, oAuthRepositoryProvider, dialogsProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each get() runs in turn, so a provider that throws stops injection partway and leaves the
    // later fields null.
    injectMAppBarUtil(instance, mAppBarUtilProvider.get());
    injectMBackStackUtil(instance, mBackStackUtilProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectOAuthRepository(instance, oAuthRepositoryProvider.get());
    injectDialogs(instance, dialogsProvider.get());
  }

  public static void injectMAppBarUtil(LoginFragment instance, AppBarUtil mAppBarUtil) {
    // These setters write the fields directly, so the fields in LoginFragment must stay
    // non-private and in this package or these assignments no longer compile.
    instance.mAppBarUtil = mAppBarUtil;
  }

  public static void injectMBackStackUtil(LoginFragment instance, BackStackUtil mBackStackUtil) {
    instance.mBackStackUtil = mBackStackUtil;
  }

  public static void injectAnalytics(LoginFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectOAuthRepository(LoginFragment instance, OAuthRepository oAuthRepository) {
    instance.oAuthRepository = oAuthRepository;
  }

  public static void injectDialogs(LoginFragment instance, Dialogs dialogs) {
    instance.dialogs = dialogs;
  }
}
