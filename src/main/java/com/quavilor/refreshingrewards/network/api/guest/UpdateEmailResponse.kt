/*
 * Response type with no fields, so a parsed body carries nothing to read.
 */
package com.quavilor.refreshingrewards.network.api.guest

class UpdateEmailResponse
