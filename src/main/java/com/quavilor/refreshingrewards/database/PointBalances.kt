/*
 * A named subclass keeps the element type, so Gson can fill this list without a type token.
 */
package com.quavilor.refreshingrewards.database

class PointBalances : ArrayList<PointBalancesItem>()
