/*
 * Hosts the safety onboarding flow. It applies the app theme and inflates the layout, then builds
 * an activity-scoped Dagger component from the application component and this activity's app bar
 * views. It injects its utilities into the fields below and hands the first SafetyOverviewFragment
 * to BackStackUtil for the onboarding container.
 */
package com.quavilor.refreshingrewards.ui.onboarding.safety

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quavilor.refreshingrewards.R
import com.quavilor.refreshingrewards.RewardsApplication
import com.quavilor.refreshingrewards.databinding.ActivitySafetyOnBoardingBinding
import com.quavilor.refreshingrewards.di.activity.ActivityComponent
import com.quavilor.refreshingrewards.di.activity.ActivityModule
import com.quavilor.refreshingrewards.di.activity.DaggerActivityComponent
import com.quavilor.refreshingrewards.ui.common.AppBarUtil
import com.quavilor.refreshingrewards.ui.common.BackStackUtil
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil
import com.quavilor.refreshingrewards.util.ThemeUtil
import javax.inject.Inject

class SafetyOverviewActivity : AppCompatActivity() {
    /**
     * Public and lateinit, so reading it before onCreate has built the component throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mActivityComponent: ActivityComponent
    private lateinit var mBinding: ActivitySafetyOnBoardingBinding

    @Inject
    lateinit var mAppBarUtil: AppBarUtil
    @Inject
    lateinit var mBackStackUtil: BackStackUtil
    @Inject
    lateinit var mSharedPreferencesUtil: SharedPreferencesUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and before inflation, so the views inflated below
        // pick it up.
        setTheme(ThemeUtil.theme)
        super.onCreate(savedInstanceState)
        mBinding = ActivitySafetyOnBoardingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // Init Dagger Dependency Injection Graph for Activity
        mActivityComponent = DaggerActivityComponent.builder()
            .applicationComponent(RewardsApplication.getApplication(this).applicationComponent)
            .activityModule(
                ActivityModule(
                    this,
                    supportFragmentManager,
                    mBinding.viewAppBar.appBar,
                    mBinding.viewAppBar.appToolbar
                )
            )
            .build()
        // Fills the three @Inject fields; mBackStackUtil is only touched after this line.
        mActivityComponent.inject(this)

        // Configure the fragment manager
        mBackStackUtil.setContainerViewId(R.id.activity_onboarding_fragment_container)
        // Runs on every onCreate, including recreation, so each time a new SafetyOverviewFragment
        // is handed to replace after the container id is set.
        mBackStackUtil.replace(SafetyOverviewFragment.newInstance())

    }

    /**
     * Returns the component built in onCreate; like the field, it throws if called before that.
     */
    fun getActivityComponent(): ActivityComponent {
        return mActivityComponent
    }
}
