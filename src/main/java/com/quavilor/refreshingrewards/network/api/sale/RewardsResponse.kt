/*
 * Both sale calls return this response; Gson leaves program, result or order null when the JSON
 * lacks them.
 */
package com.quavilor.refreshingrewards.network.api.sale

import com.google.gson.annotations.SerializedName

data class RewardsResponse(
    @SerializedName("program") val program: Program?,
    @SerializedName("result") val result: String?,
    @SerializedName("order") val order: Order?
)
