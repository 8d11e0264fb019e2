/*
 * Shows the linked tap-to-pay details on the offline payment sheet layout. It rewrites the
 * layout's texts and hides the remind me later button, so only OK and close remain. onCreateView
 * builds the description from the account number and the securityInfo pairs. It then wires OK to
 * dismiss and call listener, and close to dismiss only.
 */
package com.dalbetra.bankxp.android.dashboard.fonetag.onboarding.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.dalbetra.banksmart.android.core.domain.model.LabelValue
import com.dalbetra.bankxp.android.dashboard.R
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentFonetagOfflinePaymentDashboardBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The linked tap-to-pay service: the service as heading, then the account number and each
 * security info label with its value, one per line. OK dismisses and calls listener.
 */
class FoneTagStoreInfoBottomsheet(
    private val service: String?,
    private val securityInfo: List<LabelValue>,
    private val accountNumber: String?,
    private val listener: Listener
) : BottomSheetDialogFragment() {

    fun interface Listener {
        fun onClick()
    }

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
            LayoutInflater.from(requireContext()), container, false
        )
        binding!!.heading.text = service.orEmpty()
        // A null accountNumber becomes an empty string before it is formatted into the linked
        // account label, so this line is always first.
        val lines = mutableListOf(getString(R.string.fonetag_label_linked_account, accountNumber.orEmpty()))
        // Example: a securityInfo list with one pair, label A and value B, adds the line "A: B";
        // an empty list leaves only the account line.
        securityInfo.forEach { lines.add(it.label + ": " + it.value) }
        binding!!.description.text = lines.joinToString("\n")
        binding!!.btnFoneTagSetupNow.text = getString(R.string.fonetag_action_ok)
        // GONE also removes the button's space from the layout.
        binding!!.btnFoneTagRemindMeLater.visibility = View.GONE
        binding!!.btnFoneTagSetupNow.setOnClickListener {
            dismiss()
            listener.onClick()
        }
        binding!!.foneTagOfflinePaymentCancel.setOnClickListener {
            dismiss()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
