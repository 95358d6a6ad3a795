/*
 * Dagger module that builds the app's network service clients with ApiBuilder or KouponApiBuilder
 * and wraps each client in a repository. Each client gets its own chain of request interceptors.
 * Token-protected services also get an authenticator, and both their OAuth interceptor and
 * authenticator are built from an OAuthApi client and the SharedPreferencesUtil. Most repositories
 * take their client plus SharedPreferencesUtil, and GuestRepository and PendingRewardsRepository
 * also take a DashboardRepository. No provider carries a scope annotation, so every injection
 * point triggers a fresh build of the whole chain it depends on.
 */
package com.quavilor.refreshingrewards.di.network;

import com.quavilor.refreshingrewards.network.ApiBuilder;
import com.quavilor.refreshingrewards.network.api.campaign_feedback.CampaignFeedbackApi;
import com.quavilor.refreshingrewards.network.api.campaign_feedback.CampaignFeedbackRepository;
import com.quavilor.refreshingrewards.network.api.contact.ContactApi;
import com.quavilor.refreshingrewards.network.api.contact.ContactRepository;
import com.quavilor.refreshingrewards.network.api.dashboard.DashboardApi;
import com.quavilor.refreshingrewards.network.api.dashboard.DashboardRepository;
import com.quavilor.refreshingrewards.network.api.enrollment.EnrollmentApi;
import com.quavilor.refreshingrewards.network.api.enrollment.EnrolmentRepository;
import com.quavilor.refreshingrewards.network.api.guest.GuestApi;
import com.quavilor.refreshingrewards.network.api.guest.GuestRepository;
import com.quavilor.refreshingrewards.network.api.oauth.OAuthApi;
import com.quavilor.refreshingrewards.network.api.oauth.OAuthRepository;
import com.quavilor.refreshingrewards.network.api.pending_rewards.PendingRewardsApi;
import com.quavilor.refreshingrewards.network.api.pending_rewards.PendingRewardsRepository;
import com.quavilor.refreshingrewards.network.api.reward.RewardApi;
import com.quavilor.refreshingrewards.network.api.reward.RewardRepository;
import com.quavilor.refreshingrewards.network.api.sale.SaleApi;
import com.quavilor.refreshingrewards.network.api.sale.SaleRepository;
import com.quavilor.refreshingrewards.network.api.store.StoreApi;
import com.quavilor.refreshingrewards.network.api.store.StoreRepository;
import com.quavilor.refreshingrewards.network.api.user.UserApi;
import com.quavilor.refreshingrewards.network.api.user.UserRepository;
import com.quavilor.refreshingrewards.network.interceptors.NetworkConnectionInterceptor;
import com.quavilor.refreshingrewards.network.koupon_media.KouponApiBuilder;
import com.quavilor.refreshingrewards.network.koupon_media.api.koupon.KouponApi;
import com.quavilor.refreshingrewards.network.koupon_media.api.koupon.KouponRepository;
import com.quavilor.refreshingrewards.network.koupon_media.api.oauth.KouponOAuthApi;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;

import dagger.Module;
import dagger.Provides;

@Module
public class NetworkModule {

    /**
     * OAuthApi is the input to every OAuthInterceptor and OAuthAuthenticator below, so giving it
     * either one here would make it depend on itself, a cycle Dagger rejects at build time.
     */
    @Provides
    OAuthApi provideOAuthApi() {
        // Interceptors are registered in the order added: basic authentication first, then the
        // anonymous interceptor.
        return new ApiBuilder<>(OAuthApi.class)
                .addInterceptor(new ApiBuilder.BasicAuthenticationInterceptor())
                .addInterceptor(new ApiBuilder.AnonymousAuthenticationInterceptor())
                .build();
    }

    @Provides
    OAuthRepository provideOAuthRepository(OAuthApi api, SharedPreferencesUtil preferences) {
        return new OAuthRepository(api, preferences);
    }

