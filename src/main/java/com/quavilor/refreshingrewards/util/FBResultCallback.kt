/*
 * Receives the outcome of a converted-location check as one flag.
 */
package com.quavilor.refreshingrewards.util

interface FBResultCallback {
    fun onResult(isConverted: Boolean)
}
