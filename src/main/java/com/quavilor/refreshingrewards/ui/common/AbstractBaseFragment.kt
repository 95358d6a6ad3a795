/*
 * Gives fragments shared helpers through field injection; reading any lateinit field before the
 * injector fills it throws.
 */
package com.quavilor.refreshingrewards.ui.common

import androidx.fragment.app.Fragment
import com.quavilor.refreshingrewards.util.Analytics
import com.quavilor.refreshingrewards.util.Dialogs
import javax.inject.Inject

abstract class AbstractBaseFragment : Fragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var dialogs: Dialogs

    @Inject
    lateinit var mAppBarUtil: AppBarUtil

    @Inject
    lateinit var mBackStackUtil: BackStackUtil
}
