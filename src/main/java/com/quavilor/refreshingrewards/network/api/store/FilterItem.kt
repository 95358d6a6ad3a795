/*
 * Describes one row of a filter list: filterType marks it as HEADER or ITEM, and checked records
 * whether it is selected.
 */
package com.quavilor.refreshingrewards.network.api.store

data class FilterItem(
    var filterType: Int? = ITEM,
    var filterSelection: FilterSelection? = FilterSelection.AMENITIES,
    var name: String = "",
    var key: String = "",
    var checked: Boolean = false
) {
    companion object {
        const val HEADER = 0
        const val ITEM = 1
    }
}
