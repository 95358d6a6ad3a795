/*
 * Holds one point-balance entry decoded from JSON, each property bound to the key in its
 * SerializedName annotation.
 */
package com.quavilor.refreshingrewards.database

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, since an absent key leaves the value null instead of failing.
 */
data class PointBalancesItem(
    @SerializedName("balance")
    val balance: Double?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("giftable")
    val giftable: Boolean?,
    @SerializedName("goal")
    val goal: Int?,
    @SerializedName("imageCode")
    val imageCode: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("rewardType")
    val rewardType: Int?,
    @SerializedName("walletCode")
    val walletCode: Int?
)
