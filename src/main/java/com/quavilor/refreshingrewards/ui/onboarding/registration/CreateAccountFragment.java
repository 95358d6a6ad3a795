/*
 * Runs the create-account screen of onboarding. It binds a CreateAccountForm to the layout, checks
 * the email field, and on submit builds an EnrollmentRequest that it hands to EnrolmentRepository.
 * One LiveData observer, registered in setApiObservers, reacts to SUCCESSFUL, ERROR and OFFLINE
 * results. Server errors are mapped onto form fields, snackbars or a dialog, and success can chain
 * an SMS opt-in before logging in. The mForm submittable flag and mSubmitting are shared by the
 * submit handler, the email listener and the observer to block double submits. The host must be an
 * OnboardingActivity, and injection in onCreate must finish before onCreateView uses the injected
 * fields.
 */
package com.quavilor.refreshingrewards.ui.onboarding.registration;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.quavilor.refreshingrewards.BuildConfig;
import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.RewardsApplication;
import com.quavilor.refreshingrewards.databinding.FragmentOnboardingCreateAccountBinding;
import com.quavilor.refreshingrewards.network.api.enrollment.EnrollmentApi;
import com.quavilor.refreshingrewards.network.api.enrollment.EnrollmentError;
import com.quavilor.refreshingrewards.network.api.enrollment.EnrollmentRequest;
import com.quavilor.refreshingrewards.network.api.enrollment.EnrolmentRepository;
import com.quavilor.refreshingrewards.network.api.enrollment.SmsEnrolmentRequest;
import com.quavilor.refreshingrewards.network.api.guest.SetAccountFields;
import com.quavilor.refreshingrewards.network.api.guest.SetUserFields;
import com.quavilor.refreshingrewards.network.koupon_media.api.koupon.KouponRepository;
import com.quavilor.refreshingrewards.ui.common.AppBarControllerInterface;
import com.quavilor.refreshingrewards.ui.common.AppBarUtil;
import com.quavilor.refreshingrewards.ui.common.BackStackUtil;
import com.quavilor.refreshingrewards.ui.common.DatePickerFragment;
import com.quavilor.refreshingrewards.ui.common.FormField;
import com.quavilor.refreshingrewards.ui.common.KeyboardUtil;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;
import com.quavilor.refreshingrewards.ui.common.SnackbarUtil;
import com.quavilor.refreshingrewards.ui.common.StringUtil;
import com.quavilor.refreshingrewards.ui.common.WebViewFragment;
import com.quavilor.refreshingrewards.ui.onboarding.OnboardingActivity;
import com.quavilor.refreshingrewards.util.Analytics;
import com.quavilor.refreshingrewards.util.ChromeTabUtil;
import com.quavilor.refreshingrewards.util.Dialogs;
import com.quavilor.refreshingrewards.util.ExceptionHandler;

import java.net.SocketTimeoutException;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import retrofit2.Call;

/**
 * Fragment class that the user will interact with on the create account screen
 */
public class CreateAccountFragment extends Fragment implements AppBarControllerInterface {
    private static final String TAG = "CreateAccountFragment";
    public static final String SCREEN_NAME = "Create Account";
    public static final String GTM_BUTTON_TAP_NEED_A_CARD = "CreateAccountWithoutCard";
    public static final String GTM_BUTTON_TAP_HAVE_A_CARD = "CreateAccountWithCard";
    public static final String GTM_ERROR_SIGN_UP = "Sign Up Error";
    /**
     * Receives sign-up start, completion and error events, plus SMS opt-in outcomes, from the
     * lifecycle and result handlers below.
     */
    @Inject Analytics analytics;

    @Inject Dialogs dialogs;
    @Inject EnrolmentRepository enrolmentRepository;
    @Inject KouponRepository kouponRepository;

    // Dagger
    @Inject AppBarUtil mAppBarUtil;

    @Inject BackStackUtil mBackStackUtil;
    @Inject EnrollmentApi mEnrollmentApi;
    /**
     * Created anew in each onCreateView call, so field values, errors and the submittable flag
     * belong to the current view only.
     */
    private CreateAccountForm mForm;
    // Store a reference to the pending request for cancellation
    private Call mPendingRequest;
    // True while an enrollment request is awaiting its result
    private boolean mSubmitting;

