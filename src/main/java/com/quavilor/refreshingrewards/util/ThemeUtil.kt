/*
 * Picks the app's theme style from a stored pro-driver flag and resolves drawable resource IDs
 * from theme attributes. theme calls getThemeType, which reads that flag through a shared
 * SharedPreferencesUtil. It maps PRO_DRIVER to ProDriverTheme and anything else to StandardTheme.
 */
package com.quavilor.refreshingrewards.util

import android.content.Context
import android.content.res.Resources

import com.quavilor.refreshingrewards.R
import com.quavilor.refreshingrewards.RewardsApplication
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil

/**
 * Helpers for theme-related tasks.
 */
class ThemeUtil {
    companion object {
        enum class ThemeType {
            STANDARD, PRO_DRIVER
        }

        /**
         * Built once, when the companion first loads, so RewardsApplication.getApp() must already
         * return the application at that point.
         */
        val mSharedPreferencesUtil =
            SharedPreferencesUtil(RewardsApplication.getApp() as Context)


        /**
         * Returns the theme ID configured for the current user.
         */
        val theme: Int
            get() {
                return when (getThemeType()) {
                    ThemeType.PRO_DRIVER -> {
                        R.style.ProDriverTheme
                    }
                    else -> {
                        R.style.StandardTheme
                    }
                }
            }

        /**
         * Returns the type of theme currently configured.
         */
        private fun getThemeType(): ThemeType {
            if (mSharedPreferencesUtil.isProDriver()) {
                return ThemeType.PRO_DRIVER
            }

            return ThemeType.STANDARD
        }

        /**
         * Extracts the **ResourceId** of a themed drawable.
         */
        fun getDrawable(theme: Resources.Theme, res: Int): Int {
            val array = theme.obtainStyledAttributes(
                intArrayOf(
                    res
                )
            )
            // Index 0 is the single attribute requested above; the result is 0 when that attribute
            // is unset or is not a resource.
            val resourceId = array.getResourceId(0, 0)
            array.recycle()
            return resourceId
        }
    }

}
