/*
 * Supplies ContactApi to the injection graph by calling NetworkModule.providesContactApi, and
 * throws a NullPointerException if that method returns null.
 */
package com.quavilor.refreshingrewards.di.network;

import com.quavilor.refreshingrewards.network.api.contact.ContactApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesContactApiFactory implements Factory<ContactApi> {
  private final NetworkModule module;

  public NetworkModule_ProvidesContactApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ContactApi get() {
    // Nothing is cached here, so each get calls the module method again.
    return providesContactApi(module);
  }

  /**
   * Static creator that does the same as the constructor: it only stores the module and does not
   * call it yet.
   */
  public static NetworkModule_ProvidesContactApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesContactApiFactory(module);
  }

  public static ContactApi providesContactApi(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.providesContactApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
