/*
 * Shows one store location passed in as a fragment argument. It draws a map pin, opening hours,
 * and either fuel prices or a message in their place, and offers actions to get directions, call
 * the store, or mark it as the favorite store. The location is read once in onCreate and drives
 * all the view setup in onCreateView, while the account is taken from the dashboard repository's
 * data whenever that reports success. The MapView is created in onCreateView, and each later
 * lifecycle callback is forwarded to it. A favorite tap edits the account and, on success, fetches
 * the dashboard again before deciding whether to show a confirmation.
 */
package com.quavilor.refreshingrewards.ui.main.locations

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.quavilor.refreshingrewards.R
import com.quavilor.refreshingrewards.database.Account
import com.quavilor.refreshingrewards.databinding.FragmentLocationDetailBinding
import com.quavilor.refreshingrewards.extension.observeOnce
import com.quavilor.refreshingrewards.network.api.dashboard.DashboardRepository
import com.quavilor.refreshingrewards.network.api.guest.FavoriteStoreRequest
import com.quavilor.refreshingrewards.network.api.guest.GuestRepository
import com.quavilor.refreshingrewards.network.api.guest.SetAccountFields
import com.quavilor.refreshingrewards.network.api.guest.SetUserFields
import com.quavilor.refreshingrewards.network.api.store.ParcelableLocation
import com.quavilor.refreshingrewards.repo.Status
import com.quavilor.refreshingrewards.ui.common.AppBarControllerInterface
import com.quavilor.refreshingrewards.ui.common.AppBarUtil
import com.quavilor.refreshingrewards.ui.common.LinearLayoutAdapterView
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil
import com.quavilor.refreshingrewards.ui.common.SnackbarUtil
import com.quavilor.refreshingrewards.ui.main.MainActivity
import com.quavilor.refreshingrewards.util.Analytics
import com.quavilor.refreshingrewards.util.Dialogs
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import retrofit2.Call
import java.util.ArrayList

class LocationDetailFragment : Fragment(), OnMapReadyCallback, AppBarControllerInterface
{
    // Set in onCreateView and used only through safe calls, so code that runs before the view
    // exists just skips binding updates.
    var mBinding: FragmentLocationDetailBinding? = null

    @Inject
    lateinit var dashboardRepository: DashboardRepository

    @Inject
    lateinit var dialogs: Dialogs

    @Inject
    lateinit var guestRepository: GuestRepository

    @Inject
    lateinit var mAppBarUtil: AppBarUtil

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var mSharedPreferencesUtil: SharedPreferencesUtil

    // Filled from the arguments in onCreate. Most of the view setup dereferences it with !!, so
    // the fragment needs a non-null location argument.
    private var mLocation: ParcelableLocation? = null

    // Stays null until the dashboard observer sees a successful response. onClickFavorite compares
    // its favorite store code with this location's code.
    private var mAccount: Account? = null

    private var mPendingRequest: Call<*>? = null

    // Kept so the lifecycle callbacks can forward to the map. It is cleared in onDestroyView so no
    // callback reaches a destroyed view.
    private var mapView: MapView? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        (activity as MainActivity).activityComponent.inject(this)

        // requireArguments throws when the fragment was created without an arguments bundle, so
        // creating it through newInstance avoids that.
        mLocation = requireArguments().getParcelable(ARG_LOCATION)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        val view = inflater.inflate(R.layout.fragment_location_detail, container, false)

        mBinding = DataBindingUtil.bind(view)
        val mMapView: MapView = view.findViewById(R.id.fragment_location_detail_map_view)
        val hoursText: TextView = view.findViewById(R.id.fragment_location_detail_hours_text)
        val fuelPrices: LinearLayoutAdapterView = view.findViewById(R.id.fragment_location_detail_fuel_price_list)
        val fuelText: TextView = view.findViewById(R.id.fragment_location_detail_fuel_price_text)

        mBinding?.location = mLocation
        mBinding?.eventHandlers = this

        // MapView needs onCreate with the saved state before getMapAsync. onMapReady is called
        // later, once the map is ready.
        mMapView.onCreate(savedInstanceState)
        mMapView.getMapAsync(this)
        mapView = mMapView

        fuelPrices.adapter = LocationDetailFuelPriceAdapter(
                context,
                mLocation!!.currentFuelPrices
        )

        // "All Closed" overrides the hours text. Otherwise commas in storeHours become line
        // breaks, so "Mon-Fri 6-10,Sat 7-9" shows as two lines, and a null value falls back to a
        // default string.
        if (TextUtils.equals(mLocation!!.storeStatus, "All Closed"))
        {
            hoursText.text = getString(R.string.location_all_closed)
        }
        else
        {
            val hours = mLocation?.storeHours
            if (hours != null)
            {
                hoursText.text = hours.replace(",", "\n")
            }
            else
            {
                hoursText.text = getString(R.string.location_detail_hours_content)
            }
        }

