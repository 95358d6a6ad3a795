/*
 * Dagger members injector that fills four fields of an AbstractBaseFragment: app bar util, back
 * stack util, analytics and dialogs. It is built through create or the constructor, with one
 * Provider per field. injectMembers then asks each provider for a value in the order listed and
 * stores it through the matching static inject method. Those methods can also be called alone to
 * set a single field.
 */
package com.quavilor.refreshingrewards.ui.common;

import com.quavilor.refreshingrewards.util.Analytics;
import com.quavilor.refreshingrewards.util.Dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractBaseFragment_MembersInjector implements MembersInjector<AbstractBaseFragment> {
  /**
   * Providers are kept rather than values, so every injectMembers call asks them again; the
   * provider's own scope decides whether instances are shared.
   */
  private final Provider<AppBarUtil> mAppBarUtilProvider;

  private final Provider<BackStackUtil> mBackStackUtilProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Dialogs> dialogsProvider;

  public AbstractBaseFragment_MembersInjector(Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider, Provider<Analytics> analyticsProvider,
      Provider<Dialogs> dialogsProvider) {
    this.mAppBarUtilProvider = mAppBarUtilProvider;
    this.mBackStackUtilProvider = mBackStackUtilProvider;
    this.analyticsProvider = analyticsProvider;
    this.dialogsProvider = dialogsProvider;
  }

  public static MembersInjector<AbstractBaseFragment> create(
      Provider<AppBarUtil> mAppBarUtilProvider, Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<Analytics> analyticsProvider, Provider<Dialogs> dialogsProvider) {
    return new AbstractBaseFragment_MembersInjector(mAppBarUtilProvider, mBackStackUtilProvider, analyticsProvider, dialogsProvider);
  }

  @Override
  public void injectMembers(AbstractBaseFragment instance) {
    // The four get calls run in this fixed order, one per field.
    injectMAppBarUtil(instance, mAppBarUtilProvider.get());
    injectMBackStackUtil(instance, mBackStackUtilProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectDialogs(instance, dialogsProvider.get());
  }

  public static void injectMAppBarUtil(AbstractBaseFragment instance, AppBarUtil mAppBarUtil) {
    // Writes the field directly, so it must be visible from this package; the value is stored
    // exactly as given.
    instance.mAppBarUtil = mAppBarUtil;
  }

  public static void injectMBackStackUtil(AbstractBaseFragment instance, BackStackUtil mBackStackUtil) {
    instance.mBackStackUtil = mBackStackUtil;
  }

  public static void injectAnalytics(AbstractBaseFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectDialogs(AbstractBaseFragment instance, Dialogs dialogs) {
    instance.dialogs = dialogs;
  }
}
