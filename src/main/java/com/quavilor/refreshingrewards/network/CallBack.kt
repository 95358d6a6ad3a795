/*
 * Adapts Retrofit's callback into a pair of optional handlers that each receive a Data wrapper.
 * Successful responses with a body reach onSuccess. HTTP error responses and transport failures
 * become an APIError, sent to onError with ERROR or OFFLINE status. Handlers are set through
 * onSuccess and onError before the call is enqueued.
 */
package com.quavilor.refreshingrewards.network

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.quavilor.refreshingrewards.R
import com.quavilor.refreshingrewards.RewardsApplication
import com.quavilor.refreshingrewards.network.exceptions.NoInternetConnectivityException
import com.quavilor.refreshingrewards.repo.Data
import com.quavilor.refreshingrewards.repo.Status
import com.quavilor.refreshingrewards.util.ExceptionHandler

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CallBackKt<T> : Callback<T> {
    private var onSuccess: ((Data<T>) -> Unit)? = null
    private var onError: ((Data<T>) -> Unit)? = null


    override fun onResponse(call: Call<T>, response: Response<T>) {
        // A 2xx response with an empty body is treated as an error. An unreadable error body
        // becomes an empty string, which the parser turns into the generic message.
        if (response.isSuccessful && response.body() != null) {
            onSuccess?.invoke(Data(Status.SUCCESSFUL, response.body()))
        } else {
            var error = ""
            try {
                error = response.errorBody()!!.string()
            } catch (e: Exception) {
            }
            parseAPIError(error)
        }
    }

    private fun parseAPIError(error: String) {
        var apiError = APIError()
        apiError.jsonString = error
        try {
            val json = JSONObject(error)
            val gson = Gson()
            // First attempt: the body's error member holds status and description as plain fields
            // of APIError.
            apiError = gson.fromJson(json.getString("error"), APIError::class.java)
        } catch (e: Exception) {
            // Fall back to reading the error's description as a map of messages
            try {
                // Fallback for a description that is itself an object: Gson's reflective tree of
                // the org.json object keeps the messages under nameValuePairs, which become the
                // per-key errors.
                val error = JSONObject(error).getJSONObject("error")
                val descJsonObject = error.getJSONObject("description")
                apiError.status = error.getInt("status")
                val gson = Gson()
                val jsonElement: JsonElement = gson.toJsonTree(descJsonObject)
                apiError.errors = jsonElement.asJsonObject
                    .getAsJsonObject("nameValuePairs")
            } catch (e1: Exception) {

                // Anything else gets the generic message, so onError still receives a readable
                // description.
                apiError.description =
                    RewardsApplication.getAppResources().getString(R.string.error_app_generic)
            }
        }

        onError?.invoke(Data(Status.ERROR, error = apiError))
    }

    override fun onFailure(call: Call<T>, exception: Throwable) {
        val e = APIError()
        ExceptionHandler.handle(exception)
        // Checked in order: missing connectivity reports OFFLINE, socket or host failures get the
        // network message, and every other throwable gets the generic one. Only the first two set
        // a title.
        if (isNoInternetConnectivityError(exception)) {
            e.description =
                RewardsApplication.getAppResources()
                    .getString(R.string.error_app_network_no_connectivity)
            e.title = "Oops"
            e.jsonString = e.description!!
            onError?.invoke(Data(Status.OFFLINE, error = e))
        } else if (isNetworkError(exception)) {
            e.description =
                RewardsApplication.getAppResources().getString(R.string.error_app_network_unknown)
            e.title = "Oops"
            e.jsonString = e.description!!
            onError?.invoke(Data(Status.ERROR, error = e))
        } else if (isApiError(exception)) {
            e.description =
                RewardsApplication.getAppResources().getString(R.string.error_app_generic)
            e.jsonString = e.description!!
            onError?.invoke(Data(Status.ERROR, error = e))
        } else {
            e.description =
                RewardsApplication.getAppResources().getString(R.string.error_app_generic)
            e.jsonString = e.description!!
            onError?.invoke(Data(Status.ERROR, error = e))
        }
    }

    private fun isNoInternetConnectivityError(throwable: Throwable): Boolean {
        return throwable is NoInternetConnectivityException
    }

    /**
     * SocketTimeoutException is not a SocketException subclass, so it is listed separately.
     */
    private fun isNetworkError(throwable: Throwable): Boolean = when (throwable) {
        is SocketException -> true
        is SocketTimeoutException -> true
        is UnknownHostException -> true
        is UnknownServiceException -> true
        else -> false
    }

    private fun isApiError(throwable: Throwable): Boolean {
        return throwable is JsonSyntaxException
    }

    /**
     * Only the last block set is kept; with none set, results are dropped.
     */
    fun onSuccess(block: (Data<T>) -> Unit) {
        onSuccess = block
    }

    fun onError(block: (Data<T>) -> Unit) {
        onError = block
    }
}
