/*
 * Shows the safety onboarding as a swipeable pager, marks it as seen, and then opens the main
 * screen. Injection in onCreate must run before onViewCreated, which reads the injected utilities.
 * Pages are built from three parallel resource arrays and handed to a FragmentStateAdapter. Each
 * page gets its own fragment. The Next/Continue and Skip button labels follow the pager position
 * by two routes: the Next click handler and a delayed check after a manual swipe. Pro drivers and
 * regular drivers get different tab indicators.
 */
package com.quavilor.refreshingrewards.ui.onboarding.safety

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_UP
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.quavilor.refreshingrewards.R
import com.quavilor.refreshingrewards.databinding.FragmentSafetyOverviewBinding
import com.quavilor.refreshingrewards.ui.common.AppBarControllerInterface
import com.quavilor.refreshingrewards.ui.common.AppBarUtil
import com.quavilor.refreshingrewards.ui.common.BackStackUtil
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil
import com.quavilor.refreshingrewards.ui.main.MainActivity
import javax.inject.Inject

class SafetyOverviewFragment : Fragment(), AppBarControllerInterface {
  /**
   * Mirrors the pager index; the Next handler and the delayed swipe callback both write it.
   */
  private var currentPage: Int = 0
  @Inject lateinit var mAppBarUtil: AppBarUtil
  @Inject lateinit var mBackStackUtil: BackStackUtil
  @Inject lateinit var mSharedPreferencesUtil: SharedPreferencesUtil

  private lateinit var mBinding: FragmentSafetyOverviewBinding
  private var screens = mutableListOf<SafetyPage>()

  override fun setupAppBar() {
    mAppBarUtil.hideLogo().setAndShowTitle(getString(R.string.app_toolbar_welcome))
  }

