/*
 * Fills ContactFragment's app bar utility, back-stack utility and contact repository from three
 * providers. ContactFragment.onCreate triggers this through the activity component, so the fields
 * are set before onStart calls setupAppBar and before any submit click uses the repository.
 */
package com.quavilor.refreshingrewards.ui.main.contact;

import com.quavilor.refreshingrewards.network.api.contact.ContactRepository;
import com.quavilor.refreshingrewards.ui.common.AppBarUtil;
import com.quavilor.refreshingrewards.ui.common.BackStackUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<AppBarUtil> mAppBarUtilProvider;

  private final Provider<BackStackUtil> mBackStackUtilProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  public ContactFragment_MembersInjector(
      Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.mAppBarUtilProvider = mAppBarUtilProvider;
    this.mBackStackUtilProvider = mBackStackUtilProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  public static MembersInjector<ContactFragment> create(
      Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new ContactFragment_MembersInjector(mAppBarUtilProvider, mBackStackUtilProvider, contactRepositoryProvider);
  }

  /**
   * Unlike the account injectors, every member is set here by this class's own helpers, because
   * ContactFragment extends Fragment directly rather than a class handled by
   * AbstractBaseFragment_MembersInjector.
   */
  @Override
  public void injectMembers(ContactFragment instance) {
    injectMAppBarUtil(instance, mAppBarUtilProvider.get());
    injectMBackStackUtil(instance, mBackStackUtilProvider.get());
    injectContactRepository(instance, contactRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so mAppBarUtil must stay non-private in ContactFragment, where it
   * is declared package-private.
   */
  public static void injectMAppBarUtil(ContactFragment instance, AppBarUtil mAppBarUtil) {
    instance.mAppBarUtil = mAppBarUtil;
  }

  public static void injectMBackStackUtil(ContactFragment instance,
      BackStackUtil mBackStackUtil) {
    instance.mBackStackUtil = mBackStackUtil;
  }

  public static void injectContactRepository(ContactFragment instance,
      ContactRepository contactRepository) {
    instance.contactRepository = contactRepository;
  }
}
