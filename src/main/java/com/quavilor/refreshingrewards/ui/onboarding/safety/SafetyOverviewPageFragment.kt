package com.quavilor.refreshingrewards.ui.onboarding.safety

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.quavilor.refreshingrewards.R
import com.quavilor.refreshingrewards.databinding.FragmentSafetyOverviewPageBinding
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil

/**
 * One page of the safety overview. Its content comes only from newInstance. A page created any
 * other way shows image resource 0, which clears the image, and null title and message text.
 */
class SafetyOverviewPageFragment : Fragment() {
    private var imageRes: Int = 0
    private var titleText: String? = null
    private var messageText: String? = null
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null

    companion object {
        fun newInstance(
            res: Int,
            title: String?,
            body: String?,
            pref:SharedPreferencesUtil?
        ): com.quavilor.refreshingrewards.ui.onboarding.safety.SafetyOverviewPageFragment {
            val fragment =
                com.quavilor.refreshingrewards.ui.onboarding.safety.SafetyOverviewPageFragment()
            // Pass arguments
            fragment.imageRes = res
            fragment.titleText = title
            fragment.messageText = body
            fragment.sharedPreferencesUtil = pref
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_safety_overview_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated in onCreateView, not a new one.
        val binding = FragmentSafetyOverviewPageBinding.bind(view)
        binding.image.setImageResource(imageRes)
        binding.title.text = titleText
        binding.message.text = messageText
        // With no preferences, or for a non-pro driver, the title and message keep the layout's
        // own text colours. Pro drivers get white text.
        sharedPreferencesUtil?.let {
            if (it.isProDriver) {
                binding.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.message.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
        }
    }
}
