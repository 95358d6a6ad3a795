/*
 * Builds a new Analytics from whatever Context the graph binds. In ApplicationComponent, that
 * Context comes from ApplicationModule.
 */
package com.quavilor.refreshingrewards.di.analytics;

import android.content.Context;

import com.quavilor.refreshingrewards.util.Analytics;

import dagger.Provides;

@dagger.Module
public class AnalyticsModule {

    @Provides
    Analytics providesAnalytics(Context context) {
        return new Analytics(context);
    }
}
