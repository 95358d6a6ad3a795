/*
 * Gson-mapped pair of a store code and its label, both defaulting to null.
 */
package com.quavilor.refreshingrewards.database

import com.google.gson.annotations.SerializedName

class FavoriteStore(
    @SerializedName("code") var code : String? = null,
    @SerializedName("label") var label : String? = null
)
