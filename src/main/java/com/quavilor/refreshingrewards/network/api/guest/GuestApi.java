/*
 * Retrofit interface for guest account calls: linked external accounts, email, password reset,
 * account details and combining accounts. getAccountInfo is the only GET; the rest post a request
 * body. editExternalAccounts and getAccountInfo return a raw ResponseBody that is left unparsed,
 * while the other five parse an EditAccountResponse.
 */
package com.quavilor.refreshingrewards.network.api.guest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GuestApi {
    /**
     * The caller gets the reply as a raw body, so nothing here checks its contents.
     */
    @POST("enrollment/editExternalAccounts.json")
    Call<ResponseBody> editExternalAccounts(@Body EditExternalAccountsRequest editExternalAccountsRequest);


    @POST("_email/updateEmail.json")
    Call<EditAccountResponse> updateEmail(@Body UpdateEmailRequest updateEmailRequest);

    @POST("guest/resetPassword.json")
    Call<EditAccountResponse> resetPassword(@Body PasswordResetSaveRequest passwordResetSaveRequest);

    @POST("guest/sendResetCode.json")
    Call<EditAccountResponse> sendPasswordResetCode(@Body PasswordResetRequest passwordResetRequest);

    /**
     * Merchant id and card number travel as query parameters, and a null value is left out of the
     * URL.
     */
    @GET("guest/accountInformation.json")
    Call<ResponseBody> getAccountInfo(@Query("merchantId") String merchantId, @Query("printedCardNumber") String printedCardNumber);

    @POST("enrollment/editAccount.json")
    Call<EditAccountResponse> editAccount(@Body EditAccountRequest editAccountRequest);

    @POST("guest/attachAndCombine.json")
    Call<EditAccountResponse> attachAndCombine(@Body AttachAndCombineRequest attachAndCombineRequest);
}
