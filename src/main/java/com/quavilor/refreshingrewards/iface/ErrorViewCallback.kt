package com.quavilor.refreshingrewards.iface

/**
 * Interaction interface for error view
 */
interface ErrorViewCallback {
    /**
     * To retry the failed network request
     */
    fun retryAction()
}
