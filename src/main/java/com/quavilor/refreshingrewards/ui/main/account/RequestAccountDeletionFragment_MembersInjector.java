/*
 * Fills the injectable members of a RequestAccountDeletionFragment from six providers.
 * injectMembers reads each provider once per call and passes the four shared members to
 * AbstractBaseFragment_MembersInjector. It then sets the guest and user repositories through this
 * class's own static helpers.
 */
package com.quavilor.refreshingrewards.ui.main.account;

import com.quavilor.refreshingrewards.network.api.guest.GuestRepository;
import com.quavilor.refreshingrewards.network.api.user.UserRepository;
import com.quavilor.refreshingrewards.ui.common.AbstractBaseFragment_MembersInjector;
import com.quavilor.refreshingrewards.ui.common.AppBarUtil;
import com.quavilor.refreshingrewards.ui.common.BackStackUtil;
import com.quavilor.refreshingrewards.util.Analytics;
import com.quavilor.refreshingrewards.util.Dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Same shape as the other account-fragment injectors, except that it injects a UserRepository
 * where the others inject dashboard or enrolment repositories.
 */
public final class RequestAccountDeletionFragment_MembersInjector
    implements MembersInjector<RequestAccountDeletionFragment> {
  private final Provider<AppBarUtil> mAppBarUtilProvider;

  private final Provider<BackStackUtil> mBackStackUtilProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Dialogs> dialogsProvider;

  private final Provider<GuestRepository> guestRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RequestAccountDeletionFragment_MembersInjector(
      Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Dialogs> dialogsProvider,
      Provider<GuestRepository> guestRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.mAppBarUtilProvider = mAppBarUtilProvider;
    this.mBackStackUtilProvider = mBackStackUtilProvider;
    this.analyticsProvider = analyticsProvider;
    this.dialogsProvider = dialogsProvider;
    this.guestRepositoryProvider = guestRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<RequestAccountDeletionFragment> create(
      Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Dialogs> dialogsProvider,
      Provider<GuestRepository> guestRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RequestAccountDeletionFragment_MembersInjector(mAppBarUtilProvider, mBackStackUtilProvider, analyticsProvider, dialogsProvider, guestRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(RequestAccountDeletionFragment instance) {
    // The order is the shared base members first, then guestRepository, then userRepository; with
    // an unscoped binding, each fragment receives its own instances.
    AbstractBaseFragment_MembersInjector.injectMAppBarUtil(instance, mAppBarUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectMBackStackUtil(instance, mBackStackUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbstractBaseFragment_MembersInjector.injectDialogs(instance, dialogsProvider.get());
    injectGuestRepository(instance, guestRepositoryProvider.get());
    // If userRepositoryProvider.get() throws, the five earlier members are already set and
    // userRepository keeps its previous value.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Usable on its own, because it needs no Provider: the repository is passed in directly and
   * assigned.
   */
  public static void injectGuestRepository(RequestAccountDeletionFragment instance,
      GuestRepository guestRepository) {
    instance.guestRepository = guestRepository;
  }

  public static void injectUserRepository(RequestAccountDeletionFragment instance,
      UserRepository userRepository) {
    // Plain field write with no null check, so the fragment's userRepository field must not be
    // private.
    instance.userRepository = userRepository;
  }
}
