/*
 * Gives nearby-location requests their own error type built on AbstractApiError.
 */
package com.quavilor.refreshingrewards.network.api.store

import com.quavilor.refreshingrewards.network.api.AbstractApiError

class NearbyLocationsError : AbstractApiError()
