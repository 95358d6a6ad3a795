/*
 * Lets a user choose a new password during a password reset. A PasswordResetSetNewForm is bound to
 * the layout, and error text on the confirmation field is picked whenever that field loses focus
 * or the form area is touched. On submit, the typed password and the companion-held token go to
 * GuestRepository, and the repository's data is then observed for a status. On success, a dialog
 * either goes back (when an auth token is stored) or swaps in LoginFragment. On error, a dialog
 * pops the back stack. The token must be set by newInstance or restored from arguments in onCreate
 * before submit runs, and the form's isValid flag is lowered while a request is pending.
 */
package com.quavilor.refreshingrewards.ui.onboarding.password_reset

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.quavilor.refreshingrewards.R
import com.quavilor.refreshingrewards.databinding.FragmentPasswordResetFormBinding
import com.quavilor.refreshingrewards.extension.observeOnce
import com.quavilor.refreshingrewards.iface.ErrorViewCallback
import com.quavilor.refreshingrewards.network.api.guest.GuestRepository
import com.quavilor.refreshingrewards.repo.Status
import com.quavilor.refreshingrewards.ui.common.AbstractBaseFragment
import com.quavilor.refreshingrewards.ui.common.AppBarControllerInterface
import com.quavilor.refreshingrewards.ui.common.BackStackUtil
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil
import com.quavilor.refreshingrewards.ui.main.MainActivity
import com.quavilor.refreshingrewards.ui.onboarding.OnboardingActivity
import com.quavilor.refreshingrewards.ui.onboarding.login.LoginFragment
import com.quavilor.refreshingrewards.util.Dialogs
import javax.inject.Inject

class PasswordResetSetNewFragment : AbstractBaseFragment(), AppBarControllerInterface, ErrorViewCallback {

    @Inject
    lateinit var mSharedPreferencesUtil: SharedPreferencesUtil

    @Inject
    lateinit var guestRepository: GuestRepository
    private var mBinding: FragmentPasswordResetFormBinding? = null
    private var mPwResetForm: PasswordResetSetNewForm? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any host other than OnboardingActivity is cast to MainActivity, so the host must be one
        // of those two; injection has to finish here, before onClickSubmitButton reads
        // guestRepository or mSharedPreferencesUtil.
        if (activity is OnboardingActivity) {
            (activity as OnboardingActivity?)?.activityComponent?.inject(this)
        } else {
            (activity as MainActivity?)?.activityComponent?.inject(this)
        }
        // A screen that the system restores after ending the app brings its token back.
        arguments?.getString(ARG_TOKEN)?.let { setToken(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val root = inflater.inflate(R.layout.fragment_password_reset_form, container, false)

        // Binding the already inflated root, rather than inflating through DataBindingUtil, keeps
        // root as the view returned and used for touch forwarding below.
        mBinding = DataBindingUtil.bind(root)

        mPwResetForm = PasswordResetSetNewForm()

        mBinding?.form = mPwResetForm
        // Passing the fragment as eventHandlers lets the layout call onClickSubmitButton.
        mBinding?.eventHandlers = this
        // The form is checked once before any typing, so isValid reflects the starting field
        // values.
        mPwResetForm?.validate()

        // Errors are shown only when the confirmation field loses focus, not while the user types
        // in it.
        mBinding?.passwordResetConfirm?.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        if (mPwResetForm?.isValid == false) {
                            val pw = mBinding?.passwordReset?.text?.toString()

                            // The message is chosen by substring: if the confirmation text occurs
                            // anywhere in the password, the length message is shown, otherwise the
                            // match message. For example, password "secretpass" with confirmation
                            // "pass" picks the length message.
                            if (pw?.contains(mBinding?.passwordResetConfirm?.text.toString()) == false) {
                                mBinding?.passwordResetConfirmWrap?.error = "Your passwords must match."
                            } else {
                                mBinding?.passwordResetConfirmWrap?.error =
                                        "Your passwords must contain at least 10 characters."
                            }

                        } else {
                            // A valid form clears any error left from an earlier check.
                            mBinding?.passwordResetConfirmWrap?.setError(null)
                        }
                    }
                }

