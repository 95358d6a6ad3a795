/*
 * Wraps a response payload with its status and any API error.
 */
package com.quavilor.refreshingrewards.repo

import com.quavilor.refreshingrewards.network.APIError

data class Data<Response>(
    var responseType: Status = Status.SUCCESSFUL,
    var data: Response? = null,
    var error: APIError? = null
)