    @Provides
    EnrollmentApi provideEnrollmentApi() {
        // Only the basic-authentication interceptor is attached here, with no OAuth interceptor or
        // authenticator.
        return new ApiBuilder<>(EnrollmentApi.class).addInterceptor(new ApiBuilder.BasicAuthenticationInterceptor()).build();
    }

    @Provides
    EnrolmentRepository provideEnrollmentRepository(EnrollmentApi api, SharedPreferencesUtil preferences) {
        return new EnrolmentRepository(api, preferences);
    }

    /**
     * Token-protected client: OAuthInterceptor and OAuthAuthenticator each receive the same
     * OAuthApi and preferences passed into this method. The same three-step setup is repeated for
     * Guest, PendingRewards, Sale and User, so a change to the auth chain has to be made in all
     * five places.
     */
    @Provides
    DashboardApi provideDashboardApi(OAuthApi oAuthApi, SharedPreferencesUtil preferences) {
        return new ApiBuilder<>(DashboardApi.class)
                .addInterceptor(new ApiBuilder.BasicAuthenticationInterceptor())
                .addInterceptor(new ApiBuilder.OAuthInterceptor(oAuthApi, preferences))
                .withAuthenticator(new ApiBuilder.OAuthAuthenticator(oAuthApi, preferences)).build();
    }

    @Provides
    DashboardRepository provideDashboardRepository(DashboardApi api, SharedPreferencesUtil preferences) {
        return new DashboardRepository(api, preferences);
    }

    @Provides
    GuestApi provideGuestApi(OAuthApi oAuthApi, SharedPreferencesUtil preferences) {
        return new ApiBuilder<>(GuestApi.class)
                .addInterceptor(new ApiBuilder.BasicAuthenticationInterceptor())
                .addInterceptor(new ApiBuilder.OAuthInterceptor(oAuthApi, preferences))
                .withAuthenticator(new ApiBuilder.OAuthAuthenticator(oAuthApi, preferences)).build();
    }

    /**
     * Resolving GuestRepository also resolves DashboardRepository, which builds a DashboardApi.
     * One injection here therefore constructs two OAuth-protected clients, each with its own
     * OAuthApi, because nothing is scoped.
     */
    @Provides
    GuestRepository provideGuestRepository(GuestApi api, DashboardRepository dashboardRepo, SharedPreferencesUtil preferences) {
        return new GuestRepository(api, dashboardRepo, preferences);
    }

    @Provides
    PendingRewardsApi providePendingRewardsApi(OAuthApi oAuthApi, SharedPreferencesUtil preferences) {
        return new ApiBuilder<>(PendingRewardsApi.class)
                .addInterceptor(new ApiBuilder.BasicAuthenticationInterceptor())
                .addInterceptor(new ApiBuilder.OAuthInterceptor(oAuthApi, preferences))
                .withAuthenticator(new ApiBuilder.OAuthAuthenticator(oAuthApi, preferences)).build();
    }

    /**
     * Depends on DashboardRepository exactly as GuestRepository does, with the same extra client
     * construction on each injection.
     */
    @Provides
    PendingRewardsRepository providePendingRewardsRepository(PendingRewardsApi api, DashboardRepository dashboardRepo, SharedPreferencesUtil preferences) {
        return new PendingRewardsRepository(api, dashboardRepo, preferences);
    }

    @Provides
    ContactApi providesContactApi() {
        // ContactApi, like RewardApi below, is built with no interceptors and no authenticator at
        // all.
        return new ApiBuilder<>(ContactApi.class).build();
    }

    @Provides
    ContactRepository provideContactRepository(ContactApi api, SharedPreferencesUtil preferences) {
        return new ContactRepository(api, preferences);
    }

    // Rewards

    @Provides
    RewardApi provideRewardApi() {
        return new ApiBuilder<>(RewardApi.class).build();
    }

    @Provides
    RewardRepository provideRewardRepository(RewardApi api, SharedPreferencesUtil preferences) {
        return new RewardRepository(api, preferences);
    }

