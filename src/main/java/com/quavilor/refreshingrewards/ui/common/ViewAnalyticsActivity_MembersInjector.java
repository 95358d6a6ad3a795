/*
 * Sets the Analytics field of a ViewAnalyticsActivity. create wraps a Provider, and injectMembers
 * takes a value from it on each call. The value is assigned through the static injectAnalytics,
 * which writes the field directly, so that field must stay non-private.
 */
package com.quavilor.refreshingrewards.ui.common;

import com.quavilor.refreshingrewards.util.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewAnalyticsActivity_MembersInjector implements MembersInjector<ViewAnalyticsActivity> {
  private final Provider<Analytics> analyticsProvider;

  public ViewAnalyticsActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ViewAnalyticsActivity> create(Provider<Analytics> analyticsProvider) {
    return new ViewAnalyticsActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ViewAnalyticsActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(ViewAnalyticsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
