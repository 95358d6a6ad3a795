/*
 * Groups sale items under a group number, both nullable when the JSON omits them.
 */
package com.quavilor.refreshingrewards.network.api.sale

import com.google.gson.annotations.SerializedName

data class SaleGroup(
    @SerializedName("groupNumber") val groupNumber: Int?,
    @SerializedName("saleItems") val saleItems: List<SaleItem>?
)
