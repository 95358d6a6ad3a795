/*
 * Lets the user link a professional driver card by typing a card number and a registration code
 * into a form bound to the layout. linkCard sends both values to the guest repository through
 * attachAndCombine and watches the returned data with observeOnce. The outcome then leads to one
 * of three things: a success dialog that returns to the dashboard, an error on a form field, or a
 * snackbar. The form object is created with each view and shared by the binding and the fragment,
 * so input typed in the layout is what linkCard reads.
 */
package com.quavilor.refreshingrewards.ui.main.account

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.quavilor.refreshingrewards.R
import com.quavilor.refreshingrewards.databinding.FragmentLinkProfessionalAccountBinding
import com.quavilor.refreshingrewards.extension.observeOnce
import com.quavilor.refreshingrewards.network.api.dashboard.DashboardRepository
import com.quavilor.refreshingrewards.network.api.guest.EditAccountResponse
import com.quavilor.refreshingrewards.network.api.guest.GuestRepository
import com.quavilor.refreshingrewards.repo.Status
import com.quavilor.refreshingrewards.ui.common.AbstractBaseFragment
import com.quavilor.refreshingrewards.ui.common.AppBarControllerInterface
import com.quavilor.refreshingrewards.ui.common.SnackbarUtil
import com.quavilor.refreshingrewards.ui.main.MainActivity
import com.quavilor.refreshingrewards.ui.main.dashboard.DashboardFragment
import com.quavilor.refreshingrewards.util.Dialogs
import javax.inject.Inject

class LinkProfessionalDriverAccountFragment : AbstractBaseFragment(), AppBarControllerInterface {

    companion object {
        private const val TAG = "LinkProfessionalDriverAccountFragment"
        const val SCREEN_NAME = "Link Pro Driver Card"
        fun newInstance(): LinkProfessionalDriverAccountFragment =
            LinkProfessionalDriverAccountFragment()
    }

    @Inject lateinit var dashboardRepository: DashboardRepository
    @Inject lateinit var guestRepository: GuestRepository
    private var binding: FragmentLinkProfessionalAccountBinding? = null
    private var form: LinkProfessionalDriverAccountForm? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.activityComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_link_professional_account, container, false)
        binding = DataBindingUtil.bind(root)
        binding?.eventHandlers = this

        // One instance serves both roles: the binding writes user input into it, and linkCard
        // reads from it and sets errors on it.
        LinkProfessionalDriverAccountForm().let {
            binding?.form = it
            form = it
        }

        return root
    }


    override fun onStart() {
        super.onStart()
        setupAppBar()
    }

    override fun setupAppBar() {
        mAppBarUtil.setAndShowTitle(getString(R.string.account_link_account_title))
    }

    override fun cleanupAppBar() {
    }

    fun linkCard(v: View) {
        // Removes errors left from an earlier attempt, so only the errors from this request are
        // shown.
        form?.clearErrors()

        // Spaces are stripped, so "1234 5678" becomes "12345678"; a missing value is sent as an
        // empty string and is not rejected here.
        val cardNumber = form?.cardNumber?.value?.replace(" ", "") ?: ""
        val regCode = form?.regCode?.value ?: ""
        mAppBarUtil.showIndeterminateProgress()
        guestRepository.attachAndCombine(cardNumber, regCode).observeOnce(this, {
            when (it.responseType) {
                Status.SUCCESSFUL -> {
                    // equals on a nullable String returns false for null, so a missing result
                    // falls through to handleErrors(null) and shows the generic snackbar.
                    if (it.data?.result.equals("success")) {
                        cardSuccessfullyAdded()
                    } else if (it.data?.result.equals("failure")) {
                        handleErrors(it.data?.errorCode)
                    } else {
                        handleErrors(null)
                    }
                }
                Status.ERROR -> {
                    mAppBarUtil.hideProgress()
                    // The error body is parsed as an EditAccountResponse. A null body makes Gson
                    // return null, and the errorCode access then throws. That exception and any
                    // parse failure are caught here, and a generic error is shown.
                    try {
                        val gson = Gson()
                        val response =
                            gson.fromJson(it.error?.jsonString, EditAccountResponse::class.java)
                        handleErrors(response.errorCode)
                        // Only errors whose body parsed are tracked; a missing message is sent as
                        // an empty string.
                        analytics.trackProDriverLinkedError(response.errorMessage ?: "")
                    } catch (e: Exception) {
                        handleErrors(null)
                    }
                }
                Status.OFFLINE -> {
                    mAppBarUtil.hideProgress()
                    SnackbarUtil.notifyNetworkConnectivityError((activity as MainActivity).snackbarView)
                }
                else -> { /* no-op */ }
            }
            // Runs after every branch, so the SUCCESSFUL path, which does not hide progress
            // itself, also clears the indicator.
            mAppBarUtil.hideProgress()
        })

    }

    private fun handleErrors(errorCode: String?) {
        // Only these two exact codes become field errors. Any other code, or null, shows a generic
        // snackbar on the fragment's root view.
        if (errorCode == "attach_card.invalid_reg_code") {
            form?.regCode?.setError("Invalid Registration Code")
        } else if (errorCode == "attach_combine.invalid_card") {
            form?.cardNumber?.setError("Invalid Card Number")
        } else {
            SnackbarUtil.notifyGenericError(binding?.root)
        }
    }

    private fun cardSuccessfullyAdded() {
        analytics.trackProDriverLinked()
        // Only a positive-button callback is supplied; the screen is left only after the user
        // presses that button.
        dialogs.showAlert(
            requireContext(),
            requireContext().getString(R.string.account_link_account_success),
            requireContext().getString(R.string.account_link_account_success_message),
            requireContext().getString(R.string.account_link_account_success_button),
            null,
            object : Dialogs.DialogCallbacks {
                override fun positiveButtonClick(dialog: DialogInterface) {
                    dialog.dismiss()

                    // Pops this screen off first and then replaces the current content with a
                    // fresh dashboard.
                    mBackStackUtil.pop()
                    mBackStackUtil.replace(DashboardFragment.newInstance())
                }
            }, false
        )


    }

    /**
     * Leaves without sending anything; the typed values are lost with the form.
     */
    fun cancel(v: View) {
        mBackStackUtil.pop()
    }
}
