/*
 * Bottom sheet that lets the user choose a transaction-history status filter. The radio button for
 * the current status is preselected, and picking another one dismisses the sheet and reports ALL,
 * SUCCESS or FAILED to the listener.
 */
package com.dalbetra.bankxp.android.digital_banking.ssf

import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import com.dalbetra.banksmart.android.core.base.BaseBottomSheet
import com.dalbetra.bankxp.android.digital_banking.R
import com.dalbetra.bankxp.android.digital_banking.databinding.LayoutSsfTxnHistoryFilterBottomsheetBinding

class SSFTxnHistoryFilterBottomsheet(
    private val fileterStatus: String,
    private val listener: SelectionListener,
) : BaseBottomSheet() {
    fun interface SelectionListener {
        fun onItemSelected(item: String)
    }

    private lateinit var binding: LayoutSsfTxnHistoryFilterBottomsheetBinding

    override fun getTitleRes(): String {
        return getString(R.string.cr_filters)
    }

    override fun getLayoutView(): View {
        binding =
            LayoutSsfTxnHistoryFilterBottomsheetBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        // A status other than these three codes leaves every button unchecked.
        when (fileterStatus) {
            "ALL" -> binding.radioButtonAll.isChecked = true
            "SUCCESS" -> binding.radioButtonSuccess.isChecked = true
            "FAILED" -> binding.radioButtonFailed.isChecked = true
        }
        // Fires only when the checked button changes, so tapping the option that is already
        // checked reports nothing.
        binding.radioGroup.setOnCheckedChangeListener { _, checkId ->
            dismiss()
            val checkedRadioButton = view?.findViewById<RadioButton>(checkId)
            checkedRadioButton?.isChecked = true

            // The code is chosen by comparing the checked button's visible text with the label
            // strings, ignoring case, so each button's text must equal its label resource. If the
            // button cannot be found, no code is reported.
            if (checkedRadioButton?.text.toString()
                    .equals(getString(com.dalbetra.bankxp.android.digital_banking.R.string.cr_label_all), true)
            ) {
                listener.onItemSelected("ALL")
            }
            if (checkedRadioButton?.text.toString()
                    .equals(getString(com.dalbetra.bankxp.android.digital_banking.R.string.cr_label_success), true)
            ) {
                listener.onItemSelected("SUCCESS")
            }
            if (checkedRadioButton?.text.toString()
                    .equals(getString(com.dalbetra.bankxp.android.digital_banking.R.string.cr_label_failed), true)
            ) {
                listener.onItemSelected("FAILED")
            }
        }
        return binding.root
    }

    override fun setupViews() {

    }
}
