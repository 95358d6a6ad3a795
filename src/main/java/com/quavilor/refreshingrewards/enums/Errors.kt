/*
 * Kinds of failure: no connectivity, failed API call, authentication error.
 */
package com.quavilor.refreshingrewards.enums

enum class Errors {
    ERROR_NO_INTERNET_DETECTED,
    ERROR_API_FAILED,
    AUTH_ERROR
}
