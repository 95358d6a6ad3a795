/*
 * Gson-mapped holder for a single location code read from JSON key "code".
 */
package com.quavilor.refreshingrewards.database

import com.google.gson.annotations.SerializedName

data class FBLocation(
    @SerializedName("code") var code : String?,
)
