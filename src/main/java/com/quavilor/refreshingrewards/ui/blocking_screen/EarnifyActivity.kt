/*
 * Hosts a Compose screen: onCreate makes EarnifyScreen the activity's whole content, with no other
 * setup.
 */
package com.quavilor.refreshingrewards.ui.blocking_screen

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class EarnifyActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            EarnifyScreen()
        }
    }
}
