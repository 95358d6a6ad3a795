/*
 * Singleton extending AbstractApiError that defines two result strings: invalidInputs and
 * uniquenessConflict.
 */
package com.quavilor.refreshingrewards.network.api.guest

import com.quavilor.refreshingrewards.network.api.AbstractApiError

object UpdateEmailError : AbstractApiError() {

    const val RESULT_INVALID_INPUTS: String = "invalidInputs"
    const val RESULT_UNIQUENESS_CONFLICT: String = "uniquenessConflict"
}
