/*
 * Supplies BackStackUtil to Dagger. get() delegates to the static provideBackStackUtil, which
 * calls the held ActivityModule's provider and throws NullPointerException if that provider
 * returns null.
 */
package com.quavilor.refreshingrewards.di.activity;

import com.quavilor.refreshingrewards.ui.common.BackStackUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideBackStackUtilFactory implements Factory<BackStackUtil> {
  private final ActivityModule module;

  public ActivityModule_ProvideBackStackUtilFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BackStackUtil get() {
    return provideBackStackUtil(module);
  }

  public static ActivityModule_ProvideBackStackUtilFactory create(ActivityModule module) {
    return new ActivityModule_ProvideBackStackUtilFactory(module);
  }

  /**
   * Only the returned helper is checked for null. The module's FragmentManager is handed on as
   * stored.
   */
  public static BackStackUtil provideBackStackUtil(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideBackStackUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
