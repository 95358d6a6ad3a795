/*
 * Supplies a UserRepository that NetworkModule.provideUserRepository builds from a UserApi and a
 * SharedPreferencesUtil. get queries both providers every time and passes the results to the
 * static provideUserRepository, which enforces a non-null return. create builds the factory the
 * same way as the public constructor.
 */
package com.quavilor.refreshingrewards.di.network;

import com.quavilor.refreshingrewards.network.api.user.UserApi;
import com.quavilor.refreshingrewards.network.api.user.UserRepository;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final NetworkModule module;

  private final Provider<UserApi> userApiProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public NetworkModule_ProvideUserRepositoryFactory(NetworkModule module,
      Provider<UserApi> userApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public UserRepository get() {
    // The UserApi provider runs first; if it fails, the SharedPreferencesUtil is not requested and
    // no repository is built.
    return provideUserRepository(module, userApiProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static NetworkModule_ProvideUserRepositoryFactory create(NetworkModule module,
      Provider<UserApi> userApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new NetworkModule_ProvideUserRepositoryFactory(module, userApiProvider, sharedPreferencesUtilProvider);
  }

  public static UserRepository provideUserRepository(NetworkModule instance, UserApi userApi,
      SharedPreferencesUtil sharedPreferencesUtil) {
    // When the module returns null, this throws a NullPointerException with the message shown, so
    // get never returns null.
    return Preconditions.checkNotNull(instance.provideUserRepository(userApi, sharedPreferencesUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
