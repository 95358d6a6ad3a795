/*
 * Supplies Analytics to Dagger. Each get() pulls a Context from contextProvider and passes it with
 * the module to the static providesAnalytics, which throws NullPointerException if the module
 * returns null. Neither this factory nor the module caches anything, so every get() yields a new
 * Analytics.
 */
package com.quavilor.refreshingrewards.di.analytics;

import android.content.Context;

import com.quavilor.refreshingrewards.util.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesAnalyticsFactory implements Factory<Analytics> {
  private final AnalyticsModule module;

  /**
   * The Context is resolved on each get(), not when the factory is created.
   */
  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvidesAnalyticsFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    return providesAnalytics(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvidesAnalyticsFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvidesAnalyticsFactory(module, contextProvider);
  }

  public static Analytics providesAnalytics(AnalyticsModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
