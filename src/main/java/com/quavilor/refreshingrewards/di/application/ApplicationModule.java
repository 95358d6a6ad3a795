/*
 * Binds Context to the object given at construction, so every Context request in the graph
 * receives that same object.
 */
package com.quavilor.refreshingrewards.di.application;

import android.content.Context;

import dagger.Provides;

@dagger.Module
public class ApplicationModule {

    Context mContext;

    public ApplicationModule(Context mContext) {
        this.mContext = mContext;
    }

    @Provides
    Context providesApplicationContext() {
        return mContext;
    }
}
