/*
 * Gson-mapped loyalty account whose helper methods pull single balances out of its point and
 * reward lists. Each balance getter takes the first entry whose walletCode matches and falls back
 * to zero when the list is null, no entry matches, or that entry's balance is null.
 * getRewardsFiltered narrows rewardBalances by tinyName without changing the stored list.
 */
package com.quavilor.refreshingrewards.database

import com.google.gson.annotations.SerializedName
import com.quavilor.refreshingrewards.BuildConfig
import java.text.NumberFormat

class Account(
    @SerializedName("fields")
    var fields: AccountFields? = null,
    @SerializedName("frequencyRewards")
    var frequencyRewards: List<Reward>? = null,
    @SerializedName("primaryCard")
    var primaryCard: Card? = null,
    @SerializedName("rewardBalances")
    var rewardBalances: List<Reward>? = null,
    @SerializedName("redeemableRewards")
    var redeemableRewards: List<Reward>? = null,
    @SerializedName("tierCode")
    var tierCode: Int? = null,
    @SerializedName("tierLabel")
    var tierLabel: String? = null,
    @SerializedName("unclaimedRewards")
    var unclaimedRewards: List<Reward>? = null,
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("visits")
    var visits: Int? = null,
    @SerializedName("pointBalances")
    var pointBalances: PointBalances? = null
    ) {

    /**
     * Wallet code searched by getProDriverGallonPumpedPoints; unlike the pro driver code, it is
     * fixed here rather than read from BuildConfig.
     */
    private val GALLONS_PUMPED_WALLET_CODE = 181

    /**
     * Formats with NumberFormat.getInstance() for the default locale, so a balance of 1234 reads
     * "1,234" under a US locale, and missing data gives "0".
     */
    fun getProDriverPoints(): String {
        var pointBalanceTotal: Number = 0

        pointBalances?.find { item ->
            item.walletCode == BuildConfig.PRO_DRIVER_WALLET_CODE
        }?.let {
            pointBalanceTotal = it.balance ?: 0
        }

        return NumberFormat.getInstance().format(pointBalanceTotal)
    }

    /**
     * Same lookup as getProDriverPoints, but returns the balance through toInt for arithmetic
     * instead of display text.
     */
    fun getProDriverPointsUnformatted(): Int {
        pointBalances?.find { item ->
            item.walletCode == BuildConfig.PRO_DRIVER_WALLET_CODE
        }?.let {
            return it.balance?.toInt() ?: 0
        }

        return 0
    }

    /**
     * Searches rewardBalances, not pointBalances; a null code matches only an entry whose
     * walletCode is also null.
     */
    fun getCurrentlyOnCardRewards(onCardRewardWalletCode: Int?): Int {
        rewardBalances?.find { item ->
            item.walletCode == onCardRewardWalletCode
        }?.let {
            return it.balance?.toInt() ?: 0
        }

        return 0
    }

    /**
     * Uses plain toString with no grouping, so 1234 reads "1234", unlike getProDriverPoints.
     */
    fun getProDriverGallonPumpedPoints(): String {
        var pointBalanceTotal: Int? = null

        pointBalances?.find { item ->
            item.walletCode == GALLONS_PUMPED_WALLET_CODE
        }?.let {
            pointBalanceTotal = it.balance?.toInt()
        }

        return (pointBalanceTotal ?: 0).toString()
    }

    /**
     * Both flags default to false, so a bare call drops entries whose tinyName is "ALC" or "TOB";
     * a null rewardBalances is returned as null.
     */
    fun getRewardsFiltered(alcohol: Boolean = false, tobacco: Boolean = false): List<Reward>? {
        var filteredList = rewardBalances

        if(!alcohol) {
            filteredList = filteredList?.filter { reward -> reward.tinyName != "ALC" }
        }

        if(!tobacco) {
            filteredList = filteredList?.filter { reward -> reward.tinyName != "TOB" }
        }

        return filteredList
    }
}
