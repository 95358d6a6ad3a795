/*
 * Shows the points-redemption screen: it loads reward offers from SaleRepository into a
 * RedeemPointsAdapter and the account from DashboardRepository into the binding. A card tap opens
 * a confirm dialog, and checkIfCanRedeem then compares points with the price and either shows the
 * insufficient-balance dialog or calls redeemOffer. A successful redemption re-requests dashboard
 * data and sets refreshRewards, so the next successful dashboard result fetches the offers again
 * and rebuilds the list. The fetchingRewards flag makes a getRewards call return early while
 * another request is still open.
 */
package com.quavilor.refreshingrewards.ui.main.redeem.points

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.quavilor.refreshingrewards.R
import com.quavilor.refreshingrewards.database.Account
import com.quavilor.refreshingrewards.databinding.FragmentRedeemRewardsBinding
import com.quavilor.refreshingrewards.enums.Errors
import com.quavilor.refreshingrewards.extension.observeOnce
import com.quavilor.refreshingrewards.iface.ErrorViewCallback
import com.quavilor.refreshingrewards.network.api.dashboard.DashboardRepository
import com.quavilor.refreshingrewards.network.api.sale.ItemConfig
import com.quavilor.refreshingrewards.network.api.sale.SaleRepository
import com.quavilor.refreshingrewards.repo.Status
import com.quavilor.refreshingrewards.ui.common.AbstractBaseFragment
import com.quavilor.refreshingrewards.ui.common.AppBarControllerInterface
import com.quavilor.refreshingrewards.ui.main.MainActivity
import com.quavilor.refreshingrewards.util.Dialogs

import java.util.Objects

import javax.inject.Inject

