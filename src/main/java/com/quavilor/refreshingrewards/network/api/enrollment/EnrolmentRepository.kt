/*
 * Sends enrollment requests through EnrollmentApi and reports their progress as LiveData. register
 * and createAndRegister publish LOADING and then the server result on the data holder inherited
 * from BaseRepository. On success they first store the username, access token and refresh token
 * through SharedPreferencesUtil. enrollSms builds a new LiveData on each call and reports only a
 * status.
 */
package com.quavilor.refreshingrewards.network.api.enrollment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavilor.refreshingrewards.network.enqueue
import com.quavilor.refreshingrewards.repo.BaseRepository
import com.quavilor.refreshingrewards.repo.Data
import com.quavilor.refreshingrewards.repo.Status
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil

class EnrolmentRepository(
    var enrollmentApi: EnrollmentApi,
    var mSharedPreferencesUtil: SharedPreferencesUtil
) : BaseRepository<EnrollmentResponse>() {

    fun register(request: EnrollmentRequest): LiveData<Data<EnrollmentResponse>> {
        // setValue publishes LOADING at once, before the request finishes, and LiveData only
        // allows this call on the main thread.
        data.setValue(Data(Status.LOADING))
        enrollmentApi.register(request).enqueue {
            onSuccess {
                // Tokens are saved before postValue, so observers reacting to success can already
                // read them; also runs even when the chain yields null, passing null to the
                // setter.
                it.data?.oAuthToken?.username.also { mSharedPreferencesUtil.setUsername(it) }
                it.data?.oAuthToken?.accessToken.also { mSharedPreferencesUtil.setAuthToken(it) }
                it.data?.oAuthToken?.refreshToken.also { mSharedPreferencesUtil.setRefreshToken(it) }
                data.postValue(it)
            }

            onError {
                data.postValue(it)
            }
        }

        return data
    }

    fun createAndRegister(request: EnrollmentRequest): LiveData<Data<EnrollmentResponse>> {
        data.setValue(Data(Status.LOADING))
        // Same flow as register, but against the createAndRegister endpoint.
        enrollmentApi.createAndRegister(request).enqueue {
            onSuccess {
                it.data?.oAuthToken?.username.also { mSharedPreferencesUtil.setUsername(it) }
                it.data?.oAuthToken?.accessToken.also { mSharedPreferencesUtil.setAuthToken(it) }
                it.data?.oAuthToken?.refreshToken.also { mSharedPreferencesUtil.setRefreshToken(it) }
                data.postValue(it)
            }

            onError {
                data.postValue(it)
            }
        }


        return data
    }


    /**
     * The result carries no payload, and any response body is dropped.
     */
    fun enrollSms(request: SmsEnrolmentRequest): LiveData<Data<Boolean>> {
        val successLiveData = MutableLiveData<Data<Boolean>>().apply {
            value = Data(Status.LOADING)
        }
        // Four request fields are passed one by one, and the whole request is passed again as the
        // last argument.
        enrollmentApi.enrollSms(
            request.authentication,
            request.merchantId,
            request.accessToken,
            request.username,
            request
        ).enqueue {
            onSuccess {
                successLiveData.value = Data(Status.SUCCESSFUL)
            }
            onError {
                successLiveData.value = Data(Status.ERROR)
            }
        }

        return successLiveData
    }

}
