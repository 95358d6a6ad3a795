/*
 * Routes Android data binding requests for this app's layouts to the matching binding classes. A
 * static table turns a resource layout id into a small local number from 1 to 32. getDataBinder
 * switches on that number, checks the root view's tag against the one tag string expected for that
 * layout, and builds the matching binding around the view. getLayoutId runs the other way, turning
 * such a tag back into a resource id, and convertBrIdToString turns a numeric bindable-property id
 * into its name. collectDependencies names one more mapper for the library to consult.
 */
package com.quavilor.refreshingrewards;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavilor.refreshingrewards.databinding.ActivityMainBindingImpl;
import com.quavilor.refreshingrewards.databinding.DashboardFrequencyRewardListRowBindingImpl;
import com.quavilor.refreshingrewards.databinding.DashboardFuelPriceListHeaderBindingImpl;
import com.quavilor.refreshingrewards.databinding.DashboardFuelPriceListRowBindingImpl;
import com.quavilor.refreshingrewards.databinding.DashboardHeaderBindingImpl;
import com.quavilor.refreshingrewards.databinding.DashboardPromotionListRowBindingImpl;
import com.quavilor.refreshingrewards.databinding.DashboardRedeemableRewardListRowBindingImpl;
import com.quavilor.refreshingrewards.databinding.DashboardUnclaimedRewardListRowBindingImpl;
import com.quavilor.refreshingrewards.databinding.FragmentAccountBindingImpl;
import com.quavilor.refreshingrewards.databinding.FragmentContactBindingImpl;
import com.quavilor.refreshingrewards.databinding.FragmentDashboardBindingImpl;
import com.quavilor.refreshingrewards.databinding.FragmentEditAccountBindingImpl;
import com.quavilor.refreshingrewards.databinding.FragmentEditCommunicationBindingImpl;
import com.quavilor.refreshingrewards.databinding.FragmentLinkProfessionalAccountBindingImpl;
import com.quavilor.refreshingrewards.databinding.FragmentLocationDetailBindingImpl;
import com.quavilor.refreshingrewards.databinding.FragmentLocationListBindingImpl;
import com.quavilor.refreshingrewards.databinding.FragmentLocationsFilterBindingImpl;
import com.quavilor.refreshingrewards.databinding.FragmentMissingEmailDialogBindingImpl;
import com.quavilor.refreshingrewards.databinding.FragmentOnboardingCreateAccountBindingImpl;
import com.quavilor.refreshingrewards.databinding.FragmentOnboardingIntroBindingImpl;
import com.quavilor.refreshingrewards.databinding.FragmentOnboardingLoginBindingImpl;
import com.quavilor.refreshingrewards.databinding.FragmentPasswordResetBindingImpl;
import com.quavilor.refreshingrewards.databinding.FragmentPasswordResetFormBindingImpl;
import com.quavilor.refreshingrewards.databinding.FragmentRedeemRewardsBindingImpl;
import com.quavilor.refreshingrewards.databinding.FragmentRequestAccountDeletionBindingImpl;
import com.quavilor.refreshingrewards.databinding.FragmentRewardsCardDialogBindingImpl;
import com.quavilor.refreshingrewards.databinding.FragmentSafetyOverviewBindingImpl;
import com.quavilor.refreshingrewards.databinding.LocationDetailFuelPriceRowBindingImpl;
import com.quavilor.refreshingrewards.databinding.LocationListHeaderBindingImpl;
import com.quavilor.refreshingrewards.databinding.LocationListRowBindingImpl;
import com.quavilor.refreshingrewards.databinding.ViewAppDrawerHeaderBindingImpl;
import com.quavilor.refreshingrewards.databinding.ViewRewardCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static tables below, so any number of
 * instances behave the same. Adding a layout takes four matching edits: a local constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats 0 as "not one of these layouts". Each number must be distinct
   * and must appear as a switch case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DASHBOARDFREQUENCYREWARDLISTROW = 2;

  private static final int LAYOUT_DASHBOARDFUELPRICELISTHEADER = 3;

  private static final int LAYOUT_DASHBOARDFUELPRICELISTROW = 4;

  private static final int LAYOUT_DASHBOARDHEADER = 5;

  private static final int LAYOUT_DASHBOARDPROMOTIONLISTROW = 6;

  private static final int LAYOUT_DASHBOARDREDEEMABLEREWARDLISTROW = 7;

  private static final int LAYOUT_DASHBOARDUNCLAIMEDREWARDLISTROW = 8;

  private static final int LAYOUT_FRAGMENTACCOUNT = 9;

  private static final int LAYOUT_FRAGMENTCONTACT = 10;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 11;

  private static final int LAYOUT_FRAGMENTEDITACCOUNT = 12;

  private static final int LAYOUT_FRAGMENTEDITCOMMUNICATION = 13;

  private static final int LAYOUT_FRAGMENTLINKPROFESSIONALACCOUNT = 14;

  private static final int LAYOUT_FRAGMENTLOCATIONDETAIL = 15;

  private static final int LAYOUT_FRAGMENTLOCATIONLIST = 16;

  private static final int LAYOUT_FRAGMENTLOCATIONSFILTER = 17;

  private static final int LAYOUT_FRAGMENTMISSINGEMAILDIALOG = 18;

  private static final int LAYOUT_FRAGMENTONBOARDINGCREATEACCOUNT = 19;

  private static final int LAYOUT_FRAGMENTONBOARDINGINTRO = 20;

  private static final int LAYOUT_FRAGMENTONBOARDINGLOGIN = 21;

  private static final int LAYOUT_FRAGMENTPASSWORDRESET = 22;

  private static final int LAYOUT_FRAGMENTPASSWORDRESETFORM = 23;

  private static final int LAYOUT_FRAGMENTREDEEMREWARDS = 24;

  private static final int LAYOUT_FRAGMENTREQUESTACCOUNTDELETION = 25;

  private static final int LAYOUT_FRAGMENTREWARDSCARDDIALOG = 26;

  private static final int LAYOUT_FRAGMENTSAFETYOVERVIEW = 27;

  private static final int LAYOUT_LOCATIONDETAILFUELPRICEROW = 28;

  private static final int LAYOUT_LOCATIONLISTHEADER = 29;

  private static final int LAYOUT_LOCATIONLISTROW = 30;

  private static final int LAYOUT_VIEWAPPDRAWERHEADER = 31;

  /**
   * Highest local number; it equals the count of layouts, which is also the initial capacity given
   * to both layout tables.
   */
  private static final int LAYOUT_VIEWREWARDCARD = 32;

  /**
   * Keys are resource ids from R.layout and values are the local numbers above. The 32 is only an
   * initial capacity, so adding a layout still works without changing it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Filled once when the class is initialised. Order of the puts does not matter, but a layout
    // left out here makes getDataBinder return null for it even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.dashboard_frequency_reward_list_row, LAYOUT_DASHBOARDFREQUENCYREWARDLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.dashboard_fuel_price_list_header, LAYOUT_DASHBOARDFUELPRICELISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.dashboard_fuel_price_list_row, LAYOUT_DASHBOARDFUELPRICELISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.dashboard_header, LAYOUT_DASHBOARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.dashboard_promotion_list_row, LAYOUT_DASHBOARDPROMOTIONLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.dashboard_redeemable_reward_list_row, LAYOUT_DASHBOARDREDEEMABLEREWARDLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.dashboard_unclaimed_reward_list_row, LAYOUT_DASHBOARDUNCLAIMEDREWARDLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.fragment_edit_account, LAYOUT_FRAGMENTEDITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.fragment_edit_communication, LAYOUT_FRAGMENTEDITCOMMUNICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.fragment_link_professional_account, LAYOUT_FRAGMENTLINKPROFESSIONALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.fragment_location_detail, LAYOUT_FRAGMENTLOCATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.fragment_location_list, LAYOUT_FRAGMENTLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.fragment_locations_filter, LAYOUT_FRAGMENTLOCATIONSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.fragment_missing_email_dialog, LAYOUT_FRAGMENTMISSINGEMAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.fragment_onboarding_create_account, LAYOUT_FRAGMENTONBOARDINGCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.fragment_onboarding_intro, LAYOUT_FRAGMENTONBOARDINGINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.fragment_onboarding_login, LAYOUT_FRAGMENTONBOARDINGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.fragment_password_reset, LAYOUT_FRAGMENTPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.fragment_password_reset_form, LAYOUT_FRAGMENTPASSWORDRESETFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.fragment_redeem_rewards, LAYOUT_FRAGMENTREDEEMREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.fragment_request_account_deletion, LAYOUT_FRAGMENTREQUESTACCOUNTDELETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.fragment_rewards_card_dialog, LAYOUT_FRAGMENTREWARDSCARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.fragment_safety_overview, LAYOUT_FRAGMENTSAFETYOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.location_detail_fuel_price_row, LAYOUT_LOCATIONDETAILFUELPRICEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.location_list_header, LAYOUT_LOCATIONLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.location_list_row, LAYOUT_LOCATIONLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.view_app_drawer_header, LAYOUT_VIEWAPPDRAWERHEADER);
    // Last of the 32 entries; the count matches the 32 LAYOUT_ constants, so each local number is
    // reachable from exactly one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavilor.refreshingrewards.R.layout.view_reward_card, LAYOUT_VIEWREWARDCARD);
  }

  /**
   * Single-root lookup. It returns null for a layout id this mapper does not know, so the caller
   * can try other mappers. For a known layout it either returns a new binding or throws; it never
   * returns null in that case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId comes back as 0 here and skips straight to the final return null.
    // Example: R.layout.fragment_account gives 9, which selects case LAYOUT_FRAGMENTACCOUNT.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view is the only way to check that the view really was inflated from
      // the layout that layoutId names.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is treated as a hard error rather than as "not
        // mine".
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with a "layout/" prefix and a "_0"
      // suffix. A view from another layout throws. Example: layoutId for fragment_account with tag
      // "layout/fragment_contact_0" throws IllegalArgumentException, while tag
      // "layout/fragment_account_0" returns a FragmentAccountBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal, so a tag that is not a String simply fails the test
          // and reaches the exception instead of causing a cast error.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message includes the received tag so a mismatch between layout id and inflated
          // view can be traced.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDFREQUENCYREWARDLISTROW: {
          if ("layout/dashboard_frequency_reward_list_row_0".equals(tag)) {
            return new DashboardFrequencyRewardListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_frequency_reward_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDFUELPRICELISTHEADER: {
          if ("layout/dashboard_fuel_price_list_header_0".equals(tag)) {
            return new DashboardFuelPriceListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_fuel_price_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDFUELPRICELISTROW: {
          if ("layout/dashboard_fuel_price_list_row_0".equals(tag)) {
            return new DashboardFuelPriceListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_fuel_price_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDHEADER: {
          if ("layout/dashboard_header_0".equals(tag)) {
            return new DashboardHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDPROMOTIONLISTROW: {
          if ("layout/dashboard_promotion_list_row_0".equals(tag)) {
            return new DashboardPromotionListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_promotion_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDREDEEMABLEREWARDLISTROW: {
          if ("layout/dashboard_redeemable_reward_list_row_0".equals(tag)) {
            return new DashboardRedeemableRewardListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_redeemable_reward_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDUNCLAIMEDREWARDLISTROW: {
          if ("layout/dashboard_unclaimed_reward_list_row_0".equals(tag)) {
            return new DashboardUnclaimedRewardListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_unclaimed_reward_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        // Same pattern as every other case: tag match builds the binding for the given view and
        // component, anything else throws.
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITACCOUNT: {
          if ("layout/fragment_edit_account_0".equals(tag)) {
            return new FragmentEditAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCOMMUNICATION: {
          if ("layout/fragment_edit_communication_0".equals(tag)) {
            return new FragmentEditCommunicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_communication is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKPROFESSIONALACCOUNT: {
          if ("layout/fragment_link_professional_account_0".equals(tag)) {
            return new FragmentLinkProfessionalAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_professional_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONDETAIL: {
          if ("layout/fragment_location_detail_0".equals(tag)) {
            return new FragmentLocationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONLIST: {
          if ("layout/fragment_location_list_0".equals(tag)) {
            return new FragmentLocationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONSFILTER: {
          if ("layout/fragment_locations_filter_0".equals(tag)) {
            return new FragmentLocationsFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locations_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMISSINGEMAILDIALOG: {
          if ("layout/fragment_missing_email_dialog_0".equals(tag)) {
            return new FragmentMissingEmailDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_missing_email_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGCREATEACCOUNT: {
          if ("layout/fragment_onboarding_create_account_0".equals(tag)) {
            return new FragmentOnboardingCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGINTRO: {
          if ("layout/fragment_onboarding_intro_0".equals(tag)) {
            return new FragmentOnboardingIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGLOGIN: {
          if ("layout/fragment_onboarding_login_0".equals(tag)) {
            return new FragmentOnboardingLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDRESET: {
          if ("layout/fragment_password_reset_0".equals(tag)) {
            return new FragmentPasswordResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDRESETFORM: {
          if ("layout/fragment_password_reset_form_0".equals(tag)) {
            return new FragmentPasswordResetFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_reset_form is invalid. Received: " + tag);
        }
        // Each binding constructor receives the same component passed in by the caller, which may
        // be null when no component is in use.
        case  LAYOUT_FRAGMENTREDEEMREWARDS: {
          if ("layout/fragment_redeem_rewards_0".equals(tag)) {
            return new FragmentRedeemRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTACCOUNTDELETION: {
          if ("layout/fragment_request_account_deletion_0".equals(tag)) {
            return new FragmentRequestAccountDeletionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_account_deletion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDSCARDDIALOG: {
          if ("layout/fragment_rewards_card_dialog_0".equals(tag)) {
            return new FragmentRewardsCardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_card_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAFETYOVERVIEW: {
          if ("layout/fragment_safety_overview_0".equals(tag)) {
            return new FragmentSafetyOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safety_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONDETAILFUELPRICEROW: {
          if ("layout/location_detail_fuel_price_row_0".equals(tag)) {
            return new LocationDetailFuelPriceRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_detail_fuel_price_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONLISTHEADER: {
          if ("layout/location_list_header_0".equals(tag)) {
            return new LocationListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONLISTROW: {
          if ("layout/location_list_row_0".equals(tag)) {
            return new LocationListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAPPDRAWERHEADER: {
          if ("layout/view_app_drawer_header_0".equals(tag)) {
            return new ViewAppDrawerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_app_drawer_header is invalid. Received: " + tag);
        }
        // Last case; its local number 32 is the highest in the lookup table.
        case  LAYOUT_VIEWREWARDCARD: {
          if ("layout/view_reward_card_0".equals(tag)) {
            return new ViewRewardCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_reward_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every matched
    // case returns or throws.
    return null;
  }

  /**
   * Multi-root variant, for layouts whose root yields several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always safe to
    // index.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-unknown rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout with an untagged first view throws
      // like the single-view method does.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here has a multi-root case, so every path that does not throw ends with null.
    return null;
  }

  /**
   * Reverse lookup from a view tag to a resource layout id. Example: "layout/view_reward_card_0"
   * gives R.layout.view_reward_card. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so the HashMap lookup never runs with a null key.
    if (tag == null) {
      return 0;
    }
    // The first call here initialises InnerLayoutIdLookup, so its map is built on demand and not
    // when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null from HashMap.get; it is mapped to 0 before unboxing, which would
    // otherwise throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric property id into its name, for example 22 to "user" and 0 to "_all". An id
   * outside 0 to 22 gives null, as SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup, so the name table is built only if this method is
    // used.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The data binding library consults each mapper in this list too, which lets layouts and
   * property ids from the base adapters module resolve alongside the ones here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on every call; the list is not cached.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property-id table, kept in its own nested class so it is built only when convertBrIdToString
   * is first called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 23 equals the number of ids, which run densely from 0 to 22.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is the "_all" entry, and the named properties follow in alphabetical order from 1.
      // The numbers must agree with the ids the bindings use, so adding a name in the middle
      // shifts every later id.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "addingOffer");
      sKeys.put(3, "count");
      sKeys.put(4, "dieselFuelPriceText");
      sKeys.put(5, "eventHandlers");
      sKeys.put(6, "favouriteFuelPriceText");
      sKeys.put(7, "form");
      sKeys.put(8, "fuelPriceName");
      sKeys.put(9, "fuelPriceText");
      sKeys.put(10, "isProDriver");
      sKeys.put(11, "listeners");
      sKeys.put(12, "location");
      sKeys.put(13, "locationEnabled");
      sKeys.put(14, "offer");
      sKeys.put(15, "onCardRewardAmount");
      sKeys.put(16, "onClickListener");
      sKeys.put(17, "price");
      sKeys.put(18, "promotion");
      sKeys.put(19, "reward");
      // "sharedPref" and "sharedPrefs" are separate properties with separate ids, 20 and 21;
      // neither is an alias of the other.
      sKeys.put(20, "sharedPref");
      sKeys.put(21, "sharedPrefs");
      // Highest id; an id of 23 or more maps to null.
      sKeys.put(22, "user");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. Each key must be exactly the tag literal tested in
   * the matching getDataBinder case, or the two directions disagree about which layout a view
   * belongs to.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 32 layouts listed; its entries mirror INTERNAL_LAYOUT_ID_LOOKUP, going from
     * tag to resource id instead of from resource id to local number.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each value is the resource id itself, not the local number, so getLayoutId results can be
      // fed straight back into getDataBinder.
      sKeys.put("layout/activity_main_0", com.quavilor.refreshingrewards.R.layout.activity_main);
      sKeys.put("layout/dashboard_frequency_reward_list_row_0", com.quavilor.refreshingrewards.R.layout.dashboard_frequency_reward_list_row);
      sKeys.put("layout/dashboard_fuel_price_list_header_0", com.quavilor.refreshingrewards.R.layout.dashboard_fuel_price_list_header);
      sKeys.put("layout/dashboard_fuel_price_list_row_0", com.quavilor.refreshingrewards.R.layout.dashboard_fuel_price_list_row);
      sKeys.put("layout/dashboard_header_0", com.quavilor.refreshingrewards.R.layout.dashboard_header);
      sKeys.put("layout/dashboard_promotion_list_row_0", com.quavilor.refreshingrewards.R.layout.dashboard_promotion_list_row);
      sKeys.put("layout/dashboard_redeemable_reward_list_row_0", com.quavilor.refreshingrewards.R.layout.dashboard_redeemable_reward_list_row);
      sKeys.put("layout/dashboard_unclaimed_reward_list_row_0", com.quavilor.refreshingrewards.R.layout.dashboard_unclaimed_reward_list_row);
      sKeys.put("layout/fragment_account_0", com.quavilor.refreshingrewards.R.layout.fragment_account);
      sKeys.put("layout/fragment_contact_0", com.quavilor.refreshingrewards.R.layout.fragment_contact);
      sKeys.put("layout/fragment_dashboard_0", com.quavilor.refreshingrewards.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_edit_account_0", com.quavilor.refreshingrewards.R.layout.fragment_edit_account);
      sKeys.put("layout/fragment_edit_communication_0", com.quavilor.refreshingrewards.R.layout.fragment_edit_communication);
      sKeys.put("layout/fragment_link_professional_account_0", com.quavilor.refreshingrewards.R.layout.fragment_link_professional_account);
      sKeys.put("layout/fragment_location_detail_0", com.quavilor.refreshingrewards.R.layout.fragment_location_detail);
      sKeys.put("layout/fragment_location_list_0", com.quavilor.refreshingrewards.R.layout.fragment_location_list);
      sKeys.put("layout/fragment_locations_filter_0", com.quavilor.refreshingrewards.R.layout.fragment_locations_filter);
      sKeys.put("layout/fragment_missing_email_dialog_0", com.quavilor.refreshingrewards.R.layout.fragment_missing_email_dialog);
      sKeys.put("layout/fragment_onboarding_create_account_0", com.quavilor.refreshingrewards.R.layout.fragment_onboarding_create_account);
      sKeys.put("layout/fragment_onboarding_intro_0", com.quavilor.refreshingrewards.R.layout.fragment_onboarding_intro);
      sKeys.put("layout/fragment_onboarding_login_0", com.quavilor.refreshingrewards.R.layout.fragment_onboarding_login);
      sKeys.put("layout/fragment_password_reset_0", com.quavilor.refreshingrewards.R.layout.fragment_password_reset);
      sKeys.put("layout/fragment_password_reset_form_0", com.quavilor.refreshingrewards.R.layout.fragment_password_reset_form);
      sKeys.put("layout/fragment_redeem_rewards_0", com.quavilor.refreshingrewards.R.layout.fragment_redeem_rewards);
      sKeys.put("layout/fragment_request_account_deletion_0", com.quavilor.refreshingrewards.R.layout.fragment_request_account_deletion);
      sKeys.put("layout/fragment_rewards_card_dialog_0", com.quavilor.refreshingrewards.R.layout.fragment_rewards_card_dialog);
      sKeys.put("layout/fragment_safety_overview_0", com.quavilor.refreshingrewards.R.layout.fragment_safety_overview);
      sKeys.put("layout/location_detail_fuel_price_row_0", com.quavilor.refreshingrewards.R.layout.location_detail_fuel_price_row);
      sKeys.put("layout/location_list_header_0", com.quavilor.refreshingrewards.R.layout.location_list_header);
      sKeys.put("layout/location_list_row_0", com.quavilor.refreshingrewards.R.layout.location_list_row);
      sKeys.put("layout/view_app_drawer_header_0", com.quavilor.refreshingrewards.R.layout.view_app_drawer_header);
      // Last entry; the 32 keys match the 32 switch cases one for one.
      sKeys.put("layout/view_reward_card_0", com.quavilor.refreshingrewards.R.layout.view_reward_card);
    }
  }
}
