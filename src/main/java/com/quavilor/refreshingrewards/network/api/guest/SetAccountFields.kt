/*
 * Typed account-field update: style stays "typed" unless passed, and favoriteStore holds a list of
 * store code requests.
 */
package com.quavilor.refreshingrewards.network.api.guest

import com.google.gson.annotations.SerializedName

data class SetAccountFields(
        @SerializedName("style") private val style: String = "typed",
        @SerializedName("favoriteStore") var favoriteStore: List<FavoriteStoreRequest>? = null
)
