package com.quavilor.refreshingrewards.ui.main.account

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.quavilor.refreshingrewards.R
import com.quavilor.refreshingrewards.database.User
import com.quavilor.refreshingrewards.databinding.FragmentEditAccountBinding
import com.quavilor.refreshingrewards.extension.observeOnce
import com.quavilor.refreshingrewards.iface.ErrorViewCallback
import com.quavilor.refreshingrewards.network.api.dashboard.DashboardRepository
import com.quavilor.refreshingrewards.network.api.guest.EditAccountError
import com.quavilor.refreshingrewards.network.api.guest.GuestRepository
import com.quavilor.refreshingrewards.network.api.guest.SetAccountFields
import com.quavilor.refreshingrewards.network.api.guest.SetUserFields
import com.quavilor.refreshingrewards.repo.Status
import com.quavilor.refreshingrewards.ui.common.AbstractBaseFragment
import com.quavilor.refreshingrewards.ui.common.AppBarControllerInterface
import com.quavilor.refreshingrewards.ui.common.SnackbarUtil
import com.quavilor.refreshingrewards.ui.common.StringUtil
import com.quavilor.refreshingrewards.ui.main.MainActivity
import com.quavilor.refreshingrewards.util.ChromeTabUtil
import com.quavilor.refreshingrewards.util.Dialogs
import com.quavilor.refreshingrewards.util.ExceptionHandler
import java.util.Date
import javax.inject.Inject

class EditAccountFragment : AbstractBaseFragment(), AppBarControllerInterface, ErrorViewCallback {

	@Inject lateinit var dashboardRepository: DashboardRepository

	@Inject lateinit var guestRepository: GuestRepository

	/**
	 * The request code of the birthday dialog result.
	 */
	private val RESULT_CODE_BIRTHDAY_DIALOG = 0

	/**
	 * The form backing the UI elements on this page.
	 */
	private var mForm: EditAccountForm? = null

	/**
	 * The user entity to update fields of.
	 */
	private var user: User? = null

	companion object {
		/**
		 * The TAG to use while logging in this fragment.
		 */
		private val TAG = "EditAccountFragment"

		/**
		 * The screen name of this fragment used for analytics purposes.
		 */
		const val SCREEN_NAME = "Account Information - My Account"

		/**
		 * The GTM event tag sent when the save button is tapped.
		 */
		const val GTM_BUTTON_TAP_SAVE = "Account Information - Save"

		/**
		 * Creates a new instance of the edit account fragment.
		 *
		 * @return The newly created fragment
		 */
		@JvmStatic
		fun newInstance(): EditAccountFragment {
			return EditAccountFragment()
		}
	}

	/**
	 * Inflates the layout to use for this fragment.
	 *
	 * @param inflater           The layout inflater used for inflating this fragments layout
	 * @param container          The parent container of the inflated layout
	 * @param savedInstanceState The saved instance state of this fragment
	 * @return The inflated view to show in the fragment
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val binding = FragmentEditAccountBinding.inflate(inflater, container, false)
		mForm = EditAccountForm()
		binding.eventHandlers = this
		binding.form = mForm
		// Validating the empty form sets the initial validity before any user data arrives.
		mForm?.validate()

		//Observe the dashboard changes
		dashboardRepository.data.observe(viewLifecycleOwner, Observer {
			val (responseType, response) = it
			when (responseType) {
				Status.SUCCESSFUL -> {
					mAppBarUtil.hideProgress()
					// If the response has no user, every form field is set to null.
					user = response?.user?.fields
					populateForm()
				}
				Status.LOADING -> mAppBarUtil.showProgress()
				Status.OFFLINE -> {
					mAppBarUtil.hideProgress()
				}
				Status.ERROR -> {
					mAppBarUtil.hideProgress()
				}
				else -> {
				}
			}
		})

		// The repository decides whether cached data is stale. Without a fetch, the observer above
		// still receives whatever data the repository holds.
		if (dashboardRepository.shouldFetch()) {
			dashboardRepository.retry()
		}
		return binding.root
	}

	/**
	 * Injects the activity dagger with this fragment.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		((activity as? MainActivity)?.getActivityComponent())?.inject(this)
	}

	/**
	 * Populates the form widgets with data from the user object.
	 */
	fun populateForm() {
		// TextUtils.equals treats two nulls as equal, so this is also true when the user has
		// neither a username nor an email.
		mForm?.shouldSetUsernameAsEmail = TextUtils.equals(user?.username, user?.email)
		mForm?.firstName?.value = user?.firstName
		mForm?.firstName?.setValueObservable(user?.firstName)
		mForm?.lastName?.value = user?.lastName
		mForm?.lastName?.setValueObservable(user?.lastName)
		mForm?.email?.value = user?.email
		mForm?.email?.setValueObservable(user?.email)
		mForm?.username?.value = user?.username
		mForm?.username?.setValueObservable(user?.username)
		mForm?.phone?.value = user?.mobilePhone
		mForm?.phone?.setValueObservable(user?.mobilePhone)
		mForm?.dateOfBirth?.value = StringUtil.dateToString(user?.dateOfBirth)
		// The date of birth is kept twice: value uses StringUtil's default format, while
		// valueObservable uses the display form, e.g. "March 5, 1990".
		mForm?.dateOfBirth?.setValueObservable(StringUtil.dateToString(user?.dateOfBirth, "MMMM d, yyyy"))
		mForm?.postalCode?.value = user?.postalCode
		mForm?.postalCode?.setValueObservable(user?.postalCode)
	}

