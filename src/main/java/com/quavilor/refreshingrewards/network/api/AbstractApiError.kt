/*
 * Defines the result, errorCode and errorMessage fields shared by API error bodies, filled from
 * JSON keys of the same names, with private setters so callers can only read them.
 */
package com.quavilor.refreshingrewards.network.api

import com.google.gson.annotations.SerializedName

/**
 * Base class for the error bodies returned by the APIs.
 */
abstract class AbstractApiError {

    @SerializedName("result")
    var result: String? = null
        private set

    @SerializedName("errorCode")
    var errorCode: String? = null
        private set

    @SerializedName("errorMessage")
    var errorMessage: String? = null
        private set

    companion object {

        /**
         * Named values for comparing against result.
         */
        const val RESULT_SUCCESS = "success"
        const val RESULT_FAILURE = "failure"
    }
}
