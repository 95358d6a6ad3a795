/*
 * OkHttp interceptor that checks ConnectivityUtil before each call. With no connection it throws
 * NoInternetConnectivityException; otherwise it forwards a rebuilt copy of the request.
 */
package com.quavilor.refreshingrewards.network.interceptors

import com.quavilor.refreshingrewards.network.exceptions.NoInternetConnectivityException
import com.quavilor.refreshingrewards.util.ConnectivityUtil
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Throwing an IOException subtype makes OkHttp report it as an ordinary call failure.
        if (!isConnected())
            throw NoInternetConnectivityException()

        return chain.proceed(chain.request().newBuilder().build())
    }

    fun isConnected(): Boolean {
        return ConnectivityUtil.isConnected()
    }
}
