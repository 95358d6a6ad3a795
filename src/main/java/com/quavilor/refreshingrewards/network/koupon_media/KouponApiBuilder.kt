/*
 * Builds a Retrofit client for one API interface against the Koupon base URL, with Gson date
 * handling and configured timeouts. Callers chain addInterceptor and withAuthenticator, which
 * change one shared OkHttpClient.Builder, and call build last to turn that configuration into a
 * client and create the interface proxy. BasicAuthenticationInterceptor attaches the stored access
 * token to outgoing requests. OAuthAuthenticator, which OkHttp invokes on an auth challenge,
 * fetches a new token, stores it in SharedPreferencesUtil and retries with it, so later requests
 * pick it up through the interceptor.
 */
package com.quavilor.refreshingrewards.network.koupon_media

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quavilor.refreshingrewards.BuildConfig
import com.quavilor.refreshingrewards.network.AbstractOkHttpAuthenticator
import com.quavilor.refreshingrewards.network.AbstractOkHttpInterceptor
import com.quavilor.refreshingrewards.network.koupon_media.api.oauth.KouponOAuthApi
import com.quavilor.refreshingrewards.network.koupon_media.api.oauth.OAuthRequest
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class KouponApiBuilder<K>(private val mApi: Class<K>) {

    /**
     * Both builders are created once per instance, and settings added later accumulate on them.
     */
    private val mRetrofitBuilder: Retrofit.Builder = createRetrofitBuilder()
    private val mOkHttpClientBuilder: OkHttpClient.Builder = createOkHttpClientBuilder()

    class BasicAuthenticationInterceptor(
        private val mSharedPreferencesUtil: SharedPreferencesUtil
    ) : AbstractOkHttpInterceptor() {
        override fun intercept(chain: Interceptor.Chain): Response {
            // An empty stored token means no header is added, so the request goes out
            // unauthenticated.
            return if (mSharedPreferencesUtil.getKouponAccessToken() == "") {
                chain.proceed(
                    chain.request().newBuilder().build()
                )
            } else {
                chain.proceed(
                    chain.request().newBuilder().addHeader(
                        "Authorization",
                        "Bearer ${mSharedPreferencesUtil.getKouponAccessToken()}"
                    )
                        .build()
                )
            }
        }

    }

    class OAuthAuthenticator(
        private val kouponApi: KouponOAuthApi,
        private val sharedPreferencesUtil: SharedPreferencesUtil
    ) : AbstractOkHttpAuthenticator() {
        override fun authenticate(route: Route?, response: Response): Request? {
            // Returning null tells OkHttp to stop retrying and hand the failing response back to
            // the caller.
            if (countAttempts(response) > BuildConfig.AUTH_RETRY_COUNT.toInt()) {
                // Gave up, tried enough times
                return null
            }
            val jwt = HashMap<String, String>()
            val oAuthRequest = OAuthRequest()
            // The token call runs synchronously on the authenticator's thread. A missing body, as
            // on a non-success response, also gives up.
            val tokenResponse = kouponApi.getAccessToken(oAuthRequest).execute().body() ?: return null
            val (token) = tokenResponse
            // Storing the token lets BasicAuthenticationInterceptor send it on subsequent
            // requests.
            sharedPreferencesUtil.setKouponAccessToken(token)
            // The old Authorization header is removed first because addHeader appends, which would
            // otherwise leave two bearer values.
            return addData(response.request(), response.request().newBuilder(), jwt).removeHeader(
                "Authorization"
            ).addHeader(
                "Authorization",
                "Bearer $token"
            ).build()
        }

    }

    fun addInterceptor(interceptor: Interceptor): KouponApiBuilder<K> {
        this.mOkHttpClientBuilder.addInterceptor(interceptor)
        return this
    }

    fun withAuthenticator(authenticator: Authenticator): KouponApiBuilder<K> {
        this.mOkHttpClientBuilder.authenticator(authenticator)
        return this
    }

    fun build(): K {
        val okHttpClient: OkHttpClient = this.mOkHttpClientBuilder.build()
        val retrofit: Retrofit = this.mRetrofitBuilder.client(okHttpClient).build()
        return retrofit.create(this.mApi)
    }

    companion object {

        private fun createGson(): Gson {
            return GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create()
        }


        /**
         * When a koupon.api.base.url JVM system property is set, it takes precedence over the
         * BuildConfig URL.
         */
        private fun createRetrofitBuilder(): Retrofit.Builder {
            return Retrofit.Builder()
                .baseUrl(System.getProperty("koupon.api.base.url", BuildConfig.KOUPON_API_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create(createGson()))
        }

        private fun createOkHttpClientBuilder(): OkHttpClient.Builder {
            return OkHttpClient.Builder()
                .connectTimeout(BuildConfig.OKHTTP_CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .readTimeout(BuildConfig.OKHTTP_READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
        }
    }
}
