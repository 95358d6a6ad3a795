/*
 * Fills the two injected fields of an IntroFragment from Dagger providers. The constructor or
 * create stores the providers, and each injectMembers call takes one value from each provider and
 * passes it to a static setter that writes the fragment's field directly, so those fields must
 * stay non-private and in this package.
 */
package com.quavilor.refreshingrewards.ui.onboarding.intro;

import com.quavilor.refreshingrewards.ui.common.AppBarUtil;
import com.quavilor.refreshingrewards.ui.common.BackStackUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroFragment_MembersInjector implements MembersInjector<IntroFragment> {
  private final Provider<AppBarUtil> mAppBarUtilProvider;

  private final Provider<BackStackUtil> mBackStackUtilProvider;

  public IntroFragment_MembersInjector(Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider) {
    this.mAppBarUtilProvider = mAppBarUtilProvider;
    this.mBackStackUtilProvider = mBackStackUtilProvider;
  }

  public static MembersInjector<IntroFragment> create(Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider) {
    return new IntroFragment_MembersInjector(mAppBarUtilProvider, mBackStackUtilProvider);
  }

  @Override
  public void injectMembers(IntroFragment instance) {
    // Order is app bar first, then back stack; whether get() returns a new or a shared instance
    // depends on how each provider is scoped.
    injectMAppBarUtil(instance, mAppBarUtilProvider.get());
    injectMBackStackUtil(instance, mBackStackUtilProvider.get());
  }

  public static void injectMAppBarUtil(IntroFragment instance, AppBarUtil mAppBarUtil) {
    instance.mAppBarUtil = mAppBarUtil;
  }

  public static void injectMBackStackUtil(IntroFragment instance, BackStackUtil mBackStackUtil) {
    instance.mBackStackUtil = mBackStackUtil;
  }
}
