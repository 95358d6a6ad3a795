/*
 * Asks UserApi to delete the account whose card number and auth token are stored in
 * SharedPreferencesUtil, reporting LOADING and then the posted success or error Data on the
 * inherited LiveData.
 */
package com.quavilor.refreshingrewards.network.api.user

import androidx.lifecycle.LiveData
import com.quavilor.refreshingrewards.network.enqueue
import com.quavilor.refreshingrewards.repo.BaseRepository
import com.quavilor.refreshingrewards.repo.Data
import com.quavilor.refreshingrewards.repo.Status
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil
import okhttp3.ResponseBody

class UserRepository(
    var userApi: UserApi,
    var mSharedPreferencesUtil: SharedPreferencesUtil
) : BaseRepository<ResponseBody>() {

    fun requestAccountDeletion(): LiveData<Data<ResponseBody>> {
        data.value = Data(Status.LOADING)
        // Card number and token are read on each call, so values saved after this repository was
        // built are the ones sent.
        userApi.requestAccountDeletion(
            DeleteAccountRequest(printedCardNumber = mSharedPreferencesUtil.getCardNumber()),
            mSharedPreferencesUtil.getAuthToken()
        ).enqueue {
            onSuccess { data.postValue(it) }
            onError { data.postValue(it) }
        }
        return data
    }
}
