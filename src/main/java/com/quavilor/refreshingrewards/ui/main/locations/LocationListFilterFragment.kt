/*
 * Builds a fixed list of fuel-type and amenity filter rows, marks the ones passed in as already in
 * use, and returns the user's new choice to the fragment that opened it. onCreate reads the
 * newInstance arguments into the previous* fields. onCreateView then runs prepareFilters, which
 * builds the rows, has checkSelected copy the previous state into each row and into the selected*
 * lists, and only then attaches the adapter. Each checkbox change comes back through
 * onItemClicked, which flips the matching key or flag in the working state. onClickSubmitButton
 * sends that state to the target fragment and pops this screen.
 */
package com.quavilor.refreshingrewards.ui.main.locations

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavilor.refreshingrewards.R
import com.quavilor.refreshingrewards.databinding.FragmentLocationsFilterBinding
import com.quavilor.refreshingrewards.network.api.store.FilterItem
import com.quavilor.refreshingrewards.network.api.store.FilterSelection
import com.quavilor.refreshingrewards.ui.common.AbstractBaseFragment
import com.quavilor.refreshingrewards.ui.common.AppBarControllerInterface
import com.quavilor.refreshingrewards.ui.main.MainActivity

/**
 * Lets the user pick the fuel type and amenity filters for the location list.
 */
