/*
 * Dagger Factory for EnrollmentApi. It needs only the NetworkModule because provideEnrollmentApi
 * takes no parameters. Each get() calls the module through the static helper, which rejects a null
 * result.
 */
package com.quavilor.refreshingrewards.di.network;

import com.quavilor.refreshingrewards.network.api.enrollment.EnrollmentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideEnrollmentApiFactory implements Factory<EnrollmentApi> {
  private final NetworkModule module;

  public NetworkModule_ProvideEnrollmentApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public EnrollmentApi get() {
    return provideEnrollmentApi(module);
  }

  public static NetworkModule_ProvideEnrollmentApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideEnrollmentApiFactory(module);
  }

  public static EnrollmentApi provideEnrollmentApi(NetworkModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideEnrollmentApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
