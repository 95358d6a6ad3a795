/*
 * Retrofit interface for guest tokens. Both calls post to the same endpoint and return an
 * OAuthToken. The only difference between them is the body type: password credentials or a refresh
 * token.
 */
package com.quavilor.refreshingrewards.network.api.oauth;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OAuthApi {
    @POST("oauth/requestGuestToken.json")
    Call<OAuthToken> getAccessTokenByPassword(@Body OAuthByPasswordRequest getAccessTokenByPasswordRequest);

    @POST("oauth/requestGuestToken.json")
    Call<OAuthToken> getAccessTokenByRefreshToken(@Body OAuthByRefreshTokenRequest oAuthByRefreshTokenRequest);
}
