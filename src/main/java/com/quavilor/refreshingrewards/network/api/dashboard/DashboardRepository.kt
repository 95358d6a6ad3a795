/*
 * Fetches dashboard data for a username and optional coordinates and publishes LOADING, then the
 * result, through the inherited data LiveData. get stores its arguments so retry can repeat the
 * same request. On success, the callback also saves the primary card number.
 */
package com.quavilor.refreshingrewards.network.api.dashboard

import androidx.lifecycle.LiveData
import com.quavilor.refreshingrewards.network.enqueue
import com.quavilor.refreshingrewards.repo.BaseRepository
import com.quavilor.refreshingrewards.repo.Data
import com.quavilor.refreshingrewards.repo.Status
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil

class DashboardRepository(var mDashboardApi: DashboardApi,
                         var mSharedPreferencesUtil: SharedPreferencesUtil): BaseRepository<DashboardResponse>() {
    var username = ""
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0



    fun get(username: String, latitude: Double?, longitude: Double?): LiveData<Data<DashboardResponse>> {
        this.username = username
        this.latitude = latitude
        this.longitude = longitude

        // Set synchronously so observers see LOADING before the asynchronous result arrives;
        // LiveData's value setter must run on the main thread.
        data.value = Data(Status.LOADING)

        val call = mDashboardApi.getDashboardInformation(username, latitude, longitude)

        call.enqueue {
            onSuccess {
                // Remember the primary card number for later screens
                mSharedPreferencesUtil.setCardNumber(it.data?.account?.primaryCard?.printedCardNumber)
                data.postValue(it)
            }
            onError {
                data.postValue(it)
            }
        }

        return data
    }

    /**
     * Reuses the last arguments; before any get, this sends an empty username with 0.0
     * coordinates.
     */
    fun retry() {
        get(username = this.username, latitude = this.latitude, longitude = this.longitude)
    }
}