    @Inject SharedPreferencesUtil mSharedPreferencesUtil;
    /**
     * Built directly from the application context when the fragment is constructed, not injected.
     * It supplies the client id and secret for the enrollment request, while the injected
     * mSharedPreferencesUtil supplies the auth token and username used for SMS enrollment.
     */
    SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(RewardsApplication.getApp().getApplicationContext());

    // Callback constants
    private final int RESULT_CODE_BIRTHDAY_DIALOG = 1;
    /**
     * Read when the request is built, to fill custom6 with "Yes" or "No".
     */
    private CheckBox offersCheckbox;
    /**
     * Read when enrollment succeeds, to choose between SMS enrollment and logging in directly.
     */
    private CheckBox smsRegistrationCheckbox;

    /**
     * Required empty constructor
     */
    public CreateAccountFragment() {
    }

    /**
     * Takes no arguments, so a new instance carries no saved state of its own.
     */
    public static CreateAccountFragment newInstance() {
        return new CreateAccountFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The inject call below runs here rather than later because onCreateView and the lifecycle
        // callbacks already use the injected fields. Hosting this fragment in any activity other
        // than OnboardingActivity fails on the cast.
        super.onCreate(savedInstanceState);

        // Set up the dependency injection
        ((OnboardingActivity) getActivity())
            .getActivityComponent()
            .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_onboarding_create_account, container, false);
        // Attaches a binding to the view already inflated above, so the layout can read mForm and
        // call the onClick and onFocusChange methods of this fragment.
        FragmentOnboardingCreateAccountBinding binding = DataBindingUtil.bind(v);

        // Set up the form object for data binding
        mForm = new CreateAccountForm();

        // Get the footer view for spannable interactions
        TextView footerView = v.findViewById(R.id.onboarding_create_account_footer);

        // Set up the data binding
        binding.setForm(mForm);
        // Lets the layout call onClickSubmitButton, onClickDateOfBirthEditText and
        // onFocusChangeDateOfBirthEditText on this instance.
        binding.setEventHandlers(this);

        smsRegistrationCheckbox = v.findViewById(R.id.smsOptIn);
        // Html.fromHtml renders the markup in the string resource, so the checkbox label can carry
        // formatted text.
        smsRegistrationCheckbox.setText(Html.fromHtml(getString(R.string.sign_up_sms_optin)));

        offersCheckbox = v.findViewById(R.id.offersOptIn);
        offersCheckbox.setText(Html.fromHtml(getString(R.string.sign_up_offers_optin)));

        TextView smsOptInTermsView = v.findViewById(R.id.smsOptInTerms);
        // Without LinkMovementMethod, spans in this text would not respond to taps.
        smsOptInTermsView.setMovementMethod(LinkMovementMethod.getInstance());
        smsOptInTermsView.setText(StringUtil.getSpannedText(getString(R.string.sms_opt_in_terms)));

        TextView offersOptInTermsView = v.findViewById(R.id.offersOptInTerms);
        offersOptInTermsView.setText(StringUtil.getSpannedText(getString(R.string.offers_opt_in_terms)));

        // Kick off an initial validation to disable the submit button
        mForm.validate();

        // Set up the spannable text
        CharSequence termsAndConditionsPrivacyPolicyClickable =
            createWebViewLink(
                getString(R.string.onboarding_create_account_footer_terms_and_conditions_and_privacy_policy),
                "https://www.loyaltyclub.example/rewards/privacy-policy",
                getString(R.string.webview_terms_and_conditions_title));
        // expandTemplate replaces the ^1 placeholder in the footer string with the clickable span,
        // and the span stays on the inserted text.
        footerView.setText(
            TextUtils.expandTemplate(
                getString(R.string.onboarding_create_account_footer),
                    termsAndConditionsPrivacyPolicyClickable));

        // Required for the URLSpan onClick in createWebViewLink to fire on tap.
        footerView.setMovementMethod(LinkMovementMethod.getInstance());
        StringUtil.stripLinkUnderlines(footerView);

        // Set up the API observers
        setApiObservers();

        // The listener runs on each validation of the email field and works by setting the error
        // text and the submittable flag.
        mForm.email.setOnValidateListener(new FormField.OnValidateListener() {
            @Override
            public boolean onValidate(Object value) {
                if(value.toString().contains("+")){
                    mForm.email.setError("Please enter a valid email address with valid characters only.");
                    mForm.setSubmittable(false);
                } else {
                    mForm.email.clearError();
                    // Submission is re-enabled only when no request is in flight, so editing the
                    // email mid-request cannot reopen a double submit.
                    mForm.setSubmittable(!mSubmitting);
                }
                // Returns true in both branches, so this listener blocks submission only through
                // the error text and the submittable flag it sets above.
                return true;
            }
        });

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Set up the app bar
        setupAppBar();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Cancel any pending requests
        if (mPendingRequest != null) {
            mPendingRequest.cancel();
        }

