/*
 * Shows an account-deletion screen where ticking a consent checkbox enables the delete button, and
 * pressing the button opens a confirmation dialog. Confirming calls requestDeletion, which
 * observes the deletion result: success logs out through MainActivity and offline shows a
 * connectivity snackbar. Separately, the repository's data stream drives the app-bar progress
 * indicator and, on ERROR, shows a no-internet overlay whose retry calls retryAction to send the
 * request again. Repositories are injected in onCreate, so they exist before onCreateView
 * subscribes.
 */
package com.quavilor.refreshingrewards.ui.main.account

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quavilor.refreshingrewards.R
import com.quavilor.refreshingrewards.databinding.FragmentRequestAccountDeletionBinding
import com.quavilor.refreshingrewards.enums.Errors
import com.quavilor.refreshingrewards.extension.observeOnce
import com.quavilor.refreshingrewards.iface.ErrorViewCallback
import com.quavilor.refreshingrewards.network.api.guest.GuestRepository
import com.quavilor.refreshingrewards.network.api.user.UserRepository
import com.quavilor.refreshingrewards.repo.Status
import com.quavilor.refreshingrewards.ui.common.AbstractBaseFragment
import com.quavilor.refreshingrewards.ui.common.AppBarControllerInterface
import com.quavilor.refreshingrewards.ui.common.SnackbarUtil
import com.quavilor.refreshingrewards.ui.main.MainActivity
import com.quavilor.refreshingrewards.util.Dialogs
import java.util.Objects
import javax.inject.Inject

/**
 * Request Account Deletion screen.
 */
class RequestAccountDeletionFragment : AbstractBaseFragment(), AppBarControllerInterface, ErrorViewCallback {
    @Inject
    lateinit var guestRepository: GuestRepository

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Injection happens only when the host is MainActivity; otherwise the lateinit repositories
     * stay unset, and reading userRepository in onCreateView throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.activityComponent?.inject(this)
    }

    private lateinit var binding: FragmentRequestAccountDeletionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRequestAccountDeletionBinding.inflate(
                LayoutInflater.from(this.context),
                container, false
        )
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and a
        // fresh one is added on each onCreateView.
        userRepository.data.observe(viewLifecycleOwner, { data ->
            val status = data.component1()
            val body = data.component2()
            // SUCCESSFUL and OFFLINE only hide progress here; offline feedback for the deletion
            // call itself comes from the snackbar in requestDeletion.
            when (status) {
                Status.SUCCESSFUL -> mAppBarUtil.hideProgress()
                Status.LOADING -> mAppBarUtil.showProgress()
                Status.OFFLINE -> mAppBarUtil.hideProgress()
                // Any ERROR is shown as the no-internet overlay; passing this as the
                // ErrorViewCallback lets the overlay's retry reach retryAction.
                Status.ERROR -> {
                    mAppBarUtil.hideProgress()
                    (Objects.requireNonNull(activity) as MainActivity).showErrorOverlay(Errors.ERROR_NO_INTERNET_DETECTED, this)
                }
                else -> {}
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In this code the button's enabled state follows only the checkbox; its state before the
        // first toggle comes from the layout.
        binding.deletionConsentCheckBox.setOnCheckedChangeListener { checkbox, checked ->
            binding.deleteAccountButton.isEnabled = checked
        }
        binding.deleteAccountButton.setOnClickListener {
            dialogs.showAlert(requireContext(),
                    requireContext().getString(R.string.request_account_deletion_dialog_title),
                    requireContext().getString(R.string.request_account_deletion_dialog_body),
                    requireContext().getString(R.string.request_account_deletion_dialog_confirm),
                    requireContext().getString(R.string.request_account_deletion_dialog_cancel),
                    object : Dialogs.DialogCallbacks {
                        override fun positiveButtonClick(dialog: DialogInterface) {
                            dialog.dismiss()
                            // Logout waits for the request's result, since it clears the
                            // access token that the request is sent with.
                            requestDeletion()
                        }

                        override fun negativeButtonClick(dialog: DialogInterface) {
                            dialog.dismiss()
                        }
                    }, false)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the title is restored when the screen becomes visible again.
        setupAppBar()
    }

    override fun setupAppBar() {
        mAppBarUtil.setAndShowTitle(getString(R.string.account_title))
    }

    /**
     * Called from the error overlay shown in onCreateView; it sends the deletion request again
     * rather than reloading the screen.
     */
    override fun retryAction() {
        requestDeletion()
    }

    /**
     * Reacts only to SUCCESSFUL and OFFLINE; LOADING and ERROR results from this call are ignored
     * here.
     */
    private fun requestDeletion() {
        userRepository.requestAccountDeletion().observeOnce(viewLifecycleOwner) {
            when (it.responseType) {
                // On success the session is ended through MainActivity; nothing happens if the
                // host is another activity.
                Status.SUCCESSFUL -> (activity as? MainActivity)?.logout()
                Status.OFFLINE -> SnackbarUtil.notifyNetworkConnectivityError((activity as MainActivity).snackbarView)
                else -> {}
            }
        }
    }

    fun onCheckboxClicked(v: View) {}
    override fun cleanupAppBar() {}

    companion object {
        const val TAG = "LocationListFragment"

        /**
         * Static instance getter.
         *
         * @return instance of fragment
         */
        @JvmStatic
        fun newInstance(): RequestAccountDeletionFragment {
            // Takes no arguments, so the fragment is created without an arguments Bundle.
            return RequestAccountDeletionFragment()
        }
    }
}
