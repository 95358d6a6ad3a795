/*
 * Describes one promotion decoded from JSON; note that the key age maps to ageRequirement.
 */
package com.quavilor.refreshingrewards.database

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and absent keys keep
 * these defaults.
 */
data class Promotion(
    @SerializedName("image")  var image: String? = null,
    @SerializedName("text")  var text: String? = null,
    @SerializedName("url")  var url: String? = null,
    @SerializedName("openUrlExternally")  var  openUrlExternally: Boolean = false,
    @SerializedName("age")  var ageRequirement: Int? = null,
    @SerializedName("order")  var order: Int = 0
)
