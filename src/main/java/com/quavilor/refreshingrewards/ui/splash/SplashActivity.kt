package com.quavilor.refreshingrewards.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quavilor.refreshingrewards.R
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil
import com.quavilor.refreshingrewards.ui.main.MainActivity
import com.quavilor.refreshingrewards.ui.onboarding.OnboardingActivity
import com.quavilor.refreshingrewards.util.RemoteConfig
import com.quavilor.refreshingrewards.util.SecretRemoteConfig

/**
 * Launcher. Loads the remote config, stores the Paytronix client credentials, then opens the main
 * screen when signed in or onboarding otherwise, handing on the link it was opened with.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_deep_link_router)

        val sharedPreferencesUtil = SharedPreferencesUtil(this)
        // The credentials are stored before any screen builds an API object, because the API
        // interceptors read them then.
        RemoteConfig().fetchConfig(object : RemoteConfig.ConfigCallback {
            override fun onConfigLoaded(config: SecretRemoteConfig) {
                sharedPreferencesUtil.setPaytronixClientId(config.paytronixRemoteConfig.clientId)
                sharedPreferencesUtil.setPaytronixMerchantId(config.paytronixRemoteConfig.merchantId)
                sharedPreferencesUtil.setPaytronixClientSecret(config.paytronixRemoteConfig.clientSecret)
                route(sharedPreferencesUtil)
            }
        })
    }

    private fun route(sharedPreferencesUtil: SharedPreferencesUtil) {
        val next = if (sharedPreferencesUtil.hasAuthToken()) MainActivity::class.java else OnboardingActivity::class.java
        val intent = Intent(this, next)
        // Forward the incoming link (e.g. a password reset link) to the next screen. A main or
        // onboarding screen that is already open (singleTop) takes it as a new intent.
        intent.data = this.intent.data
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }
}
