/*
 * Keeps the running Application in a static field and builds the Dagger application component
 * once, in onCreate. Static getters let code without a Context reach the app and its resources,
 * and getApplication casts any Context's application context to this class.
 */
package com.quavilor.refreshingrewards;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.quavilor.refreshingrewards.di.application.ApplicationComponent;
import com.quavilor.refreshingrewards.di.application.ApplicationModule;
import com.quavilor.refreshingrewards.di.application.DaggerApplicationComponent;

/**
 * The app's Application: keeps the running instance for code without a Context and builds the
 * application component that activities and services take their dependencies from.
 */
public class RewardsApplication extends Application {

    private static RewardsApplication sApp;

    private ApplicationComponent mApplicationComponent;

    public static RewardsApplication getApp() {
        return sApp;
    }

    public static Resources getAppResources() {
        return sApp.getResources();
    }

    public static RewardsApplication getApplication(Context context) {
        return (RewardsApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // sApp is set only here, so getApp returns null, and getAppResources throws
        // NullPointerException, if either is called before onCreate has run.
        sApp = this;
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }
}