        // Only an explicit false counts as no fuel. In that case the price list is hidden and a
        // not-offered message is shown.
        if (mLocation!!.hasFuel == false)
        {
            fuelText.visibility = View.VISIBLE
            fuelPrices.visibility = View.GONE

            fuelText.text = requireContext().getString(R.string.locations_fuel_not_offered)
        }
        else
        {
            val storeStatus = mLocation!!.storeStatus
            // True only for "All Open" with a non-null but empty price list. A null list compares
            // null == 0, which is false, so the list stays visible.
            val fuelPricesNotFound = TextUtils.equals(storeStatus, "All Open") && mLocation!!.currentFuelPrices?.size == 0

            if (fuelPricesNotFound || TextUtils.equals(storeStatus, "All Closed") || TextUtils.equals(storeStatus, "Fuel Closed"))
            {
                // The "no prices" text covers the empty-list case. The two closed statuses replace
                // it with their own message before the list is swapped for the text.
                var fuelTextContent = getString(R.string.location_detail_prices_no_prices_available)

                if (TextUtils.equals(storeStatus, "All Closed"))
                {
                    fuelTextContent = getString(R.string.location_all_closed)
                }
                else if (TextUtils.equals(storeStatus, "Fuel Closed"))
                {
                    fuelTextContent = getString(R.string.location_fuel_closed)
                }

                fuelPrices.visibility = View.GONE
                fuelText.visibility = View.VISIBLE
                fuelText.text = fuelTextContent
            }
        }

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed. Only a
        // SUCCESSFUL response updates mAccount and the binding.
        dashboardRepository.data.observe(viewLifecycleOwner, Observer {
            when (it.responseType)
            {
                Status.SUCCESSFUL ->
                {
                    mAccount = it.data?.account
                    mBinding?.account = mAccount
                }
                else ->
                {
                }
            }
        })

