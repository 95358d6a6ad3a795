/*
 * Shows the account settings screen by filling a data-binding layout with the account and user
 * taken from the dashboard repository's observed data. The same observer drives the app bar
 * progress indicator from each status. Click handlers open the edit and link screens on the back
 * stack. Injection in onCreate has to run before onCreateView, because the view setup reads the
 * repository right away.
 */
package com.quavilor.refreshingrewards.ui.main.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.quavilor.refreshingrewards.R
import com.quavilor.refreshingrewards.database.Account
import com.quavilor.refreshingrewards.database.User
import com.quavilor.refreshingrewards.databinding.FragmentAccountBinding
import com.quavilor.refreshingrewards.iface.ErrorViewCallback
import com.quavilor.refreshingrewards.network.api.dashboard.DashboardRepository
import com.quavilor.refreshingrewards.repo.Status
import com.quavilor.refreshingrewards.ui.common.AbstractBaseFragment
import com.quavilor.refreshingrewards.ui.common.AppBarControllerInterface
import com.quavilor.refreshingrewards.ui.common.BackStackUtil
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil
import com.quavilor.refreshingrewards.ui.main.MainActivity
import javax.inject.Inject

/**
 * Displays account settings.
 */
class AccountFragment : AbstractBaseFragment(), AppBarControllerInterface,
    ErrorViewCallback {

  companion object {
    private const val TAG = "AccountFragment"
    const val SCREEN_NAME = "My Account"
    fun newInstance() = AccountFragment()
  }

  @Inject lateinit var mSharedPreferencesUtil: SharedPreferencesUtil
  @Inject lateinit var dashboardRepository: DashboardRepository


  /**
   * Last loaded values, kept so they can be put back on the binding and handed to
   * EditCommunicationFragment; they stay null until a SUCCESSFUL emission arrives.
   */
  private var mAccount: Account? = null
  private var mUser: User? = null
  private var mBinding: FragmentAccountBinding? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (activity as MainActivity?)?.activityComponent?.inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val root = inflater.inflate(R.layout.fragment_account, container, false)
    mBinding = DataBindingUtil.bind(root)
    mBinding?.eventHandlers = this

    dashboardRepository.apply {
      // Tied to the view lifecycle, so the observer is removed with the view; each emission is
      // split into a status and a response.
      data.observe(viewLifecycleOwner) { (status, response) ->
        when (status) {
          Status.SUCCESSFUL -> {
            mAppBarUtil.hideProgress()
            // A null response clears both cached values, which also blanks the bound fields.
            mAccount = response?.account
            mUser = response?.user?.fields
            attachUserInfo()
          }
          Status.OFFLINE, Status.ERROR -> mAppBarUtil.hideProgress()
          Status.LOADING -> mAppBarUtil.showProgress()
          else -> { /* no-op */ }
        }
      }

      // When no fetch is needed, the screen depends on the LiveData replaying its latest value to
      // this new observer.
      if (shouldFetch()) {
        retry()
      }
    }

    return root
  }

  private fun attachUserInfo() {
    mBinding?.account = mAccount
    mBinding?.user = mUser
  }

  override fun onStart() {
    super.onStart()
    setupAppBar()
    // Puts the cached values back on the binding, so a recreated view shows the last data before
    // any new emission.
    attachUserInfo()
  }

  override fun onStop() {
    super.onStop()
    cleanupAppBar()
  }

  override fun onResume() {
    super.onResume()
    analytics.trackEventMyAccountView()
  }

  override fun setupAppBar() {
    mAppBarUtil.setAndShowTitle(getString(R.string.account_title))
  }

  override fun cleanupAppBar() {
  }

  fun onClickAccountInformation(v: View?) {
    mBackStackUtil.push(EditAccountFragment.newInstance(),
        BackStackUtil.Animation.ENTER_LEFT_EXIT_RIGHT, BackStackUtil.Animation.CROSSFADE, null)
  }

  fun onClickCommunicationInformation(v: View?) {
    // Passes whatever is cached now, which is still null if the dashboard data has not loaded yet.
    mBackStackUtil.push(
      EditCommunicationFragment.newInstance(mUser, mAccount),
      BackStackUtil.Animation.ENTER_LEFT_EXIT_RIGHT, BackStackUtil.Animation.CROSSFADE, null
    )
  }


  fun onClickLinkProfessionalAccount(v: View?) {
    analytics.trackLinkProDriverClicked()
    mBackStackUtil.push(
      LinkProfessionalDriverAccountFragment.newInstance(),
      BackStackUtil.Animation.ENTER_LEFT_EXIT_RIGHT, BackStackUtil.Animation.CROSSFADE, null
    )
  }

  /**
   * Runs the repository fetch again; the result reaches the screen through the observer set up in
   * onCreateView.
   */
  override fun retryAction() {
    dashboardRepository.retry()
  }


}
