/*
 * Sets MissingEmailDialogFragment's guestRepository field from a Provider. Each injectMembers call
 * asks the provider for a value, so whether the fragment gets a shared instance depends on how the
 * provider is bound.
 */
package com.quavilor.refreshingrewards.ui.main.modals;

import com.quavilor.refreshingrewards.network.api.guest.GuestRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissingEmailDialogFragment_MembersInjector
    implements MembersInjector<MissingEmailDialogFragment> {
  private final Provider<GuestRepository> guestRepositoryProvider;

  public MissingEmailDialogFragment_MembersInjector(
      Provider<GuestRepository> guestRepositoryProvider) {
    this.guestRepositoryProvider = guestRepositoryProvider;
  }

  public static MembersInjector<MissingEmailDialogFragment> create(
      Provider<GuestRepository> guestRepositoryProvider) {
    return new MissingEmailDialogFragment_MembersInjector(guestRepositoryProvider);
  }

  @Override
  public void injectMembers(MissingEmailDialogFragment instance) {
    injectGuestRepository(instance, guestRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which requires guestRepository to be non-private; it is
   * package-visible in the same package as this class.
   */
  public static void injectGuestRepository(
      MissingEmailDialogFragment instance, GuestRepository guestRepository) {
    instance.guestRepository = guestRepository;
  }
}
