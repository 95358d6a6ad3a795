/*
 * Static helpers for OkHttp authenticators that count how often a request has been answered and
 * merge key/value data into a request before it is retried. addData picks where the data goes: the
 * query string for GET, HEAD and DELETE, or the top-level object of a JSON body, which it reads
 * through getStringFromBody.
 */
package com.quavilor.refreshingrewards.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavilor.refreshingrewards.util.ExceptionHandler;

import java.io.IOException;
import java.util.Map;

import okhttp3.Authenticator;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public abstract class AbstractOkHttpAuthenticator implements Authenticator {

    public static int countAttempts(Response pResponse) {
        // Counts the given response as 1 and adds one for each priorResponse link, so a first
        // reply gives 1 and the reply to a second retry gives 3.
        int count = 1;
        while ((pResponse = pResponse.priorResponse()) != null) {
            count++;
        }
        return count;
    }

    public static boolean isNonPayloadHttpMethod(Request request) {
        return TextUtils.equals(request.method(), "GET") ||
                TextUtils.equals(request.method(), "HEAD") ||
                TextUtils.equals(request.method(), "DELETE");
    }

    public static boolean isContentType(Request request, String expectedType) {
        // Substring match on the full media type, so "application/json; charset=utf-8" still
        // counts as JSON.
        int returnedIndex = TextUtils.indexOf(request.body().contentType().toString(), expectedType);
        return returnedIndex >= 0;
    }

    public static String getStringFromBody(Request pRequest) {
        try {
            Request copy = pRequest.newBuilder().build();
            Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            ExceptionHandler.handle(e);
            return null;
        }
    }

    public static Request.Builder addData(Request pRequest, Request.Builder pBuilder, Map<String, String> data) {
        if (isNonPayloadHttpMethod(pRequest)) {
            HttpUrl.Builder urlBuilder = pRequest.url().newBuilder();
            for (Map.Entry<String, String> item : data.entrySet()) {
                // setQueryParameter replaces any existing values for that name, so an old
                // access_token in the URL is swapped rather than duplicated.
                urlBuilder.setQueryParameter(item.getKey(), item.getValue());
            }
            pBuilder.url(urlBuilder.build());
        } else if (isContentType(pRequest, "application/json")) {
            String json = getStringFromBody(pRequest);
            // Null means reading the body failed, and the builder is returned with its body
            // unchanged.
            if (json != null) {
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                JsonObject requestData = parser.parse(json).getAsJsonObject();
                for (Map.Entry<String, String> item : data.entrySet()) {
                    requestData.addProperty(item.getKey(), item.getValue());
                }
                RequestBody body = RequestBody.create(pRequest.body().contentType(), gson.toJson(requestData));
                pBuilder.method(pRequest.method(), body);
            }
        }
        return pBuilder;
    }
}
