/*
 * Modal that asks the user for an email address. Submit sends the form's email through
 * GuestRepository.updateEmail, and the outcome comes back on the repository's LiveData, which
 * setListeners observes. Success dismisses the dialog; errors become field errors or a snackbar,
 * and offline shows a connectivity snackbar. The form's submittable flag and the progress bar are
 * the state shared between the click handler and the observer. A click clears submittable and
 * shows progress, and every non-success outcome restores both.
 */
package com.quavilor.refreshingrewards.ui.main.modals;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.databinding.FragmentMissingEmailDialogBinding;
import com.quavilor.refreshingrewards.network.api.guest.GuestRepository;
import com.quavilor.refreshingrewards.network.api.guest.UpdateEmailError;
import com.quavilor.refreshingrewards.ui.common.SnackbarUtil;
import com.quavilor.refreshingrewards.ui.common.StringUtil;
import com.quavilor.refreshingrewards.ui.main.MainActivity;

import java.util.Objects;

import javax.inject.Inject;

public class MissingEmailDialogFragment extends DialogFragment {
    public static final String SCREEN_NAME = "No Email Address on File";
    public static final String TAG = "MissingEmailDialogFragment";

    private MissingEmailForm mForm;
    private FragmentMissingEmailDialogBinding mBinding;
    private ProgressBar mProgressBar;

    @Inject
    GuestRepository guestRepository;

    public static MissingEmailDialogFragment newInstance() {
        return new MissingEmailDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must happen before guestRepository is used in setListeners. The cast requires
        // the host activity to be a MainActivity; any other host throws ClassCastException.
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).getActivityComponent().inject(this);

        setStyle(STYLE_NO_FRAME, R.style.AppTheme_Modal_Window);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the dialog attaches the returned root itself.
        mBinding = FragmentMissingEmailDialogBinding.inflate(inflater, container, false);
        mForm = new MissingEmailForm();
        mProgressBar = mBinding.getRoot().findViewById(R.id.fragment_missing_email_progress);

        TextView savings = mBinding.getRoot().findViewById(R.id.fragment_missing_email_savings);
        TextView explanation = mBinding.getRoot().findViewById(R.id.fragment_missing_email_explanation);

        // Exposes this fragment as eventHandlers and the form as form to the layout's bindings.
        mBinding.setEventHandlers(this);
        mBinding.setForm(mForm);

        // setting the text for the textviews inside of the MissingEmailDialogFragment
        savings.setText(TextUtils.expandTemplate(
                getString(R.string.main_missing_email_savings),
                StringUtil.formatPrice(getContext(), 0.1f)
        ));

        explanation.setText(TextUtils.expandTemplate(
                getString(R.string.main_missing_email_explanation),
                StringUtil.formatPrice(getContext(), 0.1f)
        ));



        // Must run after the view exists, because setListeners uses getViewLifecycleOwner, which
        // ties the observer to this view and removes it when the view is destroyed.
        setListeners();

        return mBinding.getRoot();
    }


    @Override
    public void onStop() {
        super.onStop();
    }


    public void onClickSkipButton(View view) {
        // dismissAllowingStateLoss does not throw if the activity has already saved its state.
        dismissAllowingStateLoss();
    }


    public void onClickSubmitButton(View view) {
        // Clearing submittable makes repeated taps no-ops until the observer gets ERROR or
        // OFFLINE. SUCCESSFUL leaves it false because the dialog closes.
        if (mForm.isValid() && mForm.isSubmittable()) {
            mForm.clearErrors();
            mForm.setSubmittable(false); // Prevent further clicks
            mProgressBar.setVisibility(View.VISIBLE); // Show progress bar
            guestRepository.updateEmail(mForm.email.getValue());
        }
    }


    /**
     * - Setup listeners
     */
    private void setListeners() {
        // LiveData delivers its latest value to a new active observer, so a value the repository
        // already holds is handled here as soon as the view starts.
        guestRepository.getData().observe(getViewLifecycleOwner(), data -> {

            switch (data.getResponseType()) {
                case SUCCESSFUL:
                    // Hide progress bar
                    mProgressBar.setVisibility(View.GONE);
                    // Dismiss modal
                    dismissAllowingStateLoss();
                    break;
                case ERROR:
                    try {
                        // A null error, unparsable JSON, or a null result all throw here; a null
                        // string in the switch throws NullPointerException. Each of these lands in
                        // the catch and shows the generic error.
                        String result = new Gson()
                                .fromJson(Objects.requireNonNull(data.getError()).getJsonString(), UpdateEmailError.class)
                                .getResult();

                        // "uniquenessConflict" becomes a must-be-unique field error,
                        // "invalidInputs" and "failure" become an invalid-email field error, and
                        // any other code shows a generic snackbar.
                        switch (result) {
                            case "uniquenessConflict":
                                mForm.email.setError(getString(R.string.enrollment_input_field_validation_field_must_be_unique));
                                break;
                            case "invalidInputs":
                            case "failure":
                                mForm.email.setError(getString(R.string.enrollment_input_field_validation_invalid_email));
                                break;
                            default:
                                SnackbarUtil.notifyGenericError(mBinding.getRoot());
                                break;
                        }
                    } catch (Throwable t) {
                        // Whether the error was parsed or not, execution continues below to
                        // re-enable submission and hide progress.
                        SnackbarUtil.notifyGenericError(mBinding.getRoot());
                    }

                    // ERROR and OFFLINE both re-enable submission.
                    mForm.setSubmittable(true); // Allow further submission
                    // Hide progress bar
                    mProgressBar.setVisibility(View.GONE);
                    break;
                case OFFLINE:
                    // Same recovery as ERROR, but the user sees a connectivity snackbar instead of
                    // a field error.
                    mForm.setSubmittable(true); // Allow further submission
                    // Hide progress bar
                    mProgressBar.setVisibility(View.GONE);

                    // Tell them they're offline
                    SnackbarUtil.notifyNetworkConnectivityError(mBinding.getRoot());
                    break;
            }
        });
    }


}
