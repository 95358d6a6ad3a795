/*
 * Opens a URL in a Custom Tab that uses the app's colours and slide animations. If building or
 * launching the tab throws, it falls back to a plain ACTION_VIEW intent for the same URL. Any
 * failure of that fallback is swallowed too, so no exception is passed back to the caller.
 */
package com.quavilor.refreshingrewards.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.quavilor.refreshingrewards.R

class ChromeTabUtil {
    companion object {
        /**
         * Every exception raised while building or launching the tab, including one from parsing
         * the url, sends control to the fallback below.
         */
        fun openUrl(context: Context, url: String?){
            try {
                val builder = CustomTabsIntent.Builder()
                builder.setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .setNavigationBarColor(
                            ContextCompat.getColor(
                                context,
                                R.color.black
                            )
                        )
                        .setToolbarColor(
                            ContextCompat.getColor(
                                context,
                                R.color.fireenginered
                            )
                        )
                        .build()
                )
                // The first pair animates this app's screen when the tab opens, and the second
                // pair animates the tab closing.
                builder.setStartAnimations(context, R.anim.enter_slide_up, R.anim.exit_slide_down)
                builder.setExitAnimations(context, R.anim.enter_crossfade, R.anim.exit_slide_down)
                val customTabsIntent = builder.build()
                customTabsIntent.launchUrl(context, Uri.parse(url))
            } catch (ex: Exception){
                //            If Chrome Tabs fails to open, just launch browser
                try {
//                Try just opening the url in the browser
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // Any exception here, for example an ActivityNotFoundException when no app
                    // handles the URL, is caught and ignored, so nothing is shown.
                    context.startActivity(intent)
                } catch (ex2: Exception){}
            }
        }
    }
}
