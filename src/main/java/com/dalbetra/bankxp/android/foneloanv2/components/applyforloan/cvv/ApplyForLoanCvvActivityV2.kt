package com.dalbetra.bankxp.android.foneloanv2.components.applyforloan.cvv

import android.os.Bundle

import com.dalbetra.bankxp.android.foneloanv2.R
import com.dalbetra.bankxp.android.foneloanv2.components.FoneLoanBaseActivityWithToolbarV2

/**
 * The CVV step of a loan application (FONECREDIT_APPLY_FOR_LOAN_CVV), opened by the apply screens
 * once the CVV was requested; the outcome pages replace the CVV form in the same container.
 */
class ApplyForLoanCvvActivityV2 : FoneLoanBaseActivityWithToolbarV2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The EMI screen sends the QR flag in a map under "data" inside the "data" bundle; the
        // plain apply screen sends nothing, which is not a QR (BNPL) loan.
        val data = intent.getBundleExtra("data")?.getSerializable("data") as? Map<*, *>
        val isFromFoneloanQr = data?.get("IS_FROM_FONELOAN_QR") as? Boolean ?: false
        mBinding.toolbar.pageTitle.text = getString(R.string.foneloan_v2_title_enter_cvv)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(mBinding.fragmentContainer.id, ApplyForLoanCvvFragmentV2.getInstance(isFromFoneloanQr))
                .commit()
        }
    }
}
