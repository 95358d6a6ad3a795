/*
 * Shows the collected analytics logs in a WebView, under an up button, after building an activity
 * component and injecting into this activity.
 */
package com.quavilor.refreshingrewards.ui.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quavilor.refreshingrewards.RewardsApplication
import com.quavilor.refreshingrewards.databinding.ActivityViewAnalyticsBinding
import com.quavilor.refreshingrewards.di.activity.ActivityComponent
import com.quavilor.refreshingrewards.di.activity.ActivityModule
import com.quavilor.refreshingrewards.di.activity.DaggerActivityComponent
import com.quavilor.refreshingrewards.util.Analytics
import javax.inject.Inject

class ViewAnalyticsActivity : AppCompatActivity() {

    @Inject
    lateinit var analytics: Analytics

    var binding: ActivityViewAnalyticsBinding? = null

    var mActivityComponent: ActivityComponent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewAnalyticsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // The component must be built and injected before analytics is read below, since reading
        // the lateinit field earlier throws.
        mActivityComponent = DaggerActivityComponent.builder()
                .applicationComponent(RewardsApplication.getApplication(this).applicationComponent)
                .activityModule(ActivityModule(this, supportFragmentManager, null, null))
                .build()
        mActivityComponent?.inject(this)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        binding?.webView?.apply {
            // The logs follow a "Logs: <br>" header and are loaded as HTML, so any markup in them
            // is rendered rather than shown as text.
            loadData("Logs: <br>" + analytics.analyticsLogs, "text/html", "utf-8")
        }
    }
}
