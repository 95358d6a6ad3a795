/*
 * Fills the four dependencies a WebViewFragment receives through AbstractBaseFragment: the app bar
 * helper, the back stack helper, Analytics and Dialogs. create stores one Provider per dependency.
 * On each call, injectMembers takes a value from every Provider and passes it to the base class's
 * static inject methods.
 */
package com.quavilor.refreshingrewards.ui.common;

import com.quavilor.refreshingrewards.util.Analytics;
import com.quavilor.refreshingrewards.util.Dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<AppBarUtil> mAppBarUtilProvider;

  private final Provider<BackStackUtil> mBackStackUtilProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Dialogs> dialogsProvider;

  public WebViewFragment_MembersInjector(Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider, Provider<Analytics> analyticsProvider,
      Provider<Dialogs> dialogsProvider) {
    this.mAppBarUtilProvider = mAppBarUtilProvider;
    this.mBackStackUtilProvider = mBackStackUtilProvider;
    this.analyticsProvider = analyticsProvider;
    this.dialogsProvider = dialogsProvider;
  }

  public static MembersInjector<WebViewFragment> create(Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider, Provider<Analytics> analyticsProvider,
      Provider<Dialogs> dialogsProvider) {
    return new WebViewFragment_MembersInjector(mAppBarUtilProvider, mBackStackUtilProvider, analyticsProvider, dialogsProvider);
  }

  /**
   * Only base-class injectors are called, so no field declared on WebViewFragment itself is set
   * here; each Provider's get() runs once per injection.
   */
  @Override
  public void injectMembers(WebViewFragment instance) {
    AbstractBaseFragment_MembersInjector.injectMAppBarUtil(instance, mAppBarUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectMBackStackUtil(instance, mBackStackUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbstractBaseFragment_MembersInjector.injectDialogs(instance, dialogsProvider.get());
  }
}
