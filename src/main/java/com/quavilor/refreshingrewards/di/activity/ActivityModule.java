/*
 * Keeps one screen's context, FragmentManager and views, and builds helpers from them on request.
 * AppBarUtil gets the context, app bar and toolbar; AppDrawerUtil gets the context, drawer and
 * navigation view; BackStackUtil gets the fragment manager. The constructor that was used decides
 * which fields hold values.
 */
package com.quavilor.refreshingrewards.di.activity;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.quavilor.refreshingrewards.ui.common.AppBarUtil;
import com.quavilor.refreshingrewards.ui.common.AppDrawerUtil;
import com.quavilor.refreshingrewards.ui.common.BackStackUtil;

import dagger.Provides;

@dagger.Module
public class ActivityModule {

    Context mContext;
    FragmentManager mFragmentManager;
    DrawerLayout mDrawerLayout;
    NavigationView mNavigationView;
    AppBarLayout mAppBarLayout;
    Toolbar mToolbar;

    public ActivityModule(
            Context mContext,
            FragmentManager mFragmentManager,
            DrawerLayout mDrawerLayout,
            NavigationView mNavigationView,
            AppBarLayout mAppBarLayout,
            Toolbar mToolbar) {
        this.mContext = mContext;
        this.mFragmentManager = mFragmentManager;
        this.mDrawerLayout = mDrawerLayout;
        this.mNavigationView = mNavigationView;
        this.mAppBarLayout = mAppBarLayout;
        this.mToolbar = mToolbar;
    }

    /**
     * Leaves mDrawerLayout and mNavigationView null, so a module built this way passes two nulls
     * to AppDrawerUtil if one is requested.
     */
    public ActivityModule(Context mContext, FragmentManager mFragmentManager, AppBarLayout mAppBarLayout, Toolbar mToolbar) {
        this.mContext = mContext;
        this.mFragmentManager = mFragmentManager;
        this.mAppBarLayout = mAppBarLayout;
        this.mToolbar = mToolbar;
    }

    /**
     * These providers carry no scope and each one calls new, so every request gets a fresh helper.
     */
    @Provides
    AppBarUtil provideAppBarUtil() {
        return new AppBarUtil(mContext, mAppBarLayout, mToolbar);
    }

    @Provides
    AppDrawerUtil provideAppDrawerUtil() {
        return new AppDrawerUtil(mContext, mDrawerLayout, mNavigationView);
    }

    @Provides
    BackStackUtil provideBackStackUtil() {
        return new BackStackUtil(mFragmentManager);
    }
}
