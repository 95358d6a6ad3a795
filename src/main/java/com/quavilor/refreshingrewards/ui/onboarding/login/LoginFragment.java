/*
 * Runs the password login screen. onCreate injects services from the hosting OnboardingActivity,
 * onCreateView binds a fresh LoginForm and the fragment as event handler, and each start sets the
 * app bar title. A valid submit sends the credentials through OAuthRepository and observes its
 * LiveData until a SUCCESSFUL, ERROR or OFFLINE result; success hands over to the activity's
 * login, while failures show a snackbar or alert, record analytics and re-enable submitting.
 */
package com.quavilor.refreshingrewards.ui.onboarding.login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.databinding.FragmentOnboardingLoginBinding;
import com.quavilor.refreshingrewards.network.api.oauth.OAuthByPasswordRequest;
import com.quavilor.refreshingrewards.network.api.oauth.OAuthError;
import com.quavilor.refreshingrewards.network.api.oauth.OAuthRepository;
import com.quavilor.refreshingrewards.ui.common.AppBarControllerInterface;
import com.quavilor.refreshingrewards.ui.common.AppBarUtil;
import com.quavilor.refreshingrewards.ui.common.BackStackUtil;
import com.quavilor.refreshingrewards.ui.common.SnackbarUtil;
import com.quavilor.refreshingrewards.ui.common.StringUtil;
import com.quavilor.refreshingrewards.ui.main.account.RequestAccountDeletionFragment;
import com.quavilor.refreshingrewards.ui.onboarding.OnboardingActivity;
import com.quavilor.refreshingrewards.ui.onboarding.password_reset.PasswordResetFragment;
import com.quavilor.refreshingrewards.util.Analytics;
import com.quavilor.refreshingrewards.util.ConnectivityUtil;
import com.quavilor.refreshingrewards.util.Dialogs;

import java.util.Objects;

import javax.inject.Inject;

public class LoginFragment extends Fragment implements AppBarControllerInterface {

  public static final String SCREEN_NAME = "Login";

  private static final String TAG = "LoginFragment";
  /**
   * Compared with the parsed error code; only this code is shown as a snackbar with its mapped
   * message, and every other code gets a generic alert dialog.
   */
  static final String AUTH_FAILED_ERROR = "authentication.no_matching_guests";

  /**
   * Injected fields stay non-private because LoginFragment_MembersInjector assigns them directly
   * from this package.
   */
  @Inject
  BackStackUtil mBackStackUtil;
  @Inject
  AppBarUtil mAppBarUtil;
  @Inject
  OAuthRepository oAuthRepository;
  @Inject
  Analytics analytics;
  @Inject
  Dialogs dialogs;
  private FragmentOnboardingLoginBinding mBinding;
  private LoginForm mForm;

  public static LoginFragment newInstance() {
    return new LoginFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((OnboardingActivity) getActivity()).getActivityComponent().inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    mBinding = FragmentOnboardingLoginBinding.inflate(inflater, container, false);
    mBinding.setForm(mForm = new LoginForm());
    mBinding.setEventHandlers(this);
    // Validates once against the starting field values, since the text watchers only validate
    // after a change.
    mForm.validate();
    return mBinding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs on every start, so coming back to this screen restores the hidden logo and its title.
    setupAppBar();
  }

  @Override
  public void onStop() {
    super.onStop();
    cleanupAppBar();
  }

  @Override
  public void onResume() {
    super.onResume();
    analytics.trackEventLogInStart();
  }

  @Override
  public void setupAppBar() {
    mAppBarUtil
        .hideLogo()
        .setAndShowTitle(getString(R.string.onboarding_login_toolbar_title));
  }

  @Override
  public void cleanupAppBar() {

  }

  public void onClickForgotPasswordTextView(View view) {
    // When offline, only the connectivity snackbar is shown and the back stack is left unchanged.
    if (ConnectivityUtil.isConnected()) {
      mBackStackUtil.push(
          PasswordResetFragment.newInstance(),
          BackStackUtil.Animation.CROSSFADE,
          RequestAccountDeletionFragment.TAG
      );
    } else {
      SnackbarUtil.notifyNetworkConnectivityError(((OnboardingActivity) requireActivity()).getSnackbarView());
    }
  }

