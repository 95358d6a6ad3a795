/*
 * Retrofit interface for account deletion. It uses @HTTP rather than @DELETE because Retrofit's
 * @DELETE rejects a body; hasBody = true lets the DeleteAccountRequest be sent, with the access
 * token in the query string.
 */
package com.quavilor.refreshingrewards.network.api.user;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.Query;

public interface UserApi {
    @HTTP(method = "DELETE", path = "enrollment/deleteAccount.json", hasBody = true)
    Call<ResponseBody> requestAccountDeletion(@Body DeleteAccountRequest deleteAccountRequest, @Query("access_token") String accessToken);
}
