/*
 * Retrofit interface for the dashboard GET. The card number goes out as the "username" query
 * parameter, and Retrofit leaves a null latitude or longitude out of the URL.
 */
package com.quavilor.refreshingrewards.network.api.dashboard;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DashboardApi {
    @GET("_dashboard")
    Call<DashboardResponse> getDashboardInformation(@Query("username") String cardNumber, @Query("latitude") Double latitude, @Query("longitude") Double longitude);
}
