/*
 * Names the categories that a filter row can belong to.
 */
package com.quavilor.refreshingrewards.network.api.store

enum class FilterSelection {
    FUEL_PRICE, REFRESHING_REWARD, AMENITIES
}
