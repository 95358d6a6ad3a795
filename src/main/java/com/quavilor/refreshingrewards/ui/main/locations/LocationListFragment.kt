/*
 * Shows a map of nearby stores with a bottom sheet listing the same stores, and opens a store's
 * detail screen from either one. Once a location fix or a search gives a point, getNearbyLocations
 * queries storeRepository. handleGetNearbyLocationsSuccess then refills mLocationList and
 * mLocationListArchive, places one marker per store and fits the camera around them. prepareData
 * rebuilds the visible list from the archive, optionally with the account's favorite store first.
 * The dashboard result supplies mAccount and mUser, which drive the favorite marking. Favorite
 * taps write the account and then reload the dashboard before the list is redrawn.
 */
package com.quavilor.refreshingrewards.ui.main.locations

import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quavilor.refreshingrewards.R
import com.quavilor.refreshingrewards.database.Account
import com.quavilor.refreshingrewards.database.User
import com.quavilor.refreshingrewards.databinding.FragmentLocationListBinding
import com.quavilor.refreshingrewards.enums.Errors
import com.quavilor.refreshingrewards.extension.observeOnce
import com.quavilor.refreshingrewards.iface.ErrorViewCallback
import com.quavilor.refreshingrewards.network.api.dashboard.DashboardRepository
import com.quavilor.refreshingrewards.network.api.guest.FavoriteStoreRequest
import com.quavilor.refreshingrewards.network.api.guest.GuestRepository
import com.quavilor.refreshingrewards.network.api.guest.SetAccountFields
import com.quavilor.refreshingrewards.network.api.guest.SetUserFields
import com.quavilor.refreshingrewards.network.api.store.MetaData
import com.quavilor.refreshingrewards.network.api.store.NearbyLocationsResponse
import com.quavilor.refreshingrewards.network.api.store.ParcelableLocation
import com.quavilor.refreshingrewards.network.api.store.StoreApi
import com.quavilor.refreshingrewards.network.api.store.StoreRepository
import com.quavilor.refreshingrewards.repo.Status
import com.quavilor.refreshingrewards.repo.Status.ERROR
import com.quavilor.refreshingrewards.repo.Status.OFFLINE
import com.quavilor.refreshingrewards.repo.Status.SUCCESSFUL
import com.quavilor.refreshingrewards.ui.common.AbstractBaseFragment
import com.quavilor.refreshingrewards.ui.common.AppBarControllerInterface
import com.quavilor.refreshingrewards.ui.common.BackStackUtil
import com.quavilor.refreshingrewards.ui.common.KeyboardUtil
import com.quavilor.refreshingrewards.ui.common.PermissionsUtil
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil
import com.quavilor.refreshingrewards.ui.common.SnackbarUtil
import com.quavilor.refreshingrewards.ui.main.MainActivity
import com.quavilor.refreshingrewards.util.ConnectivityUtil
import com.quavilor.refreshingrewards.util.ExceptionHandler

import java.util.Objects

import javax.inject.Inject

import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

class LocationListFragment : AbstractBaseFragment(), AppBarControllerInterface, MainActivity.GoogleApiClientConnectionListener, OnMapReadyCallback, MenuItemCompat.OnActionExpandListener, SearchView.OnQueryTextListener, ErrorViewCallback {

    /**
     * Bound in onCreateView; prepareData pushes mLocationEnabled and this fragment (for the FAB
     * click handlers) into it, so prepareData must not run before onCreateView.
     */
    private var binding: FragmentLocationListBinding? = null

    @Inject
    lateinit var mSharedPreferencesUtil: SharedPreferencesUtil

    @Inject
    lateinit var storeRepository: StoreRepository

    @Inject
    lateinit var dashboardRepository: DashboardRepository

    @Inject
    lateinit var guestRepository: GuestRepository

    @Inject
    lateinit var mStoreApi: StoreApi

