/*
 * Shared constants; MAX_ERROR_LENGTH caps parameter lengths in Analytics.
 */
@file:JvmName("AnalyticsKt")

package com.quavilor.refreshingrewards.util

const val ERROR_RESPONSE = "error"
const val MAX_ERROR_LENGTH = 99
