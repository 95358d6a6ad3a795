/*
 * Gson-mapped OAuth error body; error and error_description stay null unless present in the
 * response and are read-only outside.
 */
package com.quavilor.refreshingrewards.network.api.oauth

import com.google.gson.annotations.SerializedName
import com.quavilor.refreshingrewards.network.api.AbstractApiError

class OAuthError : AbstractApiError() {

    @SerializedName("error")
    var error: String? = null
        private set

    @SerializedName("error_description")
    var errorDescription: String? = null
        private set

}
