/*
 * Account-edit error body that adds, on top of AbstractApiError, validation messages keyed by
 * field name and a list of conflicting field names.
 */
package com.quavilor.refreshingrewards.network.api.guest

import com.google.gson.annotations.SerializedName
import com.quavilor.refreshingrewards.network.api.AbstractApiError

data class EditAccountError(
    @SerializedName("errorsByField") val errorsByField: Map<String, List<String>> ? = null,
    @SerializedName("conflictingFields") val conflictingFields: List<String> ? = null
    )    : AbstractApiError(){

    /**
     * Result codes that separate invalid input from uniqueness conflicts.
     */
    companion object {
        const val RESULT_INVALID_INPUTS = "invalidInputs"
        const val RESULT_UNIQUENESS_CONFLICT = "uniquenessConflict"
    }
}
