/*
 * Builds a Retrofit service of type S on an OkHttp client whose base URL, Gson date format,
 * timeouts and connectivity interceptor are set at construction; chained calls add further
 * interceptors or an authenticator before build(). The nested classes supply those add-ons.
 * OAuthInterceptor attaches an access token to each request and refreshes it when a 400 reports an
 * invalid token, and OAuthAuthenticator does the same refresh on a 401, with both reading and
 * writing tokens through SharedPreferencesUtil. The other two interceptors attach client
 * credentials, either as request data or as a Basic Authorization header.
 */
package com.quavilor.refreshingrewards.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quavilor.refreshingrewards.BuildConfig;
import com.quavilor.refreshingrewards.RewardsApplication;
import com.quavilor.refreshingrewards.network.api.oauth.OAuthApi;
import com.quavilor.refreshingrewards.network.api.oauth.OAuthByRefreshTokenRequest;
import com.quavilor.refreshingrewards.network.api.oauth.OAuthToken;
import com.quavilor.refreshingrewards.network.interceptors.NetworkConnectionInterceptor;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * API builder class to dynamically build APIs.
 *
 * <p>
 * This lib is mostly to handle token expiration and handle auto refreshing tokens. see implementations:
 * <ul>
 *     <li>{@code  public static class OAuthAuthenticator extends AbstractOkHttpAuthenticator}</li>
 *     <li>{@code  public static class OAuthInterceptor extends AbstractOkHttpInterceptor}</li>
 * </ul>
 * </p>
 */
public class ApiBuilder<S> {

    /**
     * The Retrofit interface class handed to create() in build().
     */
    private Class<S> mApi;
    private Retrofit.Builder mRetrofitBuilder;
    private OkHttpClient.Builder mOkHttpClientBuilder;

    /**
     * constructor
     *
     * @param pApi
     */
    public ApiBuilder(Class<S> pApi) {
        mRetrofitBuilder = createRetrofitBuilder();
        mOkHttpClientBuilder = createOkHttpClientBuilder();
        mApi = pApi;
    }

    /**
     * @param pInterceptor okhttp Interceptor.
     */
    public ApiBuilder<S> addInterceptor(Interceptor pInterceptor) {
        // Application interceptors run in the order added, so these run after the
        // NetworkConnectionInterceptor added at construction.
        mOkHttpClientBuilder.addInterceptor(pInterceptor);
        return this;
    }

    /**
     * @param pAuthenticator OkHttp Authenticator
     */
    public ApiBuilder<S> withAuthenticator(Authenticator pAuthenticator) {
        // The client holds a single authenticator, so a second call replaces the first.
        mOkHttpClientBuilder.authenticator(pAuthenticator);
        return this;
    }

    /**
     * @return S / API
     */
    public S build() {
        // Each call builds a new OkHttpClient and Retrofit from the current builders, so
        // interceptors added after one build() appear only in later services.
        return mRetrofitBuilder
                .client(mOkHttpClientBuilder.build())
                .build()
                .create(mApi);
    }

    private static Gson createGson() {
        // Dates in request and response JSON use this 24-hour pattern with no time zone.
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
    }

