/*
 * Retrofit interface that posts a ContactRequest body and hands back the reply as a raw, unparsed
 * ResponseBody.
 */
package com.quavilor.refreshingrewards.network.api.contact;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ContactApi {
    @POST("_contact")
    Call<ResponseBody> postContactForm(@Body ContactRequest contactRequest);
}
