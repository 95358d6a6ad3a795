/*
 * Retrofit interface for enrollment. The first two calls differ only in path: each posts an
 * EnrollmentRequest body and parses an EnrollmentResponse.
 */
package com.quavilor.refreshingrewards.network.api.enrollment;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface EnrollmentApi {
    @POST("enrollment/register.json")
    Call<EnrollmentResponse> register (@Body EnrollmentRequest enrollmentRequest);

    @POST("enrollment/createAndRegister.json")
    Call<EnrollmentResponse> createAndRegister(@Body EnrollmentRequest enrollmentRequest);

    /**
     * Unlike the other two calls, this one puts the auth values, merchant id and username in the
     * query string and only the SmsEnrolmentRequest in the body.
     */
    @POST("enrollment/smsoptin.json")
    Call<EnrollmentResponse> enrollSms(@Query("authentication") String authToken, @Query("merchantId") String merchantId, @Query("access_token") String accessToken, @Query("username") String username, @Body SmsEnrolmentRequest smsEnrolmentRequest);

}