    @Provides
    CampaignFeedbackApi provideCampaignFeedbackApi(OAuthApi oAuthApi, SharedPreferencesUtil preferences) {
        // Only basic authentication is attached, with no OAuth interceptor or authenticator.
        return new ApiBuilder<>(CampaignFeedbackApi.class).addInterceptor(new ApiBuilder.BasicAuthenticationInterceptor()).build();
    }

    /**
     * CampaignFeedbackRepository, StoreRepository and KouponRepository are built from their client
     * alone, without SharedPreferencesUtil.
     */
    @Provides
    CampaignFeedbackRepository provideCampaignFeedbackRepository(CampaignFeedbackApi api) {
        return new CampaignFeedbackRepository(api);
    }

    /**
     * Store uses the same basic-plus-anonymous interceptor pair as OAuthApi and has no token
     * authenticator.
     */
    @Provides
    StoreApi provideStoreApi() {
        return new ApiBuilder<>(StoreApi.class)
                .addInterceptor(new ApiBuilder.BasicAuthenticationInterceptor())
                .addInterceptor(new ApiBuilder.AnonymousAuthenticationInterceptor())
                .build();
    }

    @Provides
    StoreRepository provideStoreRepository(StoreApi api) {
        return new StoreRepository(api);
    }

    @Provides
    KouponOAuthApi provideKouponOAuthApi() {
        // The Koupon token client comes from the separate KouponApiBuilder with no interceptors.
        // It feeds the Koupon authenticator below, the way OAuthApi feeds the main OAuth chain.
        return new KouponApiBuilder<>(KouponOAuthApi.class).build();
    }

    @Provides
    KouponApi providesKouponApi(KouponOAuthApi oAuthApi, SharedPreferencesUtil preferences) {
        // Koupon's basic-authentication interceptor takes preferences, unlike ApiBuilder's. The
        // connection interceptor is added after it, and the authenticator draws on KouponOAuthApi
        // rather than OAuthApi.
        return new KouponApiBuilder<>(KouponApi.class)
                .addInterceptor(new KouponApiBuilder.BasicAuthenticationInterceptor(preferences))
                .addInterceptor(new NetworkConnectionInterceptor())
                .withAuthenticator(new KouponApiBuilder.OAuthAuthenticator(oAuthApi, preferences)).build();
    }

    @Provides
    KouponRepository provideKouponRepository(KouponApi api) {
        return new KouponRepository(api);
    }

    @Provides
    SaleApi provideSaleApi(OAuthApi oAuthApi, SharedPreferencesUtil preferences) {
        // Same OAuth-protected interceptor and authenticator setup as DashboardApi.
        return new ApiBuilder<>(SaleApi.class)
                .addInterceptor(new ApiBuilder.BasicAuthenticationInterceptor())
                .addInterceptor(new ApiBuilder.OAuthInterceptor(oAuthApi, preferences))
                .withAuthenticator(new ApiBuilder.OAuthAuthenticator(oAuthApi, preferences)).build();
    }

    @Provides
    SaleRepository provideSaleRepository(SaleApi api, SharedPreferencesUtil preferences) {
        return new SaleRepository(api, preferences);
    }

    @Provides
    UserApi provideUserApi(OAuthApi oAuthApi, SharedPreferencesUtil preferences) {
        // Same OAuth-protected setup as DashboardApi, so auth changes must stay in step with it.
        return new ApiBuilder<>(UserApi.class)
                .addInterceptor(new ApiBuilder.BasicAuthenticationInterceptor())
                .addInterceptor(new ApiBuilder.OAuthInterceptor(oAuthApi, preferences))
                .withAuthenticator(new ApiBuilder.OAuthAuthenticator(oAuthApi, preferences)).build();
    }

    @Provides
    UserRepository provideUserRepository(UserApi api, SharedPreferencesUtil preferences) {
        return new UserRepository(api, preferences);
    }
}
