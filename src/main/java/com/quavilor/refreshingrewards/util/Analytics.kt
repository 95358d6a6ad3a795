/*
 * Sends user properties and named events to Firebase Analytics. It also prepends a readable HTML
 * record of each call to analyticsLogs, so the newest entry comes first. Each trackEvent wrapper
 * passes a fixed event name and at most a few string parameters, most of them trimmed to
 * MAX_ERROR_LENGTH characters. The setters for user properties all go through setUserProperty,
 * which caps the value sent to Firebase at 35 characters but logs it in full.
 */
package com.quavilor.refreshingrewards.util

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.quavilor.refreshingrewards.network.api.sale.ItemConfig
import java.util.Calendar

class Analytics constructor(
    val context: Context
) {
    /**
     * Obtained once per Analytics instance from the given context and used for every call.
     */
    private var tracker: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    /**
     * Grows with every logged call and is never trimmed here; each entry is a <p> block ending in
     * <hr>.
     */
    var analyticsLogs: StringBuilder = StringBuilder()

//    Whether analytics calls are also recorded in analyticsLogs
    private fun boolKeepLogs(): Boolean {
        // Always true, so every user property and event is also written to analyticsLogs.
        return true
    }

//    Set a user property
    private fun setUserProperty(name: String, value: String){
        // Only the value sent to Firebase is trimmed: a 40-character value sends its first 35,
        // while the log keeps all 40.
        tracker.setUserProperty(name, value.take(35))
        if (boolKeepLogs())
            analyticsLogs.insert(0,
                "<p>" +
                        "<b>User Property <font size=\"-2\">(${Calendar.getInstance().time})</font></b><br>" +
                        "Name: $name<br>" +
                        "Value: $value" +
                        "</p>" +
                        "<hr>"
            )
    }

    fun setLoyaltyID(loyaltyID: String){
        // The user ID is capped at 255 characters, while the same ID stored as the loyaltyID
        // property is capped at 35 by setUserProperty.
        tracker.setUserId(loyaltyID.take(255))
        setUserProperty("loyaltyID", loyaltyID)
    }
    fun setAuthenticated(){
        setUserProperty("authentication", "authenticated")
    }
    fun setEmailOffersSetting(status: Boolean){
        // The Boolean becomes the text "Enabled" or "Disabled", and the same mapping is used for
        // email receipts.
        setUserProperty("emailOffers_setting", "${if (status) "Enabled" else "Disabled"}")
    }
    fun setEmailReceiptsSetting(status: Boolean){
        setUserProperty("emailReceipts_setting", "${if (status) "Enabled" else "Disabled"}")
    }
    fun setLoyaltyTierCode(code: Int){
        setUserProperty("loyaltyTier_code", "$code")
    }
    fun setLoyaltyTierLabel(label: String){
        setUserProperty("loyaltyTier_label", label)
    }
    fun set21AndOver(is21AndOver: Boolean){
        // Sends "True" or "False", the capitalised form of the Boolean's text.
        setUserProperty("ageVerifiedStatus", "$is21AndOver".capitalize())
    }

//    Log events to firebase
    fun trackEvent(name: String, vararg params: Pair<String, String>) {
        // Starts the log text with the event name; each parameter is then appended as a newline
        // plus "key: value".
        var logString = "Event: $name"
        val eventParams = Bundle()
        // A repeated key overwrites the earlier value in the Bundle, so the later pair wins in the
        // event, while the log text lists both.
        params.forEach { (key, value) ->
            eventParams.putString(key, value)
            logString += "\n$key: $value"
        }
        // The event is sent before the log entry is written; no trimming happens here, so callers
        // trim any long values themselves.
        tracker.logEvent(name, eventParams)
        if (boolKeepLogs())
            analyticsLogs.insert(0,
                "<p>" +
                        "<b>Event <font size=\"-2\">(${Calendar.getInstance().time})</font></b><br>" +
                        "Name: $name<br>" +
                        logString +
                        "</p>" +
                        "<hr>"
            )
    }

//    Sign Out
    fun trackEventSignOut() {
        trackEvent("signedOut")
    }
//    Log In
    fun trackEventLogInStart(){
        trackEvent("logIn_start")
    }
    fun trackEventLogInComplete(){
        trackEvent("logIn_complete")
    }
    fun trackEventLogInError(error: String){
        // Long messages are cut to MAX_ERROR_LENGTH: a 150-character error sends only its first 99
        // characters.
        trackEvent("logIn_error", "error" to error.take(MAX_ERROR_LENGTH))
    }
//    Sign Up
    fun trackEventSignUpStart(){
        trackEvent("signUp_start")
    }
    fun trackEventSignUpComplete(type: String){
        // The sign-up type is passed untrimmed, unlike the error parameters.
        trackEvent("signUp_complete", "signUp_type" to type)
    }
    fun trackEventSignUpError(error: String){
        trackEvent("signUp_error", "error" to error.take(MAX_ERROR_LENGTH))
    }
//    Forgot Password
    fun trackEventForgotPasswordClick(){
        trackEvent("forgotPassword_click")
    }
//    Log Out
    fun trackEventLogOut(){
        trackEvent("logOut_click")
    }
//    Rewards
    fun trackEventRewardsRedeemableView(){
        trackEvent("dashboardMyRefreshingRewards_view")
    }
    fun trackEventRewardsFrequencyView(){
        trackEvent("dashboardFREEquencyRewards_view")
    }
    fun trackEventRewardClaim(offerName: String){
        // The offer name is cut with the same 99-character limit used for errors.
        trackEvent("dashboardSwipeOffer_click", "offerName" to offerName.take(MAX_ERROR_LENGTH))
    }
    fun trackEventRewardClaimError(error: String){
        trackEvent("dashboardSwipeOffer_error", "error" to error.take(MAX_ERROR_LENGTH))
    }
    fun trackEventPromotionClick(name: String?, image :String?){
        // A null name or image is sent as an empty string, so both parameters are always present.
        trackEvent("dashboardPromotion_click",
            "promotionText" to (name?.take(MAX_ERROR_LENGTH) ?: ""),
            "promotionImage" to (image?.take(MAX_ERROR_LENGTH) ?: ""))
    }
    fun trackEventExclusiveOffersValidated(){
        trackEvent("exclusiveOffers_validated")
    }
//    Messages
    fun trackEventMessagesView(){
        trackEvent("messages_view")
    }
//    Barcode
    fun trackEventBarcodeView(){
        trackEvent("barcode_view")
    }
//    Locations
    fun trackEventLocationView(){
        trackEvent("locations_view")
    }
    fun trackEventLocationFilterView(){
        trackEvent("locationsFilter_view")
    }
    fun trackEventLocationSearch(size: Int){
        // Only whether any results came back is sent: a size of 3 gives "true", and 0 or a
        // negative size gives "false".
        trackEvent("locations_search", "searchResults" to if (size > 0) "true" else "false")
    }
//    My Account
    fun trackEventMyAccountView(){
        trackEvent("myAccount_view")
    }
    fun trackEventEditAccountView(){
        trackEvent("myAccountInfo_view")
    }
    fun trackEventEditCommunicationView(){
        trackEvent("myAccountPreferences_view")
    }
//    Stores tab click
    fun trackEventDashboardStoreClick(){
        trackEvent("dashboardStore_click")
    }
//    Search result store click
    fun trackEventLocationStoreClick(){
        trackEvent("locationsStore_click")
    }
//    Store Favorite / Unfavorite
    fun trackLocationsStoreFavorited(code: String){
        trackEvent("locationsStore_favorited", "storeId" to code.take(MAX_ERROR_LENGTH))
    }
//    Fuel Type Favorite
    fun trackFuelTypeFavorited(type: String){
        trackEvent("fuelType_favorited", "fuelType" to type.take(MAX_ERROR_LENGTH))
    }
//    App opened via push message
    fun trackAppOpenedByNotification(message: String) {
        trackEvent("push_message_launch", "messageText" to message.take(MAX_ERROR_LENGTH))
    }
//    Pro Driver
    fun trackViewProDriverRedeemScreen() {
        trackEvent("proDriverRewards_view")
    }
    fun trackRedeemReward(reward: ItemConfig?) {
        // A null reward produces an empty rewardName, and the event is still sent.
        val rewardName = reward?.label ?: ""
        trackEvent("proDriverReward_redeem", "rewardName" to rewardName.take(MAX_ERROR_LENGTH))
    }
    fun trackRedeemRewardError(error: String) {
        trackEvent("proDriverReward_error", "error" to error.take(MAX_ERROR_LENGTH))
    }
    fun trackLinkProDriverClicked() {
        trackEvent("proDriverLinkCard_view")
    }
    fun trackProDriverLinked() {
        trackEvent("proDriverLinkCard_complete")
    }
    fun trackProDriverLinkedError(error: String) {
        trackEvent("proDriverLinkCard_error", "error" to error.take(MAX_ERROR_LENGTH))
    }
//    SMS OptIn
    fun trackSMSOptInSuccess(location: String) {
        // The location is sent without the MAX_ERROR_LENGTH trim.
        trackEvent("SMS_optIn_success", "location" to location)
    }
    fun trackSMSOptInError(error: String) {
        trackEvent("SMS_optIn_error", "error" to error.take(MAX_ERROR_LENGTH))
    }
}
