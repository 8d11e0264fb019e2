/*
 * Shows a bottom sheet asking the user to confirm unlinking the offline payments service. onCreate
 * applies the bottom-sheet theme. onCreateView inflates the binding and then sets the texts and
 * click handlers. onDestroyView drops the binding. The unlink button dismisses the sheet and then
 * calls the listener, while the cancel and close controls only dismiss it.
 */
package com.dalbetra.bankxp.android.dashboard.fonetag.onboarding.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.dalbetra.bankxp.android.dashboard.R
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentFonetagOfflinePaymentDashboardBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The listener defaults to a no-op, so a sheet built without one only closes when unlink is
 * tapped.
 */
class FonetagUnlinkUserVerifyBottomsheet(private val listener: Listener = Listener {}) :
    BottomSheetDialogFragment() {

    fun interface Listener {
        fun onClick()
    }

    // Non-null only between onCreateView and onDestroyView, and every !! read in this class relies
    // on that window.
    private var binding: FragmentFonetagOfflinePaymentDashboardBottomsheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.ThemeOverlay_Core_BottomSheetDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFonetagOfflinePaymentDashboardBottomsheetBinding.inflate(
            LayoutInflater.from(
                requireContext()
            ), container, false
        )
        // Both setup calls read binding, so they must come after the inflate above.
        setupEventListeners()
        setupViews()
        return binding!!.root
    }

    // Reuses the offline payment layout, relabelled for the unlink confirmation
    private fun setupEventListeners() {
        binding!!.btnFoneTagRemindMeLater.text = getString(R.string.cr_action_cancel)
        binding!!.btnFoneTagSetupNow.text = getString(R.string.cr_label_unlink)
        binding!!.heading.text = getString(R.string.cr_label_do_you_want_to_unlink_offline_payments_service)
        binding!!.description.text = getString(R.string.cr_label_do_you_want_to_unlink_offline_payments_service_desc)
        // The sheet is dismissed first, so the listener runs while the sheet is already closing.
        binding!!.btnFoneTagSetupNow.setOnClickListener {
            dismiss()
            listener.onClick()
        }
        binding!!.btnFoneTagRemindMeLater.setOnClickListener {
            dismiss()
        }
        binding!!.foneTagOfflinePaymentCancel.setOnClickListener {
            dismiss()
        }
    }

    // An empty hook that runs after the click handlers are set each time the view is created.
    protected open fun setupViews() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here keeps the fragment from holding on to the destroyed view
        // hierarchy.
        binding = null
    }
}
