/*
 * Holds an order's totals, number and sale groups as Gson maps them from the JSON keys named in
 * each annotation.
 */
package com.quavilor.refreshingrewards.network.api.sale

import com.google.gson.annotations.SerializedName

/**
 * Money fields are strings, so any arithmetic needs parsing first.
 */
data class Order(
    @SerializedName("finalBalance")
    val finalBalance: String?,
    @SerializedName("orderNumber")
    val orderNumber: Int?,
    @SerializedName("pointsWalletLabel")
    val pointsWalletLabel: String?,
    @SerializedName("saleGroups")
    val saleGroups: List<SaleGroup>?,
    @SerializedName("subtotal")
    val subtotal: String?,
    @SerializedName("totalPrice")
    val totalPrice: String?
)
