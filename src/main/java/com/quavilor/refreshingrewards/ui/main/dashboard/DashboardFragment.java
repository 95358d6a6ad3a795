/*
 * Shows the signed-in guest's dashboard: account, user and home-location data bound to the layout,
 * a tabbed reward list, an age-filtered promotion list and a fuel-price list. Loading is requested
 * through MainActivity.getDashboardInformation, and the observer that onCreateView registers on
 * dashboardRepository's LiveData applies each response: it stores mAccount, mUser and mLocation,
 * then starts the nearest-store conversion check and the pending-reward fetch, and rebuilds the
 * promotion and fuel lists. onStart uses Play Services and permission state to decide whether to
 * load at once or wait for a Google API client callback or a permission result. The reward lists
 * are fields that refreshRewardLists and handleReward change in place before notifying the current
 * adapter. Claims, age checks and fuel-type changes each observe a repository LiveData and remove
 * observers once a final status arrives.
 */
package com.quavilor.refreshingrewards.ui.main.dashboard;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quavilor.refreshingrewards.BuildConfig;
import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.database.Account;
import com.quavilor.refreshingrewards.database.FuelPrice;
import com.quavilor.refreshingrewards.database.Location;
import com.quavilor.refreshingrewards.database.Promotion;
import com.quavilor.refreshingrewards.database.Reward;
import com.quavilor.refreshingrewards.database.User;
import com.quavilor.refreshingrewards.databinding.FragmentDashboardBinding;
import com.quavilor.refreshingrewards.enums.Errors;
import com.quavilor.refreshingrewards.iface.ErrorViewCallback;
import com.quavilor.refreshingrewards.network.APIError;
import com.quavilor.refreshingrewards.network.api.campaign_feedback.CampaignFeedbackRepository;
import com.quavilor.refreshingrewards.network.api.campaign_feedback.LoadPendingEventReward;
import com.quavilor.refreshingrewards.network.api.dashboard.DashboardRepository;
import com.quavilor.refreshingrewards.network.api.guest.GuestRepository;
import com.quavilor.refreshingrewards.network.api.guest.SetAccountFields;
import com.quavilor.refreshingrewards.network.api.guest.SetUserFields;
import com.quavilor.refreshingrewards.network.api.pending_rewards.PendingRewardsRepository;
import com.quavilor.refreshingrewards.network.api.reward.AdjustmentInformation;
import com.quavilor.refreshingrewards.network.api.reward.RewardRepository;
import com.quavilor.refreshingrewards.network.api.store.ParcelableLocation;
import com.quavilor.refreshingrewards.network.api.store.StoreRepository;
import com.quavilor.refreshingrewards.network.koupon_media.api.koupon.KouponRepository;
import com.quavilor.refreshingrewards.repo.Status;
import com.quavilor.refreshingrewards.ui.blocking_screen.EarnifyActivity;
import com.quavilor.refreshingrewards.ui.common.AbstractBaseFragment;
import com.quavilor.refreshingrewards.ui.common.AppBarControllerInterface;
import com.quavilor.refreshingrewards.ui.common.AppDrawerUtil;
import com.quavilor.refreshingrewards.ui.common.BackStackUtil;
import com.quavilor.refreshingrewards.ui.common.PermissionsUtil;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;
import com.quavilor.refreshingrewards.ui.common.SnackbarUtil;
import com.quavilor.refreshingrewards.ui.common.WebViewFragment;
import com.quavilor.refreshingrewards.ui.main.MainActivity;
import com.quavilor.refreshingrewards.ui.main.dashboard.fuel_prices.MyFuelPricesAdapter;
import com.quavilor.refreshingrewards.ui.main.locations.LocationDetailFragment;
import com.quavilor.refreshingrewards.ui.main.redeem.points.RedeemPointsFragment;
import com.quavilor.refreshingrewards.util.DividerItemDecorator;
import com.quavilor.refreshingrewards.util.FirebaseDatabaseHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import retrofit2.Call;

