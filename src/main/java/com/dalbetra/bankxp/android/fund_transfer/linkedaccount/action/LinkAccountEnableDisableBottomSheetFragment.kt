/*
 * Bottom sheet that asks the user to confirm activating or deactivating one linked account. The
 * account travels in the fragment arguments under "linkAccount". The listener is set only by the
 * secondary constructor and is not saved. A status of "Y" offers deactivation, and any other
 * status offers activation. Authorize dismisses the sheet and hands the same account back to the
 * listener, while cancel only dismisses it.
 */
package com.dalbetra.bankxp.android.fund_transfer.linkedaccount.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil

import com.dalbetra.banksmart.android.core.domain.model.LinkedAccountList
import com.dalbetra.banksmart.android.core.utils.HTMLUtils
import com.dalbetra.bankxp.android.fund_transfer.R
import com.dalbetra.bankxp.android.fund_transfer.databinding.FragmentLinkAccountEnableDisableBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LinkAccountEnableDisableBottomSheetFragment() : BottomSheetDialogFragment() {

    /**
     * This is read from the arguments on every access, and `!!` throws if "linkAccount" is absent.
     * Build the sheet through the secondary constructor so the argument is always present.
     */
    private val linkAccount get() = requireArguments().getParcelable<LinkedAccountList>("linkAccount")!!

    // Not kept across recreation; a sheet restored without it closes itself.
    private var listener: SelectionListener? = null

    constructor(linkAccount: LinkedAccountList, listener: SelectionListener) : this() {
        arguments = bundleOf("linkAccount" to linkAccount)
        this.listener = listener
    }

    fun interface SelectionListener {
        fun onItemSelected(linkedAccount: LinkedAccountList)
    }

    private lateinit var fragmentEnableDisableBottomSheetBinding: FragmentLinkAccountEnableDisableBottomsheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Core_BottomSheetDialog)
        // A null listener here means the sheet was built without the secondary constructor, for
        // example by the system after recreation. Closing it at once keeps the authorize button
        // from doing nothing.
        if (listener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentLinkAccountEnableDisableBottomsheetBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.fragment_link_account_enable_disable_bottomsheet, container, false)
        fragmentEnableDisableBottomSheetBinding = binding

        var partnerName: String
        // Only the exact value "Y" takes the deactivate wording. Null-free values such as "N" or
        // "" fall through to the activate wording.
        if (linkAccount.status == "Y") {

            fragmentEnableDisableBottomSheetBinding.loBtnAuthorize.text = getString(R.string.label_deactivate)
            fragmentEnableDisableBottomSheetBinding.feLoTvTitle.text = getString(R.string.label_deactivate_confirmation)
            partnerName = linkAccount.partnerName
            // The partner name is wrapped in <b> tags before being formatted into the string. That
            // is why the text goes through HTMLUtils.setText rather than a plain text assignment.
            val message = getString(R.string.label_are_you_sure_to_deactivate_service, "<b>$partnerName</b>")
            HTMLUtils.setText(fragmentEnableDisableBottomSheetBinding.feLoTvMessage, message)
        } else {
            fragmentEnableDisableBottomSheetBinding.loBtnAuthorize.text = getString(R.string.label_activate)
            fragmentEnableDisableBottomSheetBinding.feLoTvTitle.text = getString(R.string.label_activation_confirmation)
            partnerName = linkAccount.partnerName
            val message = getString(R.string.label_are_you_sure_to_activate_service, "<b>$partnerName</b>")
            HTMLUtils.setText(fragmentEnableDisableBottomSheetBinding.feLoTvMessage, message)

        }




        fragmentEnableDisableBottomSheetBinding.loBtnAuthorize.setOnClickListener {
            // The sheet is dismissed before the callback runs. The callback receives the account
            // exactly as it was passed in, and nothing is sent if the listener is null.
            dismiss()
            listener?.onItemSelected(linkAccount)
        }

        fragmentEnableDisableBottomSheetBinding.loBtnCancel.setOnClickListener {
            dismiss()
        }
        return fragmentEnableDisableBottomSheetBinding.root
    }

}
