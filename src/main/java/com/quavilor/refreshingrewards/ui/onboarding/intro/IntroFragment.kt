/*
 * Shows the onboarding landing screen with the logo in the app bar and turns its buttons into
 * navigation. Each handler builds a login, account-creation or web-view fragment and pushes it
 * through the injected BackStackUtil with a chosen pair of animations. Injection runs in onCreate
 * from the hosting OnboardingActivity's component, so both lateinit utilities are ready before
 * onResume or any click reads them. The layout reaches the handlers through the binding's
 * listeners variable, which onCreateView sets.
 */
package com.quavilor.refreshingrewards.ui.onboarding.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import com.quavilor.refreshingrewards.R
import com.quavilor.refreshingrewards.databinding.FragmentOnboardingIntroBinding
import com.quavilor.refreshingrewards.ui.common.AppBarControllerInterface
import com.quavilor.refreshingrewards.ui.common.AppBarUtil
import com.quavilor.refreshingrewards.ui.common.BackStackUtil
import com.quavilor.refreshingrewards.ui.common.WebViewFragment
import com.quavilor.refreshingrewards.ui.onboarding.OnboardingActivity
import com.quavilor.refreshingrewards.ui.onboarding.login.LoginFragment
import com.quavilor.refreshingrewards.ui.onboarding.registration.CreateAccountFragment
import javax.inject.Inject

class IntroFragment: Fragment(), AppBarControllerInterface {

    @Inject
    lateinit var mAppBarUtil: AppBarUtil
    @Inject
    lateinit var mBackStackUtil: BackStackUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nullable cast skips injection when no activity is attached, but a host of any other
        // type throws. Without injection, the lateinit fields fail on first use.
        val onboardingActivity = activity as OnboardingActivity?
        onboardingActivity?.activityComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = FragmentOnboardingIntroBinding.inflate(
            inflater,
            container,
            false
        )

        val view = binding.root
        ButterKnife.bind(this, view)

        // Hands this fragment to the layout so its click bindings can call the onClick methods
        // below.
        binding.listeners = this

        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the logo comes back when a pushed screen is popped and this one
        // shows again.
        setupAppBar()
    }

    override fun setupAppBar() {
        mAppBarUtil.showLogo()
    }

    override fun cleanupAppBar() { }

    /********************************
     * EVENT HANDLERS
     **********************************/

    fun onClickLoginButton(v: View?) {
        val mFragment = LoginFragment.newInstance()
        mBackStackUtil.push(mFragment, BackStackUtil.Animation.ENTER_UP_EXIT_DOWN, BackStackUtil.Animation.CROSSFADE, null)
    }

    fun onClickSignupButton(v: View?) {
        val mFragment = CreateAccountFragment.newInstance()
        mBackStackUtil.push(mFragment, BackStackUtil.Animation.ENTER_UP_EXIT_DOWN, BackStackUtil.Animation.CROSSFADE, null)
    }

    fun onClickLearnMore(v: View?) {
        // Uses the three-argument push, unlike the other handlers, with a sideways animation pair.
        mBackStackUtil.push(
            WebViewFragment().newInstance("https://www.fuelstop.example/prodriver", "Pro Driver", true),
            BackStackUtil.Animation.ENTER_LEFT_EXIT_RIGHT, null)
    }

    fun onClickTermAndConditions() {
        val title = getString(R.string.webview_terms_and_conditions_title)
        val url = "https://www.loyalty-app.example/terms-and-conditions"

        loadWebView(url, title)
    }

    fun onClickPrivacyPolicy() {
        val title = getString(R.string.webview_privacy_policy_title)
        val url = "https://www.loyalty-app.example/privacy-policy"

        loadWebView(url, title)
    }

    /**
     * Shared by the terms and privacy handlers, so both open with the same animations as login and
     * sign-up.
     */
    private fun loadWebView(url: String, title: String) {
        mBackStackUtil.push(
            WebViewFragment().newInstance(url, title, true),
            BackStackUtil.Animation.ENTER_UP_EXIT_DOWN,
            BackStackUtil.Animation.CROSSFADE,
            null
        )
    }

    companion object {
        const val SCREEN_NAME = "Landing View"

        fun newInstance(): IntroFragment {
            return IntroFragment()
        }
    }

}
