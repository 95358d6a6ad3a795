/*
 * Gson request body that sends one store code under the "code" key.
 */
package com.quavilor.refreshingrewards.network.api.guest

import com.google.gson.annotations.SerializedName

data class FavoriteStoreRequest(
        @SerializedName("code") var code: String?
)