    /**
     * Fuel and amenity filter codes returned by the filter screen; they are sent with every
     * nearby-locations request while non-empty, and a non-empty filter stops onResume from
     * rebuilding the list.
     */
    private val mFuelFilterList = ArrayList<String>()
    private val mAmenitiesFilterList = ArrayList<String>()
    private var mLocationListAdapter: LocationListAdapter? = null
    /**
     * The list the adapter and map markers work from; it is refilled from mLocationListArchive by
     * prepareData and may be reordered so the favorite comes first.
     */
    private val mLocationList = mutableListOf<ParcelableLocation>()
    /**
     * Unreordered copy of the last successful nearby-locations response, used to reset
     * mLocationList before each rebuild.
     */
    private val mLocationListArchive = mutableListOf<ParcelableLocation>()
    /**
     * Center of the last nearby-locations request, kept so a filter change can re-query the same
     * spot.
     */
    private var mPreviousLatLng: LatLng? = null
    private var mMapView: MapView? = null
    private var mGoogleMap: GoogleMap? = null
    private var mBottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var mLocationListRecyclerView: RecyclerView? = null
    private var mFilterButton: FloatingActionButton? = null
    private var mMyLocationButton: FloatingActionButton? = null
    /**
     * Set by the location-client callbacks; the bottom sheet callback reads it to decide whether
     * the my-location FAB may be shown.
     */
    private val mLocationEnabled = ObservableBoolean()
    /**
     * Sent as true only when set, and as null otherwise, so the request carries no convenience
     * filter while it is off.
     */
    private var mRefreshingConvenienceFilter = false
    private var mAccount: Account? = null
    private var mUser: User? = null

