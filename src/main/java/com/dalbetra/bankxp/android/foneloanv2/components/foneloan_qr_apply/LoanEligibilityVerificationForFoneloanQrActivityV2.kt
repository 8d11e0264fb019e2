/*
 * Opens the loan eligibility check for a QR loan. It reads a serialized map from the "data" bundle
 * extra, keeps the amount, product code, merchant code and deep-link flag, and shows the
 * eligibility fragment in the toolbar layout. If the "data" extra is missing, the screen closes.
 */
package com.dalbetra.bankxp.android.foneloanv2.components.foneloan_qr_apply

import android.os.Bundle
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.bankxp.android.foneloanv2.R
import com.dalbetra.bankxp.android.foneloanv2.components.FoneLoanBaseActivityWithToolbarV2

class LoanEligibilityVerificationForFoneloanQrActivityV2 : FoneLoanBaseActivityWithToolbarV2() {
    private var loanAmount = ""
    private var productCode = ""
    private var merchantCode = ""
    /**
     * Holds the map's "IS_FROM_DEEP_LINK" value as text; only "Y" in any case changes back
     * handling.
     */
    private var isFromDeepLink = ""

    override fun onBackPressed() {
        // When the screen was opened from a deep link, back goes to the account-holder dashboard
        // instead of the previous screen.
        if (isFromDeepLink.equals(other = "Y", ignoreCase = true)) {
            Router.getInstance(this).openAccountHolderDashboard()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.toolbar.pageTitle.text = getString(R.string.foneloan_v2_title_apply_for_loan)
        if (intent.hasExtra("data")) {
            val bundle = intent.getBundleExtra("data")
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            val detailsMap: Map<String, Any> =
                bundle?.getSerializable("data") as Map<String, Any>
            // A missing key gives the text "null" here, because toString on a null value returns
            // "null", not an empty string.
            loanAmount = detailsMap["productAmount"].toString()
            productCode = detailsMap["productCode"].toString()
            merchantCode = detailsMap["merchantCode"].toString()
            isFromDeepLink = detailsMap["IS_FROM_DEEP_LINK"].toString()


        } else {
            finish()
            // The return keeps the fragment transaction below from running on a finishing
            // activity.
            return
        }

        supportFragmentManager.beginTransaction()
            .replace(
                mBinding.fragmentContainer.id,
                LoanEligibilityVerificationForFoneloanQrFragmentV2.getInstance(
                    loanAmount,
                    productCode,
                    merchantCode
                )
            )
            .commit()
    }
}
