/*
 * Fetches pending event rewards for a card and reports the outcome through the LiveData inherited
 * from BaseRepository. A loading state is set before the call starts, then the enqueued call's
 * success or error callback posts its result to the same holder, which is returned to the caller.
 */
package com.quavilor.refreshingrewards.network.api.pending_rewards

import androidx.lifecycle.LiveData
import com.quavilor.refreshingrewards.network.api.dashboard.DashboardRepository
import com.quavilor.refreshingrewards.network.enqueue
import com.quavilor.refreshingrewards.repo.BaseRepository
import com.quavilor.refreshingrewards.repo.Data
import com.quavilor.refreshingrewards.repo.Status
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil

class PendingRewardsRepository(
    var pendingRewardsApi: PendingRewardsApi,
    var dashboardRepository: DashboardRepository,
    var mSharedPreferencesUtil: SharedPreferencesUtil
) : BaseRepository<PendingEventRewards>() {
    fun getPendingEventRewards(cardNumber: String): LiveData<Data<PendingEventRewards>> {
        val pendingEventRewards = Data<PendingEventRewards>(Status.LOADING)
        // Uses setValue rather than postValue, so observers see the loading state before the
        // method returns; this means it must be called on the main thread.
        data.value = pendingEventRewards
        val call = pendingRewardsApi.getPendingEventRewards(cardNumber)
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
