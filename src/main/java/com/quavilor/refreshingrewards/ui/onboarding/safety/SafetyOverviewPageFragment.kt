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
 * One page of the safety overview. Its content comes from newInstance, through the arguments that
 * the system keeps when it recreates the page. A page created any other way shows image resource
 * 0, which clears the image, and null title and message text.
 */
class SafetyOverviewPageFragment : Fragment() {
    private val imageRes: Int get() = arguments?.getInt(ARG_IMAGE) ?: 0
    private val titleText: String? get() = arguments?.getString(ARG_TITLE)
    private val messageText: String? get() = arguments?.getString(ARG_MESSAGE)
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null

    companion object {
        private const val ARG_IMAGE = "image"
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"

        fun newInstance(
            res: Int,
            title: String?,
            body: String?,
            pref:SharedPreferencesUtil?
        ): com.quavilor.refreshingrewards.ui.onboarding.safety.SafetyOverviewPageFragment {
            val fragment =
                com.quavilor.refreshingrewards.ui.onboarding.safety.SafetyOverviewPageFragment()
            // Pass arguments
            fragment.arguments = Bundle().apply {
                putInt(ARG_IMAGE, res)
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, body)
            }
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
        // For a non-pro driver the title and message keep the layout's own text colours. Pro
        // drivers get white text. A page that the system recreated reads the preferences afresh.
        (sharedPreferencesUtil ?: SharedPreferencesUtil(requireContext())).let {
            if (it.isProDriver) {
                binding.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.message.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
        }
    }
}
