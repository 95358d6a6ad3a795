/*
 * Gson model of the dashboard payload: account, location, user and promotions, all nullable and
 * null when absent. The repository reads account.primaryCard.printedCardNumber from it.
 */
package com.quavilor.refreshingrewards.network.api.dashboard

import com.google.gson.annotations.SerializedName
import com.quavilor.refreshingrewards.database.Account
import com.quavilor.refreshingrewards.database.Location
import com.quavilor.refreshingrewards.database.Promotion

data class DashboardResponse(
    @SerializedName("account")
    val account: Account? = null,

    @SerializedName("location")
    val location: Location? = null,

    @SerializedName("user")
    val user: DashboardResponseUser? = null,

    @SerializedName("promotions")
    val promotions: List<Promotion>? = null)
