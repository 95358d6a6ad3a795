/*
 * Stores and reads the app's sign-in credentials, tokens, card and profile values and onboarding
 * flags in the default SharedPreferences for the app's package. Each public accessor goes through
 * the private has/get/set overloads, keyed by the string constants declared here. Writes use
 * apply(), so the new value is visible to later reads at once while the disk write happens in the
 * background. Every instance reads the same default preferences file, so values written through
 * one instance are seen by any other.
 */
package com.quavilor.refreshingrewards.ui.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;

import com.quavilor.refreshingrewards.database.Account;
import com.quavilor.refreshingrewards.database.User;

public class SharedPreferencesUtil {
    public static final String PAYTRONIX_CLIENT_ID = "client_id";
    public static final String PAYTRONIX_MERCHANT_ID = "merchant_id";
    public static final String PAYTRONIX_CLIENT_SECRET = "client_secret";

    public static final String AUTH_TOKEN = "access_token";
    public static final String REFRESH_TOKEN = "refresh_token";
    public static final String USERNAME = "username";
    public static final String CARD_NUMBER = "card_number";

    public static final String FIRST_NAME = "firstname";
    public static final String LAST_NAME = "lastname";
    public static final String ENROLLED_DATE = "enrolled_date";
    public static final String TIER_CODE = "tier_code";
    public static final String PRINTED_CARD = "printed_card";

    public static final String FCM_TOKEN = "fcm_token";
    public static final String FCM_REGISTERED = "fcm_registered_v2";

    public static final String SHOW_SAFETY_ON_BOARDING = "show_safety_on_boarding";

    public static final String KOUPON_ACCESS_TOKEN = "koupon_access_token";

    /**
     * Default preferences for the app package, obtained once in the constructor; all reads and
     * writes go through it.
     */
    private SharedPreferences mPrefs;

