/*
 * Supplies AppDrawerUtil to Dagger. get() delegates to the static provideAppDrawerUtil, which
 * calls the held ActivityModule's provider and throws NullPointerException if that provider
 * returns null.
 */
package com.quavilor.refreshingrewards.di.activity;

import com.quavilor.refreshingrewards.ui.common.AppDrawerUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideAppDrawerUtilFactory implements Factory<AppDrawerUtil> {
  private final ActivityModule module;

  public ActivityModule_ProvideAppDrawerUtilFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AppDrawerUtil get() {
    return provideAppDrawerUtil(module);
  }

  public static ActivityModule_ProvideAppDrawerUtilFactory create(ActivityModule module) {
    return new ActivityModule_ProvideAppDrawerUtilFactory(module);
  }

  /**
   * The null check covers only the returned object. A null drawer or navigation view from the
   * four-argument module constructor still passes through.
   */
  public static AppDrawerUtil provideAppDrawerUtil(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideAppDrawerUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
