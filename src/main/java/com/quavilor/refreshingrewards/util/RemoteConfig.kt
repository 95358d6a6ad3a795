/*
 * Loads Paytronix credentials from Firebase Remote Config and publishes them twice: through the
 * secretConfig StateFlow and through the callback passed to fetchConfig. secretConfig stays null
 * until the first fetch completes.
 */
package com.quavilor.refreshingrewards.util

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RemoteConfig {

    private val instance: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance()
    }

    private val _secretConfig: MutableStateFlow<SecretRemoteConfig?> = MutableStateFlow(null)
    val secretConfig: StateFlow<SecretRemoteConfig?> = _secretConfig

    interface ConfigCallback {
        fun onConfigLoaded(config: SecretRemoteConfig)
    }

    fun fetchConfig(callback: ConfigCallback) {
        val configSettings = remoteConfigSettings {
            // Within an hour of the last successful fetch, the cached values are used instead of
            // the network.
            minimumFetchIntervalInSeconds = 3600
        }
        instance.setConfigSettingsAsync(configSettings)

        // This listener runs whether fetchAndActivate succeeded or failed. After a failure, the
        // values read are the ones already active or the Remote Config defaults.
        instance.fetchAndActivate().addOnCompleteListener {
                val paytronixConfig = PaytronixRemoteConfig(
                    clientId = instance.getString("paytronixApiKey"),
                    merchantId = instance.getString("paytronixMerchantId"),
                    clientSecret = instance.getString("paytronixApiSecret"),
                    paytronixHmacKey1 = instance.getString("paytronixHmacKey1"),
                    paytronixHmacKey2 = instance.getString("paytronixHmacKey2")
                )

                val updatedConfig = SecretRemoteConfig(
                    paytronixRemoteConfig = paytronixConfig
                )
                // The flow is updated before the callback runs, so collectors and the callback
                // receive the same object.
                _secretConfig.value = updatedConfig
                callback.onConfigLoaded(updatedConfig)
            }
    }
}
