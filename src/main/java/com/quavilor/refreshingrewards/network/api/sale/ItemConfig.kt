/*
 * Describes one sale item as Gson reads it from JSON, with each annotated property bound to the
 * key named in its SerializedName.
 */
package com.quavilor.refreshingrewards.network.api.sale

import com.google.gson.annotations.SerializedName

/**
 * Every JSON-backed property is nullable, so a missing key stays null. price and
 * onCardRewardAmount arrive as strings, and addingOffer, the only var, has no annotation, so Gson
 * uses its field name.
 */
data class ItemConfig(
    @SerializedName("code")
    val code: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("expirationDays")
    val expirationDays: Int?,
    @SerializedName("imageCode")
    val imageCode: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("itemType")
    val itemType: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("onCardRewardAmount")
    val onCardRewardAmount: String?,
    @SerializedName("onCardRewardWalletCode")
    val onCardRewardWalletCode: Int?,
    @SerializedName("plural")
    val plural: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("thumbnailImageUrl")
    val thumbnailImageUrl: String?,
    var addingOffer: Boolean = false
)
