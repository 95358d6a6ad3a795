/*
 * Wraps the User record that arrives under the JSON key fields.
 */
package com.quavilor.refreshingrewards.network.api.dashboard

import com.google.gson.annotations.SerializedName
import com.quavilor.refreshingrewards.database.User

data class DashboardResponseUser (
    @SerializedName("fields")
    var fields: User? = null
)