  /**
   * The safe casts mean that under any other host the lateinit utilities stay unset, and the first
   * access to them throws.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (activity as? SafetyOverviewActivity)?.getActivityComponent()?.inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Passes false for attachToParent because the fragment manager attaches the returned root
    // itself.
    mBinding = FragmentSafetyOverviewBinding.inflate(LayoutInflater.from(context), container, false)
    return mBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    mBinding.sharedPref = mSharedPreferencesUtil
    mAppBarUtil.hideProgress()

    // Marked as soon as the view exists, so leaving before the last page still counts as seen.
    mSharedPreferencesUtil.setSeenSafetyOnBoarding()

    screens = getScreens().toMutableList()
    mBinding.pager.adapter =
      SafetyPageAdapter(requireActivity(), getScreens(), mSharedPreferencesUtil)

    mBinding.pager.requestDisallowInterceptTouchEvent(true)

    // pro drivers and regular drivers use separate tab layouts
    if (mSharedPreferencesUtil.isProDriver()) {
      // TabLayoutMediator requires the pager adapter to be set before attach(), which is why the
      // adapter is assigned first. The empty strategy leaves tabs without labels, so only the
      // indicators show.
      val proDriverMediator =
        TabLayoutMediator(
          mBinding.tabLayoutPro,
          mBinding.pager,
          TabLayoutMediator.TabConfigurationStrategy { _, _ -> })
      proDriverMediator.attach()

      mBinding.tabLayout.visibility = View.GONE
    } else {
      val nonProMediator =
        TabLayoutMediator(
          mBinding.tabLayout,
          mBinding.pager,
          TabLayoutMediator.TabConfigurationStrategy { _, _ -> })
      nonProMediator.attach()

      mBinding.tabLayoutPro.visibility = View.GONE
    }

    mBinding.nextImage.setOnClickListener {
      // go until third page and then complete, open dashboard
      currentPage = mBinding.pager.currentItem
      // Index 2 is treated as the last page. From page 0, one tap moves to 1. A second tap moves
      // to 2 and switches the label to proceed. A third tap opens the dashboard.
      if (currentPage < 2) {
        currentPage += 1
        mBinding.pager.setCurrentItem(currentPage, true)

        // on the last page, offer to proceed to the dashboard
        if (currentPage == 2) {
          mBinding.nextImage.text = getString(R.string.button_proceed_to_dashboard)
          // The skip text is only blanked; its click listener stays attached.
          mBinding.skip.text = ""
        }
      } else { // open dashboard
        openDashboard()
      }
    }

    // the pager's inner view gets the touches of manual swipes, so the buttons are kept in sync here
    mBinding.pager.getChildAt(0).setOnTouchListener { listView, event ->
      when (event?.action) {
        // when user stops swiping, update the buttons and the current page once the pager settles
        ACTION_UP, ACTION_CANCEL -> {
          // The pager is read 250 ms after the finger lifts so that currentItem reflects where the
          // swipe landed rather than where it started.
          Handler(Looper.getMainLooper()).postDelayed(
            {
                // getString needs an attached context, so the callback stops if the fragment was
                // removed during the delay.
                if (!isAdded) return@postDelayed
                if (mBinding.pager.currentItem != 2) {

                  // not on the last screen, show continue and skip
                  mBinding.nextImage.text = getString(R.string.button_continue)
                  mBinding.skip.text = getString(R.string.button_skip)
                } else {

                  // on the last screen, offer to proceed to the dashboard
                  if (mBinding.pager.currentItem == 2) {
                    mBinding.nextImage.text = getString(R.string.button_proceed_to_dashboard)
                    mBinding.skip.text = ""
                  }
                }
                currentPage = mBinding.pager.currentItem
              },
            250
          )
        }
      }
      // The event is forwarded to the inner view so swiping keeps working; that view's result
      // becomes the listener's return value.
      listView?.onTouchEvent(event) ?: true
    }

    // skip just opens dashboard
    mBinding.skip.setOnClickListener { openDashboard() }
  }

  private fun openDashboard() {
    startActivity(Intent(requireContext(), MainActivity::class.java))
    // Finishing the host removes onboarding from the back stack, so Back from the main screen does
    // not return here.
    requireActivity().finish()
  }

  override fun onResume() {
    super.onResume()
    // Reapplied on every resume so the title comes back after another screen changes the app bar.
    setupAppBar()
  }

  private fun getScreens(): List<SafetyPage> {
    val set = mutableListOf<SafetyPage>()
    val resources = resources
    // All three arrays are read at the same index, and the image array's length sets the page
    // count, so the arrays are expected to line up.
    val imageIDS = resources.obtainTypedArray(R.array.safety_overview_images)
    val titles = resources.obtainTypedArray(R.array.safety_overview_titles)
    val messages = resources.obtainTypedArray(R.array.safety_overview_messages)
    for (index in 0 until imageIDS.length()) {
      set.add(
        SafetyPage(
          imageIDS.getResourceId(index, R.drawable.abc_vector_test),
          titles.getString(index),
          messages.getString(index),
        )
      )
    }
    // Recycling comes after the loop; a recycled TypedArray must not be read again.
    imageIDS.recycle()
    titles.recycle()
    messages.recycle()
    return set
  }

  override fun cleanupAppBar() {
  }

  /**
   * Title and message are nullable because TypedArray.getString can return null.
   */
  class SafetyPage(@DrawableRes internal var imageRes: Int, var title: String?, var message: String?)

  class SafetyPageAdapter(
    fa: FragmentActivity,
    tutorial: List<SafetyPage>,
    private val sharedPreferencesUtil: SharedPreferencesUtil,
  ) : FragmentStateAdapter(fa) {
    private val safetyFragments: List<SafetyPage> = tutorial

    override fun getItemCount(): Int {
      return safetyFragments.size
    }

    /**
     * FragmentStateAdapter calls this lazily for each position it needs and may call it again
     * after recreating pages.
     */
    override fun createFragment(position: Int): Fragment {
      val screen = safetyFragments[position]
      return SafetyOverviewPageFragment.newInstance(
        screen.imageRes,
        screen.title,
        screen.message,
        sharedPreferencesUtil
      )
    }
  }

  companion object {
    const val SCREEN_NAME = "Safety Overview"
    fun newInstance(): SafetyOverviewFragment {
      return SafetyOverviewFragment()
    }
  }
}
