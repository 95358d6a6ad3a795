/*
 * Fills the injectable members of an EditCommunicationFragment from eight providers, one per
 * dependency. The providers are captured once, through the constructor or the static create
 * factory, and each call to injectMembers asks every provider for a value and writes it into the
 * fragment. The four members shared with the other account fragments are set through
 * AbstractBaseFragment_MembersInjector. The four specific to this fragment are set through the
 * static inject methods declared here, which assign the fragment's fields directly.
 */
package com.quavilor.refreshingrewards.ui.main.account;

import com.quavilor.refreshingrewards.network.api.dashboard.DashboardRepository;
import com.quavilor.refreshingrewards.network.api.enrollment.EnrolmentRepository;
import com.quavilor.refreshingrewards.network.api.guest.GuestRepository;
import com.quavilor.refreshingrewards.ui.common.AbstractBaseFragment_MembersInjector;
import com.quavilor.refreshingrewards.ui.common.AppBarUtil;
import com.quavilor.refreshingrewards.ui.common.BackStackUtil;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;
import com.quavilor.refreshingrewards.util.Analytics;
import com.quavilor.refreshingrewards.util.Dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one injector can serve any number of fragment
 * instances, and every injectMembers call reads new values from the providers.
 */
public final class EditCommunicationFragment_MembersInjector
    implements MembersInjector<EditCommunicationFragment> {
  private final Provider<AppBarUtil> mAppBarUtilProvider;

  private final Provider<BackStackUtil> mBackStackUtilProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Dialogs> dialogsProvider;

  private final Provider<GuestRepository> guestRepositoryProvider;

  private final Provider<EnrolmentRepository> enrolmentRepositoryProvider;

  private final Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  /**
   * Each Provider is typed, so passing one in the wrong slot fails to compile instead of injecting
   * the wrong object.
   */
  public EditCommunicationFragment_MembersInjector(
      Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Dialogs> dialogsProvider,
      Provider<GuestRepository> guestRepositoryProvider,
      Provider<EnrolmentRepository> enrolmentRepositoryProvider,
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.mAppBarUtilProvider = mAppBarUtilProvider;
    this.mBackStackUtilProvider = mBackStackUtilProvider;
    this.analyticsProvider = analyticsProvider;
    this.dialogsProvider = dialogsProvider;
    this.guestRepositoryProvider = guestRepositoryProvider;
    this.enrolmentRepositoryProvider = enrolmentRepositoryProvider;
    this.mSharedPreferencesUtilProvider = mSharedPreferencesUtilProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  public static MembersInjector<EditCommunicationFragment> create(
      Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Dialogs> dialogsProvider,
      Provider<GuestRepository> guestRepositoryProvider,
      Provider<EnrolmentRepository> enrolmentRepositoryProvider,
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new EditCommunicationFragment_MembersInjector(mAppBarUtilProvider, mBackStackUtilProvider, analyticsProvider, dialogsProvider, guestRepositoryProvider, enrolmentRepositoryProvider, mSharedPreferencesUtilProvider, dashboardRepositoryProvider);
  }

  @Override
  public void injectMembers(EditCommunicationFragment instance) {
    // Base-class members are filled first, then this fragment's own, and the fragment has all
    // eight set only once injectMembers returns, so it must not read them before injection runs.
    AbstractBaseFragment_MembersInjector.injectMAppBarUtil(instance, mAppBarUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectMBackStackUtil(instance, mBackStackUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbstractBaseFragment_MembersInjector.injectDialogs(instance, dialogsProvider.get());
    // Each get() asks the binding for a value at injection time; whether fragments share the same
    // instance depends on how that binding is scoped, not on this class.
    injectGuestRepository(instance, guestRepositoryProvider.get());
    injectEnrolmentRepository(instance, enrolmentRepositoryProvider.get());
    injectMSharedPreferencesUtil(instance, mSharedPreferencesUtilProvider.get());
    injectDashboardRepository(instance, dashboardRepositoryProvider.get());
  }

  public static void injectGuestRepository(EditCommunicationFragment instance,
      GuestRepository guestRepository) {
    // The field is written as given, null included, so guestRepository in
    // EditCommunicationFragment cannot be private; this class shares its package, so
    // package-private access is enough.
    instance.guestRepository = guestRepository;
  }

  public static void injectEnrolmentRepository(EditCommunicationFragment instance,
      EnrolmentRepository enrolmentRepository) {
    instance.enrolmentRepository = enrolmentRepository;
  }

  public static void injectMSharedPreferencesUtil(EditCommunicationFragment instance,
      SharedPreferencesUtil mSharedPreferencesUtil) {
    instance.mSharedPreferencesUtil = mSharedPreferencesUtil;
  }

  public static void injectDashboardRepository(EditCommunicationFragment instance,
      DashboardRepository dashboardRepository) {
    instance.dashboardRepository = dashboardRepository;
  }
}