  public void onClickSubmitButton(View view) {
    // isSubmittable blocks repeated taps while a request is pending. It is cleared here and set
    // back after an ERROR or OFFLINE result.
    if (mForm.isValid() && mForm.isSubmittable()) {
      mForm.setSubmittable(false);
      mAppBarUtil.showIndeterminateProgress();

      OAuthByPasswordRequest oAuthByPasswordRequest = new OAuthByPasswordRequest(
          mForm.username.getValue(), mForm.password.getValue()
      );

      oAuthRepository.logIn(oAuthByPasswordRequest);
      // The observer is bound to the view lifecycle and is removed after a SUCCESSFUL, ERROR or
      // OFFLINE result.
      oAuthRepository.getData().observe(getViewLifecycleOwner(), oAuthByPasswordResponseData -> {
        switch (oAuthByPasswordResponseData.getResponseType()) {
          case SUCCESSFUL:
            ((OnboardingActivity) requireActivity()).login();
            analytics.trackEventLogInComplete();
            oAuthRepository.getData().removeObservers(getViewLifecycleOwner());
            break;

          case ERROR: {
            try {
              // requireNonNull throws when the error body is missing, and the catch below treats
              // that like an unparsable body.
              final OAuthError oAuthError = new Gson().fromJson(
                  Objects.requireNonNull(oAuthByPasswordResponseData.getError()).getJsonString(),
                  OAuthError.class
              );
              // Looks up a message for the error code, falling back to the generic app error text;
              // this text is what analytics records in both branches.
              String errorMessage = StringUtil.getStringByName(
                  getContext(), oAuthError.getErrorCode(), getString(R.string.error_app_generic)
              );

              // For example, code authentication.no_matching_guests shows the looked-up message in
              // a snackbar, while any other code shows the fixed alert and uses the looked-up text
              // only for analytics.
              if (Objects.equals(oAuthError.getErrorCode(), AUTH_FAILED_ERROR)) {
                SnackbarUtil.notify(
                    ((OnboardingActivity) requireActivity()).getSnackbarView(), errorMessage
                );
              } else {
                dialogs.showAlert(
                    requireContext(),
                    getString(R.string.authentication_error),
                    getString(R.string.please_try_logging_in_again),
                    getString(R.string.Okay), null, new Dialogs.DialogCallbacks() {
                      @Override
                      public void positiveButtonClick(DialogInterface dialogInterface) {
                        dialogInterface.dismiss();
                      }

                      @Override
                      public void negativeButtonClick(DialogInterface dialogInterface) {
                        dialogInterface.dismiss();
                      }
                    }, true
                );
              }

              analytics.trackEventLogInError(errorMessage);
            } catch (Exception e) {
              // An unreadable error body is treated as a network time-out
              SnackbarUtil.notifyNetworkTimeOutError(((OnboardingActivity) requireActivity()).getSnackbarView());
              analytics.trackEventLogInError(getString(R.string.error_app_network_socket_time_out));
            }

            // This cleanup runs whether parsing succeeded or threw, so the user can always retry
            // after an error.
            mForm.setSubmittable(true);
            oAuthRepository.getData().removeObservers(getViewLifecycleOwner());
            mAppBarUtil.hideProgress();
            break;
          }

          case OFFLINE:
            mForm.setSubmittable(true);
            oAuthRepository.getData().removeObservers(getViewLifecycleOwner());
            mAppBarUtil.hideProgress();

            SnackbarUtil.notifyNetworkConnectivityError(((OnboardingActivity) requireActivity()).getSnackbarView());
            break;

          default:
            // Any other response type leaves the observer attached, progress showing and the form
            // unsubmittable, waiting for a later value.
            break;
        }
      });
    }
  }

}
