/*
 * Shows policy text in an expanded bottom sheet and blocks going on until the user ticks a
 * checkbox. The next button then opens navLink in a web view titled with name and closes the
 * sheet. The three strings are kept in the arguments bundle, and getters read them back from it.
 * The view binding exists only between onCreateView and onDestroyView.
 */
package app.onboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.databinding.InternationalSchemePolicyBottomsheetBinding
import com.dynamix.styles.R
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PolicyConsentBottomSheet() : BottomSheetDialogFragment() {

    /**
     * The values go into arguments because a fragment that is re-created through the no-argument
     * constructor gets this bundle back.
     */
    constructor(policies: String, navLink: String, name: String) : this() {
        arguments = bundleOf("policies" to policies, "navLink" to navLink, "name" to name)
    }

    /**
     * A missing key gives an empty string. requireArguments throws if no bundle was ever set, as
     * happens with the bare constructor.
     */
    private val policies get() = requireArguments().getString("policies").orEmpty()
    private val navLink get() = requireArguments().getString("navLink").orEmpty()
    private val name get() = requireArguments().getString("name").orEmpty()

    private var _binding: InternationalSchemePolicyBottomsheetBinding? = null
    /**
     * The binding getter throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = InternationalSchemePolicyBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.policyContent.text = policies
        binding.checkbox.isVisible = true
        // The button starts disabled and dimmed, so the policy must be accepted before going on.
        binding.nextButton.isEnabled = false

        changeAcceptButtonStyle(false)

        // Unticking the checkbox disables and dims the button again.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            binding.nextButton.isEnabled = isChecked
            changeAcceptButtonStyle(isChecked)
        }

        binding.nextButton.setOnClickListener {
            // The button goes on only while the box is ticked.
            if (binding.checkbox.isChecked) {
                Router.getInstance(requireContext())
                    .openInWebView(navLink, name)
                dismiss()
            }
        }
        expandBottomSheet(view)
    }

    /**
     * When checked, the button is enabled and gets the theme's colorPrimary at full opacity. When
     * not checked, it is disabled and gets the unselected colour at 0.6 alpha.
     */
    private fun changeAcceptButtonStyle(isChecked: Boolean) {
        if (isChecked) {
            binding.nextButton.isEnabled = true
            binding.nextButton.setBackgroundColor(
                CommonUtils.getColorFromAttribute(requireContext(), R.attr.colorPrimary)
            )
            binding.nextButton.alpha = 1f
        } else {
            binding.nextButton.isEnabled = false
            binding.nextButton.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.dalbetra.nabilmbank.R.color.color_button_unselected
                )
            )
            binding.nextButton.alpha = 0.6f
        }
    }

    /**
     * The fragment's view sits inside the sheet container, so its parent is the view that carries
     * the behavior. BottomSheetBehavior.from throws if that parent has none. The sheet is sized to
     * its content and expanded, so the whole policy shows without dragging.
     */
    private fun expandBottomSheet(view: View) {
        val bottomSheet = view.parent as View
        BottomSheetBehavior.from(bottomSheet).apply {
            peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
