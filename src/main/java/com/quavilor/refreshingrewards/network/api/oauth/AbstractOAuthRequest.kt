/*
 * Base OAuth request body adding a fixed, space-separated scope field for Gson.
 */
package com.quavilor.refreshingrewards.network.api.oauth

import com.google.gson.annotations.SerializedName

open class AbstractOAuthRequest {

    @SerializedName("scope")
    private val scope: String = "user_read user_write account_read account_write"

}
