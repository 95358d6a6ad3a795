/*
 * Enrollment API error holding messages grouped by field name, plus the names of conflicting
 * fields; both are nullable.
 */
package com.quavilor.refreshingrewards.network.api.enrollment

import com.google.gson.annotations.SerializedName
import com.quavilor.refreshingrewards.network.api.AbstractApiError

data class EnrollmentError(
    @SerializedName("errorsByField")
    val errorsByField: Map<String, List<String>>? = null,

    @SerializedName("conflictingFields")
    val conflictingFields: List<String>? = null
) : AbstractApiError() {
    /**
     * String constants for the invalid-inputs and uniqueness-conflict result values.
     */
    companion object {
        const val RESULT_INVALID_INPUTS = "invalidInputs"
        const val RESULT_UNIQUENESS_CONFLICT = "uniquenessConflict"
    }
}
