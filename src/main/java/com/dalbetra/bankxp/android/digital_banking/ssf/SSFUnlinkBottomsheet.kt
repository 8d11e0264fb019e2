/*
 * Bottom sheet that asks for a remark before an SSF account is unlinked; the unlink button
 * dismisses the sheet and hands the remark to the listener only after validateField accepts it.
 */
package com.dalbetra.bankxp.android.digital_banking.ssf

import android.view.LayoutInflater
import android.view.View
import com.dalbetra.banksmart.android.core.base.BaseBottomSheet
import com.dalbetra.bankxp.android.digital_banking.R
import com.dalbetra.bankxp.android.digital_banking.databinding.LayoutSsfUnlinkBottomsheetBinding

class SSFUnlinkBottomsheet(
    private val listener: SelectionListener,
) : BaseBottomSheet() {
    fun interface SelectionListener {
        fun onItemSelected(item: String)
    }

    private lateinit var binding: LayoutSsfUnlinkBottomsheetBinding

    /**
     * Rejects only an empty remark, showing the required error on the input layout and moving
     * focus to the field; a remark made only of spaces passes.
     */
    private fun validateField(): Boolean {
        if (binding.remarkEditText.text.toString().isEmpty()) {
            binding.remarkTextInputlayout.isErrorEnabled = true
            binding.remarkTextInputlayout.error = getString(R.string.error_required)
            binding.remarkEditText.requestFocus()
            return false
        }
        return true
    }

    override fun getTitleRes(): String {
        return getString(R.string.fe_di_unlink_ssf_account)
    }

    override fun getLayoutView(): View {
        binding =
            LayoutSsfUnlinkBottomsheetBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        // An invalid remark keeps the sheet open so the user can correct it.
        binding.unlinkBtn.setOnClickListener {
            if (validateField()) {
                dismiss()
                listener.onItemSelected(binding.remarkEditText.text.toString())
            }
        }
        return binding.root
    }

    override fun setupViews() {

    }
}
