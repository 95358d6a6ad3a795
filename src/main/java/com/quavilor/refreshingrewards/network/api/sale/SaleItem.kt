/*
 * Describes one sale item from JSON; price and quantity arrive as strings, so callers must parse
 * them before doing arithmetic.
 */
package com.quavilor.refreshingrewards.network.api.sale

import com.google.gson.annotations.SerializedName

data class SaleItem(
    @SerializedName("code") val code: String?,
    @SerializedName("itemNumber") val itemNumber: Int?,
    @SerializedName("label") val label: String?,
    @SerializedName("price") val price: String?,
    @SerializedName("quantity") val quantity: String?,
    @SerializedName("thumbnailImageUrl") val thumbnailImageUrl: String?
)
