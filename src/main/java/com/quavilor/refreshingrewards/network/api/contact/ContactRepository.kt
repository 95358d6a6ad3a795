/*
 * Sends the contact form through the contact API. The caller supplies the name, email, message and
 * inquiry type, and the card number and username are read from shared preferences. The returned
 * LiveData first holds a loading state and is then updated with the response body or the error
 * from the asynchronous call.
 */
package com.quavilor.refreshingrewards.network.api.contact

import androidx.lifecycle.LiveData
import com.quavilor.refreshingrewards.network.enqueue
import com.quavilor.refreshingrewards.repo.BaseRepository
import com.quavilor.refreshingrewards.repo.Data
import com.quavilor.refreshingrewards.repo.Status
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil
import okhttp3.ResponseBody

class ContactRepository(
    var contactApi: ContactApi,
    var mSharedPreferencesUtil: SharedPreferencesUtil
) :
    BaseRepository<ResponseBody>() {

    /**
     * inquiryType is sent unchecked; ContactRequest names ASK_A_QUESTION and PAY_A_COMPLIMENT as
     * values.
     */
    fun submitContactForm(
        firstName: String, lastName: String,
        emailAddress: String, message: String,
        inquiryType: String
    ): LiveData<Data<ResponseBody>> {
        data.value = Data(responseType = Status.LOADING)
        // The arguments are positional, so their order must match ContactRequest's constructor:
        // the stored card number fills accountNumber, and username comes last.
        val call = contactApi.postContactForm(
            ContactRequest(
                mSharedPreferencesUtil.cardNumber,
                emailAddress,
                firstName,
                inquiryType,
                lastName,
                message,
                mSharedPreferencesUtil.username

            )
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
