/*
 * Supplies AppBarUtil to Dagger. get() delegates to the static provideAppBarUtil, which calls the
 * held ActivityModule's provider and throws NullPointerException with the given message if that
 * provider returns null.
 */
package com.quavilor.refreshingrewards.di.activity;

import com.quavilor.refreshingrewards.ui.common.AppBarUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideAppBarUtilFactory implements Factory<AppBarUtil> {
  private final ActivityModule module;

  public ActivityModule_ProvideAppBarUtilFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AppBarUtil get() {
    return provideAppBarUtil(module);
  }

  public static ActivityModule_ProvideAppBarUtilFactory create(ActivityModule module) {
    return new ActivityModule_ProvideAppBarUtilFactory(module);
  }

  /**
   * Can be called without a factory instance. Each call builds a new AppBarUtil.
   */
  public static AppBarUtil provideAppBarUtil(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideAppBarUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
