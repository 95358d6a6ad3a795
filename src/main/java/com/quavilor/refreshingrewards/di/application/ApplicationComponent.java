/*
 * Root Dagger graph assembled from the five listed modules. Its provision methods form its public
 * surface: each returns an instance the graph builds, and they are the only bindings that a
 * dependent component such as ActivityComponent can inject. A type that screens need must
 * therefore be bound in the graph and also listed here as a method. ApplicationModule takes a
 * constructor argument, so the component cannot be built without an ApplicationModule instance
 * being passed in.
 */
package com.quavilor.refreshingrewards.di.application;

import com.quavilor.refreshingrewards.di.analytics.AnalyticsModule;
import com.quavilor.refreshingrewards.di.dialogs.DialogsModule;
import com.quavilor.refreshingrewards.di.network.NetworkModule;
import com.quavilor.refreshingrewards.di.persistence.PersistenceModule;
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
import com.quavilor.refreshingrewards.network.api.pending_rewards.PendingRewardsRepository;
import com.quavilor.refreshingrewards.network.api.reward.RewardRepository;
import com.quavilor.refreshingrewards.network.api.sale.SaleRepository;
import com.quavilor.refreshingrewards.network.api.store.StoreApi;
import com.quavilor.refreshingrewards.network.api.store.StoreRepository;
import com.quavilor.refreshingrewards.network.api.user.UserRepository;
import com.quavilor.refreshingrewards.network.koupon_media.api.koupon.KouponRepository;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;
import com.quavilor.refreshingrewards.util.Analytics;
import com.quavilor.refreshingrewards.util.Dialogs;

import dagger.Component;

@Component(modules = {
        ApplicationModule.class,
        NetworkModule.class,
        PersistenceModule.class,
        AnalyticsModule.class,
        DialogsModule.class
})
public interface ApplicationComponent {
        // Returns a new Analytics on each call, because AnalyticsModule builds one per request and
        // neither that provider nor this component applies a scope.
        Analytics provideAnalytics();

        OAuthApi provideOAuthApi();

        EnrollmentApi provideEnrollmentApi();

        GuestApi provideGuestApi();

        DashboardApi provideDashboardApi();

        ContactApi provideContactApi();

        StoreApi provideStoreApi();

        Dialogs provideDialogs();

        SharedPreferencesUtil provideSharedPreferencesUtil();

        OAuthRepository provideOAuthRepository();

        // Dagger matches provision methods by return type only, so this method is bound to
        // EnrolmentRepository whatever its name says.
        EnrolmentRepository provideEnrollmentRepository();

        DashboardRepository provideDashboardRepository();

        SaleRepository provideSaleRepository();

        UserRepository provideUserRepository();

        RewardRepository provideRewardRepository();

        KouponRepository provideKouponRepository();

        CampaignFeedbackRepository provideCampaignFeedbackRepository();

        ContactRepository provideContactRepository();

        GuestRepository provideGuestRepository();

        PendingRewardsRepository providePendingRewardsRepository();

        StoreRepository provideStoreRepository();
}
