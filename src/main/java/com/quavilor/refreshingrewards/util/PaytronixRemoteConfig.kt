/*
 * Holds the five Paytronix credential values read from Remote Config. isValidateRemoteConfig is
 * true only when every value is non-blank, so a value of only whitespace also fails.
 */
package com.quavilor.refreshingrewards.util

data class PaytronixRemoteConfig(
    val clientId: String = "",
    val merchantId: String = "",
    val clientSecret: String = "",
    val paytronixHmacKey1: String = "",
    val paytronixHmacKey2: String = ""
) {
    fun isValidateRemoteConfig(): Boolean {
        return (
            clientId.isNotBlank() &&
                merchantId.isNotBlank() &&
                clientSecret.isNotBlank() &&
                paytronixHmacKey1.isNotBlank() &&
                paytronixHmacKey2.isNotBlank()
            )
    }
}