    /**
     * Hides both FABs while the sheet is dragged and shows them again once it settles collapsed;
     * the my-location FAB is touched only while location is enabled. Other states leave the
     * buttons as they are.
     */
    private val mBottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    mFilterButton!!.show()
                    if (mLocationEnabled.get()) {
                        mMyLocationButton!!.show()
                    }
                }

                BottomSheetBehavior.STATE_DRAGGING -> {
                    mFilterButton!!.hide()
                    if (mLocationEnabled.get()) {
                        mMyLocationButton!!.hide()
                    }
                }
            }
        }
    }

    private val mOnItemClickListener = object : LocationListAdapter.OnItemClickListener {

        // Adapter positions sit one ahead of mLocationList, so a tap at adapter position 3 opens
        // mLocationList[2].
        override fun onItemClick(v: View, adapterPosition: Int, layoutPosition: Int) {
            val location = mLocationList[adapterPosition - 1]
            openLocationDetail(location)
        }

        // The tapped row is made unclickable until every branch below has finished, so repeated
        // taps cannot start parallel account edits.
        override fun onItemFavouriteClick(v: View, mLocation: ParcelableLocation) {
            v.isClickable = false
            val favList = ArrayList<FavoriteStoreRequest>()
            val previousFav = mAccount?.fields?.favoriteStore?.code
            // Tapping the store that is already the favorite sends an empty favorite list; tapping
            // any other store sends just that store's code.
            if (previousFav != mLocation.code) {
                favList.add(FavoriteStoreRequest(mLocation.code))
            }
            mAppBarUtil.showIndeterminateProgress()
            val data = guestRepository.editAccount(SetUserFields(), SetAccountFields(favoriteStore = favList))
            data.observeOnce(viewLifecycleOwner) {
                when (it.responseType) {
                    SUCCESSFUL -> {
                        // After the edit succeeds, the dashboard is fetched again so mAccount
                        // reflects the new favorite before the list is redrawn.
                        val guid = mSharedPreferencesUtil.username
                        val mainActivity = Objects.requireNonNull<FragmentActivity>(activity) as MainActivity?
                        val lastKnownLocation = mainActivity!!.lastKnownLocation
                        val latitude = lastKnownLocation?.latitude
                        val longitude = lastKnownLocation?.longitude

                        mAppBarUtil.showIndeterminateProgress()
                        if (guid != null) {
                            val data = dashboardRepository.get(guid, latitude, longitude)
                            data.observeOnce(viewLifecycleOwner) { dashboardResult ->
                                when (dashboardResult.responseType) {
                                    SUCCESSFUL -> {
                                        mAccount = dashboardResult.data?.account
                                        // The analytics event and confirmation dialog only fire
                                        // when this tap set the favorite and the refreshed
                                        // account holds a non-empty favorite code.
                                        if (favList.isNotEmpty() && mAccount!!.fields!!.favoriteStore?.code != null && mAccount!!.fields!!.favoriteStore?.code!!.isNotEmpty()){
                                            analytics.trackLocationsStoreFavorited(mLocation.code!!)
                                            // Show dialog that favourite location was successfully set.
                                            dialogs.showLocationAddedToFavDialog(requireActivity())
                                        }

                                        mAppBarUtil.hideProgress()
                                        v.isClickable = true
                                        // Passing false keeps the adapter and refreshes it in
                                        // place, rather than creating a new adapter with the
                                        // favorite moved to the top.
                                        prepareData(false)
                                    }
                                    ERROR -> {
                                        mAppBarUtil.hideProgress()
                                        v.isClickable = true
                                        dialogs.showSomethingWentWrongDialog(requireActivity())
                                    }
                                    OFFLINE -> {
                                        mAppBarUtil.hideProgress()
                                        v.isClickable = true
                                        val mainActivity = Objects.requireNonNull<FragmentActivity>(activity) as MainActivity?
                                        SnackbarUtil.notifyNetworkConnectivityError(mainActivity!!.snackbarView)
                                    }

                                    else -> {}
                                }
                            }
                        } else {
                            // Without a stored username the dashboard cannot be refetched, so the
                            // progress indicator and the row are simply released.
                            mAppBarUtil.hideProgress()
                            v.isClickable = true
                        }
                    }
                    ERROR -> {
                        mAppBarUtil.hideProgress()
                        v.isClickable = true
                        dialogs.showSomethingWentWrongDialog(requireActivity())
                        // The list is redrawn even after a failed edit, so the favorite marks
                        // match the unchanged mAccount again.
                        prepareData(false)
                    }
                    OFFLINE -> {
                        mAppBarUtil.hideProgress()
                        v.isClickable = true
                        prepareData(false)
                        val mainActivity = Objects.requireNonNull<FragmentActivity>(activity) as MainActivity?
                        SnackbarUtil.notifyNetworkConnectivityError(mainActivity!!.snackbarView)
                    }

                    else -> {}
                }
            }
        }
    }

    private val mOnInfoWindowClickListener = GoogleMap.OnInfoWindowClickListener { marker ->
        val title = marker.title
        for (location in mLocationList) {
            // The first location whose title, built as placeMarker builds it, equals the marker
            // title opens. When nothing matches, the click does nothing.
            if (TextUtils.equals(getString(R.string.location_list_row_address_and_store_number, location.address?.address1, location.name), title)) {
                openLocationDetail(location)
                break
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity).activityComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_location_list, container, false)
        binding = DataBindingUtil.bind(view)
        val bottomSheet = view.findViewById<FrameLayout>(R.id.fragment_locations_bottom_sheet)
        mMapView = view.findViewById(R.id.fragment_locations_map_view)
        mLocationListRecyclerView = view.findViewById(R.id.fragment_locations_recycler_view)
        mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        mMyLocationButton = view.findViewById(R.id.fragment_locations_my_location_fab)
        mFilterButton = view.findViewById(R.id.fragment_locations_filter_fab)

        // MapView needs its lifecycle forwarded by hand; this and the onPause, onResume,
        // onDestroyView, onLowMemory and onSaveInstanceState overrides each pass on the matching
        // call.
        mMapView!!.onCreate(savedInstanceState)
        mMapView!!.getMapAsync(this)

        // Posted so that it runs after layout, when the map view has a measured height to take the
        // peek height from.
        mMapView!!.post { showBottomSheet() }

        // The sheet starts hidden with a peek height of 0 until showBottomSheet gives it half the
        // map height.
        mBottomSheetBehavior?.isHideable = false
        mBottomSheetBehavior?.peekHeight = 0
        mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        mBottomSheetBehavior?.setBottomSheetCallback(mBottomSheetCallback)

        // Each successful dashboard result stores the account and user, starts a nearby-locations
        // load as if the location client had just connected, and rebuilds the list with the
        // favorite first.
        dashboardRepository.data.observe(viewLifecycleOwner){
            if (it.responseType == SUCCESSFUL) {
                // Results that arrive after the fragment is detached are ignored, because the
                // steps below need the activity and resources.
                if (!isAdded) {
                    return@observe
                }
                mAccount = it.data?.account
                mUser = it.data?.user?.fields
                mAppBarUtil.hideProgress()
                onGoogleApiClientConnectionConnected()
                prepareData(true)
            } else if (it.responseType == ERROR) {
                mAppBarUtil.hideProgress()
            }
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        setupAppBar()

        val mainActivity = activity as MainActivity?
        if (mainActivity!!.checkGooglePlayServices() && PermissionsUtil.checkLocationPermission(context)) {
            mainActivity.connectGoogleApiClient()
            // Paired with the removal in onStop, so the fragment receives connection callbacks
            // only while it is started.
            mainActivity.addGoogleApiClientConnectionListener(this)
        } else {
            if (!mainActivity.hasRequestedLocationPermission()) {
                mainActivity.setHasRequestedLocationPermission(true)
                PermissionsUtil.requestLocationPermission(this)
            } else {
                SnackbarUtil.notifyLocationServicesDisabled(mainActivity.snackbarView)
            }
        }
    }

    /**
     * Resets mLocationList from the archive and then either builds a new adapter (always when
     * showFavoriteOnTop is true, or when none exists yet) or hands the archive to the existing
     * adapter. With true, the favorite store is moved to the top first; with false, no reordering
     * is done. The existing-adapter path dereferences mAccount and its fields, so it needs a
     * loaded account.
     */
    private fun prepareData(showFavoriteOnTop: Boolean) {
        mLocationList.clear()
        mLocationList.addAll(mLocationListArchive)

        if(showFavoriteOnTop){
            checkForFavourites()
            createRecyclerView()
        }else if (mLocationListAdapter == null) {
            createRecyclerView()
        } else {
            mLocationListAdapter!!.addLocations(mLocationListArchive, mAccount!!.fields!!.favoriteStore, mSharedPreferencesUtil.isProDriver)
            mLocationListAdapter!!.setOnClickListRowListener(mOnItemClickListener)
        }
        binding!!.locationEnabled = mLocationEnabled
        binding!!.eventHandlers = this
    }

    /**
     * The adapter is built from mLocationList, the favorite store, the pro-driver flag and the
     * user's custom4 value. A fresh LinearLayoutManager is attached on every call.
     */
    private fun createRecyclerView() {
        val storeLocation = mAccount?.fields?.favoriteStore
        mLocationListAdapter = LocationListAdapter(mLocationList,
            storeLocation,
            mSharedPreferencesUtil.isProDriver, mUser?.custom4)
        mLocationListAdapter?.setOnClickListRowListener(mOnItemClickListener)

        mLocationListRecyclerView?.adapter = mLocationListAdapter
        mLocationListRecyclerView?.layoutManager = LinearLayoutManager(context)
        // The divider is added only once, because this method runs on every list rebuild and
        // decorations would otherwise stack.
        if (mLocationListRecyclerView?.itemDecorationCount == 0) {
            mLocationListRecyclerView?.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    /**
     * Moves the first store whose code equals the favorite's code to index 0 and keeps the others
     * in order; for example [A, B, C] with C as favorite becomes [C, A, B]. With no favorite code
     * or no match, the list is unchanged.
     */
    private fun checkForFavourites() {
        var parcel: ParcelableLocation? = null
        if (mAccount?.fields?.favoriteStore != null && mAccount?.fields?.favoriteStore?.code != null) {
            for(store in mLocationList) {
                if (store.code == mAccount?.fields?.favoriteStore?.code) {
                    parcel = store
                    break
                }
            }

            if (parcel != null) {
                mLocationList.remove(parcel)
                mLocationList.add(0, parcel)
            }
        }
    }

    override fun onPause() {
        super.onPause()

        mMapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        cleanupAppBar()

        val mainActivity = activity as MainActivity?
        mainActivity?.removeGoogleApiClientConnectionListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mMapView!!.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mMapView!!.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView?.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()

        mMapView?.onResume()

        analytics.trackEventLocationView()
        // Only rebuild the list when no filters are applied.
        if (mAmenitiesFilterList.isEmpty() && mFuelFilterList.isEmpty()) {
            prepareData(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The filter screen returns its choices as extras; a missing extra clears that filter, and
        // the convenience flag defaults to false.
        if (requestCode == REQUEST_CODE_FILTER) {
            mFuelFilterList.clear()
            data?.getStringArrayListExtra("fuelFilterList")?.let { mFuelFilterList.addAll(it) }
            mAmenitiesFilterList.clear()
            data?.getStringArrayListExtra("amenitiesFilterList")?.let { mAmenitiesFilterList.addAll(it) }
            mRefreshingConvenienceFilter = data?.getBooleanExtra("refreshingConvenienceFilter", false) ?: false
            // Re-queries around the last searched or located point so the new filters apply there.
            // Before any query has been made, only the stored filters change.
            if (mPreviousLatLng != null) {
                getNearbyLocations(mPreviousLatLng!!.latitude, mPreviousLatLng!!.longitude, false)
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap

        val uiSettings = googleMap.uiSettings
        // The built-in my-location button is turned off because the layout provides its own FAB,
        // handled by onClickMyLocationButton.
        uiSettings?.isMyLocationButtonEnabled = false

        mGoogleMap?.setOnInfoWindowClickListener(mOnInfoWindowClickListener)

        // My-location drawing is turned on here only if the client is already connected. Otherwise
        // onGoogleApiClientConnectionConnected turns it on later.
        if (PermissionsUtil.checkLocationPermission(context)) {
            val mainActivity = activity as MainActivity?
            if (mainActivity!!.isGoogleApiClientConnected) {
                mGoogleMap?.isMyLocationEnabled = true
            }
        }
    }

    /**
     * Also called directly from the dashboard observer and retryAction, so it reloads nearby
     * stores around the last known fix each time, not only on a real connection.
     */
    override fun onGoogleApiClientConnectionConnected() {
        mLocationEnabled.set(true)

        if (mGoogleMap != null) {
            try {
                // The map throws SecurityException when location permission is missing, so the
                // error goes to ExceptionHandler instead of crashing.
                mGoogleMap!!.isMyLocationEnabled = true
            } catch (exception: SecurityException) {
                ExceptionHandler.handle(exception)
            }

        }

        val mainActivity = activity as MainActivity?
        val location = mainActivity!!.lastKnownLocation

        if (location == null) {
            SnackbarUtil.notifyLocationUnavailable(mainActivity.snackbarView)
        } else {
            getNearbyLocations(location.latitude, location.longitude, false)
        }
    }

    override fun onGoogleApiClientConnectionSuspended() {
        mLocationEnabled.set(false)

        if (mGoogleMap != null) {
            try {
                mGoogleMap!!.isMyLocationEnabled = false
            } catch (exception: SecurityException) {
                ExceptionHandler.handle(exception)
            }

        }
    }

    override fun onGoogleApiClientConnectionFailed() {
        val mainActivity = activity as MainActivity?
        SnackbarUtil.notifyLocationUnavailable(mainActivity!!.snackbarView)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the location request code is handled, and only the first grant result is checked.
        if (requestCode == PermissionsUtil.LOCATION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val mainActivity = activity as MainActivity?
                mainActivity!!.connectGoogleApiClient()
                mainActivity.addGoogleApiClientConnectionListener(this)
            } else {
                val mainActivity = activity as MainActivity?
                SnackbarUtil.notifyLocationServicesDisabled(mainActivity!!.snackbarView)
            }
        }
    }

    /**
     * Search is shown while this screen is started and torn down again in cleanupAppBar, which
     * also detaches this fragment as the search listener.
     */
    override fun setupAppBar() {
        mAppBarUtil.hideLogo()
            .setAndShowTitle(getString(R.string.location_list_title))
            .showSearchButton()
            .setSearchActionExpandListener(this)
            .setOnQueryTextListener(this)
    }

    override fun cleanupAppBar() {
        mAppBarUtil.hideSearchButton()
            .collapseSearch()
            .setSearchActionExpandListener(null)
            .setOnQueryTextListener(null)
    }

    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        // Expanding the search action pops the top back-stack entry.
        mBackStackUtil.pop()
        return true
    }

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        val searchView = mAppBarUtil.searchView
        if (searchView != null && searchView.isFocused) {
            KeyboardUtil.hideKeyboard(context, mAppBarUtil.searchView)
        }
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        KeyboardUtil.hideKeyboard(context, mAppBarUtil.searchView)

        // A numeric query of length 3, 4 or 6 is taken as a store number. For example, "1234"
        // searches by store number around the last fix, or around 0.0, 0.0 with no fix. Any other
        // text is geocoded into an address.
        if (query.toIntOrNull() != null && (query.length == 6 || query.length == 4 || query.length == 3)) {
            val mainActivity = activity as MainActivity?
            val myLocation = mainActivity!!.lastKnownLocation
            val myLatitude = if (myLocation == null) 0.0 else myLocation.latitude
            val myLongitude = if (myLocation == null) 0.0 else myLocation.longitude

            getNearbyLocations(myLatitude, myLongitude, query, true)
        } else {
            val address = search(query)

            if (address != null) {
                getNearbyLocations(address.latitude, address.longitude, true)
            } else {
                // A query that geocodes to nothing is still tracked, as a search with 0 results.
                analytics.trackEventLocationSearch(0)
            }
        }

        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Returning false leaves typing to the search view's default handling; results only change
        // on submit.
        return false
    }


    private fun focusCamera(latLng: LatLng?) {
        if (latLng != null && mGoogleMap != null) {
            // Zoom level 10 is used when there is a single point to show, such as an empty result.
            mGoogleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10f))
        }
    }

    /**
     * LatLngBounds.Builder.build needs at least one point; the only caller passes a list with at
     * least one store.
     */
    private fun focusCamera(latLngList: List<LatLng>) {
        if (mGoogleMap != null) {
            val cameraUpdate: CameraUpdate

            val boundsBuilder = LatLngBounds.Builder()

            for (latLng in latLngList) {
                boundsBuilder.include(latLng)
            }

            // The bounds are padded by a dimension resource so edge markers are not drawn at the
            // very border of the map.
            cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), resources.getDimensionPixelSize(R.dimen.locations_map_camera_padding))

            if (mGoogleMap != null) {
                mGoogleMap!!.animateCamera(cameraUpdate)
            }
        }
    }

    private fun placeMarker(latLng: LatLng,
                            title: String? = null,
                            snippet: String? = null,
                            metadata: List<MetaData>? = null) {
        if (mGoogleMap != null) {
            val markerOptions = MarkerOptions()
            markerOptions.position(latLng)

            // A null or empty title or snippet is left unset. The title built by
            // handleGetNearbyLocationsSuccess is what mOnInfoWindowClickListener compares against.
            if (title != null && title.isNotEmpty() ) {
                markerOptions.title(title)
            }

            if (snippet != null && snippet.isNotEmpty()) {
                markerOptions.snippet(snippet)
            }

            // Only the first metadata entry decides the pin: a black pin when it marks a truck
            // stop, a red pin otherwise, including when metadata is null or empty.
            if(metadata != null && metadata.isNotEmpty() && metadata[0].truckStop == true){
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_black))
            }else{
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_red))
            }

            mGoogleMap?.addMarker(markerOptions)
        }
    }

    /**
     * Asks Geocoder for at most one match and returns it. It returns null when offline, when
     * nothing matches, or when the lookup throws, and only the offline case notifies the user.
     */
    private fun search(search: String): Address? {
        var address: Address? = null

        if (ConnectivityUtil.isConnected()) {
            try {
                val geocoder = Geocoder(requireContext())
                val addressList = geocoder.getFromLocationName(search, 1)

                if (addressList != null && addressList.size > 0) {
                    address = addressList[0]
                }
            } catch (ex: Throwable) {
                ExceptionHandler.handle(ex)
            }

        } else {
            val mainActivity = activity as MainActivity
            SnackbarUtil.notifyNetworkConnectivityError(mainActivity.snackbarView)
        }

        return address
    }

    /**
     * Store-number search passes 0 for both max locations and max distance. Because the query has
     * already passed toIntOrNull, toInt here does not throw.
     */
    private fun getNearbyLocations(latitude: Double, longitude: Double, storeNumber: String, fromSearch: Boolean) {
        getNearbyLocations(latitude, longitude, 0, 0, storeNumber.toInt(), fromSearch)
    }

    private fun getNearbyLocations(latitude: Double, longitude: Double, fromSearch: Boolean) {
        // Location-based requests use DEFAULT_MAX_LOCATIONS (50) and DEFAULT_MAX_DISTANCE (50),
        // with no store number.
        getNearbyLocations(latitude, longitude, DEFAULT_MAX_LOCATIONS, fromSearch)
    }

    private fun getNearbyLocations(latitude: Double, longitude: Double, maxLocations: Int, fromSearch: Boolean) {
        getNearbyLocations(latitude, longitude, maxLocations, DEFAULT_MAX_DISTANCE, 0, fromSearch)
    }

    private fun getNearbyLocations(latitude: Double, longitude: Double, maxLocations: Int, maxDistance: Int, storeNumber: Int, fromSearch: Boolean) {
        // Empty filter lists are sent as null rather than as empty lists. Note that this call
        // passes max distance before max locations.
        storeRepository.getNearbyLocations(latitude, longitude, maxDistance, maxLocations, storeNumber,
            if (mFuelFilterList.size > 0) mFuelFilterList else null,
            if (mAmenitiesFilterList.size > 0) mAmenitiesFilterList else null, if (mRefreshingConvenienceFilter) true else null)
        mAppBarUtil.showIndeterminateProgress()
        // The request is started before this observer is attached, and observeOnce handles a
        // single emission of storeRepository.data, tied to the fragment's lifecycle rather than
        // the view's.
        storeRepository.data.observeOnce(this) {
            when (it.responseType) {
                Status.SUCCESSFUL -> {
                    mAppBarUtil.hideProgress()
                    handleGetNearbyLocationsSuccess(it.data, latitude, longitude, fromSearch)
                }
                ERROR -> {
                    mAppBarUtil.hideProgress()
                    val mainActivity = activity as MainActivity
                    SnackbarUtil.notify(mainActivity.snackbarView, it.error?.errorString)
                    // Failures show the error overlay with this fragment as callback, so the
                    // overlay's retry reaches retryAction.
                    mainActivity.showErrorOverlay(Errors.ERROR_API_FAILED, this)
                }
                OFFLINE -> {
                    mAppBarUtil.hideProgress()
                    val mainActivity = activity as MainActivity
                    mainActivity.showErrorOverlay(Errors.ERROR_NO_INTERNET_DETECTED, this)
                }

                else -> {}
            }
        }

        // Stored for every request, including store-number searches, so a later filter change
        // re-queries the same coordinates.
        mPreviousLatLng = LatLng(latitude, longitude)
    }

    /**
     * Both the response and its locations list are dereferenced with !!, so a successful status
     * must carry a non-null list.
     */
    private fun handleGetNearbyLocationsSuccess(response: NearbyLocationsResponse?, latitude: Double, longitude: Double, fromSearch: Boolean) {
        val myLocation = LatLng(latitude, longitude)

        val locationList = response!!.locations

        // Old markers are cleared so that only the stores from this response stay on the map.
        mGoogleMap?.clear()

        mLocationList.clear()
        mLocationList.addAll(locationList!!)
        mLocationListArchive.clear()
        // The archive is copied before checkForFavourites reorders mLocationList, so the archive
        // keeps the server's order.
        mLocationListArchive.addAll(mLocationList)
        checkForFavourites()

        mLocationListAdapter?.notifyDataSetChanged()
        mLocationListRecyclerView?.scrollToPosition(0)
        showBottomSheet()

        if (mLocationList.isNotEmpty()) {
            val allLatLng = ArrayList<LatLng>()

            // The user's point is added to the camera bounds unless either coordinate is 0.0, as
            // in a store-number search made without a fix.
            if (latitude != 0.0 && longitude != 0.0) {
                allLatLng.add(myLocation)
            }

            for (location in mLocationList) {
                // A store with a null coordinate is placed at 0.0 on that axis.
                val latLng = LatLng(location.latitude ?: 0.0, location.longitude ?: 0.0)
                allLatLng.add(latLng)
                placeMarker(latLng, getString(R.string.location_list_row_address_and_store_number, location.address?.address1, location.name),"", location.metadata)
            }

            focusCamera(allLatLng)
        } else {
            // With no stores, the camera centers on the query point at zoom 10.
            focusCamera(myLocation)
        }

        if (fromSearch) {
            analytics.trackEventLocationSearch(locationList.size)
        }
    }

    private fun showBottomSheet() {
        // For example, a map 1200 px tall gives a peek height of 600 px.
        val peekHeight = (mMapView!!.height * 0.5f).roundToInt()
        mBottomSheetBehavior!!.peekHeight = peekHeight
        mBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED

        if (mGoogleMap != null) {
            // The current camera is captured before the bottom padding is set and then re-applied,
            // so the visible area is recomputed above the sheet.
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(mGoogleMap!!.getCameraPosition())
            mGoogleMap!!.setPadding(0, 0, 0, peekHeight)
            mGoogleMap!!.moveCamera(cameraUpdate)
        }
    }

    private fun openLocationDetail(location: ParcelableLocation) {
        mAppBarUtil.collapseSearch()
        // The detail screen is pushed over this one, and search is collapsed first so it does not
        // stay open over the detail.
        mBackStackUtil.add(LocationDetailFragment.newInstance(location), BackStackUtil.Animation.ENTER_LEFT_EXIT_RIGHT, BackStackUtil.Animation.ENTER_LEFT_EXIT_RIGHT, LocationDetailFragment.TAG)
        analytics.trackEventLocationStoreClick()
    }

    private fun openLocationListFilter() {
        val fragment = LocationListFilterFragment.newInstance(mFuelFilterList, mAmenitiesFilterList,mRefreshingConvenienceFilter)
        // The target fragment and REQUEST_CODE_FILTER let the filter screen's result come back
        // through onActivityResult.
        fragment.setTargetFragment(this, REQUEST_CODE_FILTER)
        mBackStackUtil.add(fragment, BackStackUtil.Animation.ENTER_UP_EXIT_DOWN, BackStackUtil.Animation.NONE, LocationListFilterFragment.TAG)
    }

    /**
     * Reloads stores around the last known fix, and notifies when there is none.
     */
    fun onClickMyLocationButton(v: View) {
        val mainActivity = activity as MainActivity?
        val myLocation = mainActivity!!.lastKnownLocation

        if (myLocation != null) {
            getNearbyLocations(myLocation.latitude, myLocation.longitude, false)
        } else {
            SnackbarUtil.notifyLocationUnavailable(mainActivity.snackbarView)
        }
    }

    fun onClickFilterButton(v: View) {
        openLocationListFilter()
    }

    /**
     * Without an account the dashboard is fetched again, and its observer in onCreateView then
     * loads stores. With an account, the nearby-locations load is repeated directly.
     */
    override fun retryAction() {
        if (!isAdded)
            return

        if(mAccount == null){
            val mainActivity = activity as MainActivity?
            mainActivity!!.getDashboardInformation()
        }else{
            onGoogleApiClientConnectionConnected()
        }

    }

    companion object {
        const val SCREEN_NAME = "Find a Location"
        @JvmField
        val TAG = "LocationListFragment"
        const val GTM_BUTTON_TAP_FILTER_LOCATIONS = "Filter Locations"
        private const val REQUEST_CODE_FILTER = 0
        /**
         * Both defaults are passed unchanged to storeRepository as the maximum count and distance.
         */
        private const val DEFAULT_MAX_LOCATIONS = 50
        private const val DEFAULT_MAX_DISTANCE = 50

        const val GTM_GEOLOCATION_ALLOW = "Allow"
        const val GTM_GEOLOCATION_DONT_ALLOW = "Don't Allow"

        @JvmStatic
        fun newInstance(): LocationListFragment {
            return LocationListFragment()
        }
    }
}
