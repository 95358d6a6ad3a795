/*
 * A single-method callback, onAction, that returns a Boolean to its caller.
 */
package com.quavilor.refreshingrewards.util

interface ActionCallback {
    fun onAction(): Boolean
}