public class DashboardFragment extends AbstractBaseFragment
  implements AppBarControllerInterface, MainActivity.GoogleApiClientConnectionListener, ErrorViewCallback {

  public static final String TAG = DashboardFragment.class.getSimpleName();
  public static final String SCREEN_NAME = "Dashboard";
  /**
   * Tab indices follow the order in which initRewardListTabs adds the tabs: redeemable first at 0,
   * frequency second at 1.
   */
  private static final int TAB_REDEEMABLE = 0;
  private static final int TAB_FREQUENCY = 1;
  public static final String GTM_BUTTON_TAP_REDEEMABLE_REWARDS = "My Refreshing Rewards";
  public static final String GTM_BUTTON_TAP_FREQUENCY_REWARDS = "FREEquency Rewards";

  public static final String GTM_GEOLOCATION_ALLOW = "Allow";
  public static final String GTM_GEOLOCATION_DONT_ALLOW = "Don't Allow";

  private FragmentDashboardBinding mBinding;
  private NestedScrollView mMainNestedScrollLView;
  private NestedScrollView scroll;

  /**
   * These start from MainActivity's values in onCreateView and are replaced by every successful
   * dashboard response. mLocation stays null until the first success.
   */
  private Account mAccount;
  private Location mLocation;
  private User mUser;

  private RecyclerView mFuelPricesRecyclerView;
  private TabLayout mRewardListTabLayout;
  private RecyclerView mRewardListRecyclerView;
  /**
   * The reward lists are cleared and refilled in place, never reassigned. refreshRewardLists then
   * notifies whichever adapter is current.
   */
  private List<Reward> mRedeemableRewardList = new ArrayList<>();
  private List<Reward> mFrequencyRewardList = new ArrayList<>();
  private List<Reward> mUnclaimedRewardList = new ArrayList<>();
  private List<Reward> mCtlRewardList = new ArrayList<>();
  private RecyclerView mPromotionListRecyclerView;
  private List<Promotion> mPromotionList = new ArrayList<>();
  private DashboardPromotionListAdapter mPromotionAdapter;
  private Call mPendingRequest;
  /**
   * onStop cancels every Call in this list and then empties it.
   */
  private List<Call> mPendingRequests = new ArrayList<>();

  private LinearLayout mDashboardHeaderLayout;
  @Inject
  AppDrawerUtil mAppDrawerUtil;

  @Inject
  RewardRepository rewardRepository;

  @Inject
  PendingRewardsRepository pendingRewardsRepository;

  @Inject
  CampaignFeedbackRepository campaignFeedbackRepository;

  @Inject
  DashboardRepository dashboardRepository;

  @Inject
  GuestRepository guestRepository;

  @Inject
  StoreRepository storeRepository;

  @Inject
  KouponRepository kouponRepository;

  @Inject
  SharedPreferencesUtil mSharedPreferencesUtil;


  /**
   * Switching tabs builds a new reward adapter for the chosen type. Promotions are visible only
   * under the redeemable tab.
   */
  private TabLayout.OnTabSelectedListener mOnRewardListTabSelectedListener =
    new TabLayout.OnTabSelectedListener() {

      @Override
      public void onTabSelected(@NonNull TabLayout.Tab tab) {
        switch (tab.getPosition()) {
          case TAB_REDEEMABLE: {
            setRewardAdapter(DashboardRewardType.REDEEMABLE);
            mPromotionListRecyclerView.setVisibility(View.VISIBLE);
            analytics.trackEventRewardsRedeemableView();
            break;
          }
          case TAB_FREQUENCY: {
            setRewardAdapter(DashboardRewardType.FREQUENCY);
            mPromotionListRecyclerView.setVisibility(View.GONE);
            analytics.trackEventRewardsFrequencyView();
            break;
          }
        }
      }

      @Override
      public void onTabUnselected(@NonNull TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(@NonNull TabLayout.Tab tab) {

      }
    };

  /**
   * Handles taps on unclaimed reward rows, where position indexes mUnclaimedRewardList. A reward
   * with an offer ID is claimed through rewardRepository. One with a click-to-load code is loaded
   * through campaignFeedbackRepository. Any other reward only gets a generic error snackbar.
   */
  public class OnClickUnclaimedRewardItemHandler implements DashboardRewardListAdapter.OnItemClickListener {

    @Override
    public void onItemClick(View view, int position, int id) {
      final Reward reward = mUnclaimedRewardList.get(position);

      if (!TextUtils.isEmpty(reward.getOfferId())) {

        // A claim goes ahead only when no limit is set, or when the claimed count is known and
        // below the limit. Example: claimed 2 with limit 3 claims; claimed 3 with limit 3, or a
        // null claimed count with a limit, does nothing.
        if (reward.getOfferLimit() == null
          || (reward.getOfferClaimed() != null && reward.getOfferClaimed() < reward.getOfferLimit())) {
          // Marks the row as busy and redraws it before the request, so the row shows progress
          // while the claim is pending.
          reward.setClaimInProgress(true);
          rewardRepository.claimReward(reward);
          reward.updateViews();

          // The observer is attached after claimReward starts. SUCCESSFUL and ERROR remove it, so
          // later claims don't re-run this lambda. OFFLINE only shows a snackbar and keeps
          // observing.
          rewardRepository.getData()
                  .observe(getViewLifecycleOwner(), data -> {
                    switch (data.getResponseType()) {

                      case SUCCESSFUL:
                        rewardRepository.getData()
                                .removeObservers(getViewLifecycleOwner());

                        // When the response carries an adjustment reward, that reward is moved
                        // into the redeemable list instead of the tapped one. Either way the
                        // dashboard is then reloaded.
                        final AdjustmentInformation adjustmentInformation = Objects.requireNonNull(data.getData()).getAdjustmentInformation();

                        if (adjustmentInformation == null) {
                          handleReward(reward);
                        } else {
                          handleReward(adjustmentInformation.getReward());
                        }

                        getDashboardInformation();
                        break;

                      // Errors also reload the dashboard, then send the description to analytics
                      // and a snackbar. requireNonNull throws if the error or its description is
                      // null.
                      case ERROR:
                        rewardRepository.getData()
                                .removeObservers(getViewLifecycleOwner());
                        getDashboardInformation();

                        analytics.trackEventRewardClaimError(Objects.requireNonNull(Objects.requireNonNull(data.getError()).getDescription()));
                        SnackbarUtil.notify(((MainActivity) requireActivity()).getSnackbarView(),
                                data.getError().getDescription());
                        break;
                      case OFFLINE:
                        SnackbarUtil.notifyNetworkConnectivityError(((MainActivity) requireActivity()).getSnackbarView());
                        break;
                    }
                  });
        }
      } else if (!reward.getClickToLoadCode().isEmpty()) {

        // Needs a primary card on the account; requireNonNull throws otherwise. The request
        // carries the click-to-load code, the merchant ID and the printed card number. The
        // response is handled like a claim: move the resulting reward to the top and reload, or
        // report the error.
        campaignFeedbackRepository.loadReward(new LoadPendingEventReward(reward.getClickToLoadCode()
                , BuildConfig.MERCHANT_ID,  Objects.requireNonNull(mAccount.getPrimaryCard()).getPrintedCardNumber())
                ,Objects.requireNonNull(mAccount.getPrimaryCard().getPrintedCardNumber()))
                .observe(getViewLifecycleOwner(), data -> {

                  switch (data.getResponseType()) {
                    case SUCCESSFUL:
                      campaignFeedbackRepository.getData()
                              .removeObservers(getViewLifecycleOwner());

                      final AdjustmentInformation adjustmentInformation = Objects.requireNonNull(data.getData()).getAdjustmentInformation();

                      if (adjustmentInformation == null) {
                        handleReward(reward);
                      } else {
                        handleReward(adjustmentInformation.getReward());
                      }

                      getDashboardInformation();
                      break;
                    case ERROR:
                      campaignFeedbackRepository.getData()
                              .removeObservers(getViewLifecycleOwner());
                      getDashboardInformation();

                      analytics.trackEventRewardClaimError(Objects.requireNonNull(Objects.requireNonNull(data.getError()).getDescription()));
                      SnackbarUtil.notify(((MainActivity) requireActivity()).getSnackbarView(),
                              data.getError().getDescription());
                      break;
                    case OFFLINE:
                      SnackbarUtil.notifyNetworkConnectivityError(((MainActivity) requireActivity()).getSnackbarView());
                      break;
                  }
                });
      } else {
        // Reached when a reward has no offer ID and an empty click-to-load code, so it can't be
        // claimed from here.
        SnackbarUtil.notifyGenericError(((MainActivity) requireActivity()).getSnackbarView());
      }
    }
  }


  /**
   * A promotion whose age requirement is exactly 999 goes through an age-verification flow. Any
   * other promotion opens its URL, if it has one, with parameters added by appendParams. Every tap
   * is sent to analytics, whichever path it takes.
   */
  private DashboardPromotionListAdapter.OnItemClickListener mOnPromotionItemClickListener =
    new DashboardPromotionListAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position, int id) {
        Promotion promotion = mPromotionList.get(position);
        if (promotion.getAgeRequirement() != null && promotion.getAgeRequirement() == 999) {
          mAppBarUtil.showProgress();
          // Disables the tapped row while requests run, so repeated taps don't start parallel
          // lookups. The branches below re-enable it when they finish.
          view.setEnabled(false);
          kouponRepository.getUserInformation(Objects.requireNonNull(Objects.requireNonNull(mAccount.getPrimaryCard()).getPrintedCardNumber()));
          kouponRepository.getUserInformationLiveData().observe(getViewLifecycleOwner(), data -> {
            switch (data.getResponseType()){
              case SUCCESSFUL:
                kouponRepository.getUserInformationLiveData().removeObservers(getViewLifecycleOwner());
                // If the lookup reports the user is over 21, Custom5 is saved as "Yes" and the
                // dashboard reloads. updatePromotionListRecyclerView then no longer adds this
                // promotion unconditionally. Progress is hidden by the dashboard response handler.
                if (Objects.requireNonNull(data.getData()).getCredentialSubject().getAgeOver21()) {


                  guestRepository.editAccount(new SetUserFields().withCustom5("Yes"), new SetAccountFields());
                  guestRepository.getData().observe(getViewLifecycleOwner(), data2 -> {
                    if (data2.getResponseType() == Status.SUCCESSFUL) {
                      getDashboardInformation();
                      view.setEnabled(true);
                      guestRepository.getData().removeObservers(getViewLifecycleOwner());
                    } else if (data2.getResponseType() == Status.ERROR || data2.getResponseType() == Status.OFFLINE) {
                      mAppBarUtil.hideProgress();
                      view.setEnabled(true);
                      guestRepository.getData().removeObservers(getViewLifecycleOwner());
                      if (data2.getResponseType() == Status.OFFLINE) {
                        SnackbarUtil.notifyNetworkConnectivityError(((MainActivity) requireActivity()).getSnackbarView());
                      } else {
                        SnackbarUtil.notifyGenericError(((MainActivity) requireActivity()).getSnackbarView());
                      }
                    }
                  });
                } else {
                  getDashboardInformation();
                  mAppBarUtil.hideProgress();
                  view.setEnabled(true);
                }
                break;
              // A failed user-information lookup falls through to fetching a verification URL,
              // which opens outside the app.
              case ERROR:
                mAppBarUtil.hideProgress();
                kouponRepository.getUserInformationLiveData().removeObservers(getViewLifecycleOwner());
                getKouponMediaVerificationLink(view, promotion);

                break;
              case OFFLINE:
                view.setEnabled(true);
                mAppBarUtil.hideProgress();
                kouponRepository.getUserInformationLiveData().removeObservers(getViewLifecycleOwner());
                SnackbarUtil.notifyNetworkConnectivityError(((MainActivity) requireActivity()).getSnackbarView());
                break;

            }
          });

        } else {
          // A promotion without a URL only records the analytics click.
          if (promotion.getUrl() != null) {

            if (promotion.getOpenUrlExternally()) {
              Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appendParams(promotion.getUrl())));
              startActivity(intent);
            } else {
              // Opens inside the app, handing WebViewFragment both the URL with parameters and the
              // original URL.
              mBackStackUtil.add(new WebViewFragment().newInstance(appendParams(promotion.getUrl()), promotion.getUrl(), true), BackStackUtil.Animation.ENTER_LEFT_EXIT_RIGHT);
            }
          }
        }
        analytics.trackEventPromotionClick(promotion.getText(), promotion.getImage());
      }
    };

  /**
   * Asks for a verification URL for the primary card. On success it stores the promotion text in
   * MainActivity.kouponTitle, opens the URL with ACTION_VIEW, hides progress and re-enables the
   * row. OFFLINE hides progress and shows a connectivity snackbar. ERROR only stops observing.
   */
  private void getKouponMediaVerificationLink(View view, Promotion promotion) {
    kouponRepository.getVerificationUrl(mAccount.getPrimaryCard().getPrintedCardNumber());

    kouponRepository.getVerificationLiveData().observe(getViewLifecycleOwner(), data -> {
      switch (data.getResponseType()) {
        case SUCCESSFUL: {
          kouponRepository.getVerificationLiveData().removeObservers(getViewLifecycleOwner());
          ((MainActivity) getActivity()).kouponTitle = promotion.getText();
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Objects.requireNonNull(data.getData()).getVerifyUrl())));
          mAppBarUtil.hideProgress();
          view.setEnabled(true);
          break;
        }
        case ERROR: {
          kouponRepository.getVerificationLiveData().removeObservers(getViewLifecycleOwner());
          break;
        }
        case OFFLINE: {
          mAppBarUtil.hideProgress();
          kouponRepository.getVerificationLiveData().removeObservers(getViewLifecycleOwner());
          SnackbarUtil.notifyNetworkConnectivityError(((MainActivity) requireActivity()).getSnackbarView());
          break;
        }
      }
    });
  }


  /**
   * Adds loyalty query parameters based on the URL's host. Matching uses contains, so subdomains
   * of either host match too. The first host gets the card number twice (primary and loyalty_id),
   * the home location's latitude and longitude, and a fixed app_version. The second host gets only
   * loyalty_id, so "…?a=1" becomes "…?a=1&loyalty_id=<card>". Any other host is returned
   * unchanged.
   */
  public String appendParams(String url) {
    Uri uri = Uri.parse(url);
    if (uri.getHost().contains("offer.kou.pn")) {
      return Uri.parse(url)
              .buildUpon()
              .appendQueryParameter("primary", mAccount.getPrimaryCard().getPrintedCardNumber())
              .appendQueryParameter("loyalty_id", mAccount.getPrimaryCard().getPrintedCardNumber())
              .appendQueryParameter("lat", mLocation.getLatitude().toString())
              .appendQueryParameter("lon", mLocation.getLongitude().toString())
              .appendQueryParameter("app_version", "3.40.9")
              .build()
              .toString();
    } else if (uri.getHost().contains("retail.insightsc3m.com")) {
      return Uri.parse(url)
              .buildUpon()
              .appendQueryParameter("loyalty_id", mAccount.getPrimaryCard().getPrintedCardNumber())
              .build()
              .toString();
    }
    return url;
  }

  public static DashboardFragment newInstance() {
    return new DashboardFragment();
  }

  /**
   * Dependency injection goes through the hosting MainActivity's component. The injected
   * repositories and utilities are used from onCreateView onward.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((MainActivity) getActivity()).getActivityComponent().inject(this);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {

    final View view = inflater.inflate(R.layout.fragment_dashboard, container, false);

    mBinding = DataBindingUtil.bind(view);
    mBinding.setEventHandlers(this);

    // Until the first successful response, click handlers and appendParams use these values from
    // MainActivity.
    mUser = ((MainActivity) getActivity()).getCurrentUser();
    mAccount = ((MainActivity) getActivity()).getAccount();

    mFuelPricesRecyclerView = view.findViewById(R.id.fuelPrices);
    mRewardListTabLayout = view.findViewById(R.id.fragment_dashboard_reward_list_tab_layout);
    mRewardListRecyclerView = view.findViewById(R.id.fragment_dashboard_reward_list_recycler_view);
    mPromotionListRecyclerView = view.findViewById(R.id.fragment_dashboard_promotion_list_recycler_view);
    mMainNestedScrollLView = view.findViewById(R.id.mainNestedScrollLView);
    scroll = view.findViewById(R.id.scroll);

    TextView viewAllFuelPricesText = view.findViewById(R.id.viewAllFuelPricesText);
    ImageView viewAllFuelPricesIcon = view.findViewById(R.id.viewAllFuelPricesIcon);
    LinearLayout mFuelPricesBox = view.findViewById(R.id.fuelPricesBox);

    // Toggles the fuel-price box, swaps the heading text and rotates the arrow 180 degrees around
    // its centre over 500 ms. setFillAfter keeps the final angle, so the icon stays turned while
    // the box is open.
    view.findViewById(R.id.viewAllFuelPrices)
            .setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                if (mFuelPricesBox.getVisibility() == View.VISIBLE) {
                  mFuelPricesBox.setVisibility(View.GONE);
                  viewAllFuelPricesText.setText(R.string.dashboard_header_view_all_savings_heading);

                  RotateAnimation rotate = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                  rotate.setDuration(500);
                  rotate.setFillAfter(true);

                  viewAllFuelPricesIcon.startAnimation(rotate);
                } else {
                  mFuelPricesBox.setVisibility(View.VISIBLE);
                  viewAllFuelPricesText.setText(R.string.dashboard_header_hide_all_savings_heading);

                  RotateAnimation rotate = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                  rotate.setDuration(500);
                  rotate.setFillAfter(true);

                  viewAllFuelPricesIcon.startAnimation(rotate);
                }
              }
            });

    // Tabs and a reward adapter are set up before the observer. refreshRewardLists does nothing
    // when the recycler view has no adapter, so without this the first response would leave the
    // list empty.
    initRewardListTabs();
    initRewardListRecyclerView();

    // Tied to the view lifecycle, so each new view gets its own observer, and it stops when the
    // view is destroyed. Every SUCCESSFUL emission replaces account, user and location and
    // rebuilds each section.
    dashboardRepository.getData().observe(getViewLifecycleOwner(), data -> {

      switch (data.getResponseType()) {
        case LOADING:
          mAppBarUtil.showIndeterminateProgress();
          break;
        case SUCCESSFUL:
          mAccount = Objects.requireNonNull(data.getData()).getAccount();
          mBinding.setAccount(mAccount);

          mUser = Objects.requireNonNull(data.getData().getUser()).getFields();
          mBinding.setUser((mUser));

          mLocation = data.getData().getLocation();
          mBinding.setLocation(mLocation);

          // This lookup can finish the activity and open EarnifyActivity if the nearest store
          // turns out to be converted.
          checkIfLocationIsConverted();

          // An unset Custom1 or Custom3 leaves its filter off. A case-insensitive "Yes" switches on the
          // matching reward filter.
          getAdditionalRewards(Objects.requireNonNull(data.getData().getAccount()).getRewardsFiltered("Yes".equalsIgnoreCase(mUser.getCustom1())
              , "Yes".equalsIgnoreCase(mUser.getCustom3())), data.getData().getAccount().getFrequencyRewards()
                  , data.getData().getAccount().getUnclaimedRewards());

          updatePromotionListRecyclerView(data.getData().getPromotions());
          initFuelPricesRecyclerView();

          // Push setup is started from here only while shared preferences report that FCM is not
          // yet registered.
          if(!mSharedPreferencesUtil.isFCMRegistered()) {
            ((MainActivity) requireActivity()).setupPushNotifications();
          }

          updateAnalytics();
          mAppBarUtil.hideProgress();
          // Scrolls back to the top after the sections are rebuilt; onCreateView also does this
          // once for the first layout.
          scrollToTop();
          // Also fetches account info for the primary card; requireNonNull throws if the account
          // has no primary card.
          guestRepository.getAccountInfo(Objects.requireNonNull(mAccount.getPrimaryCard()).getPrintedCardNumber());
          break;

        case ERROR:
          // A 401 status in the error payload shows the auth-error overlay; any other status shows
          // the generic API-failure overlay. This fragment is passed as the ErrorViewCallback, and
          // its retryAction reloads the dashboard.
          if (APIError.Companion.getStatusCodeFromJson(data.getError()) == 401) {
            ((MainActivity) getActivity()).showErrorOverlay(Errors.AUTH_ERROR, this);
          } else {
            ((MainActivity) getActivity()).showErrorOverlay(Errors.ERROR_API_FAILED, this);
          }
          mAppBarUtil.hideProgress();
          break;
        case OFFLINE:
          mAppBarUtil.hideProgress();
          ((MainActivity) getActivity()).showErrorOverlay(Errors.ERROR_NO_INTERNET_DETECTED, this);
          break;
      }
    });
    scrollToTop();
    return view;
  }

  /**
   * Looks up the nearest store, using 0,0 when there is no last known location. If the first
   * result is converted, it starts EarnifyActivity and finishes the current activity. A successful
   * response with no locations is ignored.
   */
  private void checkIfLocationIsConverted() {
    MainActivity activity = ((MainActivity) getActivity());
    if (activity != null) {
      android.location.Location last_location = activity.getLastKnownLocation();
      double lat = 0.0;
      double lon = 0.0;
      if (last_location != null) {
        lat = last_location.getLatitude();
        lon = last_location.getLongitude();
      }
      storeRepository.getNearbyLocations(lat, lon, 10000,1, 0, null, null, null);
    }
    // Removing first means repeated dashboard loads leave just one observer from this fragment on
    // the shared store LiveData. The observer is attached even when the activity is null and no
    // request was made.
    storeRepository.getData().removeObservers(getViewLifecycleOwner());
    storeRepository.getData().observe(getViewLifecycleOwner(), data -> {

      switch(data.getResponseType()) {
        case SUCCESSFUL: {
          if (data.getData().getLocations().isEmpty()) {
            break;
          }
          // Only the first returned location is checked. The result arrives in an asynchronous
          // callback, which acts only when isConverted is true.
          FirebaseDatabaseHelper.Companion.checkIfLocationIsConverted(requireActivity(), data.getData().getLocations().get(0), isConverted -> {
            if (isConverted) {
              startActivity(new Intent(requireActivity(), EarnifyActivity.class));
              requireActivity().finish();
            }
          });
          break;
        }
        default: {

        }
      }
    });
  }

  /**
   * Fetches pending event rewards for the primary card. refreshRewardLists then merges them ahead
   * of the unclaimed rewards. The dashboard's own lists are captured by the lambda, so they are
   * applied only once this second request succeeds. OFFLINE hides progress and shows a
   * connectivity snackbar; ERROR only shows a generic snackbar.
   */
  private void getAdditionalRewards(List<Reward> rewards, List<Reward> mFrequencyRewards, List<Reward> mUnclaimedRewards) {
    pendingRewardsRepository.getPendingEventRewards(Objects.requireNonNull(mAccount.getPrimaryCard()).getPrintedCardNumber()).observe(getViewLifecycleOwner(), data -> {
      switch (data.getResponseType()) {
        case SUCCESSFUL:
          refreshRewardLists(rewards, mFrequencyRewards, mUnclaimedRewards, Objects.requireNonNull(data.getData()).getRewards());
          break;
        case OFFLINE:
          mAppBarUtil.hideProgress();
          SnackbarUtil.notifyNetworkConnectivityError(((MainActivity) requireActivity()).getSnackbarView());
          break;
        case ERROR:
          SnackbarUtil.notifyGenericError(((MainActivity) requireActivity()).getSnackbarView());
          break;
      }
    });
  }

  /**
   * Resets both scroll containers to the top 250 ms later, posted on the main looper.
   */
  private void scrollToTop() {

    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
      @Override
      public void run() {
        scroll.scrollTo(0, 0);
        mMainNestedScrollLView.scrollTo(0, 0);
      }
    }, 250);
  }


  /**
   * Builds a new fuel adapter on each dashboard load. Custom4 holds the favourite fuel type, which
   * updateFavFuelType writes. When it is null, "-1" is passed as the selected type. Both branches
   * set the same row click handler.
   */
  private void initFuelPricesRecyclerView() {
    mFuelPricesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mFuelPricesRecyclerView.setNestedScrollingEnabled(false);

    MyFuelPricesAdapter adapter = new MyFuelPricesAdapter();
    if (mUser.getCustom4() != null) {
      adapter.setAdapterItems(mLocation.getMyFuelPrices(), mUser.getCustom4());
      adapter.setOnClickListRowListener(fuelPrice -> updateFavFuelType(fuelPrice));
    } else {
      adapter.setAdapterItems(mLocation.getMyFuelPrices(), "-1");
      adapter.setOnClickListRowListener(fuelPrice -> updateFavFuelType(fuelPrice));
    }
    mFuelPricesRecyclerView.setAdapter(adapter);

    // Adds the divider only when none is present, so repeated loads don't stack decorations.
    if (getContext() != null && mFuelPricesRecyclerView.getItemDecorationCount() == 0) {
      final DividerItemDecorator dividerItemDecorator = new DividerItemDecorator(ContextCompat.getDrawable(getContext(), R.drawable.list_divider));
      mFuelPricesRecyclerView.addItemDecoration(dividerItemDecorator);
    }
  }

  /**
   * Shows the tapped type as selected right away with a fresh adapter, then saves it as Custom4.
   * The observer uses the fragment's lifecycle, not the view's. Observers are removed only on
   * success, so an error or offline result leaves the observer attached.
   */
  private void updateFavFuelType(FuelPrice fuelPrice) {
    MyFuelPricesAdapter adapter = new MyFuelPricesAdapter();
    adapter.setAdapterItems(Objects.requireNonNull(mLocation.getMyFuelPrices()), Objects.requireNonNull(fuelPrice.getType()));
    mFuelPricesRecyclerView.setAdapter(adapter);
    mAppBarUtil.showProgress();
    String type = fuelPrice.getType();

    guestRepository.editAccount(new SetUserFields().withCustom4(type), new SetAccountFields()).observe(this, data -> {
      switch (data.getResponseType()) {
        case SUCCESSFUL:
          mAppBarUtil.hideProgress();
          analytics.trackFuelTypeFavorited(type);
          guestRepository.getData().removeObservers(this);
          break;
        case ERROR:
          mAppBarUtil.hideProgress();
          SnackbarUtil.notifyGenericError(((MainActivity) requireActivity()).getSnackbarView());
          break;
        case OFFLINE:
          mAppBarUtil.hideProgress();
          SnackbarUtil.notifyNetworkConnectivityError(((MainActivity) requireActivity()).getSnackbarView());
          break;
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();

    // Set app bar
    setupAppBar();
  }

  /**
   * When Play Services and location permission are both available, the dashboard loads from
   * onGoogleApiClientConnectionConnected or onGoogleApiClientConnectionFailed, not directly. The
   * asking flag keeps the first-time permission request to a single time. Permission results
   * arrive in onRequestPermissionsResult.
   */
  @Override
  public void onStart() {
    super.onStart();

    // Set app bar
    setupAppBar();

    // Set navigation drawer
    mAppDrawerUtil.setDashboardChecked(true);

    // Handle Google Play Services and geolocation access
    if (((MainActivity) getActivity()).checkGooglePlayServices() &&
      PermissionsUtil.checkLocationPermission(getContext())) {

      ((MainActivity) getActivity()).connectGoogleApiClient();
      ((MainActivity) getActivity()).addGoogleApiClientConnectionListener(this);
    } else if (!((MainActivity) getActivity()).hasRequestedLocationPermission()) {

      ((MainActivity) getActivity()).setHasRequestedLocationPermission(true);

      // On API 33 and newer all permissions are requested at once, which includes push
      // notifications. Older versions ask only for location.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
        PermissionsUtil.requestAllPermissions(this);
      }
      else {
        PermissionsUtil.requestLocationPermission(this);
      }

    } else if(!PermissionsUtil.checkPushPermission(getActivity())){
      // Location was already asked for, but push permission is missing. On API 33 and newer it is
      // requested. On older versions this branch makes no request and does not load the dashboard.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
        PermissionsUtil.requestAllPermissions(this);
      }
    }
    else
    {
      // Reached when location was asked for before and push permission is held. The dashboard
      // loads right away, without waiting for a location connection.
      getDashboardInformation();
    }


  }

  /**
   * Cancels tracked calls and unregisters the connection listener that onStart added, so Google
   * API client callbacks no longer reach a stopped fragment.
   */
  @Override
  public void onStop() {
    super.onStop();

    for ( Call call : mPendingRequests) {
      call.cancel();
    }
    mPendingRequests.clear();

    ((MainActivity) getActivity()).removeGoogleApiClientConnectionListener(this);

    // Clean app bar
    cleanupAppBar();
  }

  /**
   * Runs from both onStart and onResume, so the logo and shadow are restored whenever the fragment
   * becomes visible again.
   */
  @Override
  public void setupAppBar() {
    mAppBarUtil.showLogo()
      .showShadow();
  }

  @Override
  public void cleanupAppBar() {
  }

  @Override
  public void onGoogleApiClientConnectionConnected() {
    getDashboardInformation();
  }

  @Override
  public void onGoogleApiClientConnectionSuspended() {
  }

  /**
   * A failed connection still loads the dashboard, just without a fresh location.
   */
  @Override
  public void onGoogleApiClientConnectionFailed() {
    getDashboardInformation();
  }

  /**
   * The location and push request codes are handled alike, and only the first result is checked.
   * A denial still loads the dashboard, just without location.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         String[] permissions,
                                         int[] grantResults) {

    switch (requestCode) {

      case PermissionsUtil.LOCATION:
      case PermissionsUtil.PUSH_NOTIFICATIONS:
      {
        // An empty grantResults array, which Android delivers when the request is interrupted,
        // counts as a denial and loads the dashboard without location.
        if (grantResults.length > 0 &&
          grantResults[0] == PackageManager.PERMISSION_GRANTED) {

          ((MainActivity) getActivity()).connectGoogleApiClient();
          ((MainActivity) getActivity()).addGoogleApiClientConnectionListener(this);
        } else {
          getDashboardInformation();
        }

        break;
      }
    }
  }

  private void initRewardListTabs() {
    TabLayout.Tab redeemableRewardsTab =
      mRewardListTabLayout.newTab().setText(R.string.dashboard_redeemable_rewards_tab);
    mRewardListTabLayout.addTab(redeemableRewardsTab);
    TabLayout.Tab frequencyRewardsTab =
      mRewardListTabLayout.newTab().setText(R.string.dashboard_frequency_rewards_tab);
    mRewardListTabLayout.addTab(frequencyRewardsTab);

    // The redeemable tab is selected before the listener is attached, so onTabSelected doesn't run
    // for it. Its view event is therefore tracked directly on the next line.
    mRewardListTabLayout.getTabAt(TAB_REDEEMABLE).select();

    analytics.trackEventRewardsRedeemableView();

    // setOnTabSelectedListener replaces any listener set earlier rather than adding a second one.
    mRewardListTabLayout.setOnTabSelectedListener(mOnRewardListTabSelectedListener);
  }

  private void initRewardListRecyclerView() {
    mRewardListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mRewardListRecyclerView.setNestedScrollingEnabled(false);
    setRewardAdapter(DashboardRewardType.REDEEMABLE);
  }

  /**
   * Rebuilds the visible promotions from the response. Promotions with no age requirement, or one
   * under 21, are always shown. A requirement of exactly 999 is shown while Custom5 is null or not
   * a case-insensitive "yes". Any other requirement of 21 or more is shown only when the date of
   * birth is known and that birthday anniversary has passed.
   */
  private void updatePromotionListRecyclerView(List<Promotion> promotions) {
    mPromotionList.clear();
    // Loops over a copy, so the response's list itself is never iterated while mPromotionList is
    // being filled.
    List<Promotion> tempList = new ArrayList<>(promotions);

    for (Promotion promotion : tempList) {
      if (promotion.getAgeRequirement() != null && promotion.getAgeRequirement() >= 21) {
        // Since && binds tighter than ||, this reads as (999 and Custom5 null) or (999 and Custom5
        // not "yes"). A null Custom5 never reaches equalsIgnoreCase, because the first clause
        // already matched.
        if (promotion.getAgeRequirement() == 999 && mUser.getCustom5() == null || (promotion.getAgeRequirement() == 999 && !mUser.getCustom5().equalsIgnoreCase("yes"))) {
          mPromotionList.add(promotion);
        } else {
          if (mUser.getDateOfBirth() != null) {
            Calendar date = Calendar.getInstance();
            Calendar now = Calendar.getInstance();
            date.setTime(mUser.getDateOfBirth());
            // Adds the required years to the birth date. Example: requirement 21 for a user aged
            // 20 years and 11 months puts the date a month ahead of now, so compareTo is negative
            // and the promotion is skipped. A null birth date skips it too.
            date.add(Calendar.YEAR, promotion.getAgeRequirement());
            now.setTime(new Date());
            if (now.compareTo(date) >= 0) {
              mPromotionList.add(promotion);
            }
          }
        }
      } else {
        mPromotionList.add(promotion);
      }
    }


    mPromotionListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mPromotionListRecyclerView.setNestedScrollingEnabled(false);

    // A new adapter is built over mPromotionList on each call. Clicks read mPromotionList by
    // position, so the rows and the click handler use the same list.
    mPromotionAdapter = new DashboardPromotionListAdapter(mPromotionList);
    mPromotionAdapter.setOnClickListRowListener(mOnPromotionItemClickListener);

    mPromotionListRecyclerView.setAdapter(mPromotionAdapter);
  }

  /**
   * The frequency adapter gets only the frequency list. Redeemable, and any other type, gets the
   * redeemable and unclaimed lists along with the unclaimed-row claim handler.
   */
  private void setRewardAdapter(DashboardRewardType type) {
    DashboardRewardListAdapter adapter;
    switch (type) {
      case FREQUENCY:
        adapter = new DashboardRewardListAdapter(mFrequencyRewardList, type);
        break;
      case REDEEMABLE:
      default:
        adapter = new DashboardRewardListAdapter(mRedeemableRewardList, mUnclaimedRewardList, type, new OnClickUnclaimedRewardItemHandler());
        break;
    }

    mRewardListRecyclerView.setAdapter(adapter);
  }

  /**
   * Refills all four lists from one response and notifies only the current adapter. The other
   * tab's adapter is rebuilt when it is selected. A null source list leaves its list empty.
   */
  private void refreshRewardLists(List<Reward> rewards
          , List<Reward> freqRewards, List<Reward> unclaimedRewards, List<Reward> ctlRewards) {
    final DashboardRewardListAdapter adapter = (DashboardRewardListAdapter) mRewardListRecyclerView.getAdapter();
    if (adapter != null) {
      mRedeemableRewardList.clear();
      mFrequencyRewardList.clear();
      mUnclaimedRewardList.clear();
      mCtlRewardList.clear();

      if (rewards != null) {
        mRedeemableRewardList.addAll(rewards);
      }

      if (freqRewards != null) {
        mFrequencyRewardList.addAll(freqRewards);
      }
      if (unclaimedRewards != null) {
        // Unclaimed rewards whose claimed count has reached the limit are moved to the end,
        // keeping their relative order. Example: [A 3/3, B 1/3, C with no limit] becomes [B, C,
        // A].
        List<Reward> tempList = new ArrayList<>();
        for (Reward reward : unclaimedRewards) {
          if (reward.getOfferClaimed() != null && reward.getOfferLimit() != null && reward.getOfferClaimed() >= reward.getOfferLimit()) {
            tempList.add(reward);
          } else {
            mUnclaimedRewardList.add(reward);
          }
        }
        // Pending event rewards are then inserted at index 0. Continuing the example with pending
        // P1 and P2 gives [P1, P2, B, C, A].
        mUnclaimedRewardList.addAll(tempList);
      }
      if (ctlRewards != null) {
        // Pending event rewards are placed ahead of every unclaimed reward.
        mCtlRewardList.addAll(ctlRewards);
        //adding the ctlRewards to the beginning of the list
        mUnclaimedRewardList.addAll(0, mCtlRewardList);
      }
      adapter.notifyDataSetChanged();
      mRewardListRecyclerView.scrollToPosition(0);
    }
  }

  public void onClickViewRewards(View view) {
    mBackStackUtil.push(RedeemPointsFragment.Companion.newInstance(), BackStackUtil.Animation.ENTER_LEFT_EXIT_RIGHT, BackStackUtil.Animation.CROSSFADE, null);
  }

  /**
   * Does nothing until a location has arrived. The detail screen gets a parcelable copy built from
   * mLocation.
   */
  public void onClickLocation(View view) {
    if(mLocation != null) {
      mBackStackUtil.add(LocationDetailFragment.newInstance(new ParcelableLocation(mLocation)), BackStackUtil.Animation.ENTER_LEFT_EXIT_RIGHT);
      getAnalytics().trackEventDashboardStoreClick();
    }
  }

  /**
   * Only asks MainActivity to load. Results reach this fragment through the dashboardRepository
   * observer set up in onCreateView.
   */
  private void getDashboardInformation() {
    ((MainActivity) getActivity()).getDashboardInformation();
  }

  @Override
  public void retryAction() {
    getDashboardInformation();
  }

  /**
   * Sends account and user fields to analytics after each successful load. The email-receipts flag
   * is true only when Custom2 is a case-insensitive "Yes"; a null or empty value gives false.
   */
  private void updateAnalytics() {
    analytics.setLoyaltyID(mAccount.getPrimaryCard().getPrintedCardNumber());
    analytics.setAuthenticated();
    analytics.setEmailOffersSetting(mUser.getOptIn());
    analytics.setEmailReceiptsSetting(!TextUtils.isEmpty(mUser.getCustom2()) && mUser.getCustom2().equalsIgnoreCase("Yes"));
    analytics.setLoyaltyTierCode(mAccount.getTierCode());
    analytics.setLoyaltyTierLabel(mAccount.getTierLabel());
    analytics.set21AndOver(mUser.is21AndOver());
  }


  /**
   * Moves a claimed reward to the top of the redeemable list. It first removes the reward from the
   * unclaimed list by equals, then looks for a redeemable entry with the same wallet code.
   */
  private void handleReward(Reward reward) {
    mUnclaimedRewardList.remove(reward);
    int index = -1;
    Reward oldReward = null;
    Reward key = reward;

    for (int i = 0; i < mRedeemableRewardList.size(); i++) {
      oldReward = mRedeemableRewardList.get(i);
      // A comparison that throws, for example on an entry with a null wallet code, is printed and
      // the scan moves to the next entry.
      try {
        if (oldReward.getWalletCode().equals(key.getWalletCode())) {
          index = i;
          break;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // On a match, the existing entry is moved to index 0 and the passed reward is not added, so
    // the list never holds two rewards with the same wallet code from this path. Example: codes
    // [X, Y, Z] with a claimed Z give [Z, X, Y].
    if (index != -1) {
      // Move the matching reward already in the list to the top
      mRedeemableRewardList.remove(oldReward);
      mRedeemableRewardList.add(0, oldReward);
    } else {
      mRedeemableRewardList.add(0, reward);
    }
    // Notifies only while the redeemable tab is showing. The frequency adapter doesn't hold these
    // lists, and switching tabs builds a fresh adapter.
    if (mRewardListTabLayout.getSelectedTabPosition() == 0) {
      mRewardListRecyclerView.getAdapter().notifyDataSetChanged();
    }
    // Clears the busy flag on the reward that was passed in, redraws it and records the claim in
    // analytics.
    reward.setClaimInProgress(false);
    reward.updateViews();
    analytics.trackEventRewardClaim(reward.getName());
  }
}
