/*
 * Requests a pending event reward through the campaign feedback API and reports the outcome as
 * LiveData. A loading state is published first, then the response or error from the asynchronous
 * call is posted.
 */
package com.quavilor.refreshingrewards.network.api.campaign_feedback

import androidx.lifecycle.LiveData
import com.quavilor.refreshingrewards.BuildConfig
import com.quavilor.refreshingrewards.network.api.reward.RewardResponse
import com.quavilor.refreshingrewards.network.enqueue
import com.quavilor.refreshingrewards.repo.BaseRepository
import com.quavilor.refreshingrewards.repo.Data
import com.quavilor.refreshingrewards.repo.Status

class CampaignFeedbackRepository(var campaignFeedbackApi: CampaignFeedbackApi) :
    BaseRepository<RewardResponse>() {

    fun loadReward(
        reward: LoadPendingEventReward,
        printedCardNumber: String
    ): LiveData<Data<RewardResponse>> {
        // Setting value directly needs the main thread; the callbacks below use postValue, which
        // works from any thread.
        data.value = Data(responseType = Status.LOADING)
        val call = campaignFeedbackApi.loadPendingEventReward(
            reward,
            BuildConfig.MERCHANT_ID.toString(),
            printedCardNumber
        )
        call enqueue {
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
