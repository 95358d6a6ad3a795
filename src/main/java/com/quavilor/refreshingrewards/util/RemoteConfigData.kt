/*
 * Two nullable flags for recommended and required version availability, null when unset.
 */
package com.quavilor.refreshingrewards.util

data class RemoteConfigData(
                            val recommendedVersionAvailable: Boolean? = null,
                            val requiredVersionAvailable: Boolean? = null
)