class RedeemPointsFragment : AbstractBaseFragment(), AppBarControllerInterface,
    RedeemPointsAdapter.OnItemClicked, ErrorViewCallback {

    @Inject lateinit var saleRepository : SaleRepository

    /**
     * Latest account from a successful dashboard result; null until one arrives, and each new
     * adapter captures the value current when it is created.
     */
    private var mAccount: Account? = null
    lateinit var binding: FragmentRedeemRewardsBinding
    var adapter: RedeemPointsAdapter? = null
    /**
     * Set after a successful redemption and cleared only by showOffers, so while it is true every
     * successful dashboard result refetches the offers.
     */
    private var refreshRewards: Boolean = false

    @Inject
    lateinit var dashboardRepository: DashboardRepository
    /**
     * True while a rewards request is open; only SUCCESSFUL, OFFLINE or ERROR reset it, so any
     * other status leaves later getRewards calls returning early.
     */
    private var fetchingRewards: Boolean = false

    companion object {
        val TAG: String = "RedeemPointsFragment"

        fun newInstance() : RedeemPointsFragment {
            return RedeemPointsFragment()
        }

        const val SCREEN_NAME = "Redeem Points"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity?)?.let {
            it.activityComponent?.inject(this)
        }
        analytics.trackViewProDriverRedeemScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRedeemRewardsBinding.inflate(
            inflater,
            container,
            false
        )

        // Only SUCCESSFUL results act here; each one updates the account in the binding before any
        // offer refetch.
        dashboardRepository.data.observe(viewLifecycleOwner) { result ->
            val (status, resp) = result
            when (status) {
                Status.SUCCESSFUL -> {
                    mAccount = resp?.account
                    attachUserInfo()
                    if (refreshRewards) getRewards()
                }
                else -> { }
            }
        }

        // Every terminal branch of getRewards hides this progress again.
        mAppBarUtil.showIndeterminateProgress()
        getRewards()
        return binding.root
    }

    private fun getRewards() {
        if (fetchingRewards) return
        fetchingRewards = true

        saleRepository.getRewards().observeOnce(this) { result ->
            val responseType = result.responseType
            val data = result.data
            when (responseType) {
                Status.SUCCESSFUL -> {
                    fetchingRewards = false

                    // Only a known empty list shows the empty state
                    if (data?.program?.itemConfigs?.size == null || data?.program?.itemConfigs?.size != 0) {
                        mAppBarUtil.hideProgress()
                        showOffers(data?.program?.itemConfigs)
                    } else {
                        mAppBarUtil.hideProgress()
                        emptyState()
                    }
                }
                Status.OFFLINE -> {
                    fetchingRewards = false
                    mAppBarUtil.hideProgress()
                    emptyState()
                }
                Status.ERROR -> {
                    mAppBarUtil.hideProgress()
                    fetchingRewards = false
                    emptyState()
                }
                else -> { }
            }
        }
    }

    /**
     * Hides the list without removing its adapter, so an earlier list stays attached while hidden.
     */
    private fun emptyState() {
        binding.apply {
            offersRecyclerView.visibility = View.GONE
            emptyState.visibility = View.VISIBLE
        }
    }

    private fun showOffers(offers: List<ItemConfig>?) {
        binding.apply {
            offersRecyclerView.visibility = View.VISIBLE
            // Each call builds a new adapter that captures mAccount as it is now; an account that
            // arrives later reaches the cards only through the next showOffers.
            adapter = RedeemPointsAdapter(mAccount, offers, this@RedeemPointsFragment)
            offersRecyclerView.layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            offersRecyclerView.adapter = adapter
        }
        // Clearing here ends the refresh chain started by a successful redemption; an empty or
        // failed fetch leaves the flag set.
        refreshRewards = false
    }

    private fun attachUserInfo() {
        binding.account = mAccount
    }

    override fun setupAppBar() {
        mAppBarUtil.apply {
            setAndShowTitle(getString(R.string.redeem_points_fragment_title))
        }
    }

    /**
     * Puts back the title of the location list screen.
     */
    override fun cleanupAppBar() {
        mAppBarUtil.apply {
            setAndShowTitle(getString(R.string.location_list_title))
        }
    }

    override fun onStart() {
        super.onStart()
        setupAppBar()
    }

    /**
     * Runs as the offline overlay's retry; it rebinds the cards, which clears their adding state,
     * and re-requests dashboard data rather than resending the redemption.
     */
    override fun retryAction() {
        adapter?.notifyDataSetChanged()
        dashboardRepository.retry()
    }

    /**
     * The message fills the template's two placeholders with the offer label and the price, in
     * that order.
     */
    override fun onItemClicked(offerItem: ItemConfig?) {
        dialogs.showAlert(
            context = requireContext(),
            title = getString(R.string.dialog_confirm_offer_add),
            message = TextUtils.expandTemplate(
                getString(R.string.dialog_confirm_offer_add_cost),
                offerItem?.label,
                offerItem?.price
            ).toString(),
            positiveButtonText = getString(R.string.dialog_confirm_offer_positive),
            negativeButtonText = getString(R.string.dialog_confirm_offer_negative),
            callbacks = object : Dialogs.DialogCallbacks {
                override fun positiveButtonClick(dialogInterface: DialogInterface) {
                    checkIfCanRedeem(offerItem)
                    dialogInterface.dismiss()
                }

                override fun negativeButtonClick(dialogInterface: DialogInterface) {
                    // Cancelling rebinds every card so the tapped one drops its adding state.
                    adapter?.notifyDataSetChanged()
                    dialogInterface.dismiss()
                }
            },
            false
        )
    }

    private fun checkIfCanRedeem(offerItem: ItemConfig?) {
        // Either test fails the check: the formatted points equal "0", or the unformatted points
        // are below the price. For example, 150 points against a price of 200 gives 150 < 200 and
        // the error dialog. With no account the first test is false and the points fall back to 0,
        // so a price of 200 still fails on 0 < 200.
        if (mAccount?.getProDriverPoints().equals("0")) {
            showInsufficientBalanceError(offerItem)
        } else if ((mAccount?.getProDriverPointsUnformatted() ?: 0) < (offerItem?.price?.toInt() ?: 0)) {
            showInsufficientBalanceError(offerItem)
        } else {
            redeemOffer(offerItem)
        }
    }

    private fun redeemOffer(offerItem: ItemConfig?) {
        analytics.trackRedeemReward(offerItem)

        saleRepository.redeemOffer(offerItem).observeOnce(viewLifecycleOwner) { result ->
            val responseType = result.responseType

            when (responseType) {
                Status.SUCCESSFUL -> {
                    // Re-requesting the dashboard refreshes the account and, through
                    // refreshRewards, the offer list with the new balance.
                    dashboardRepository.retry()
                    refreshRewards = true
                    redemptionSuccessful(offerItem)
                }
                Status.OFFLINE -> {
                    (Objects.requireNonNull(activity) as MainActivity).showErrorOverlay(Errors.ERROR_NO_INTERNET_DETECTED, this)
                }
                Status.ERROR -> {
                    analytics.trackRedeemRewardError(result.error?.errorString ?: "")
                    showGeneralError(offerItem)
                }
                else -> { }
            }
        }
    }

    private fun redemptionSuccessful(offerItem: ItemConfig?) {
        dialogs.showAlert(
            context = requireContext(),
            title = getString(R.string.dialog_redeem_offer_success),
            message = getString(R.string.dialog_redeem_offer_success_message, offerItem?.label),
            positiveButtonText = getString(R.string.Okay),
            negativeButtonText = null,
            callbacks = object : Dialogs.DialogCallbacks {
                override fun positiveButtonClick(dialogInterface: DialogInterface) {
                    dialogInterface.dismiss()
                }
            },
            false
        )
    }

    private fun showInsufficientBalanceError(offerItem: ItemConfig?) {
        // Analytics gets the same formatted insufficient-points text that the dialog shows.
        analytics.trackRedeemRewardError(getString(R.string.dialog_redeem_offer_insufficient_points_sub_header, offerItem?.price))
        // Rebinding clears the adding state set by the card tap.
        adapter?.notifyDataSetChanged()

        dialogs.showAlert(
            context = requireContext(),
            title = getString(R.string.oops),
            message = getString(R.string.dialog_redeem_offer_insufficient_points_sub_header, offerItem?.price),
            positiveButtonText = getString(R.string.Okay),
            negativeButtonText = null,
            callbacks = object : Dialogs.DialogCallbacks {
                override fun positiveButtonClick(dialogInterface: DialogInterface) {
                    dialogInterface.dismiss()
                }
            },
            false
        )
    }

    private fun showGeneralError(offerItem: ItemConfig?) {
        adapter?.notifyDataSetChanged()

        dialogs.showAlert(
            context = requireContext(),
            title = getString(R.string.dialog_redeem_offer_general_error_header),
            message = getString(R.string.dialog_redeem_offer_general_error_sub_header),
            positiveButtonText = getString(R.string.Okay),
            negativeButtonText = getString(R.string.cancel),
            callbacks = object : Dialogs.DialogCallbacks {
                override fun positiveButtonClick(dialogInterface: DialogInterface) {
                    // Okay retries the same redemption; another error brings this dialog back, so
                    // the user can keep retrying until success or Cancel.
                    redeemOffer(offerItem)
                    dialogInterface.dismiss()
                }

                override fun negativeButtonClick(dialogInterface: DialogInterface) {
                    dialogInterface.dismiss()
                }
            },
            false
        )
    }
}