	/**
	 * Called when the fragment starts.
	 */
	override fun onStart() {
		super.onStart()
		setupAppBar()
	}

	/**
	 * Called when the fragment stops.
	 */
	override fun onStop() {
		super.onStop()
		cleanupAppBar()
	}

	/**
	 * Called when the fragment resumes
	 */
	override fun onResume() {
		super.onResume()
		analytics.trackEventEditAccountView()
	}

	/**
	 * Sets up the app bar information for displaying this fragment.
	 */
	override fun setupAppBar() {
		mAppBarUtil.setAndShowTitle(getString(R.string.account_edit_account_title))
	}

	/**
	 * Removes any app bar information specific to this fragment.
	 */
	override fun cleanupAppBar() {
		mAppBarUtil.setAndShowTitle(getString(R.string.account_title))
	}

	/**
	 * Called when an activity completes started from [startActivityForResult].
	 *
	 * @param requestCode The request code from the calling of the activity
	 * @param resultCode  The result code from the completion of the activity
	 * @param data        The activity result data (if any exists)
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// If a result was received in the birthday dialog
		if (resultCode == Activity.RESULT_OK && requestCode == RESULT_CODE_BIRTHDAY_DIALOG) {
			// Get the selected birthday
			val date = data!!.getSerializableExtra("date") as Date?
			if (date != null) {
				// Set the form values for the date of birth
				mForm!!.dateOfBirth.value = StringUtil.dateToString(date)
				mForm!!.dateOfBirth.setValueObservable(StringUtil.dateToString(date, "MMMM d, yyyy"))
			}
		}
	}

	private fun showFormFieldErrors(field: String, errorCodes: List<String>) {
		val errorStringsList: MutableList<String> = ArrayList()
		for (i in errorCodes.indices) {
			// Each code becomes a string resource name, e.g. "required" looks up
			// "enrollment_input.field_validation.required". An unknown code falls back to the
			// generic error text.
			val errorString = StringUtil.getStringByName(context, "enrollment_input.field_validation." + errorCodes[i],
					getString(R.string.error_app_generic))
			errorStringsList.add(errorString)
		}
		// All messages for one field are joined with spaces, e.g. codes ["a", "b"] give "<text a>
		// <text b>". An empty code list gives an empty string.
		val errorString = TextUtils.join(" ", errorStringsList)
		// Field keys may arrive either bare or prefixed with "setUserFields/", and both forms map
		// to the same widget. Any other key is ignored.
		when (field) {
			"setUserFields/firstName", "firstName" -> mForm!!.firstName.setError(errorString)
			"setUserFields/lastName", "lastName" -> mForm!!.lastName.setError(errorString)
			"setUserFields/dateOfBirth", "dateOfBirth" -> mForm!!.dateOfBirth.setError(errorString)
			"setUserFields/email", "email" -> mForm!!.email.setError(errorString)
			"setUserFields/username", "username" -> mForm!!.username.setError(errorString)
			"setUserFields/postalCode", "postalCode" -> mForm!!.postalCode.setError(errorString)
			"setUserFields/mobilePhone", "mobilePhone" -> {
				// A phone conflict shows a dialog offering to open the rewards web page in a
				// browser tab, in addition to the inline error below.
				dialogs.showAlert(
					requireContext(),
					getString(R.string.oops),
					getString(R.string.signup_phone_number_unique_error),
					getString(R.string.access_account),
					getString(R.string.cancel), object : Dialogs.DialogCallbacks {
						override fun positiveButtonClick(dialogInterface: DialogInterface) {
							ChromeTabUtil.openUrl(
								this@EditAccountFragment.requireContext(),
								"https://www.fuelstop.example/rewards-kiosk/"
							)
							dialogInterface.dismiss()
						}

						override fun negativeButtonClick(dialogInterface: DialogInterface) {
							dialogInterface.dismiss()
						}
					}, true)
				mForm!!.phone.setError(errorString)
			}
			"setUserFields/password", "password" -> mForm!!.password.setError(errorString)
			else -> {
			}
		}
	}

	/**
	 * Called when the user taps the save button in the edit account page.
	 *
	 * @param v The view that was tapped to call this method
	 */
	fun onClickSaveButton(v: View) {
		// mForm is created in onCreateView, so this handler requires the view to exist.
		val form = mForm!!
		if (form.isValid) {
			if (form.isSubmittable) {
				//Build the fields to update from the form.
				val fields = SetUserFields()
						.withFirstName(form.firstName.value)
						.withLastName(form.lastName.value)
						.withEmail(form.email.value)
						.withUsername(form.username.value)
						.withMobilePhone(form.phone.value)
						.withPostalCode(form.postalCode.value)

				//Only send a password if one was entered.
				if (!TextUtils.isEmpty(form.password.value)) {
					// An empty password field is never sent.
					fields.setPassword(form.password.value)

				}
				form.clearErrors()
				form.isSubmittable = false
				mAppBarUtil.showIndeterminateProgress()

				// The result is observed once, so each tap that passes the checks registers its
				// own observer. Tapping again is blocked by isSubmittable being cleared at 279; it
				// is set again on the error and offline paths, and success leaves the screen.
				guestRepository.editAccount(fields, SetAccountFields()).observeOnce(this) {
					when (it.responseType) {
						Status.SUCCESSFUL -> {
							mAppBarUtil.hideProgress()

							val mainActivity = activity as? MainActivity
							SnackbarUtil.notify(mainActivity?.getSnackbarView(), R.string.account_edit_account_success)
							mBackStackUtil.pop()
						}
						Status.LOADING -> mAppBarUtil.showIndeterminateProgress()
						Status.OFFLINE -> {
							mForm!!.isSubmittable = true
							mAppBarUtil.hideProgress()
							SnackbarUtil.notifyNetworkConnectivityError((activity as MainActivity).getSnackbarView())
						}
						Status.ERROR -> {
							//Let the errors be displayed on screen.
							try {
								val gson = Gson()
								// The error body has two shapes. For "invalidInputs",
								// errorsByField maps each field name to a list of error codes. For
								// "uniquenessConflict", conflictingFields lists field names, and
								// each gets the single code "field_must_be_unique". A parse
								// failure or a missing map or list goes to ExceptionHandler, and
								// the form is still re-enabled below.
								val response = gson.fromJson(it.error?.jsonString, EditAccountError::class.java)
								if (response.result == "invalidInputs") {
									val fieldErrors = response.errorsByField!!
									for ((field, value) in fieldErrors) {
										showFormFieldErrors(field, value)
									}
								} else if (response.result == "uniquenessConflict") {
									val conflictingFields = response.conflictingFields!!
									for (field in conflictingFields) {
										showFormFieldErrors(field, listOf("field_must_be_unique"))
									}
								}
							} catch (t: Throwable) {
								ExceptionHandler.handle(t)
							}
							// Editing is re-enabled so the user can correct the fields shown above
							// and save again.
							mForm!!.isSubmittable = true
							mAppBarUtil.hideProgress()
						}
						else -> {
						}
					}
				}
			}
		}
	}

	/**
	 * Called when the user taps the retry button.
	 */
	override fun retryAction() {
		(activity as MainActivity).getDashboardInformation()
	}
}