        // Re-check the confirmation field whenever the form area is touched
        mBinding?.formWrap?.setOnTouchListener(
                View.OnTouchListener { _, motionEvent ->
                    if (mPwResetForm?.isValid == false) {
                        // Same selection as the focus listener, so touching outside the fields
                        // refreshes the error without moving focus.
                        val pw = mBinding?.passwordReset?.text?.toString()

                        if (pw?.contains(mBinding?.passwordResetConfirm?.text.toString()) == false) {
                            mBinding?.passwordResetConfirmWrap?.error = "Your passwords must match."
                        } else {
                            mBinding?.passwordResetConfirmWrap?.error =
                                    "Your passwords must contain at least 10 characters."
                        }
                    } else {
                        mBinding?.passwordResetConfirmWrap?.setError(null)
                    }

                    // The listener's result is whatever the root view's own onTouchEvent returns
                    // for the same event.
                    root?.onTouchEvent(motionEvent) ?: true
                }
        )
        return root
    }

    override fun onStart() {
        super.onStart()
        // The title is set on every start, since another screen may have changed the shared app
        // bar meanwhile.
        setupAppBar()
    }

    override fun onStop() {
        super.onStop()
        cleanupAppBar()
    }

    override fun setupAppBar() {
        mAppBarUtil?.setAndShowTitle(getString(R.string.password_reset_update_title))
    }

    override fun cleanupAppBar() {

    }

    /**
     * The update request is started before observing guestRepository.data, and the token comes
     * from the companion, not from this instance.
     */
    fun onClickSubmitButton(v: View) {

        // The new password comes from the form, the reset code from the token stored by
        // newInstance.
        guestRepository.updatePassword(
            mBinding?.passwordReset?.text.toString(),
            getToken()
        )
        mAppBarUtil?.showIndeterminateProgress()
        // isValid stays false until a status arrives; each branch below sets it back to true.
        mBinding?.form?.isValid = false

        // Only the status of the destructured pair is read; the second component is ignored.
        guestRepository.data.observeOnce(viewLifecycleOwner) { (status, _) ->
            when (status) {
                Status.SUCCESSFUL -> {
                    mAppBarUtil?.hideProgress()
                    // A stored auth token means the user is signed in, so the dialog just goes
                    // back; otherwise the user is sent to log in with the new password.
                    if (mSharedPreferencesUtil.hasAuthToken()) {
                        dialogs.showAlert(
                            context = requireContext(),
                            title = requireContext().getString(R.string.password_reset_update_success),
                            message = requireContext().getString(R.string.password_reset_update_message_logged_in_state),
                            positiveButtonText = requireContext().getString(R.string.ok),
                            null,
                            callbacks = object : Dialogs.DialogCallbacks {
                                override fun positiveButtonClick(dialogInterface: DialogInterface) {
                                    dialogInterface.dismiss()
                                    activity?.onBackPressed()
                                }
                            },
                            false
                        )
                    } else {
                        dialogs.showAlert(
                            context = requireContext(),
                            title = requireContext().getString(R.string.password_reset_update_success),
                            message = requireContext().getString(R.string.password_reset_update_message),
                            positiveButtonText = requireContext().getString(R.string.ok),
                            null,
                            callbacks = object : Dialogs.DialogCallbacks {
                                override fun positiveButtonClick(dialogInterface: DialogInterface) {
                                    dialogInterface.dismiss()

                                    // A fresh LoginFragment replaces this screen, entering up and
                                    // exiting down, with a crossfade as the second animation.
                                    val fragment = LoginFragment.newInstance()

                                    mBackStackUtil.replace(
                                        fragment,
                                        BackStackUtil.Animation.ENTER_UP_EXIT_DOWN,
                                        BackStackUtil.Animation.CROSSFADE,
                                        null
                                    )

                                }
                            },
                            false
                        )
                    }
                    // These run right after the dialog is shown, not after it is dismissed.
                    mBinding?.form?.isValid = true
                    mAppBarUtil?.hideProgress()
                }
                // LOADING and OFFLINE show no message; they only restore the form and hide
                // progress.
                Status.LOADING -> {
                    mBinding?.form?.isValid = true
                    mAppBarUtil?.hideProgress()
                }
                Status.OFFLINE -> {
                    mBinding?.form?.isValid = true
                    mAppBarUtil?.hideProgress()
                }
                // Progress is hidden and the form restored before the alert, so the screen is
                // usable again once it closes.
                Status.ERROR -> {
                    mBinding?.form?.isValid = true
                    mAppBarUtil?.hideProgress()
                    dialogs.showAlert(
                        context = requireContext(),
                        title = requireContext().getString(R.string.password_reset_update_error_title),
                        message = requireContext().getString(R.string.password_reset_update_error_message),
                        positiveButtonText = requireContext().getString(R.string.ok),
                        null,
                        callbacks = object : Dialogs.DialogCallbacks {
                            override fun positiveButtonClick(dialogInterface: DialogInterface) {
                                dialogInterface.dismiss()
                                // Dismissing the error pops this screen off the back stack instead
                                // of leaving the user on the form.
                                mBackStackUtil.pop()
                            }
                        },
                        false
                    )
                }

            }
        }
    }

    /**
     * Retry does nothing here; a failed update is handled only through the error dialog.
     */
    override fun retryAction() {

    }

    /**
     * The token lives in the companion object, shared by every instance, and each newInstance call
     * overwrites it. It is also kept in the fragment's arguments, which outlive the app's process.
     */
    companion object {
        @JvmStatic
        fun newInstance(token: String): PasswordResetSetNewFragment {
            // The token goes both into the shared companion field, for immediate use by any
            // instance, and into the arguments, so onCreate can restore it after the process is
            // recreated.
            setToken(token)
            return PasswordResetSetNewFragment().apply { arguments = Bundle().apply { putString(ARG_TOKEN, token) } }
        }

        const val SCREEN_NAME = "Password Reset Set New Password"
        /**
         * Key under which newInstance stores the token and onCreate reads it back.
         */
        private const val ARG_TOKEN = "token"

        @JvmStatic
        val TAG = "PasswordResetSetNewFragment"

        /**
         * Starts empty and is overwritten by each newInstance call or restore, so the most recent
         * setter wins for all instances.
         */
        private var token = ""

        fun getToken(): String {
            return token
        }

        fun setToken(token: String) {
            this.token = token
        }
    }
}
