package com.dalbetra.bankxp.android.foneloanv2.components.applyforloan.technical_failure

import android.os.Bundle
import com.dalbetra.bankxp.android.foneloanv2.R
import com.dalbetra.bankxp.android.foneloanv2.components.FoneLoanBaseActivityWithToolbarV2

/**
 * The page the apply screens open when the CVV could not be requested
 * (FONECREDIT_APPLY_FOR_LOAN_TECHNICAL_FAILURE): the technical-failure page with the layout's
 * message, Done going to the dashboard.
 */
class LoanApplyTechnicalFailureActivityV2 : FoneLoanBaseActivityWithToolbarV2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.toolbar.pageTitle.text = getString(R.string.foneloan_v2_title_apply_for_loan)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(mBinding.fragmentContainer.id, LoanApplyTechnicalFailureFragmentV2.getInstance(null))
                .commit()
        }
    }
}
