package com.quavilor.refreshingrewards.ui.main.contact;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.database.User;
import com.quavilor.refreshingrewards.databinding.FragmentContactBinding;
import com.quavilor.refreshingrewards.network.api.contact.ContactRepository;
import com.quavilor.refreshingrewards.ui.common.AppBarControllerInterface;
import com.quavilor.refreshingrewards.ui.common.AppBarUtil;
import com.quavilor.refreshingrewards.ui.common.BackStackUtil;
import com.quavilor.refreshingrewards.ui.common.SnackbarUtil;
import com.quavilor.refreshingrewards.ui.main.MainActivity;

import java.util.Objects;

import javax.inject.Inject;

/**
 * The fragment that handles the display and processing of the contact us form.
 * <p>
 * This class makes use of the Android Data Binding library using the {@link
 * FragmentContactBinding} binding and {@link ContactForm} form.
 */
public class ContactFragment extends Fragment implements AppBarControllerInterface {

    public static final String SCREEN_NAME = "Contact Us";
    public static final String SCREEN_NAME_QUESTION = "Contact Us - Question - Submission Received";
    public static final String SCREEN_NAME_COMPLIMENT =
            "Contact Us - Compliment - Submission Received";
    private static final String TAG = "ContactFragment";

    @Inject
    AppBarUtil mAppBarUtil;
    @Inject
    BackStackUtil mBackStackUtil;
    @Inject
    ContactRepository contactRepository;

    private ContactForm mForm;
    private User mUser;

    /**
     * The system recreates the fragment with this constructor. The user is then taken from
     * MainActivity when the form is submitted.
     */
    public ContactFragment() {
    }

    /**
     * Creates the fragment for the given guest.
     *
     * @param user The guests user object.
     */
    public ContactFragment(User user) {
        mUser = user;
    }

    /**
     * @param user The guests user object.
     * @return {@link ContactFragment}
     */
    public static ContactFragment newInstance(User user) {
        return new ContactFragment(user);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs in onCreate so the injected fields are set before onCreateView, onStart
        // or a click uses them.
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).getActivityComponent().inject(this);
    }

    @NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            @Nullable Bundle bundle
    ) {
        FragmentContactBinding binding =
                FragmentContactBinding.inflate(layoutInflater, viewGroup, false);
        // Each view gets a fresh form, so recreating the view drops any message already typed.
        mForm = new ContactForm();

        /* Set the data binding variables. */
        binding.setEventHandlers(this);
        binding.setForm(mForm);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        setupAppBar();
    }

    @Override
    public void onStop() {
        super.onStop();
        cleanupAppBar();
    }

    @Override
    public void setupAppBar() {
        mAppBarUtil.setAndShowTitle(getString(R.string.contact_title));
    }

    @Override
    public void cleanupAppBar() {
    }

    /**
     * The on click listener for the submit button. Submits the form if it is valid and not
     * already being submitted.
     *
     * @param view The view that was clicked.
     */
    public void onClickSubmitButton(View view) {
        // The form is marked unsubmittable before the request so a second tap cannot send a
        // duplicate. In the shown branches, only ERROR and OFFLINE make it submittable again.
        if (mForm.isValid() && mForm.isSubmittable()) {
            if (mUser == null) mUser = ((MainActivity) requireActivity()).getCurrentUser();
            mForm.setSubmittable(false);
            mAppBarUtil.showIndeterminateProgress();
            // The user must have a first name, last name and email. If one is null, requireNonNull
            // throws NullPointerException here and no request is made. The topic is sent as
            // "ASK_A_QUESTION" when question is true and "PAY_A_COMPLIMENT" otherwise.
            contactRepository.submitContactForm(
                    Objects.requireNonNull(mUser.getFirstName()),
                    Objects.requireNonNull(mUser.getLastName()),
                    Objects.requireNonNull(mUser.getEmail()),
                    mForm.message.getValue(),
                    mForm.question.getValue() ? "ASK_A_QUESTION" :
                            "PAY_A_COMPLIMENT"
            ).observe(this, data -> {
                // Results are observed with this fragment as lifecycle owner, so they are
                // delivered only while it is at least started.
                switch(data.getResponseType()) {
                    case SUCCESSFUL:
                        mAppBarUtil.hideProgress();
                        mBackStackUtil.push(
                                ContactThankYouFragment.newInstance(),
                                BackStackUtil.Animation.CROSSFADE,
                                BackStackUtil.Animation.CROSSFADE,
                                ContactThankYouFragment.TAG);
                        // After a final result the fragment stops observing the repository's data,
                        // so later emissions cannot push the thank-you screen or show the error
                        // again.
                        contactRepository.getData().removeObservers(this);
                    break;

                    case ERROR:
                        mAppBarUtil.hideProgress();
                        SnackbarUtil.notify(
                                ((MainActivity) requireActivity()).getSnackbarView(),
                                R.string.contact_error);
                        mForm.setSubmittable(true);
                        contactRepository.getData().removeObservers(this);
                        break;

                    case LOADING:
                        // LOADING only shows progress and leaves the form unsubmittable.
                        mAppBarUtil.showProgress();
                        break;

                    case OFFLINE:
                        mAppBarUtil.hideProgress();
                        SnackbarUtil.notifyNetworkConnectivityError(
                                ((MainActivity) requireActivity()).getSnackbarView());
                        mForm.setSubmittable(true);
                        contactRepository.getData().removeObservers(this);
                        break;
                }
            });
        }
    }

    /**
     * The on click listener for the call guest services option. Opens the dialer.
     *
     * @param view The view that was clicked.
     */
    public void onClickCallGuestService(View view) {
        Uri number = Uri.parse("tel:(555) 555-0100");
        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
        // Checks that some app handles ACTION_DIAL first, because startActivity would otherwise
        // throw ActivityNotFoundException.
        if (callIntent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivity(callIntent);
        }
    }
}
