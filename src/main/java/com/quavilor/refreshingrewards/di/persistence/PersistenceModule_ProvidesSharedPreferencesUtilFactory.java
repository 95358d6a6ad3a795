/*
 * Produces SharedPreferencesUtil for the graph. It pulls a Context from its provider, passes it to
 * PersistenceModule.providesSharedPreferencesUtil and throws a NullPointerException if that
 * returns null. No instance is kept, so each get yields whatever the module builds for that call.
 */
package com.quavilor.refreshingrewards.di.persistence;

import android.content.Context;

import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvidesSharedPreferencesUtilFactory implements Factory<SharedPreferencesUtil> {
  private final PersistenceModule module;

  /**
   * Resolved lazily, so the Context is only requested when get runs.
   */
  private final Provider<Context> contextProvider;

  public PersistenceModule_ProvidesSharedPreferencesUtilFactory(PersistenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesUtil get() {
    return providesSharedPreferencesUtil(module, this.contextProvider.get());
  }

  public static PersistenceModule_ProvidesSharedPreferencesUtilFactory create(PersistenceModule module,
      Provider<Context> contextProvider) {
    return new PersistenceModule_ProvidesSharedPreferencesUtilFactory(module, contextProvider);
  }

  public static SharedPreferencesUtil providesSharedPreferencesUtil(PersistenceModule instance,
      Context context) {
    // Static form for callers that already hold a module and a Context, so the provider is
    // bypassed.
    return Preconditions.checkNotNull(instance.providesSharedPreferencesUtil(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
