/*
 * Dagger Factory for ContactRepository. Each get() combines a ContactApi and a
 * SharedPreferencesUtil, both taken from providers, through
 * NetworkModule.provideContactRepository. The static provideContactRepository lets a caller that
 * already holds both values skip the providers while keeping the same non-null check.
 */
package com.quavilor.refreshingrewards.di.network;

import com.quavilor.refreshingrewards.network.api.contact.ContactApi;
import com.quavilor.refreshingrewards.network.api.contact.ContactRepository;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideContactRepositoryFactory implements Factory<ContactRepository> {
  private final NetworkModule module;

  private final Provider<ContactApi> contactApiProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public NetworkModule_ProvideContactRepositoryFactory(NetworkModule module,
      Provider<ContactApi> contactApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.module = module;
    this.contactApiProvider = contactApiProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public ContactRepository get() {
    // ContactApi is resolved before SharedPreferencesUtil because Java evaluates arguments left to
    // right, and nothing is cached between calls.
    return provideContactRepository(module, contactApiProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static NetworkModule_ProvideContactRepositoryFactory create(NetworkModule module,
      Provider<ContactApi> contactApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new NetworkModule_ProvideContactRepositoryFactory(module, contactApiProvider, sharedPreferencesUtilProvider);
  }

  public static ContactRepository provideContactRepository(NetworkModule instance, ContactApi api,
      SharedPreferencesUtil preferences) {
    // A null repository triggers NullPointerException with this message, because the binding is
    // not @Nullable.
    return Preconditions.checkNotNull(instance.provideContactRepository(api, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
