/*
 * Reward is a reward record read from JSON through Gson's SerializedName keys, and it is also a
 * data-binding Observable. Callers change its var fields and then call updateViews so that bound
 * views re-read them. getExpiringText builds a localized expiry label from the first entry of
 * expirations and from rewardType and tinyName.
 */
package com.quavilor.refreshingrewards.database

import android.content.Context
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.google.gson.annotations.SerializedName
import com.quavilor.refreshingrewards.R
import com.quavilor.refreshingrewards.ui.common.StringUtil
import java.util.Date
import kotlin.math.roundToInt

/**
 * Data-class equals, hashCode and copy use only these constructor properties, so a copy() gets its
 * own new, empty callback registry.
 */
data class Reward(
        @SerializedName("balance") var balance: Float? = null,

        @SerializedName("description") var description: String? = null,

        @SerializedName("expirationAmount") var expirationAmount: Float? = null,

        @SerializedName("expirationDate") var expirationDate: Date? = null,

        @SerializedName("expirations") val expirations: List<Expiration>? = null,

        @SerializedName("goal") var goal: Int? = null,

        @SerializedName("imageCode") var imageCode: String? = null,

        @SerializedName("name") var name: String? = null,

        @SerializedName("rewardType") var rewardType: Int? = null,

        @SerializedName("walletCode") var walletCode: Int? = null,

        @SerializedName("offerId") var offerId: String? = null,

        @SerializedName("offerEndDate") var offerEndDate: Date? = null,

        @SerializedName("offerClaimed") var offerClaimed: Int? = null,

        @SerializedName("offerLimit") var offerLimit: Int? = null,

        var claimInProgress: Boolean = false,

        // For Pro Driver
        @SerializedName("tinyName") val tinyName: String? = null,

        @SerializedName("amount") val amount: String? = null,

        @SerializedName("clickToLoadCode") val clickToLoadCode: String? = null,

        @SerializedName("eventName") val eventName: String? = null,

        @SerializedName("alternateImageUrl") val alternateImageUrl: String? = null
) : Observable {

    /**
     * Holds the callbacks that data binding registers through the two Observable overrides below;
     * updateViews dispatches to them.
     */
    private val mPropertyChangeRegistry = PropertyChangeRegistry()

    // Observable interface

    override fun addOnPropertyChangedCallback(onPropertyChangedCallback: Observable.OnPropertyChangedCallback) {
        mPropertyChangeRegistry.add(onPropertyChangedCallback)
    }

    override fun removeOnPropertyChangedCallback(onPropertyChangedCallback: Observable.OnPropertyChangedCallback) {
        mPropertyChangeRegistry.remove(onPropertyChangedCallback)
    }

    fun updateViews() {
        // Field id 0 tells data binding that all properties changed, so every bound expression on
        // this object is re-evaluated.
        mPropertyChangeRegistry.notifyChange(this, 0)
    }


    /**
     * Returns an empty string when expirations is null or empty, or when its first entry lacks a
     * date or an amount; later entries are ignored.
     */
    fun getExpiringText(context: Context): String =
            this.expirations?.let {
                if (it.isNotEmpty()
                        && expirations[0].expirationDate != null
                        && expirations[0].amount != null) {
                    var amount = expirations[0].amount ?: 0f
                    val date = expirations[0].expirationDate ?: Date()
                    // Reward type 2 is shown as a price through StringUtil; any other type is
                    // rounded to the nearest whole number, so 12.5 gives "13".
                    val expirationAmount = if (rewardType == 2) {
                        StringUtil.formatPrice(context, amount).toString()
                    } else {
                        amount.toDouble().roundToInt().toString()
                    }
                    // expandTemplate puts the amount into ^1 and the MM/dd/yy date into ^2 of the
                    // resource template.
                    var expirationFormat = TextUtils.expandTemplate(
                            context.getString(R.string.dashboard_redeemable_rewards_list_row_expiration_format),
                            expirationAmount,
                            StringUtil.dateToString(date, "MM/dd/yy")
                    ).toString()

                    // Pro Driver rewards should be labeled appropriately
                    if (tinyName == "PD") {
                        // For example, tinyName "PD" gives "Pro Driver Reward | " followed by the
                        // formatted expiry text.
                        expirationFormat = "Pro Driver Reward" + " | " + expirationFormat
                    }
                    expirationFormat
                } else {
                    ""
                }
            } ?: ""
}
