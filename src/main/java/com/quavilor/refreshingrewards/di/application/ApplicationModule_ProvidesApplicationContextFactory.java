/*
 * Supplies the Context held by an ApplicationModule. get() delegates to the static
 * providesApplicationContext, which returns the module's stored object unchanged. If the module
 * was constructed with null, the check throws NullPointerException on the first request instead of
 * handing null to a consumer.
 */
package com.quavilor.refreshingrewards.di.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesApplicationContext(module);
  }

  public static ApplicationModule_ProvidesApplicationContextFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesApplicationContextFactory(module);
  }

  public static Context providesApplicationContext(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providesApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
