package com.dalbetra.bankxp.android.foneloanv2.components.eligibility

import android.os.Bundle
import com.dalbetra.bankxp.android.foneloanv2.R
import com.dalbetra.bankxp.android.foneloanv2.components.FoneLoanBaseActivityWithToolbarV2

/**
 * FONECREDIT_EMI_VERIFY_ELIGIBILITY: a Foneloan link opened by a registered customer lands here; the
 * link's amount, when it has one, comes as the LOAN_AMOUNT_DYNAMIC_LINK extra.
 */
class VerifyEligibilityForLoanActivityV2 : FoneLoanBaseActivityWithToolbarV2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.toolbar.pageTitle.text = getString(R.string.foneloan_v2_title_apply_for_loan)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    mBinding.fragmentContainer.id,
                    VerifyEligibilityForLoanFragmentV2.getInstance(intent.getStringExtra(LOAN_AMOUNT_DYNAMIC_LINK).orEmpty())
                )
                .commit()
        }
    }

    companion object {
        const val LOAN_AMOUNT_DYNAMIC_LINK = "LOAN_AMOUNT_DYNAMIC_LINK"
    }
}
