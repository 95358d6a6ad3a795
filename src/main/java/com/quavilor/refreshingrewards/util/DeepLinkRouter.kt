/*
 * Receives a deep-link intent and relaunches the splash screen as a new task carrying the same
 * URI, then closes itself.
 */
package com.quavilor.refreshingrewards.util

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quavilor.refreshingrewards.R
import com.quavilor.refreshingrewards.ui.splash.SplashActivity

class DeepLinkRouter : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent == null) finish()
        setContentView(R.layout.view_deep_link_router)
        // This local name shadows the activity's incoming intent, which is reached below as
        // this.intent.
        val intent = Intent(applicationContext, SplashActivity::class.java)
        // Clearing the old task makes the splash screen the root of the new one.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        )
        // Forward the incoming deep link to the splash screen
        intent.data = this.intent.data
        startActivity(intent)
        finish()
    }
}
