/*
 * Empty subclass of AbstractApiError; it adds no fields or behavior.
 */
package com.quavilor.refreshingrewards.network.api.dashboard

import com.quavilor.refreshingrewards.network.api.AbstractApiError

class DashboardError: AbstractApiError()
