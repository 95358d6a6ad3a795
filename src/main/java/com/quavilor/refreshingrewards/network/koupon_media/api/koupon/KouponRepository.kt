/*
 * Wraps KouponApi calls and publishes each call's state through one MutableLiveData per endpoint.
 * LOADING is set synchronously, then the enqueued callback posts the success or error Data.
 */
package com.quavilor.refreshingrewards.network.koupon_media.api.koupon

import androidx.lifecycle.MutableLiveData
import com.quavilor.refreshingrewards.network.enqueue
import com.quavilor.refreshingrewards.repo.Data
import com.quavilor.refreshingrewards.repo.Status

class KouponRepository
    (
    var kouponApi: KouponApi
)
{
    val verificationLiveData = MutableLiveData<Data<VerificationResponse>>()
    val userInformationLiveData = MutableLiveData<Data<UserInformationResponse>>()
    fun getVerificationUrl(userId: String) {
        // Setting value directly must happen on the main thread, so callers need to invoke this
        // there. postValue in the callbacks works from any thread.
        verificationLiveData.value = Data(Status.LOADING)
        kouponApi
            .getVerificationUrl(
                VerificationRequest(userId))
            .enqueue {
                // Both outcomes post to the same LiveData, so observers tell them apart by the
                // Data they receive.
                onSuccess {
                    verificationLiveData.postValue(it)                }

                onError {
                    verificationLiveData.postValue(it)
                }
            }
    }

    fun getUserInformation(userId: String) {
        // Each call overwrites whatever state the previous request left in this LiveData.
        userInformationLiveData.value = Data(Status.LOADING)
        kouponApi
            .getUserInformation(
                userId
            )
            .enqueue {
                onSuccess {
                    userInformationLiveData.postValue(it)
                }

                onError {
                    userInformationLiveData.postValue(it)
                }
            }
    }
}
