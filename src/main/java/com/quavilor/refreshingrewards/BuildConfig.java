package com.quavilor.refreshingrewards;

public final class BuildConfig {

  public static final Integer AUTH_RETRY_COUNT = 2;

  public static final String API_BASE_URL = "https://api.fuel-company.example/v1/";

  public static final String APPLICATION_ID = "com.quavilor.refreshingrewards";

  public static final String BUILD_TYPE = "release";

  public static final Integer CARD_TEMPLATE_CODE = 0;

  public static final String CONTACT_EMAIL = "contact@fuel-company.example";

  public static final String CONTACT_SUBJECT = "";

  public static final boolean DEBUG = false;

  public static final String FLAVOR = "prod";

  public static final String FORGOT_PASSWORD_URL = "https://www.rewards-site.example/refreshing-rewards/forgot";

  public static final String GOOGLE_TAG_MANAGER_CONTAINER_ID = "GTM-XXXXXX";

  public static final String GTM_EVENT_CTL_BUTTON_TAP = "CTLOffer";

  public static final String GTM_EVENT_INFO = "info";

  public static final String GTM_EVENT_OPEN_SCREEN = "openScreen";

  public static final String GTM_EVENT_PRODUCT = "product";

  public static final String GTM_EVENT_USER_ACTION = "userAction";

  public static final String GTM_TAG_BUTTON_TAP = "buttonTap";

  public static final String GTM_TAG_CTL_BUTTON_TAP = "CTLButtonTap";

  public static final String GTM_TAG_ERROR = "error";

  public static final String GTM_TAG_GEOLOCATION = "geoLocation";

  public static final String GTM_TAG_IMPRESSION = "impression";

  public static final String GTM_TAG_LOCATION = "location";

  public static final String GTM_TAG_LOCATION_CLICK = "locationClick";

  public static final String GTM_TAG_LOCATION_DETAILS = "locationDetails";

  public static final String GTM_TAG_LOCATION_FILTER = "locationFilter";

  public static final String GTM_TAG_LOCATION_RESULTS = "locationResults";

  public static final String GTM_TAG_MESSAGE_CLICK = "messageClick";

  public static final String GTM_TAG_MESSAGE_DELETE = "messageDelete";

  public static final String GTM_TAG_MESSAGE_DETAILS_DELETE = "messageDetailsDelete";

  public static final String GTM_TAG_SCREEN_NAME = "screenName";

  public static final String INTENT_ACTION_NEW_MESSAGE = "com.thorntonsinc.refreshingrewards.intent.action.NEW_MESSAGE";

  public static final String INTENT_ACTION_PUSH_NOTIFICATION_RECEIVED = "com.thorntonsinc.refreshingrewards.intent.action.PUSH_NOTIFICATION_RECEIVED";

  public static final String KOUPON_API_BASE_URL = "https://verify.kouponmedia.com/";

  public static final String KOUPON_CLIENT_ID = "YOUR_KOUPON_CLIENT_ID";

  public static final String KOUPON_CLIENT_SECRET = "YOUR_KOUPON_CLIENT_SECRET";

  public static final String KOUPON_OFFER_URL = "https://retail.insightsc3m.com/index.html?property_code=quavilor&loyalty_id=%s";

  public static final Integer MERCHANT_ID = 349;

  public static final Integer MINIMUM_AGE = 13;

  public static final Integer OKHTTP_CONNECT_TIMEOUT = 10;

  public static final Integer OKHTTP_READ_TIMEOUT = 60;

  public static final String PRIVACY_POLICY_URL = "https://www.rewards-site.example/refreshing-rewards/privacy-policy";

  public static final String PROGRAM_OVERVIEW_URL = "https://www.fuel-company.example/refreshing-rewards";

  public static final Integer PRO_DRIVER_WALLET_CODE = 365;

  public static final String PRO_DRIVER_URL = "https://www.fuel-company.example/prodriver";

  public static final String SAVE_TO_ANDROID_PAY_CLASS_ID = "RefreshingRewards";

  public static final String SAVE_TO_ANDROID_PAY_ISSUER_ID = "YOUR_ISSUER_ID";

  public static final String SAVE_TO_ANDROID_PAY_ISSUER_NAME = "Example Fuel Co.";

  public static final String SAVE_TO_ANDROID_PAY_PROGRAM_NAME = "Refreshing Rewards";

  public static final String SOFTWARE_LICENSES_URL = "file:///android_asset/html/open_source_licenses.html";

  public static final String STORE_STATUS_ALL_CLOSED = "All Closed";

  public static final String STORE_STATUS_ALL_OPEN = "All Open";

  public static final String STORE_STATUS_FUEL_CLOSED = "Fuel Closed";

  public static final String TERMS_AND_CONDITIONS_URL = "https://www.rewards-site.example/refreshing-rewards/terms-and-conditions";

  public static final int[] VISIT_GOALS;

  public static final int VERSION_CODE = 340090;

  public static final String VERSION_NAME = "3.40.9";

  public static final boolean verboseAnalytics = true;
  static {
    VISIT_GOALS = new int[] {0, 10, 25};
  }
}
