/*
 * Fills LocationListFilterFragment's four dependencies, all of them fields of its base fragment
 * type. The constructor and the create factory only store the providers. injectMembers takes a
 * value from each provider and hands it to the matching static setter on
 * AbstractBaseFragment_MembersInjector, so the base type's injector makes the assignments and this
 * class declares no setters of its own.
 */
package com.quavilor.refreshingrewards.ui.main.locations;

import com.quavilor.refreshingrewards.ui.common.AbstractBaseFragment_MembersInjector;
import com.quavilor.refreshingrewards.ui.common.AppBarUtil;
import com.quavilor.refreshingrewards.ui.common.BackStackUtil;
import com.quavilor.refreshingrewards.util.Analytics;
import com.quavilor.refreshingrewards.util.Dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationListFilterFragment_MembersInjector implements MembersInjector<LocationListFilterFragment> {
  /**
   * Providers are kept unresolved until injectMembers, so each injection fetches current values.
   */
  private final Provider<AppBarUtil> mAppBarUtilProvider;

  private final Provider<BackStackUtil> mBackStackUtilProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Dialogs> dialogsProvider;

  public LocationListFilterFragment_MembersInjector(Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider, Provider<Analytics> analyticsProvider,
      Provider<Dialogs> dialogsProvider) {
    this.mAppBarUtilProvider = mAppBarUtilProvider;
    this.mBackStackUtilProvider = mBackStackUtilProvider;
    this.analyticsProvider = analyticsProvider;
    this.dialogsProvider = dialogsProvider;
  }

  /**
   * Static factory that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<LocationListFilterFragment> create(
      Provider<AppBarUtil> mAppBarUtilProvider, Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<Analytics> analyticsProvider, Provider<Dialogs> dialogsProvider) {
    return new LocationListFilterFragment_MembersInjector(mAppBarUtilProvider, mBackStackUtilProvider, analyticsProvider, dialogsProvider);
  }

  /**
   * Order is app bar util, back-stack util, analytics, then dialogs. If a provider throws, the
   * fields after it stay unset.
   */
  @Override
  public void injectMembers(LocationListFilterFragment instance) {
    AbstractBaseFragment_MembersInjector.injectMAppBarUtil(instance, mAppBarUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectMBackStackUtil(instance, mBackStackUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbstractBaseFragment_MembersInjector.injectDialogs(instance, dialogsProvider.get());
  }
}