        // Clean up for the next screen
        cleanupAppBar();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back to this screen records another sign-up start.
        analytics.trackEventSignUpStart();
    }

    /**
     * See {@link AppBarControllerInterface#setupAppBar()}
     */
    @Override
    public void setupAppBar() {
        // Set the title and show it and hide the logo
        mAppBarUtil
            .hideLogo()
            .setAndShowTitle(
                getString(R.string.onboarding_create_account_toolbar_title));
    }

    /**
     * See {@link AppBarControllerInterface#cleanupAppBar()}
     */
    @Override
    public void cleanupAppBar() {
        // Do nothing right now
    }

    /**
     * See {@link Fragment#onActivityResult(int, int, Intent)}
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picker results are ignored and the field keeps its old value.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Matches the request code passed to setTargetFragment in
                // onClickDateOfBirthEditText.
                case RESULT_CODE_BIRTHDAY_DIALOG:
                    // Get the returned value
                    Date dob = (Date) data.getSerializableExtra("date");

                    // Make sure it is valid
                    if (dob != null) {
                        // Set the text on the date of birth edit text
                        mForm.dateOfBirth.setValue(StringUtil.dateToString(dob));
                        // Two formats are kept. The value uses StringUtil's default format and is
                        // what the request sends as date of birth. The observable text is for
                        // display, so 1 Jan 1980 shows as "January 1, 1980".
                        mForm.dateOfBirth.setValueObservable(StringUtil.dateToString(dob, "MMMM d, yyyy"));
                    }
                    break;
            }
        }
    }

    /**
     * Helper method to add links into spannable strings
     */
    private CharSequence createWebViewLink(String postfix, final String url, final String title) {
        // The span covers the whole text, from 0 to its length. Its onClick is overridden, so a
        // tap pushes a WebViewFragment with the span's URL and the given title onto the back
        // stack.
        SpannableStringBuilder sb = new SpannableStringBuilder(postfix);

        // Apply the URL span
        sb.setSpan(new URLSpan(url) {
            @Override
            public void onClick(View widget) {
                // Display the terms and conditions
                mBackStackUtil.add(
                    new WebViewFragment().newInstance(this.getURL(), title, true),
                    BackStackUtil.Animation.ENTER_LEFT_EXIT_RIGHT);
            }
        }, 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Returned as a Spannable so that TextUtils.expandTemplate keeps the span when it inserts
        // it into the footer.
        return sb;
    }

    /**
     * Helper method to display the core lib error messages on the correct form field
     */
    protected void showFormFieldErrors(String fieldName, List<String> errors) {
        // Each error code is turned into a resource name by prefixing it. For example,
        // "field_must_be_unique" becomes "enrollment_input.field_validation.field_must_be_unique",
        // which is looked up with a null fallback. Codes with no matching resource are dropped,
        // and the rest are joined with single spaces. An empty list sets an empty error message.
        String errorMessage = "";
        String[] errorMessageKeys = new String[errors.size()];

        for (int i = 0; i < errors.size(); i++) {
            errorMessageKeys[i] = "enrollment_input.field_validation." + errors.get(i);
            errorMessageKeys[i] = StringUtil.getStringByName(getContext(), errorMessageKeys[i], null);
        }

        for (String key: errorMessageKeys) {
            if (key != null) {
                errorMessage += ((errorMessage.length() == 0) ? "" : " ") + key;
            }
        }

        // Field names are accepted both bare and with the "setUserFields/" prefix. For example,
        // "email" and "setUserFields/email" both reach the email field.
        switch (fieldName) {
            case "firstName":
            case "setUserFields/firstName":
                mForm.firstName.setError(errorMessage);
                break;

            case "lastName":
            case "setUserFields/lastName":
                mForm.lastName.setError(errorMessage);
                break;

            case "email":
            case "setUserFields/email":
                mForm.email.setError(errorMessage);
                break;

            case "password":
            case "setUserFields/password":
                mForm.password.setError(errorMessage);
                break;

            case "mobilePhone":
            case "setUserFields/mobilePhone":
                // Only a uniqueness conflict on the phone number leaves the field alone and shows
                // a dialog instead. Every other phone error is set on the field and breaks here.
                if (!errors.contains("field_must_be_unique")) {
                    mForm.phoneNumber.setError(errorMessage);
                    break;
                }

                // The positive button opens a web page in a custom tab and closes the dialog; the
                // negative button only closes it.
                dialogs.showAlert(requireContext(), getString(R.string.oops), getString(R.string.signup_phone_number_unique_error), getString(R.string.access_account), getString(R.string.cancel), new Dialogs.DialogCallbacks() {
                    @Override
                    public void positiveButtonClick(DialogInterface dialog) {
                        ChromeTabUtil.Companion.openUrl(requireContext(), "https://www.fuelstation.example/rewards-kiosk/");
                        dialog.dismiss();
                    }

                    @Override
                    public void negativeButtonClick(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                }, true);
                break;

            case "postalCode":
            case "setUserFields/postalCode":
                mForm.postalCode.setError(errorMessage);
                break;

            case "dateOfBirth":
            case "setUserFields/dateOfBirth":
                mForm.dateOfBirth.setError(errorMessage);
                break;

            // These fields will not be displayed, but can get in here if there is an error return
            case "printedCardNumber":
                mForm.cardNumber.setError(errorMessage);
                break;

            case "registrationCode":
                mForm.regCode.setError(errorMessage);
                break;

            // Safely handle new errors
            default:
                // Field names not listed above are ignored, so no field shows their errors.
                break;
        }
    }

    /**
     * Method that is called when the date of birth edit text is clicked
     */
    public void onClickDateOfBirthEditText(View v) {
        // Get the dialog as a fragment instance
        Calendar mCalendar = Calendar.getInstance();

        // A stored date is parsed to preselect the picker. If parsing returns null, the calendar
        // stays at the current date.
        if(!TextUtils.isEmpty(mForm.dateOfBirth.getValue())) {
            Date d = StringUtil.stringToDate(mForm.dateOfBirth.getValue());

            if (d != null) {
                mCalendar.setTime(d);
            }
        } else {
            // Jump back a bit
            mCalendar.set(1980, 0, 1);
        }

        // The target-fragment link below sends the picked date back through onActivityResult with
        // RESULT_CODE_BIRTHDAY_DIALOG.
        DatePickerFragment mDialog = DatePickerFragment.newInstance(mCalendar.getTime());

        // Set the target fragment to this fragment so we can get the result back
        mDialog.setTargetFragment(this, RESULT_CODE_BIRTHDAY_DIALOG);

        // Show the dialog
        mDialog.show(mBackStackUtil.getFragmentManager(), null);
    }

    /**
     * Method that is called when the date of birth edit text receives focus
     */
    public void onFocusChangeDateOfBirthEditText(View v, boolean hasFocus) {
        // Only gaining focus opens the picker; losing focus does nothing. Hiding the keyboard
        // first keeps it from covering the dialog.
        if (hasFocus) {
            KeyboardUtil.hideKeyboard(getContext(), v);

            onClickDateOfBirthEditText(v);
        }
    }

    /**
     * Method to be called when the submit button is tapped
     */
    public void onClickSubmitButton(View v) {
        // Make sure the form is valid and that we aren't mid submission
        if (mForm.isValid() && mForm.isSubmittable()) {
            // Clear any errors that might have snuck through
            mForm.clearErrors();

            // Prevent a double submit
            mForm.setSubmittable(false);
            // Stays true until the observer sees an ERROR or OFFLINE result. The email listener
            // reads it so it will not re-enable submission meanwhile.
            mSubmitting = true;

            // Tell the user that we are doing stuff
            mAppBarUtil.showIndeterminateProgress();

            // Build the enrollment request object
            EnrollmentRequest er = new EnrollmentRequest();
            // Client credentials come from the locally constructed preferences util, not the
            // injected one.
            er.setClientId(sharedPreferencesUtil.getPaytronixClientId());
            er.setClientSecret(sharedPreferencesUtil.getPaytronixClientSecret());
            // Every form value is sent as it stands in the form, and the offers checkbox becomes
            // "Yes" or "No" in custom6.
            er.setSetUserFields(new SetUserFields()
                .withFirstName(mForm.firstName.getValue())
                .withLastName(mForm.lastName.getValue())
                .withEmail(mForm.email.getValue())
                .withUsername(mForm.username.getValue())
                .withPassword(mForm.password.getValue())
                .withMobilePhone(mForm.phoneNumber.getValue())
                .withDateOfBirth(mForm.dateOfBirth.getValue())
                .withPostalCode(mForm.postalCode.getValue())
                .withCustom6(offersCheckbox.isChecked() ? "Yes" : "No"));

            // Tell the form we don't have any account fields, just need to be sure not to leave the parameter null
            er.setSetAccountFields(new SetAccountFields());

            // Determine the proper parameters for a new and existing customer
            if (mForm.existingCard.getValue()) {
                // If the user has an existing card, attempt to enroll instead
                er.setAuthentication("card");
                // The existing-card path sends the printed card number and registration code with
                // "card" authentication.
                er.setPrintedCardNumber(mForm.cardNumber.getValue());
                er.setRegistrationCode(mForm.regCode.getValue());
                // Both branches report through enrolmentRepository.getData(), which
                // setApiObservers handles. Submission stays disabled until that observer sees an
                // ERROR or OFFLINE result.
                enrolmentRepository.register(er);
            } else {
                // If they have no card, register them as a B2B customer
                er.setAuthentication("b2b");
                // The path without a card sends the same user fields with "b2b" authentication and
                // no card data.
                enrolmentRepository.createAndRegister(er);
            }
        }
    }

    /**
     * Called only from the SUCCESSFUL branch of the enrollment observer when the SMS checkbox is
     * ticked. The stored auth token and username are read from the injected preferences, and the
     * username is passed as the barcode.
     */
    private void registerSMS() {
        String accessToken = mSharedPreferencesUtil.getAuthToken();
        String providerId = "oauth";
        String merchantId = BuildConfig.MERCHANT_ID.toString();
        String barcode = mSharedPreferencesUtil.getUsername();
        SmsEnrolmentRequest request = new SmsEnrolmentRequest(accessToken, providerId, merchantId, barcode);

        // Observes a LiveData returned by this call, tied to the view lifecycle, so the observer
        // is dropped when the view is destroyed.
        enrolmentRepository.enrollSms(request).observe(getViewLifecycleOwner(), result -> {
            switch (result.getResponseType()) {
                case SUCCESSFUL:
                    // A successful SMS enrollment logs the user in first, then records the opt-in
                    // success.
                    logIn();
                    analytics.trackSMSOptInSuccess("registration");

                    break;
                case LOADING:
                    break;
                // Covers every result type other than SUCCESSFUL and LOADING. The error string is
                // tracked, or "Unknown error" when there is none.
                default:
                    if(result.getError() != null) {
                        String errorString = result.getError().getErrorString();
                        analytics.trackSMSOptInError(errorString);
                    } else {
                        analytics.trackSMSOptInError("Unknown error");
                    }

                    // The dialog has only an Okay button, and it still calls logIn, so an SMS
                    // failure does not stop the account flow.
                    dialogs.showAlert(requireContext(), "", getString(R.string.sms_opt_in_error), getString(R.string.Okay), null, new Dialogs.DialogCallbacks() {
                        @Override
                        public void positiveButtonClick(DialogInterface dialog) {
                            logIn();
                        }

                        @Override
                        public void negativeButtonClick(DialogInterface dialog) {

                        }
                    }, false);
                    break;
            }
        });
    }

    /**
     * Reached from both the plain success path and the SMS path. It hides progress, lets
     * OnboardingActivity log in and redirect, and tracks completion with "existing card" or "new
     * card".
     */
    private void logIn() {
        mAppBarUtil.hideProgress();
        // Auth, store credentials, and redirect the user
        ((OnboardingActivity) requireActivity()).login();
        analytics.trackEventSignUpComplete(mForm.existingCard.getValue() ? "existing card" : "new card");

        //clean up repository data
        enrolmentRepository.getData().removeObservers(getViewLifecycleOwner());
        enrolmentRepository.getData().postValue(null);
    }

    /**
     * Observe all API responses related to enrolment
     */
    private void setApiObservers() {
        // Tied to the view lifecycle, so results arriving after the view is destroyed are not
        // delivered to this observer.
        enrolmentRepository.getData().observe(getViewLifecycleOwner(), response -> {
            if(response != null) {
                switch (response.getResponseType()) {
                    case SUCCESSFUL:
                        // The SMS checkbox decides whether SMS enrollment runs before login.
                        if (smsRegistrationCheckbox.isChecked()) {
                            registerSMS();
                        } else {
                            logIn();
                        }

                        break;
                    // Any exception in this block lands in the catch below. Examples are a missing
                    // error object, which fails requireNonNull, JSON that does not parse, or a
                    // null result.
                    case ERROR:
                        mAppBarUtil.hideProgress();

                        try {
                            Gson gson = new Gson();
                            String errorJson = Objects.requireNonNull(response.getError()).getJsonString();

                            analytics.trackEventSignUpError(errorJson);
                            EnrollmentError ee = gson.fromJson(errorJson, EnrollmentError.class);

                            // Dispatch is on the result string of the parsed error body.
                            switch(ee.getResult()) {
                                // Make sure we load the proper error messages for each field
                                case "failure":
                                    SnackbarUtil.notify(
                                        ((OnboardingActivity) requireActivity()).getSnackbarView(),
                                        StringUtil.getStringByName(
                                            requireContext(),
                                            "enrollment_input.validation_error",
                                            getString(
                                                R.string.onboarding_create_account_error_invalid_inputs)));

                                    // A plain failure marks both card fields with invalid_value.
                                    // These fields are set even when the user took the path
                                    // without a card.
                                    showFormFieldErrors("printedCardNumber", Collections.singletonList("invalid_value"));
                                    showFormFieldErrors("registrationCode", Collections.singletonList("invalid_value"));
                                    break;

                                case "uniquenessConflict":
                                    SnackbarUtil.notify(
                                        ((OnboardingActivity) requireActivity()).getSnackbarView(),
                                        StringUtil.getStringByName(
                                            requireContext(),
                                            "enrollment_input.validation_error",
                                            getString(
                                                R.string.onboarding_create_account_error_invalid_inputs)));
                                    // Each conflicting field gets field_must_be_unique. For the
                                    // phone number, that opens the access-account dialog rather
                                    // than setting a field error.
                                    List<String> conflictFields = ee.getConflictingFields();

                                    for (String field : conflictFields) {
                                        showFormFieldErrors(field, Collections.singletonList("field_must_be_unique"));
                                    }

                                    break;

                                // The error code from the server is used as a string resource name
                                // for the snackbar, falling back to the generic invalid-inputs
                                // text.
                                case "invalidInputs":
                                    // User needs to reenter information
                                    SnackbarUtil.notify(
                                        ((OnboardingActivity) requireActivity()).getSnackbarView(),
                                        StringUtil.getStringByName(
                                            requireContext(),
                                            ee.getErrorCode(),
                                            getString(
                                                R.string.onboarding_create_account_error_invalid_inputs)));

                                    // Process error field messages
                                    for (Map.Entry<String, List<String>> errorItem : ee.getErrorsByField().entrySet()) {
                                        // Each field key in the error map is routed through
                                        // showFormFieldErrors with its own list of codes.
                                        showFormFieldErrors(errorItem.getKey(), errorItem.getValue());
                                    }

                                    break;
                                default:
                                    // Catch all handler
                                    SnackbarUtil.notifyGenericError(
                                        ((OnboardingActivity) requireActivity()).getSnackbarView());
                                    break;
                            }
                        } catch (Throwable exception) {
                            // Report the exception
                            ExceptionHandler.handle(exception);

                            // Fall back to the "try again button" on a timeout
                            if (exception instanceof SocketTimeoutException) {
                                SnackbarUtil.notifyNetworkTimeOutError(
                                    ((OnboardingActivity) requireActivity()).getSnackbarView());
                            } else {
                                SnackbarUtil.notifyNetworkError(
                                    ((OnboardingActivity) requireActivity()).getSnackbarView());
                            }

                            String errorMessage = exception.getMessage();
                            // getMessage can be null, so toString is the fallback text for
                            // analytics.
                            analytics.trackEventSignUpError(errorMessage != null ? errorMessage : exception.toString());
                        }

                        // Runs after either the parsed error or the exception path, re-enabling
                        // submission for a corrected retry.
                        mSubmitting = false;
                        mForm.setSubmittable(true);

                        break;
                    case LOADING:
                        // Progress was already shown on submit, so nothing changes here.
                        break;

                    case OFFLINE:
                        // Resets the same submission state as ERROR, so the user can retry once
                        // connectivity returns.
                        mSubmitting = false;
                        mForm.setSubmittable(true);
                        mAppBarUtil.hideProgress();
                        // Inform the user that there is no network connection
                        SnackbarUtil.notifyNetworkConnectivityError(
                            ((OnboardingActivity) getActivity()).getSnackbarView());
                        break;

                    default:
                        break;
                }
            }
        });
    }
}
