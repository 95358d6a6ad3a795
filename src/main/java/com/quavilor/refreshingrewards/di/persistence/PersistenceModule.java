/*
 * Binds SharedPreferencesUtil for injection and builds a new one from the graph's Context on each
 * request, because the method has no scope.
 */
package com.quavilor.refreshingrewards.di.persistence;

import android.content.Context;

import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;

import dagger.Provides;

@dagger.Module
public class PersistenceModule {

    @Provides
    SharedPreferencesUtil providesSharedPreferencesUtil(Context context) {
        return new SharedPreferencesUtil(context);
    }
}