    public SharedPreferencesUtil(Context context) {
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    private boolean has(String key) {
        return mPrefs.contains(key);
    }

    /**
     * Returns defaultValue only when the key is absent; the public getters pass null or "" as that
     * default.
     */
    private String get(String key, String defaultValue) {
        return mPrefs.getString(key, defaultValue);
    }

    /**
     * Boxes the stored int into an Integer; getTierCode relies on this and gets 0 when nothing was
     * saved.
     */
    private Integer get(String key, int defaultValue) {
        return mPrefs.getInt(key, defaultValue);
    }

    private boolean get(String key, boolean defaultValue) {
        return mPrefs.getBoolean(key, defaultValue);
    }

    /**
     * A null value removes the key instead of storing it, so the matching has...() method returns
     * false afterwards and the getter falls back to its default.
     */
    private void set(String key, String value) {
        SharedPreferences.Editor editor = mPrefs.edit();
        if (value != null) {
            editor.putString(key, value);
        } else {
            editor.remove(key);
        }
        // apply() updates the in-memory map right away and persists asynchronously, so a get call
        // straight after this sees the new value.
        editor.apply();
    }

    private void set(String key, boolean value) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    private void set(String key, int value) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void setPaytronixClientId(String id) {
        set(PAYTRONIX_CLIENT_ID, id);
    }

    public void setPaytronixMerchantId(String id) {
        set(PAYTRONIX_MERCHANT_ID, id);
    }

    public void setPaytronixClientSecret(String secret) {
        set(PAYTRONIX_CLIENT_SECRET, secret);
    }

    public String getPaytronixClientId() {
        return get(PAYTRONIX_CLIENT_ID, null);
    }

    public String getPaytronixMerchantId() {
        return get(PAYTRONIX_MERCHANT_ID, null);
    }

    public String getPaytronixClientSecret() {
        return get(PAYTRONIX_CLIENT_SECRET, null);
    }

    /**
     * Tests only that the key exists, so an empty string that was stored still counts as having a
     * token.
     */
    public boolean hasAuthToken() {
        return has(AUTH_TOKEN);
    }

    public String getAuthToken() {
        return get(AUTH_TOKEN, null);
    }

    public void setAuthToken(String accessToken) {
        set(AUTH_TOKEN, accessToken);
    }

    public boolean hasCardNumber() {
        return has(CARD_NUMBER);
    }

    public String getCardNumber() {
        return get(CARD_NUMBER, null);
    }

    public void setCardNumber(String cardNumber) {
        set(CARD_NUMBER, cardNumber);
    }

    public boolean hasFCMToken() {
        return has(FCM_TOKEN);
    }

    public String getFCMToken() {
        return get(FCM_TOKEN, null);
    }

    public void setFCMToken(String fcmToken) {
        set(FCM_TOKEN, fcmToken);
    }

    public boolean hasFCMRegistered() {
        return has(FCM_REGISTERED);
    }

    /**
     * Returns false both when the key was never written and when false was stored;
     * hasFCMRegistered tells these two cases apart.
     */
    public boolean isFCMRegistered() {
        return get(FCM_REGISTERED, false);
    }

    public void setFCMRegistered(boolean registered) {
        set(FCM_REGISTERED, registered);
    }

    public boolean hasRefreshToken() {
        return has(REFRESH_TOKEN);
    }

    /**
     * Unlike getAuthToken, this returns "" rather than null when no refresh token is stored.
     */
    public String getRefreshToken() {
        return get(REFRESH_TOKEN, "");
    }

    public void setRefreshToken(String refreshToken) {
        set(REFRESH_TOKEN, refreshToken);
    }

    public boolean hasUsername() {
        return has(USERNAME);
    }

    public String getUsername() {
        return get(USERNAME, null);
    }

    /**
     * A null username is ignored here rather than passed to set, so unlike the other string
     * setters this cannot clear the stored username.
     */
    public void setUsername(String username) {
        if (username != null) {
            set(USERNAME, username);
        }
    }

    public String getKouponAccessToken() {
        return get(KOUPON_ACCESS_TOKEN, "");
    }

    public void setKouponAccessToken(String accessToken) {
        set(KOUPON_ACCESS_TOKEN, accessToken);
    }

    /**
     * Writes five keys, each through its own editor and apply, so the writes are not atomic as a
     * group. Any null from the user or account getters removes that key. The enroll date is stored
     * as text in StringUtil.DATE_FORMAT_LONG (full month name, day, four-digit year), so
     * getEnrolledDate returns display text, not a parseable default-format date.
     */
    public void saveUserData(User user, Account account) {
        set(FIRST_NAME, user.getFirstName());
        set(LAST_NAME, user.getLastName());
        CharSequence enrollDate = DateFormat.format(StringUtil.DATE_FORMAT_LONG, account.getFields().getEnrollDate());
        set(ENROLLED_DATE, enrollDate.toString());
        set(TIER_CODE, account.getTierCode());
        set(PRINTED_CARD, account.getPrimaryCard().getPrintedCardNumber());
    }

    public String getFirstName() {
        return get(FIRST_NAME, "");
    }

    public String getLastName() {
        return get(LAST_NAME, "");
    }

    public String getEnrolledDate() {
        return get(ENROLLED_DATE, "");
    }

    /**
     * Returns 0 when no tier code has been saved.
     */
    public Integer getTierCode() {
        return get(TIER_CODE, 0);
    }

    public String getPrintedCard() {
        return get(PRINTED_CARD, "");
    }

    /**
     * True only for a tier code above 9: 10 gives true, 9 gives false, and a missing code reads as
     * 0 and gives false.
     */
    public boolean isProDriver() {
        return getTierCode() > 9;
    }

    /**
     * Checks only that the key exists; setSeenSafetyOnBoarding always writes true, so once it has
     * been called this stays true until the key is removed.
     */
    public boolean hasSeenSafetyOnBoarding() {
        return has(SHOW_SAFETY_ON_BOARDING);
    }

    public void setSeenSafetyOnBoarding() {
        set(SHOW_SAFETY_ON_BOARDING, true);
    }
}
