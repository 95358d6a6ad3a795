/*
 * Full-screen modal that shows the rewards card and offers to save it to the user's Google Pay
 * wallet as a loyalty object. A GoogleApiClient built in onCreate is connected in onStart and
 * disconnected in onStop. The save button proceeds only while that client reports connected. It
 * builds the loyalty object from the stored card number and hands the save to AutoResolveHelper,
 * whose outcome arrives as an activity result under REQUEST_CODE_SAVE_TO_ANDROID_PAY. onStart also
 * makes the window fill the screen with a transparent background at full brightness.
 */
package com.quavilor.refreshingrewards.ui.main.modals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolvableVoidResult;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.CreateWalletObjectsRequest;
import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.databinding.FragmentRewardsCardDialogBinding;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;
import com.quavilor.refreshingrewards.ui.common.SnackbarUtil;
import com.quavilor.refreshingrewards.ui.main.MainActivity;
import com.quavilor.refreshingrewards.util.Analytics;

import javax.inject.Inject;

/**
 * - Shows the rewards card and lets the user save it to Android Pay as a loyalty wallet object.
 */

public class RewardsCardDialogFragment extends DialogFragment
        implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {


    public static final String SCREEN_NAME = "Refreshing Rewards Card";
    public static final String TAG = "RewardsCardDialogFragment";

    /**
     * Ties the save request in onClickSaveToAndroidPayButton to the matching case in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_SAVE_TO_ANDROID_PAY = 1;

    private FragmentRewardsCardDialogBinding mBinding;

    @Inject
    SharedPreferencesUtil mSharedPreferencesUtil;

    @Inject
    Analytics analytics;

    private GoogleApiClient mWalletApiClient;


    public static RewardsCardDialogFragment newInstance() {
        return new RewardsCardDialogFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).getActivityComponent().inject(this);
        // The Wallet client is only built here; onStart connects it. This fragment receives its
        // callbacks, but those bodies are empty, so connection state is read only through
        // isConnected at click time.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_Modal_Window);

        // Initialize Wallet client
        mWalletApiClient = new GoogleApiClient.Builder(getContext())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Wallet.API, new Wallet.WalletOptions.Builder()
                        .setEnvironment(WalletConstants.ENVIRONMENT_TEST)
                        .setTheme(WalletConstants.THEME_LIGHT)
                        .build())
                .build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentRewardsCardDialogBinding.inflate(inflater, container, false);
        mBinding.setEventHandlers(this);


        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog is non-null here because onStart runs once the dialog exists.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 1f sets the window to full screen brightness while the dialog is started.
        lp.screenBrightness = 1f;
        window.setAttributes(lp);

        // Bound in onStart, so the layout reads the stored card data each time the dialog starts.
        mBinding.setSharedPrefs(mSharedPreferencesUtil);
        // Paired with disconnect in onStop, so the client is connected only while the dialog is
        // started.
        mWalletApiClient.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        mWalletApiClient.disconnect();
    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume runs again after returning from another activity, such as the wallet save
        // screen, so each return also records a barcode view.
        analytics.trackEventBarcodeView();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the save request code is handled; results with other request codes are ignored.
        switch (requestCode) {
            case REQUEST_CODE_SAVE_TO_ANDROID_PAY:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // Card saved
                        SnackbarUtil.notify(mBinding.getRoot(), R.string.android_pay_success);
                        break;
                    case Activity.RESULT_CANCELED:
                        // Saving cancelled by the user
                        SnackbarUtil.notify(mBinding.getRoot(), R.string.android_pay_cancelled);
                        break;
                    default:
                        // Card not saved
                        Log.d(TAG, String.format("Save to Android Pay Error Code: %s",
                                data.getIntExtra(WalletConstants.EXTRA_ERROR_CODE, -1)));
                        SnackbarUtil.notifyGenericError(mBinding.getRoot());
                        break;
                }
                break;
        }
    }

    /**
     * The card number is read three times: as the account id, as the barcode value, and as the
     * object id suffix. The class id and object id each join the same issuer prefix, a dot, and a
     * second part, "RefreshingRewards" or the card number.
     */
    public LoyaltyWalletObject createLoyaltyWalletObject() {
        return LoyaltyWalletObject.newBuilder()
                .setClassId(String.format("%1$s.%2$s", "ISSUER_ID_PLACEHOLDER", "RefreshingRewards"))
                .setId(String.format("%1$s.%2$s", "ISSUER_ID_PLACEHOLDER", mSharedPreferencesUtil.getCardNumber()))
                .setState(1) // active
                .setAccountId(mSharedPreferencesUtil.getCardNumber())
                .setIssuerName("Example Stores Inc.")
                .setProgramName("Refreshing Rewards")
                .setBarcodeType("code128")
                .setBarcodeValue(mSharedPreferencesUtil.getCardNumber())
                .build();
    }


    // ConnectionCallbacks
    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    /**
     * Suspension and failure are not acted on; the isConnected check in the save click is the only
     * gate.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }


    // OnConnectionFailedListener
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Close the view
     */
    public void onClickBackButton(View view) {
        // Same effect as the done button: closes the dialog without failing if state is already
        // saved.
        dismissAllowingStateLoss();
    }


    /**
     * Throw away the modal
     */
    public void onClickDoneButton(View view) {
        dismissAllowingStateLoss();
    }


    /**
     * - On click "Save to Android Pay"
     */
    public void onClickSaveToAndroidPayButton(View view) {
        // If the client has not connected yet or has dropped, the user gets a generic error and
        // nothing is sent.
        if (mWalletApiClient.isConnected()) {
            LoyaltyWalletObject loyaltyWalletObject = createLoyaltyWalletObject();

            CreateWalletObjectsRequest createWalletObjectsRequest =
                    new CreateWalletObjectsRequest(loyaltyWalletObject);

            // The save uses its own WalletObjectsClient built with these options, not
            // mWalletApiClient, which only gates this click.
            Wallet.WalletOptions walletOptions =
                    new Wallet.WalletOptions.Builder()
                            .setTheme(WalletConstants.THEME_LIGHT)
                            .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                            .build();

            Task<AutoResolvableVoidResult> addToWalletTask =
                    Wallet.getWalletObjectsClient(getActivity(), walletOptions)
                            .createWalletObjects(createWalletObjectsRequest);

            // resolveTask may show wallet UI to the user. It reports the outcome as an activity
            // result under REQUEST_CODE_SAVE_TO_ANDROID_PAY, which onActivityResult turns into a
            // snackbar when the result reaches this fragment.
            AutoResolveHelper
                    .resolveTask(addToWalletTask, getActivity(), REQUEST_CODE_SAVE_TO_ANDROID_PAY);
        } else {
            // Error: No connection to Wallet
            SnackbarUtil.notifyGenericError(mBinding.getRoot());
        }
    }
}
