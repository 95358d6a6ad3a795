/*
 * Loads and redeems point-based rewards through SaleApi, reporting progress through the single
 * `data` LiveData from BaseRepository. Each method sets LOADING, enqueues the request and posts
 * its success or error back into that same LiveData. Observers of one call will therefore also see
 * the other call's results.
 */
package com.quavilor.refreshingrewards.network.api.sale

import androidx.lifecycle.LiveData
import com.quavilor.refreshingrewards.BuildConfig
import com.quavilor.refreshingrewards.network.enqueue
import com.quavilor.refreshingrewards.repo.BaseRepository
import com.quavilor.refreshingrewards.repo.Data
import com.quavilor.refreshingrewards.repo.Status
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil

class SaleRepository(var saleApi: SaleApi, var mSharedPreferencesUtil: SharedPreferencesUtil) : BaseRepository<RewardsResponse>() {

    fun getRewards(): LiveData<Data<RewardsResponse>> {
        // Setting `value` directly must happen on the main thread; the callbacks use postValue
        // instead.
        data.value = Data(Status.LOADING)
        // authToken and printedCard must be stored before this call, or the `!!` throws
        // immediately.
        saleApi.getRewards("oauth", BuildConfig.MERCHANT_ID.toString(), mSharedPreferencesUtil.authToken!!, mSharedPreferencesUtil.printedCard!!, "REWARDS_FROM_POINTS").enqueue {
            onSuccess { data.postValue(it) }
            onError { data.postValue(it) }
        }
        return data
    }

    /**
     * A null offerItem still sends a request, with a null code and totalPrice.
     */
    fun redeemOffer(offerItem: ItemConfig?): LiveData<Data<RewardsResponse>> {
        data.value = Data(Status.LOADING)

        saleApi.redeemOffer(
            RewardsRedeem(
                mSharedPreferencesUtil.authToken,
                listOf(
                    OrderItemGroup(
                        groupNumber = 1,
                        orderItems = listOf(
                            OrderItem(
                                code = offerItem?.code, itemNumber = 1, quantity = 1.0
                            )
                        )
                    )
                ),
                paymentMethod = PaymentMethod("POINTS"),
                printedCardNumber = mSharedPreferencesUtil.printedCard,
                totalPrice = offerItem?.price
            )
        ).enqueue {
            onSuccess { data.postValue(it) }
            onError { data.postValue(it) }
        }
        return data
    }
}
