/*
 * Lets a guest request a password reset for an email address. The user types into a validated
 * form, and submitting sends the address through GuestRepository and then watches the repository's
 * data for one result. While the request is in flight, the app bar shows indeterminate progress
 * and the form's isValid flag is cleared; each handled status hides the progress and sets the flag
 * back. On success, an alert's OK button pops this screen off the back stack, and an error shows a
 * generic snackbar on the onboarding activity. Both the submit button and the error view's retry
 * go through submit.
 */
package com.quavilor.refreshingrewards.ui.onboarding.password_reset

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.quavilor.refreshingrewards.R
import com.quavilor.refreshingrewards.databinding.FragmentPasswordResetBinding
import com.quavilor.refreshingrewards.extension.observeOnce
import com.quavilor.refreshingrewards.iface.ErrorViewCallback
import com.quavilor.refreshingrewards.network.api.guest.GuestRepository
import com.quavilor.refreshingrewards.repo.Status
import com.quavilor.refreshingrewards.ui.common.AbstractBaseFragment
import com.quavilor.refreshingrewards.ui.common.AppBarControllerInterface
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil
import com.quavilor.refreshingrewards.ui.common.SnackbarUtil
import com.quavilor.refreshingrewards.ui.onboarding.OnboardingActivity
import com.quavilor.refreshingrewards.util.Dialogs
import javax.inject.Inject

class PasswordResetFragment :
    AbstractBaseFragment(),
    AppBarControllerInterface,
    ErrorViewCallback {

    @Inject
    lateinit var guestRepository: GuestRepository
    @Inject
    lateinit var mSharedPreferencesUtil: SharedPreferencesUtil

    private var mBinding: FragmentPasswordResetBinding? = null
    private var mEmailForm: PasswordResetEmailForm? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes from the hosting OnboardingActivity's component and must run before the
        // repository or preferences fields are read.
        val onboardingActivity = activity as OnboardingActivity?
        onboardingActivity?.activityComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_password_reset, container, false)
        // The binding is kept in a field so that submit and the focus listener can reach the form
        // and the email views later.
        mBinding = DataBindingUtil.bind(view)
        mBinding?.setEventHandlers(this)

        // Set Email Form
        mEmailForm = PasswordResetEmailForm()
        mBinding?.form = mEmailForm
        mBinding?.setEventHandlers(this)

        // Form Validation
        mEmailForm?.validate()
        // The error is shown when the field loses focus while the form is invalid, and cleared when
        // it loses focus while the form is valid.
        mBinding?.passwordResetEmail?.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {

            } else {
                if (mEmailForm != null) {
                    // Copying the checked field into a local gives the branch below a non-null
                    // form to read.
                    val emailForm = mEmailForm!!

                    if (!emailForm.isValid) {
                        mBinding?.passwordResetEmailWrap?.error = "Please enter a valid email."
                    } else {
                        mBinding?.passwordResetEmailWrap?.error = null
                    }
                }
            }
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        // The title is set on every start, and the matching cleanup runs in onStop, keeping the
        // two calls paired over the fragment's visible life.
        setupAppBar()
    }

    override fun onStop() {
        super.onStop()
        cleanupAppBar()
    }

    override fun onResume() {
        super.onResume()
    }

    /********************************
     * ABSTRACT METHOD OVERRIDES
     **********************************/

    override fun setupAppBar() {
        mAppBarUtil.setAndShowTitle(getString(R.string.password_reset_title))
    }

    override fun cleanupAppBar() {

    }

    override fun retryAction() {
        // Retry re-sends whatever email is in the field at that moment, not the one from the
        // failed request.
        submit()
    }

    /********************************
     * EVENT HANDLERS
     **********************************/

    fun onClickSubmitButton(v: View) {
        submit()
    }

    /********************************
     * METHODS
     **********************************/

    private fun submit() {
        // With no binding, the null-safe chain yields null, and toString turns it into the text
        // "null", which is then sent.
        val email = mBinding?.passwordResetEmail?.text.toString()
        guestRepository.sendPasswordResetCode(email)

        mAppBarUtil?.showIndeterminateProgress()
        mBinding?.form.let { form ->
            form?.isValid = false
        }
        guestRepository.data.observeOnce(viewLifecycleOwner) {
            // LOADING and OFFLINE end the wait without any message. Any other status leaves the
            // progress shown and isValid false.
            when (it.responseType) {
                Status.SUCCESSFUL -> {
                    mAppBarUtil.hideProgress()
                    val title = requireContext().getString(R.string.password_reset_success_title)
                    val msg = requireContext().getString(R.string.password_reset_success_message)
                    // The OK callback closes the dialog and pops the back stack, returning to the
                    // screen below this one.
                    dialogs.showAlert(
                        requireContext(),
                        title,
                        msg,
                        requireContext().getString(R.string.ok),
                        null,
                        object : Dialogs.DialogCallbacks {
                            override fun positiveButtonClick(dialogInterface: DialogInterface) {
                                dialogInterface.dismiss()
                                mBackStackUtil.pop()
                            }
                        },
                        false
                    )
                    mBinding?.form?.isValid = true
                    mAppBarUtil.hideProgress()
                }
                Status.ERROR -> {
                    mBinding?.form?.isValid = true
                    mAppBarUtil.hideProgress()
                    // The non-null cast requires this fragment to be hosted by OnboardingActivity,
                    // whose snackbarView anchors the generic error message.
                    SnackbarUtil.notifyGenericError((activity as OnboardingActivity).snackbarView)
                }
                Status.LOADING -> {
                    mBinding?.form?.isValid = true
                    mAppBarUtil.hideProgress()
                }
                Status.OFFLINE -> {
                    mBinding?.form?.isValid = true
                    mAppBarUtil.hideProgress()
                }
                else -> {}
            }
        }
    }

    private fun attachUserInfo() { }

    companion object {
        const val SCREEN_NAME = "Password Reset"
        private const val TAG = "PasswordResetFragment"

        /**
         * JvmStatic lets Java callers use PasswordResetFragment.newInstance() without going
         * through Companion.
         */
        @JvmStatic
        fun newInstance(): PasswordResetFragment {
            return PasswordResetFragment()
        }
    }

}