        return view
    }

    override fun onStart()
    {
        super.onStart()

        setupAppBar()
        mapView?.onStart()
    }

    override fun onResume()
    {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause()
    {
        // The map is paused before the fragment's own pause, which mirrors onResume, where the map
        // resumes after super.
        mapView?.onPause()
        super.onPause()
    }

    override fun onStop()
    {
        super.onStop()

        mPendingRequest?.cancel()

        cleanupAppBar()
        mapView?.onStop()
    }

    override fun onDestroyView()
    {
        // The map is destroyed before the view goes away, and the reference is dropped so that a
        // recreated view gets a fresh MapView.
        mapView?.onDestroy()
        mapView = null
        super.onDestroyView()
    }

    override fun onMapReady(googleMap: GoogleMap)
    {
        // A missing location or missing coordinates fall back to 0.0, which places the pin at
        // latitude 0, longitude 0.
        val latitude: Double = mLocation?.latitude ?: 0.0
        val longitude: Double = mLocation?.longitude ?: 0.0

        val latLng = LatLng(latitude, longitude)
        // Zoom level 15 is applied together with the target in one update. moveCamera later jumps
        // there without animation.
        val camera = CameraUpdateFactory.newLatLngZoom(latLng, 15F)
        val marker = MarkerOptions()

        marker.position(latLng)

        // Only the first metadata entry decides whether the pin is shown as a truck stop
        val isTruckStop = mLocation?.metadata?.firstOrNull()?.truckStop == true
        marker.icon(BitmapDescriptorFactory.fromResource(if(isTruckStop) R.drawable.ic_map_pin_black else R.drawable.ic_map_pin_red))

        googleMap.moveCamera(camera)
        googleMap.addMarker(marker)
    }

    fun onClickGetDirections(v: View?)
    {
        val address = String.format(
                getString(R.string.location_format_full_address),
                mLocation!!.address?.address1,
                mLocation!!.address?.city,
                mLocation!!.address?.stateProvince,
                mLocation!!.address?.postalCode
        )
        // The 0,0 coordinates with a q query ask the map app to search for the encoded address
        // text. Uri.encode escapes spaces and commas so the query survives parsing.
        val intentUri = Uri.parse("geo:0,0?q=" + Uri.encode(address))
        val mapIntent = Intent(Intent.ACTION_VIEW, intentUri)

        // When no app can handle the intent, the tap does nothing, which avoids an
        // ActivityNotFoundException from startActivity.
        if (mapIntent.resolveActivity(requireContext().packageManager) != null)
        {
            startActivity(mapIntent)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onClickCallLocation(v: View?)
    {
        // Strips every non-digit, so "(555) 123-4567" becomes "5551234567", and a leading plus
        // sign is removed as well.
        val phoneNumber = mLocation?.address?.phone?.replace("""[^\d]""".toRegex(), "")
        val intentUri = Uri.parse("tel:$phoneNumber")
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call
        // itself.
        val dialIntent = Intent(Intent.ACTION_DIAL, intentUri)

        if (dialIntent.resolveActivity(requireContext().packageManager) != null)
        {
            startActivity(dialIntent)
        }

    }

    override fun setupAppBar()
    {

    }

    fun onClickFavorite(v: View)
    {
        // Progress is shown and the tapped view is disabled to block repeat taps. Every terminal
        // branch below makes it clickable again.
        mAppBarUtil.showProgress()
        v.isClickable = false

        val favoriteStoresList = ArrayList<FavoriteStoreRequest>()
        // This acts as a toggle. If the account's favorite differs from this store, the list holds
        // this store; if it already is the favorite, the request is sent with an empty list.
        if (mAccount?.fields?.favoriteStore?.code != mLocation?.code)
        {
            favoriteStoresList.add(FavoriteStoreRequest(mLocation!!.code))
        }

        val pending = guestRepository.editAccount(
            SetUserFields(),
            SetAccountFields(favoriteStore = favoriteStoresList)
        )

        pending.observeOnce(viewLifecycleOwner, Observer { response ->

            when (response.responseType) {
                Status.LOADING ->
                {
                    mAppBarUtil.showIndeterminateProgress()
                }
                Status.SUCCESSFUL ->
                {
                    // Fetching the dashboard again needs the saved username. The activity's last
                    // known location may be null, in which case null coordinates are passed.
                    val username = mSharedPreferencesUtil.username
                    val activity = getActivity() as MainActivity?
                    val lastLocation = activity?.lastKnownLocation
                    mAppBarUtil.showIndeterminateProgress()

                    if (username != null)
                    {
                        // A nested one-time observer on this fetch finishes the flow, re-enabling
                        // the view and hiding progress on error or success.
                        val localPending = dashboardRepository.get(username, lastLocation?.latitude, lastLocation?.longitude)

                        localPending.observeOnce(viewLifecycleOwner, Observer {
                            when (it.responseType) {
                                Status.LOADING -> {
                                    // Do nothing
                                }
                                Status.ERROR -> {
                                    mAppBarUtil.hideProgress()

                                    v.isClickable = true

                                    dialogs.showSomethingWentWrongDialog(requireActivity())
                                }
                                Status.SUCCESSFUL -> {
                                    mAppBarUtil.hideProgress()

                                    // The analytics event and dialog fire only when this tap
                                    // set the store as favorite and the account in mAccount has
                                    // a non-empty favorite code.
                                    if (favoriteStoresList.isNotEmpty())
                                    {
                                        if (mAccount!!.fields?.favoriteStore != null && !mAccount?.fields?.favoriteStore?.code.isNullOrEmpty())
                                        {
                                            // An empty string is sent when the location has no
                                            // code.
                                            analytics.trackLocationsStoreFavorited(mLocation?.code ?: "")

                                            dialogs.showLocationAddedToFavDialog(requireActivity())
                                        }
                                    }

                                    v.isClickable = true
                                }
                                else ->
                                {
                                    // Do nothing
                                }
                            }
                        })
                    }
                    else
                    {
                        // Without a saved username the dashboard is not fetched again, so progress
                        // simply ends and the view is re-enabled.
                        mAppBarUtil.hideProgress()
                        v.isClickable = true
                    }
                }
                Status.ERROR ->
                {
                    v.isClickable = true
                    mAppBarUtil.hideProgress()

                    v.isClickable = true

                    dialogs.showSomethingWentWrongDialog(requireActivity())
                }
                Status.OFFLINE ->
                {
                    v.isClickable = true
                    mAppBarUtil.hideProgress()

                    // An offline result shows the activity's connectivity snackbar instead of the
                    // error dialog.
                    SnackbarUtil.notifyNetworkConnectivityError((activity as MainActivity).snackbarView)
                }
                else ->
                {
                }
            }
        })
    }

    override fun cleanupAppBar()
    {

    }

    companion object
    {
        @JvmField
        val TAG: String = LocationDetailFragment::class.java.simpleName
        // This key is shared by newInstance, which writes it, and onCreate, which reads it.
        const val ARG_LOCATION = "location"
        const val SCREEN_NAME = "Location Details"
        const val GTM_LOCATION_DETAILS_CALL = "Click to Call"
        const val GTM_LOCATION_DETAILS_GET_DIRECTIONS = "Get Directions"

        @JvmStatic
        fun newInstance(location: ParcelableLocation?): LocationDetailFragment
        {
            val fragment = LocationDetailFragment()
            val args = Bundle()

            args.putParcelable(ARG_LOCATION, location)

            fragment.arguments = args

            return fragment
        }
    }
}
