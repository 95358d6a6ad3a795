/*
 * Dagger Factory for EnrolmentRepository. Each get() resolves an EnrollmentApi and a
 * SharedPreferencesUtil from its providers and passes both, with the held NetworkModule, into
 * provideEnrollmentRepository through the static helper. Nothing is cached here, so repeated get()
 * calls ask the providers again each time.
 */
package com.quavilor.refreshingrewards.di.network;

import com.quavilor.refreshingrewards.network.api.enrollment.EnrollmentApi;
import com.quavilor.refreshingrewards.network.api.enrollment.EnrolmentRepository;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideEnrollmentRepositoryFactory implements Factory<EnrolmentRepository> {
  private final NetworkModule module;

  private final Provider<EnrollmentApi> enrollmentApiProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public NetworkModule_ProvideEnrollmentRepositoryFactory(NetworkModule module,
      Provider<EnrollmentApi> enrollmentApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.module = module;
    this.enrollmentApiProvider = enrollmentApiProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public EnrolmentRepository get() {
    // EnrollmentApi is requested before SharedPreferencesUtil, following left-to-right argument
    // evaluation.
    return provideEnrollmentRepository(module, enrollmentApiProvider.get(), sharedPreferencesUtilProvider.get());
  }

  /**
   * Static creator equivalent to the constructor; it stores the providers without resolving them.
   */
  public static NetworkModule_ProvideEnrollmentRepositoryFactory create(NetworkModule module,
      Provider<EnrollmentApi> enrollmentApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new NetworkModule_ProvideEnrollmentRepositoryFactory(module, enrollmentApiProvider, sharedPreferencesUtilProvider);
  }

  public static EnrolmentRepository provideEnrollmentRepository(NetworkModule instance,
      EnrollmentApi api, SharedPreferencesUtil sharedPreferencesUtil) {
    // A null repository from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideEnrollmentRepository(api, sharedPreferencesUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