    private static Retrofit.Builder createRetrofitBuilder() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", BuildConfig.API_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create(createGson()));
        return retrofitBuilder;
    }

    private static OkHttpClient.Builder createOkHttpClientBuilder() {
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder()
                .connectTimeout(BuildConfig.OKHTTP_CONNECT_TIMEOUT.intValue(), TimeUnit.SECONDS)
                .readTimeout(BuildConfig.OKHTTP_READ_TIMEOUT.intValue(), TimeUnit.SECONDS)
                .addInterceptor(new NetworkConnectionInterceptor());
        return okhttpBuilder;
    }

    /**
     * Executes the API call that will return a token.
     * see {@link OAuthInterceptor}
     * <br/><br/>
     *
     * <p>
     * OkHttp Authenticator to handle 401 -Unauthorized response.
     * </p>
     */
    public static class OAuthAuthenticator extends AbstractOkHttpAuthenticator {

        private OAuthApi mOAuthAPI;
        private SharedPreferencesUtil mSharedPreferencesUtil;

        /**
         * Constructor
         *
         * @param pOAuthApi
         * @param pSharedPreferencesUtil
         */
        public OAuthAuthenticator(OAuthApi pOAuthApi, SharedPreferencesUtil pSharedPreferencesUtil) {
            mOAuthAPI = pOAuthApi;
            mSharedPreferencesUtil = pSharedPreferencesUtil;
        }

        @Override
        public Request authenticate(Route route, final Response response) throws IOException {
            // OkHttp calls this on a 401; once the response chain is longer than AUTH_RETRY_COUNT,
            // returning null gives up and hands the 401 to the caller. With a limit of 2, the
            // third 401 in a row stops the retries.
            if (countAttempts(response) > BuildConfig.AUTH_RETRY_COUNT.intValue()) {
                return null;
            }
            String refreshToken = mSharedPreferencesUtil.getRefreshToken();
            Map<String, String> m = new HashMap<>();
            OAuthByRefreshTokenRequest req = new OAuthByRefreshTokenRequest(refreshToken);
            // The refresh runs synchronously on OkHttp's thread, since the replacement request
            // must be returned from this method.
            retrofit2.Response<OAuthToken> syncResp = mOAuthAPI.getAccessTokenByRefreshToken(req).execute();
            OAuthToken token = syncResp.body();

            // A refresh reply with no body, as Retrofit gives for a non-2xx status, means no
            // retry.
            if (token == null) {
                return null;
            }

            // The token is stored first so later requests pick it up, then added through addData,
            // where it replaces the stale access_token parameter or JSON field.
            mSharedPreferencesUtil.setAuthToken(token.getAccessToken());
            m.put("access_token", token.getAccessToken());
            return addData(response.request(), response.request().newBuilder(), m).build();


        }
    }


    /**
     * Executes an API call to add an access_token to final request.
     * see {@link OAuthAuthenticator}
     * <br/><br/>
     */
    public static class OAuthInterceptor extends AbstractOkHttpInterceptor {

        private OAuthApi mOAuthAPI;
        private SharedPreferencesUtil mSharedPreferencesUtil;
        /**
         * The BuildConfig merchant id as text, sent with every request.
         */
        private String mMerchantId = String.valueOf(BuildConfig.MERCHANT_ID);

        /**
         * Constructor
         *
         * @param pOAuthApi
         * @param pSharedPreferencesUtil
         */
        public OAuthInterceptor(OAuthApi pOAuthApi, SharedPreferencesUtil pSharedPreferencesUtil) {
            mOAuthAPI = pOAuthApi;
            mSharedPreferencesUtil = pSharedPreferencesUtil;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Rebuilt on each call so that the currently stored token is read.
            final Map<String, String> m = new HashMap<String, String>() {{
                put("authentication", "oauth");
                put("merchantId", mMerchantId);
                put("access_token", mSharedPreferencesUtil.getAuthToken());
            }};
            Response response = chain.proceed(addData(chain.request(), chain.request().newBuilder(), m).build());

            // An invalid token arrives as a 400, which the authenticator is not called for, so the
            // body text is checked here; peekBody leaves the body readable for whoever receives
            // this response.
            if (response.code() == 400 &&
                    response.peekBody(Long.MAX_VALUE).string().contains("authorization.invalid_token")) {

                // Uses the same limit as OAuthAuthenticator, and past it the 400 is returned as it
                // is.
                if (AbstractOkHttpAuthenticator.countAttempts(response) > BuildConfig.AUTH_RETRY_COUNT.intValue()) {
                    return response;
                }
                String refreshToken = mSharedPreferencesUtil.getRefreshToken();
                OAuthByRefreshTokenRequest req = new OAuthByRefreshTokenRequest(refreshToken);
                retrofit2.Response<OAuthToken> syncResp = mOAuthAPI.getAccessTokenByRefreshToken(req).execute();
                OAuthToken oAuthToken = syncResp.body();

                if (oAuthToken == null) {
                    return response;
                }

                mSharedPreferencesUtil.setAuthToken(oAuthToken.getAccessToken());

                // Only the token entry changes; authentication and merchantId stay as they were
                // first sent.
                m.remove("access_token");
                m.put("access_token", oAuthToken.getAccessToken());

                // The first response is closed to free its connection before the request is sent
                // again.
                response.close();
                // Starts again from chain.request(), which has no injected data, and the second
                // response is returned whatever its code, so each call refreshes at most once.
                return chain.proceed(addData(chain.request(), chain.request().newBuilder(), m).build());
            } else {
                return response;
            }
        }
    }



    /**
     * OkHttp Interceptor class to add/inject data into any request.
     */
    public static class AnonymousAuthenticationInterceptor extends AbstractOkHttpInterceptor {

        private String mMerchantId;
        private String mClientSecret;
        private String mClientId;

        /**
         * Constructor
         *
         * @param pMerchantId
         * @param pClientId
         * @param pClientSecret
         */
        public AnonymousAuthenticationInterceptor(String pMerchantId, String pClientId, String pClientSecret) {
            mMerchantId = pMerchantId;
            mClientId = pClientId;
            mClientSecret = pClientSecret;
        }

        /**
         * Constructor
         */
        public AnonymousAuthenticationInterceptor() {
            // Credentials are read from shared preferences once, when the interceptor is built,
            // and later changes to those preferences are not seen by this instance.
            SharedPreferencesUtil util = new SharedPreferencesUtil(RewardsApplication.getApp().getApplicationContext());
            String merchantId = util.getPaytronixMerchantId();
            String clientId = util.getPaytronixClientId();
            String clientSecret = util.getPaytronixClientSecret();
            mMerchantId = merchantId;
            mClientId = clientId;
            mClientSecret = clientSecret;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Sent as query parameters for GET, HEAD and DELETE or as JSON fields otherwise;
            // requests of any other type get none of them.
            HashMap m = new HashMap<String, String>() {{
                put("authentication", "b2b");
                put("merchantId", mMerchantId);
                put("client_id", mClientId);
                put("client_secret", mClientSecret);
            }};
            return chain.proceed(addData(chain.request(), chain.request().newBuilder(), m).build());
        }

    }

    /**
     * OkHttp Interceptor class to encode client id and secret as base64
     */
    public static class BasicAuthenticationInterceptor extends AbstractOkHttpInterceptor {

        private String mClientSecret;
        private String mClientId;

        /**
         * Constructor
         *
         * @param pClientId
         * @param pClientSecret
         */
        public BasicAuthenticationInterceptor(String pClientId, String pClientSecret) {
            mClientId = pClientId;
            mClientSecret = pClientSecret;
        }

        /**
         * Constructor
         */
        public BasicAuthenticationInterceptor() {
            // As in the anonymous interceptor, the stored id and secret are captured at
            // construction.
            SharedPreferencesUtil util = new SharedPreferencesUtil(RewardsApplication.getApp().getApplicationContext());
            String clientId = util.getPaytronixClientId();
            String clientSecret = util.getPaytronixClientSecret();
            mClientId = clientId;
            mClientSecret = clientSecret;
        }



        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(chain.request().newBuilder()
                    .addHeader("Authorization", Credentials.basic(mClientId, mClientSecret))
                    .build());
            return response;
        }

    }


}
