/*
 * Shows a user's communication preferences (email offers, receipts, alcohol, tobacco and
 * third-party offers, push notifications and SMS sign-up) as switches, seeded from the User and
 * Account given at construction. The view binds a fresh EditCommunicationForm, onStart copies the
 * user's "Yes"/"No" string fields into it, and every switch click compares the form with those
 * stored values to decide whether anything changed before revalidating. Saving turns the form back
 * into "Yes"/"No" strings and sends them through guestRepository, with progress and resubmission
 * driven by the response status. Push is handled apart from the stored fields: on API 33 and above
 * the switch requests or revokes the notification permission, and its baseline comes from the
 * system's current notification state.
 */
package com.quavilor.refreshingrewards.ui.main.account

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import com.quavilor.refreshingrewards.BuildConfig
import com.quavilor.refreshingrewards.R
import com.quavilor.refreshingrewards.database.Account
import com.quavilor.refreshingrewards.database.User
import com.quavilor.refreshingrewards.databinding.FragmentEditCommunicationBinding
import com.quavilor.refreshingrewards.extension.observeOnce
import com.quavilor.refreshingrewards.network.api.enrollment.EnrolmentRepository
import com.quavilor.refreshingrewards.network.api.enrollment.SmsEnrolmentRequest
import com.quavilor.refreshingrewards.network.api.guest.GuestRepository
import com.quavilor.refreshingrewards.network.api.guest.SetAccountFields
import com.quavilor.refreshingrewards.network.api.guest.SetUserFields
import com.quavilor.refreshingrewards.network.api.dashboard.DashboardRepository
import com.quavilor.refreshingrewards.repo.Status
import com.quavilor.refreshingrewards.ui.common.AbstractBaseFragment
import com.quavilor.refreshingrewards.ui.common.AppBarControllerInterface
import com.quavilor.refreshingrewards.ui.common.PermissionsUtil
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil
import com.quavilor.refreshingrewards.ui.common.SnackbarUtil
import com.quavilor.refreshingrewards.ui.common.StringUtil
import com.quavilor.refreshingrewards.ui.main.MainActivity
import com.quavilor.refreshingrewards.util.Dialogs
import javax.inject.Inject

