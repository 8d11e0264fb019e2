/*
 * Reuses the FoneTag offline-payment dashboard sheet to introduce cross-border transfers.
 * setupViews hides the FoneTag remind button, shows the plain one, and replaces the heading,
 * description and image. setupEventListeners wires three buttons, and each one dismisses the sheet
 * before running its callback.
 */
package com.dalbetra.bankxp.android.dashboard.p2p

import android.view.View
import com.dalbetra.bankxp.android.dashboard.R
import com.dalbetra.bankxp.android.dashboard.fonetag.onboarding.sheets.FoneTagOfflinePaymentDashboardBottomsheet

class P2POnboardingBottomsheet(
    private val actionListener: ActionListener,
    private val remindMeLater: FoneTagOfflinePaymentDashboardBottomsheet.RemindMeLater
) : FoneTagOfflinePaymentDashboardBottomsheet(
    true,
    remindMeLater
) {

    /**
     * The no-argument constructor supplies do-nothing callbacks, so each button then only
     * dismisses the sheet.
     */
    constructor() : this(object : ActionListener {
        override fun onSetupButtonClicked() {}
    }, FoneTagOfflinePaymentDashboardBottomsheet.RemindMeLater { })

    override fun setupViews() {
        // This runs first, so the changes below are applied after the parent's own view setup.
        super.setupViews()
        binding!!.btnFoneTagRemindMeLater.visibility = View.GONE
        binding!!.btnRemindMeLater.visibility = View.VISIBLE
        binding!!.heading.text = getString(R.string.dhb_label_introduction_cross_border_transfer_sheet_title)
        binding!!.description.text = getString(R.string.dhb_label_introduction_cross_border_transfer_sheet_desc)
        binding!!.foneTagOfflinePaymentImage.setImageResource(R.drawable.cr_ic_cross_border)
    }

    override fun setupEventListeners() {
        binding!!.btnFoneTagSetupNow.setOnClickListener {
            dismiss()
            actionListener.onSetupButtonClicked()
        }
        binding!!.btnRemindMeLater.setOnClickListener {
            dismiss()
            remindMeLater.onClick()
        }
        binding!!.foneTagOfflinePaymentCancel.setOnClickListener {
            dismiss()
        }
    }

    interface ActionListener {
        fun onSetupButtonClicked()
    }


}
