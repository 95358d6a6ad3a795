/*
 * Wraps a PaytronixRemoteConfig and delegates its validity check directly to it, adding nothing.
 */
package com.quavilor.refreshingrewards.util

/**
 * Encapsulates config data for app
 *
 */
data class SecretRemoteConfig(

    val paytronixRemoteConfig: PaytronixRemoteConfig

) {
    fun isValidateRemoteConfig(): Boolean {
        return paytronixRemoteConfig.isValidateRemoteConfig()
    }
}