class LocationListFilterFragment : AbstractBaseFragment(), AppBarControllerInterface,
    LocationListFilterAdapter.OnItemClicked {

    companion object {
        val TAG = "LocationListFilterFragment"
        /**
         * The same three keys name the arguments and the extras of the result intent, so the
         * caller reads its answer with the keys it used to open the screen.
         */
        const val ARG_FUEL_FILTER_LIST = "fuelFilterList"
        const val ARG_AMENITIES_LIST = "amenitiesFilterList"
        const val ARG_REFRESHING_CONVENIENCE_FILTER = "refreshingConvenienceFilter"
        const val RESULT_CODE = 1

        /**
         * Seeds the screen with the filters already in use. These lists decide which rows start
         * checked and which keys start selected. They are passed as arguments, which the system
         * keeps when it recreates the screen.
         */
        fun newInstance(
            fuelFilterList: ArrayList<String>,
            amenitiesList: ArrayList<String>, refreshingConvenienceFilter: Boolean
        ): LocationListFilterFragment {
            val filterFragment = LocationListFilterFragment()
            filterFragment.arguments = Bundle().apply {
                putStringArrayList(ARG_AMENITIES_LIST, amenitiesList)
                putStringArrayList(ARG_FUEL_FILTER_LIST, fuelFilterList)
                putBoolean(ARG_REFRESHING_CONVENIENCE_FILTER, refreshingConvenienceFilter)
            }

            return filterFragment
        }
    }

    private lateinit var adapter: LocationListFilterAdapter
    lateinit var binding: FragmentLocationsFilterBinding
    /**
     * This is the value handed in by the caller, while refreshingConvenienceFilter below is the
     * working copy that clicks flip and submit returns.
     */
    private var previousRefreshingConvenienceFilter = false
    private var refreshingConvenienceFilter = false
    private var filterItems: MutableList<FilterItem> = mutableListOf()
    /**
     * These are the working selections: checkSelected seeds them from the previous lists,
     * onItemClicked toggles them, and submit sends them back.
     */
    private var selectedFuelFilters = arrayListOf<String>()
    private var selectedAmenitiesFilters = arrayListOf<String>()
    /**
     * This is the state the screen opened with, and it stays empty when the matching argument is
     * missing.
     */
    private var previousFuelFilters: MutableList<String> = mutableListOf()
    private var previousAmenitiesFilters: MutableList<String> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activityComponent = (activity as? MainActivity)?.activityComponent
        activityComponent?.inject(this)
        arguments?.let {
            // A missing list keeps the empty default instead of becoming null, and a missing
            // boolean reads as false.
            previousAmenitiesFilters = it.getStringArrayList(ARG_AMENITIES_LIST) ?: previousAmenitiesFilters
            previousFuelFilters = it.getStringArrayList(ARG_FUEL_FILTER_LIST) ?: previousFuelFilters
            previousRefreshingConvenienceFilter = it.getBoolean(ARG_REFRESHING_CONVENIENCE_FILTER)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLocationsFilterBinding.inflate(inflater, container, false)

        binding.eventHandlers = this

        prepareFilters()
        analytics.trackEventLocationFilterView()

        return binding.root
    }

    private fun prepareFilters() {
        // Rows with filterType 0 match the adapter's header view type and show only a name. Fuel
        // rows carry FUEL_PRICE and a short code key, while each amenity row uses its own display
        // string as its key, so amenity keys passed in only match when they equal those strings.
        filterItems = mutableListOf(
            FilterItem(filterType = 0, name = getString(R.string.fuel_type)),
            FilterItem(
                name = getString(R.string.fuel_type_UNL),
                filterSelection = FilterSelection.FUEL_PRICE,
                key = "UNL"
            ),
            FilterItem(
                name = getString(R.string.fuel_type_PLU),
                filterSelection = FilterSelection.FUEL_PRICE,
                key = "PLU"
            ),
            FilterItem(
                name = getString(R.string.fuel_type_SUP),
                filterSelection = FilterSelection.FUEL_PRICE,
                key = "SUP"
            ),
            FilterItem(
                name = getString(R.string.fuel_type_U15),
                filterSelection = FilterSelection.FUEL_PRICE,
                key = "U15"
            ),
            FilterItem(
                name = getString(R.string.fuel_type_E85),
                filterSelection = FilterSelection.FUEL_PRICE,
                key = "E85"
            ),
            FilterItem(
                name = getString(R.string.fuel_type_DIE),
                filterSelection = FilterSelection.FUEL_PRICE,
                key = "DIE"
            ),
            FilterItem(
                name = getString(R.string.fuel_type_KER),
                filterSelection = FilterSelection.FUEL_PRICE,
                key = "KER"
            ),
            FilterItem(filterType = 0, name = getString(R.string.location_list_filter_heading_amenities)),
            FilterItem(
                name = getString(R.string.location_list_filter_checkbox_truck_stop),
                key = getString(R.string.location_list_filter_checkbox_truck_stop)
            ),
            FilterItem(
                name = getString(R.string.location_list_filter_checkbox_cat_scale),
                key = getString(R.string.location_list_filter_checkbox_cat_scale)
            ),
            FilterItem(
                name = getString(R.string.location_list_filter_checkbox_showers),
                key = getString(R.string.location_list_filter_checkbox_showers)
            ),
            FilterItem(
                name = getString(R.string.location_list_filter_checkbox_def),
                key = getString(R.string.location_list_filter_checkbox_def)
            ),
            FilterItem(
                name = getString(R.string.location_list_filter_checkbox_trippak),
                key = getString(R.string.location_list_filter_checkbox_trippak)
            ),
            FilterItem(
                name = getString(R.string.location_list_filter_checkbox_car_wash),
                key = getString(R.string.location_list_filter_checkbox_car_wash)
            )
        )

        // checkSelected must run before the adapter is built, because the adapter reads each row's
        // checked flag when it binds, and the selected lists must already hold the keys that
        // onItemClicked will toggle.
        checkSelected()
        adapter = LocationListFilterAdapter(requireContext(), filterItems, this)
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.amenitiesRecyclerView.layoutManager = layoutManager
        binding.amenitiesRecyclerView.adapter = adapter
    }

    /**
     * Amenity keys are tested first, so a key found in both previous lists is checked once and
     * counted only as an amenity. For example, previousFuelFilters = ["E85", "DIE"] checks those
     * two rows and leaves selectedFuelFilters = ["E85", "DIE"] in row order. A previous key with
     * no matching row is dropped from the selection.
     */
    private fun checkSelected() {
        filterItems.forEach {
            when {
                previousAmenitiesFilters.contains(it.key) -> {
                    it.checked = true
                    selectedAmenitiesFilters.add(it.key)
                }
                previousFuelFilters.contains(it.key) -> {
                    it.checked = true
                    selectedFuelFilters.add(it.key)
                }
            }
            // This row takes the previous boolean whatever its key.
            if (it.filterSelection == FilterSelection.REFRESHING_REWARD) {
                it.checked = previousRefreshingConvenienceFilter
            }
        }
        // The working flag starts from the previous value, with or without a row for it.
        refreshingConvenienceFilter = previousRefreshingConvenienceFilter
    }

    /**
     * The title is set while this screen is visible and put back to the location list title when
     * it stops.
     */
    override fun onStart() {
        super.onStart()
        setupAppBar()
    }

    override fun onStop() {
        super.onStop()
        cleanupAppBar()
    }

    /**
     * Sets the AppBar title for the LocationListFilterFragment
     */
    override fun setupAppBar() {
        mAppBarUtil.setAndShowTitle(getString(R.string.location_list_filter_title))
    }

    override fun cleanupAppBar() {
        mAppBarUtil.setAndShowTitle(getString(R.string.location_list_title))
    }

    /**
     * The adapter has already stored the new checked state on the row before this is called.
     * Membership is toggled rather than set from filterItem.checked, which stays in step only
     * because checkSelected seeded the lists to match the rows. For example, tapping an unchecked
     * U15 row adds "U15", and tapping it again removes it.
     */
    override fun onItemClicked(filterItem: FilterItem) {
        when (filterItem.filterSelection) {
            FilterSelection.AMENITIES -> {
                if (selectedAmenitiesFilters.contains(filterItem.key)) {
                    selectedAmenitiesFilters.remove(filterItem.key)
                } else {
                    selectedAmenitiesFilters.add(filterItem.key)
                }
            }
            FilterSelection.FUEL_PRICE -> {
                if (selectedFuelFilters.contains(filterItem.key)) {
                    selectedFuelFilters.remove(filterItem.key)
                } else {
                    selectedFuelFilters.add(filterItem.key)
                }
            }
            FilterSelection.REFRESHING_REWARD -> {
                refreshingConvenienceFilter = !refreshingConvenienceFilter
            }
            // Rows without a filterSelection change no filter.
            null -> {
                return
            }
        }
    }

    /**
     * Event handler for clicking the submit filter button.
     */
    fun onClickSubmitButton(v: View) {
        // Only the working lists and flag are returned, so the caller receives the full new
        // selection rather than a change set.
        val intent = Intent()
        intent.putExtra(ARG_FUEL_FILTER_LIST, selectedFuelFilters)
        intent.putExtra(ARG_AMENITIES_LIST, selectedAmenitiesFilters)
        intent.putExtra(ARG_REFRESHING_CONVENIENCE_FILTER, refreshingConvenienceFilter)

        // This is a direct call on the target fragment, made before the pop. With no target the
        // result is dropped, but the screen is still popped.
        targetFragment?.onActivityResult(targetRequestCode, RESULT_CODE, intent)

        // Pop back to the previous fragment.
        mBackStackUtil.pop()
    }
}
