/*
 * Claims a reward's offer for the card number stored in shared preferences and reports the outcome
 * through the inherited LiveData. The data is set to loading first, then updated from the enqueued
 * call's success or error callback.
 */
package com.quavilor.refreshingrewards.network.api.reward

import androidx.lifecycle.LiveData
import com.quavilor.refreshingrewards.database.Reward
import com.quavilor.refreshingrewards.network.enqueue
import com.quavilor.refreshingrewards.repo.BaseRepository
import com.quavilor.refreshingrewards.repo.Data
import com.quavilor.refreshingrewards.repo.Status
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil

class RewardRepository(
    var rewardApi: RewardApi,
    var mSharedPreferencesUtil: SharedPreferencesUtil
) : BaseRepository<RewardResponse>() {

    fun claimReward(reward: Reward): LiveData<Data<RewardResponse>> {
        val rd = Data<RewardResponse>(Status.LOADING)
        data.value = rd
        // The request pairs the reward's offerId with the stored card number; either may be null.
        val call =
            rewardApi.claimReward(
                ClaimRequest().withOfferId(reward.offerId).withPrintedCardNumber(
                    mSharedPreferencesUtil.cardNumber
                )
            )
        call.enqueue {
            onSuccess {
                data.postValue(it)
            }

            onError {
                data.postValue(it)
            }
        }
        return data
    }
}
