/*
 * Nested block of account details, read by Gson through the SerializedName keys; each property is
 * nullable and stays null when its key is absent.
 */
package com.quavilor.refreshingrewards.database

import com.google.gson.annotations.SerializedName
import com.quavilor.refreshingrewards.network.api.guest.ExternalAccount
import java.util.Date

data class AccountFields(
    @SerializedName("enrollDate")
    var enrollDate: Date? = null,
    @SerializedName("externalAccounts")
    var externalAccounts: List<ExternalAccount>? = null,
    @SerializedName("favoriteStore")
    var favoriteStore: FavoriteStore? = null
)
