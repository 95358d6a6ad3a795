/*
 * Wraps the guest account calls of GuestApi: editing the account, changing the email, combining a
 * second card, password reset and push token registration. Every method but editExternalAccounts
 * first marks the shared data holder inherited from BaseRepository as LOADING, enqueues its
 * request and, where it returns anything, returns that same holder. Card number, username and auth
 * token are read from SharedPreferencesUtil when each request is built. editAccount and
 * updateEmail also patch the cached dashboard in dashboardRepository, while editExternalAccounts
 * reports only through preference flags.
 */
package com.quavilor.refreshingrewards.network.api.guest

import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.quavilor.refreshingrewards.BuildConfig
import com.quavilor.refreshingrewards.network.api.dashboard.DashboardRepository
import com.quavilor.refreshingrewards.network.enqueue
import com.quavilor.refreshingrewards.repo.BaseRepository
import com.quavilor.refreshingrewards.repo.Data
import com.quavilor.refreshingrewards.repo.Status
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil

class GuestRepository(
    var guestApi: GuestApi,
    var dashboardRepository: DashboardRepository,
    var mSharedPreferencesUtil: SharedPreferencesUtil
) : BaseRepository<EditAccountResponse>() {

    fun editAccount(
        setUserFields: SetUserFields,
        setAccountFields: SetAccountFields
    ): LiveData<Data<EditAccountResponse>> {
        // Set synchronously, so an observer of the returned holder sees LOADING before the request
        // is enqueued; setValue must run on the main thread, whereas the callbacks below use
        // postValue.
        data.value = Data(Status.LOADING)
        // The card number is read from preferences on each call, so the edit applies to whichever
        // card is stored at that moment.
        val request = EditAccountRequest(
            printedCardNumber = mSharedPreferencesUtil.getCardNumber(),
            setAccountFields = setAccountFields,
            setUserFields = setUserFields
        )
        guestApi.editAccount(request).enqueue {
            onSuccess {
                dashboardRepository.data.value?.data?.user?.fields?.withSetUserFields(setUserFields)
                // Keep the cached account's username in step with the edited user fields
                if (!TextUtils.equals(dashboardRepository.data.value?.data?.account?.username, dashboardRepository.data.value?.data?.user?.fields?.username)) {
                    dashboardRepository.data.value?.data?.account?.username = dashboardRepository.data.value?.data?.user?.fields?.username
                }
                // Saves the username now held by the cached dashboard user, which the step above
                // has copied to the account too; if the dashboard holds no user, null is passed.
                mSharedPreferencesUtil.setUsername(dashboardRepository.data.value?.data?.user?.fields?.username)
                // Reposts the same object so that observers of dashboardRepository are notified of
                // the in-place changes above; without it they would keep showing the old fields.
                dashboardRepository.data.postValue(dashboardRepository.data.value)
                // Every method but editExternalAccounts posts to the same data holder, so a later
                // call's status replaces an earlier call's.
                data.postValue(it)
            }
            onError {
                data.postValue(it)
            }
        }
        return data
    }

    fun editExternalAccounts(
        editExternalAccountsRequest: EditExternalAccountsRequest,
        token: String
    ) {
        guestApi.editExternalAccounts(editExternalAccountsRequest).enqueue {
            onSuccess {
                // The token is stored only after the server accepts it; on error only the
                // registered flag is cleared, and any earlier stored token is kept.
                mSharedPreferencesUtil.setFCMToken(token)
                mSharedPreferencesUtil.setFCMRegistered(true)
            }
            onError {
                mSharedPreferencesUtil.setFCMRegistered(false)
            }
        }
    }

    fun updateEmail(
        email: String
    ) {
        // Unlike the other methods, this uses postValue, so it can be called off the main thread,
        // but LOADING reaches observers later. The method returns nothing, so callers learn the
        // status only through the shared holder.
        data.postValue(Data(Status.LOADING))
        guestApi.updateEmail(
            UpdateEmailRequest(
                email = email,
                printedCardNumber = mSharedPreferencesUtil.getCardNumber(),
                username = mSharedPreferencesUtil.getUsername()
            )
        ).enqueue {
            onSuccess {
                // After success, the stored username becomes the new email, so the next
                // updateEmail sends this email as the username.
                mSharedPreferencesUtil.setUsername(email)
                // Keeps the cached dashboard user in step, as editAccount does
                dashboardRepository.data.value?.data?.user?.fields?.withSetUserFields(SetUserFields().withEmail(email))
                data.postValue(it)
            }
            onError {
                data.postValue(it)
            }
        }
    }

    fun attachAndCombine(
        cardNumber: String,
        registrationCode: String
    ) : LiveData<Data<EditAccountResponse>> {
        data.value = Data(Status.LOADING)
        // The current card's number and auth token come from preferences; the card to combine is
        // given by the caller's number and registration code.
        guestApi.attachAndCombine(
            AttachAndCombineRequest(
                authentication = "oauth",
                merchantId = BuildConfig.MERCHANT_ID.toString(),
                otherPrintedCardNumber = cardNumber,
                otherRegistrationCode = registrationCode,
                printedCardNumber = mSharedPreferencesUtil.getCardNumber(),
                accessToken = mSharedPreferencesUtil.getAuthToken()
            )
        ).enqueue {
            onSuccess {
                data.postValue(it)
            }
            onError {
                data.postValue(it)
            }
        }
        return data
    }

    fun sendPasswordResetCode(email: String) : LiveData<Data<EditAccountResponse>> {
        data.value = Data(Status.LOADING)
        guestApi.sendPasswordResetCode(
            PasswordResetRequest(email = email)
        ).enqueue {
            onSuccess {
                data.postValue(it)
            }
            onError {
                data.postValue(it)
            }
        }
        return data
    }

    /**
     * token is sent as the reset code, passed through unchanged even when null.
     */
    fun updatePassword(newPassword: String, token: String?) : LiveData<Data<EditAccountResponse>> {
        data.value = Data(Status.LOADING)
        guestApi.resetPassword(
            PasswordResetSaveRequest(resetPasswordCode = token, newPassword = newPassword)
        ).enqueue {
            onSuccess {
                data.postValue(it)
            }
            onError {
                data.postValue(it)
            }
        }
        return data
    }

    fun getAccountInfo(printedCardNumber: String) : LiveData<Data<EditAccountResponse>> {
        data.value = Data(Status.LOADING)
        guestApi.getAccountInfo(BuildConfig.MERCHANT_ID.toString(), printedCardNumber).enqueue {
        }
        return data
    }
}
