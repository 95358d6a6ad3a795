/*
 * An IOException whose message is always the fixed no-connection text.
 */
package com.quavilor.refreshingrewards.network.exceptions

import java.io.IOException

class NoInternetConnectivityException : IOException() {
    override val message: String
        get() = "No Internet Connection"
}