/** A Communication preferences view. */
class EditCommunicationFragment(private val user : User? = null, private val account : Account? = null) :
        AbstractBaseFragment(), AppBarControllerInterface {
    /**
     * Assigned in onCreateView, so any method that touches the views must run after the view is
     * created.
     */
    private lateinit var binding : FragmentEditCommunicationBinding
    /**
     * Replaced with a new form on every onCreateView, so switch values set in an earlier view are
     * not kept.
     */
    private var mForm: EditCommunicationForm? = null
    /**
     * Baseline that activateSaveButton compares the push switch against; it is set only by
     * checkPush and the permission result, and stays false below API 33, where the switch is
     * hidden.
     */
    private var defaultPushEnabled : Boolean = false
    /**
     * These four are filled by the inject call in onCreate; it is skipped when the host is not
     * MainActivity, leaving them uninitialized.
     */
    @Inject lateinit var dashboardRepository : DashboardRepository
    @Inject lateinit var enrolmentRepository : EnrolmentRepository
    @Inject lateinit var mSharedPreferencesUtil : SharedPreferencesUtil
    @Inject lateinit var guestRepository : GuestRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.activityComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditCommunicationBinding.inflate(inflater, container, false)
        // validate runs here before onStart seeds the user's values, and runs again after each
        // switch click.
        mForm = EditCommunicationForm()
        binding.setEventHandlers(this)
        binding.form = mForm
        mForm?.validate()
        // Without LinkMovementMethod the links in the spanned terms text would show but not
        // respond to taps.
        binding.smsOptInTerms.movementMethod  = LinkMovementMethod.getInstance()
        binding.smsOptInTerms.text = StringUtil.getSpannedText(getString(R.string.sms_opt_in_terms_communication_view))
        return binding.root
    }

    /**
     * Returns true if any switch differs from what the user has stored; for example, custom2 "yes"
     * with receipts off compares false against true, so the result is true.
     */
    fun activateSaveButton(): Boolean {
        var changed = mForm?.offers?.value != user?.optIn
        // A null custom2 compares as not equal to "Yes", so a missing value is treated as "No".
        changed = changed || mForm?.receipts?.value != user?.custom2.equals("Yes", ignoreCase = true)
        // Push is compared against the system baseline from checkPush, not against a user field.
        if (defaultPushEnabled != binding.fragmentEditCommunicationPushNotifications.isChecked) {
            changed = true
        }
        // Alcohol, tobacco and third-party switches count only when the user has a stored value
        // for them; a null field never marks the form as changed.
        if (user?.custom1 != null) {
            changed =
                changed || mForm?.alcoholOffers?.value != user.custom1!!.equals("Yes", ignoreCase = true)
        }
        if (user?.custom3 != null) {
            changed =
                changed || mForm?.tobaccoOffers?.value != user.custom3!!.equals("Yes", ignoreCase = true)
        }
        if (user?.custom6 != null) {
            changed = changed || mForm?.thirdPartyOffers?.value != user.custom6!!.equals("Yes", ignoreCase = true)
        }
        return changed
    }

    override fun onStart() {
        super.onStart()
        setupAppBar()
        // The stored optIn is put into the form, then the same value is handed to
        // setValueObservable; the other switches follow the same pair of calls.
        mForm?.offers?.setValue(user?.optIn)
        mForm?.offers?.setValueObservable(mForm?.offers?.value)
        if (mForm?.receipts != null) {
            // True only for a non-empty custom2 equal to "Yes" ignoring case, so "YES" gives true
            // while "No", "" or null give false.
            mForm?.receipts?.setValue(!TextUtils.isEmpty(user?.custom2) && user?.custom2.equals("Yes", ignoreCase = true))
        }
        mForm?.receipts?.setValueObservable(mForm?.receipts?.value)
        if (mForm?.thirdPartyOffers != null) {
            // A null custom6 gives false; attachUserInfo sets this value again when custom6 is
            // present.
            mForm?.thirdPartyOffers?.setValue(user?.custom6.equals("Yes", ignoreCase = true))
        }
        // The receipts switch is enabled only above tier 1, e.g. tierCode 1 disables it and 2
        // enables it; with no tierCode its enabled state is left as it was.
        account?.tierCode?.let {
            mForm?.receipts?.setEnabled(it > 1)
        }
        mForm?.thirdPartyOffers?.setValueObservable(mForm?.thirdPartyOffers?.value)
        // Runs after the base seeding so that custom5 can hide the alcohol and tobacco rows before
        // listeners are attached.
        attachUserInfo()
        // Must come before the listeners so the push baseline already matches the switch when the
        // first click is compared.
        checkPush();
        // Each switch recomputes the change flag and revalidates; setOnClickListener replaces the
        // previous listener, so calling onStart again does not stack handlers.
        binding.fragmentEditCommunicationEmailOffersSwitch.setOnClickListener {
            mForm?.setChanged(activateSaveButton())
            mForm?.validate()
        }
        binding.fragmentEditCommunicationPushNotifications.setOnClickListener {
            mForm?.setChanged(activateSaveButton())
            mForm?.validate()
        }
        binding.fragmentEditCommunicationEmailReceiptsSwitch.setOnClickListener {
            mForm?.setChanged(activateSaveButton())
            mForm?.validate()
        }
        binding.fragmentEditCommunicationTobaccoOffers.setOnClickListener {
            mForm?.setChanged(activateSaveButton())
            mForm?.validate()
        }
        binding.fragmentEditCommunicationAlcoholOffers.setOnClickListener {
            mForm?.setChanged(activateSaveButton())
            mForm?.validate()
        }
        binding.offersToggleSwitch.setOnClickListener {
            mForm?.setChanged(activateSaveButton())
            mForm?.validate()
        }
    }

    private fun checkPush()
    {
        // The push row exists only from API 33, where POST_NOTIFICATIONS is a runtime permission.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val isEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
            binding.pushToggleWrap.visibility = View.VISIBLE;
            binding.pushToggleWrapLine.visibility = View.VISIBLE;
            // Setup switch for push notifications
            binding.fragmentEditCommunicationPushNotifications.isChecked = isEnabled;
            // Because onResume also calls this, returning from system settings resets the baseline
            // to the new state, so that change does not count as unsaved.
            defaultPushEnabled = isEnabled;
            // Checking asks for the permission; unchecking calls revokeSelfPermissionOnKill, which
            // removes the permission only once the app process is killed.
            binding.fragmentEditCommunicationPushNotifications.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    PermissionsUtil.requestPushPermissions(this);
                } else {
                    this.context?.revokeSelfPermissionOnKill(Manifest.permission.POST_NOTIFICATIONS);
                }
            }
        }
        else
        {
            // Below API 33 the switch stays hidden and unchecked, matching the false baseline, so
            // push never counts as a change.
            binding.pushToggleWrap.visibility = View.GONE;
            binding.pushToggleWrapLine.visibility = View.GONE;
        }
    }

    /**
     * custom5 gates the age-restricted rows: any non-null value other than "Yes" hides both
     * alcohol and tobacco rows, while a null custom5 leaves the rows visible and unseeded.
     */
    private fun attachUserInfo() {
        if (user?.custom6 != null) {
            mForm?.thirdPartyOffers?.setValue(user.custom6!!.equals("Yes", ignoreCase = true))
            mForm?.thirdPartyOffers?.setValueObservable(mForm?.thirdPartyOffers?.value)
        }
        if (user?.custom5 != null) {
            if (!user.custom5!!.equals("Yes", ignoreCase = true)) {
                binding.tobaccoOffersToggleWrap.visibility = View.GONE
                binding.tobaccoOffersToggleWrapLine.visibility = View.GONE
                binding.alcoholOffersToggleWrap.visibility = View.GONE
                binding.alcoholOffersToggleWrapLine.visibility = View.GONE
            } else {
                if (user.custom1 != null) {
                    // Alcohol and tobacco are seeded only when custom5 is "Yes" and their own
                    // field is non-null.
                    mForm?.alcoholOffers?.value = user.custom1!!
                        .equals("Yes", ignoreCase = true)
                    mForm?.alcoholOffers?.setValueObservable(mForm?.alcoholOffers?.value)
                }
                if (user.custom3 != null) {
                    mForm?.tobaccoOffers?.setValue(user.custom3!!.equals("Yes", ignoreCase = true))
                    mForm?.tobaccoOffers?.setValueObservable(mForm?.tobaccoOffers?.value)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Restores the account title set aside by setupAppBar in onStart.
        cleanupAppBar()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the notification state each time the screen comes back, including after the
        // settings screen opened by openSettings.
        checkPush()
        analytics.trackEventEditCommunicationView()
    }

    override fun setupAppBar() {
        mAppBarUtil.setAndShowTitle(getString(R.string.account_edit_communication_title))
    }

    override fun cleanupAppBar() {
        mAppBarUtil.setAndShowTitle(getString(R.string.account_title))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the push request code is treated as the push permission result; any other code
        // leaves the switch unchecked.
        if(requestCode == PermissionsUtil.PUSH_NOTIFICATIONS )
        {
            // An empty grantResults array (a cancelled request) is handled as a denial.
            if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                mForm?.pushNotifications?.setValueObservable(true);
                binding.fragmentEditCommunicationPushNotifications.isChecked = true;
            }
            else
            {
                // If the system will not show a rationale, it will not show the prompt again
                // either, so the user is sent to the app's settings page to turn notifications on.
                if(!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS))
                {
                    openSettings();
                }
                binding.fragmentEditCommunicationPushNotifications.isChecked = false;
            }
        }
        else
        {
            binding.fragmentEditCommunicationPushNotifications.isChecked = false;
        }
        // Whatever the outcome, the baseline follows the switch, so a permission-driven toggle
        // does not count as an unsaved change.
        defaultPushEnabled = binding.fragmentEditCommunicationPushNotifications.isChecked;
    }

    fun openSettings()
    {
        val myAppSettings = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package" URI points the details screen at this app's own package.
        val uri = Uri.fromParts("package", context?.packageName , null)
        myAppSettings.data = uri
        startActivityForResult(myAppSettings, 1);
    }

    @Suppress("UNUSED_PARAMETER")
    fun subscribeToSMSOffers(v : View)
    {
        // Sends the SMS enrolment with the stored auth token, the "oauth" literal, the merchant ID
        // from BuildConfig and the stored username.
        enrolmentRepository.enrollSms(
                SmsEnrolmentRequest(
                    mSharedPreferencesUtil.authToken,
                    "oauth",
                    BuildConfig.MERCHANT_ID.toString(),
                    mSharedPreferencesUtil.username
                )
            ).observeOnce(this) {
            // LOADING is ignored; SUCCESSFUL logs analytics with the "preferences" source and
            // confirms; every other status logs the error string if there is one and shows a
            // generic alert.
            when (it.responseType) {
                Status.SUCCESSFUL -> {
                    analytics.trackSMSOptInSuccess("preferences")
                    dialogs.showSMSEnrollmentConfirmation(requireContext())
                }
                Status.LOADING -> {
                }
                else -> {
                    it.error?.errorString?.let { errorString -> analytics.trackSMSOptInError(errorString) }
                    // Both callbacks are empty, so the single Okay button only closes the alert.
                    dialogs.showAlert(requireContext(), "", getString(R.string.sms_opt_in_error_communication_view), getString(R.string.Okay), null, object : Dialogs.DialogCallbacks{
                        override fun negativeButtonClick(dialogInterface: DialogInterface) {
                        }

                        override fun positiveButtonClick(dialogInterface: DialogInterface) {
                        }

                    }, false)
                }
            }

        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onClickSaveButton(v: View) {
        // Turns each boolean back into the "Yes"/"No" strings that onStart parses; the non-null
        // assertions need onCreateView to have created the form.
        val updated = SetUserFields()
            .withOptIn(mForm!!.offers.value)
            .withCustom1(if (mForm!!.alcoholOffers!!.value) "Yes" else "No")
            .withCustom2(if (mForm!!.receipts!!.value) "Yes" else "No")
            .withCustom3(if (mForm!!.tobaccoOffers.value) "Yes" else "No")
            .withCustom6(if (mForm!!.thirdPartyOffers!!.value) "Yes" else "No")
        // setSubmittable(false) stops repeat taps while the request runs; the OFFLINE and ERROR
        // branches make the form submittable again.
        if (mForm!!.isValid && mForm!!.isSubmittable) {
            mForm!!.clearErrors()
            mForm!!.setSubmittable(false)
            mAppBarUtil.showIndeterminateProgress()
            guestRepository.editAccount(updated, SetAccountFields()).observeOnce(this) {
                when(it.responseType)
                {
                    // On success the screen pops itself off the back stack after the snackbar is
                    // queued.
                    Status.SUCCESSFUL -> {
                        SnackbarUtil.notify((activity as? MainActivity)?.snackbarView, R.string.account_edit_communication_success)
                        mBackStackUtil.pop()
                        mAppBarUtil.hideProgress()
                    }
                    Status.LOADING -> {
                        mAppBarUtil.showIndeterminateProgress()
                    }
                    Status.OFFLINE -> {
                        mForm?.setSubmittable(true)
                        mAppBarUtil.hideProgress()
                        SnackbarUtil.notifyNetworkConnectivityError((activity as MainActivity).snackbarView)
                    }
                    Status.ERROR -> {
                        // Shows the server's description in the snackbar; the form stays
                        // submittable so the user can retry.
                        SnackbarUtil.notify((activity as? MainActivity)?.snackbarView, it.error?.description)
                        mForm?.setSubmittable(true)
                        mAppBarUtil.hideProgress()
                    }
                    else -> {}
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(user : User?, account : Account?): EditCommunicationFragment {
            return EditCommunicationFragment(user, account)
        }
        private const val TAG: String = "EditCommunicationFragment"
        const val SCREEN_NAME = "Communication Preferences - My Account"
        const val GTM_BUTTON_TAP_SAVE = "Communication Preferences - Save"
    }
}
