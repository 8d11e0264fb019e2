/*
 * Fills the sheet's holder, number and branch text views from the account argument. When the share
 * button is pressed, the sheet asks ShareAccountVm for the shareable data. When
 * shareAccountInfoData posts a value, AccountShareManager shares it and the sheet dismisses
 * itself.
 */
package com.dalbetra.bankxp.android.accounts.myaccountshare

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dalbetra.banksmart.android.core.base.BaseBottomSheet
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation
import com.dalbetra.banksmart.android.core.view.share.AccountShareManager
import com.dalbetra.banksmart.android.core.vm.sharedata.ShareAccountVm
import com.dalbetra.bankxp.android.accounts.R
import org.koin.android.ext.android.inject

/**
 * Sheet that shows the account passed under "data" (holder, number, branch) and shares those
 * details as text.
 */
class ShareViaQrAndTextBottomSheet : BaseBottomSheet() {

    private val shareAccountVm: ShareAccountVm by inject()
    private val shareManager = AccountShareManager()

    override fun getTitleRes(): String = getString(R.string.fe_ac_title_share_account)

    override fun getLayoutView(): View =
        LayoutInflater.from(requireContext()).inflate(R.layout.bottom_sheet_share_via_qr_and_text, null)

    override fun setupViews() {
        // A missing arguments bundle or "data" entry falls back to an empty
        // BankAccountInformation, so the views show its defaults instead of failing on null.
        val information = arguments?.getParcelable<BankAccountInformation>("data") ?: BankAccountInformation()
        val root = requireView()
        root.findViewById<TextView>(R.id.fe_ac_share_holder).text = information.accountHolderName
        root.findViewById<TextView>(R.id.fe_ac_share_number).text = information.accountNumber
        root.findViewById<TextView>(R.id.fe_ac_share_branch).text = information.accountBranch
        // The observer is bound to viewLifecycleOwner, so it stops receiving once the sheet's view
        // is destroyed.
        shareAccountVm.shareAccountInfoData.observe(viewLifecycleOwner) {
            shareManager.shareAccountInfo(requireContext(), it)
            // The sheet closes only after the data has been handed to the share manager.
            dismiss()
        }
        root.findViewById<View>(R.id.fe_ac_share_button).setOnClickListener {
            // The click only starts the request. The share itself happens in the observer above
            // once shareAccountInfoData is set.
            shareAccountVm.getDataForShareAccountInfo(information)
        }
    }
}
