/*
 * Fills the @Inject fields of CreateAccountFragment through Dagger's MembersInjector interface. It
 * holds one Provider per injected field. injectMembers asks each provider for an instance and
 * assigns it through a matching static inject method, in a fixed order. The static methods write
 * the package-private fields directly, which is why they sit in the same package. The
 * sharedPreferencesUtil field without @Inject is never touched here.
 */
package com.quavilor.refreshingrewards.ui.onboarding.registration;

import com.quavilor.refreshingrewards.network.api.enrollment.EnrollmentApi;
import com.quavilor.refreshingrewards.network.api.enrollment.EnrolmentRepository;
import com.quavilor.refreshingrewards.network.koupon_media.api.koupon.KouponRepository;
import com.quavilor.refreshingrewards.ui.common.AppBarUtil;
import com.quavilor.refreshingrewards.ui.common.BackStackUtil;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;
import com.quavilor.refreshingrewards.util.Analytics;
import com.quavilor.refreshingrewards.util.Dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("deprecation")
public final class CreateAccountFragment_MembersInjector implements MembersInjector<CreateAccountFragment> {
  /**
   * Each Provider field is final and set once in the constructor; get() is called again on every
   * injectMembers call.
   */
  private final Provider<AppBarUtil> mAppBarUtilProvider;

  private final Provider<BackStackUtil> mBackStackUtilProvider;

  private final Provider<EnrollmentApi> mEnrollmentApiProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<EnrolmentRepository> enrolmentRepositoryProvider;

  private final Provider<Dialogs> dialogsProvider;

  private final Provider<KouponRepository> kouponRepositoryProvider;

  private final Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider;

  /**
   * Stores the eight providers in the order they are passed, one for each injected field.
   */
  public CreateAccountFragment_MembersInjector(Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<EnrollmentApi> mEnrollmentApiProvider, Provider<Analytics> analyticsProvider,
      Provider<EnrolmentRepository> enrolmentRepositoryProvider,
      Provider<Dialogs> dialogsProvider, Provider<KouponRepository> kouponRepositoryProvider,
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider) {
    this.mAppBarUtilProvider = mAppBarUtilProvider;
    this.mBackStackUtilProvider = mBackStackUtilProvider;
    this.mEnrollmentApiProvider = mEnrollmentApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.enrolmentRepositoryProvider = enrolmentRepositoryProvider;
    this.dialogsProvider = dialogsProvider;
    this.kouponRepositoryProvider = kouponRepositoryProvider;
    this.mSharedPreferencesUtilProvider = mSharedPreferencesUtilProvider;
  }

  /**
   * Static factory with the same arguments and order as the constructor.
   */
  public static MembersInjector<CreateAccountFragment> create(
      Provider<AppBarUtil> mAppBarUtilProvider, Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<EnrollmentApi> mEnrollmentApiProvider, Provider<Analytics> analyticsProvider,
      Provider<EnrolmentRepository> enrolmentRepositoryProvider,
      Provider<Dialogs> dialogsProvider, Provider<KouponRepository> kouponRepositoryProvider,
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider) {
    return new CreateAccountFragment_MembersInjector(mAppBarUtilProvider, mBackStackUtilProvider, mEnrollmentApiProvider, analyticsProvider, enrolmentRepositoryProvider, dialogsProvider, kouponRepositoryProvider, mSharedPreferencesUtilProvider);
  }

  /**
   * The fragment reaches this through its activity component's inject call in onCreate, before
   * onCreateView uses the fields.
   */
  @Override
  public void injectMembers(CreateAccountFragment instance) {
    injectMAppBarUtil(instance, mAppBarUtilProvider.get());
    injectMBackStackUtil(instance, mBackStackUtilProvider.get());
    injectMEnrollmentApi(instance, mEnrollmentApiProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectEnrolmentRepository(instance, enrolmentRepositoryProvider.get());
    injectDialogs(instance, dialogsProvider.get());
    injectKouponRepository(instance, kouponRepositoryProvider.get());
    injectMSharedPreferencesUtil(instance, mSharedPreferencesUtilProvider.get());
  }

  /**
   * Each static method assigns one field and can also be called alone to set that dependency
   * without the others.
   */
  public static void injectMAppBarUtil(CreateAccountFragment instance, AppBarUtil mAppBarUtil) {
    instance.mAppBarUtil = mAppBarUtil;
  }

  public static void injectMBackStackUtil(CreateAccountFragment instance,
      BackStackUtil mBackStackUtil) {
    instance.mBackStackUtil = mBackStackUtil;
  }

  public static void injectMEnrollmentApi(CreateAccountFragment instance,
      EnrollmentApi mEnrollmentApi) {
    instance.mEnrollmentApi = mEnrollmentApi;
  }

  public static void injectAnalytics(CreateAccountFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectEnrolmentRepository(CreateAccountFragment instance,
      EnrolmentRepository enrolmentRepository) {
    instance.enrolmentRepository = enrolmentRepository;
  }

  public static void injectDialogs(CreateAccountFragment instance, Dialogs dialogs) {
    instance.dialogs = dialogs;
  }

  public static void injectKouponRepository(CreateAccountFragment instance,
      KouponRepository kouponRepository) {
    instance.kouponRepository = kouponRepository;
  }

  public static void injectMSharedPreferencesUtil(CreateAccountFragment instance,
      SharedPreferencesUtil mSharedPreferencesUtil) {
    // Fills the injected preferences util, which the fragment uses for the auth token and username
    // in SMS enrollment.
    instance.mSharedPreferencesUtil = mSharedPreferencesUtil;
  }
}
