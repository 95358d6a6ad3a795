/*
 * Numbers a group and nests its OrderItem lines; a missing orderItems key leaves the list null.
 */
package com.quavilor.refreshingrewards.network.api.sale

import com.google.gson.annotations.SerializedName

data class OrderItemGroup(
    @SerializedName("groupNumber")
    val groupNumber: Int?,
    @SerializedName("orderItems")
    val orderItems: List<OrderItem>?
)
