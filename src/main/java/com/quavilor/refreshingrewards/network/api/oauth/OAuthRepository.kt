/*
 * Logs in by password through OAuthApi, saves the returned username and tokens in
 * SharedPreferencesUtil, and publishes loading, success or error through the inherited LiveData.
 */
package com.quavilor.refreshingrewards.network.api.oauth

import androidx.lifecycle.LiveData
import com.quavilor.refreshingrewards.network.enqueue
import com.quavilor.refreshingrewards.repo.BaseRepository
import com.quavilor.refreshingrewards.repo.Data
import com.quavilor.refreshingrewards.repo.Status
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil

class OAuthRepository(var mOAuthApi: OAuthApi, var mSharedPreferencesUtil: SharedPreferencesUtil) : BaseRepository<OAuthToken>() {

    fun logIn(request: OAuthByPasswordRequest): LiveData<Data<OAuthToken>> {
        // Sets value directly, so logIn must run on the main thread; observers see LOADING at
        // once.
        data.value = Data(Status.LOADING)

        mOAuthApi.getAccessTokenByPassword(request).enqueue {
            onSuccess {
                // When data is null, each saved value is assigned null.
                mSharedPreferencesUtil.username = it.data?.username
                mSharedPreferencesUtil.authToken = it.data?.accessToken
                mSharedPreferencesUtil.refreshToken = it.data?.refreshToken
                this@OAuthRepository.data.postValue(it)
            }

            onError {
                this@OAuthRepository.data.postValue(it)
            }
        }

        // Returns the shared LiveData at once; the result arrives later.
        return data
    }

}
