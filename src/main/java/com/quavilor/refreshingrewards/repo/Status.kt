/*
 * Lists the states a Data wrapper can report for a request.
 */
package com.quavilor.refreshingrewards.repo

enum class Status {
    SUCCESSFUL, ERROR, LOADING, OFFLINE
}
