/*
 * Static helpers for OkHttp interceptors that inject key/value pairs into an outgoing request.
 * addData uses isNonPayloadHttpMethod to send the pairs as query parameters, or uses isContentType
 * and getStringFromBody to merge them into a JSON object body; a request with any other method and
 * content type passes through unchanged.
 */
package com.quavilor.refreshingrewards.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavilor.refreshingrewards.util.ExceptionHandler;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

public abstract class AbstractOkHttpInterceptor implements Interceptor {


    /**
     * @param request Request Object
     * @return boolean
     */
    public static boolean isNonPayloadHttpMethod(Request request) {
        return TextUtils.equals(request.method(), "GET") ||
                TextUtils.equals(request.method(), "HEAD") ||
                TextUtils.equals(request.method(), "DELETE");
    }

    /**
     * @param request      Request Object
     * @param expectedType Expected Request Type
     */
    public static boolean isContentType(Request request, String expectedType) {
        int returnedIndex = TextUtils.indexOf(request.body().contentType().toString(), expectedType);
        return returnedIndex >= 0;
    }

    /**
     * Get Request Body as String
     *
     * @param pRequest Request Object
     */
    public static String getStringFromBody(Request pRequest) {
        try {
            // Writes the body into an in-memory okio Buffer and reads it back as UTF-8 text; an
            // IOException goes to ExceptionHandler and the caller gets null.
            Request copy = pRequest.newBuilder().build();
            Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            ExceptionHandler.handle(e);
            return null;
        }
    }

    /**
     * @param pRequest  Request Object
     * @param pBuilder  Request Builder
     * @param pRequired Data to be added
     */
    public static Request.Builder addData(Request pRequest, Request.Builder pBuilder, Map<String, String> pRequired) {

        if (isNonPayloadHttpMethod(pRequest)) {
            HttpUrl.Builder urlBuilder = pRequest.url().newBuilder();
            for (Map.Entry<String, String> item : pRequired.entrySet()) {
                urlBuilder.setQueryParameter(item.getKey(), item.getValue());
            }
            pBuilder.url(urlBuilder.build());
        } else if (isContentType(pRequest, "application/json")) {
            String json = getStringFromBody(pRequest);
            if (json != null) {
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                // Throws if the body is not a JSON object, such as an array; addProperty
                // overwrites an existing key, so {"a":"1"} merged with a=2 becomes {"a":"2"}.
                JsonObject requestData = parser.parse(json).getAsJsonObject();
                for (Map.Entry<String, String> item : pRequired.entrySet()) {
                    requestData.addProperty(item.getKey(), item.getValue());
                }
                // The new body keeps the original media type, and method() reattaches it under the
                // same HTTP verb.
                RequestBody body = RequestBody.create(pRequest.body().contentType(), gson.toJson(requestData));
                pBuilder.method(pRequest.method(), body);
            }
        }
        // The caller's builder is returned, left as it was for any request not matched above.
        return pBuilder;
    }
}
