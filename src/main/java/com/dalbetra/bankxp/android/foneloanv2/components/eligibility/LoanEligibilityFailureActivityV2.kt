package com.dalbetra.bankxp.android.foneloanv2.components.eligibility

import android.os.Bundle
import com.dalbetra.bankxp.android.foneloanv2.R
import com.dalbetra.bankxp.android.foneloanv2.components.FoneLoanBaseActivityWithToolbarV2
import com.dalbetra.bankxp.android.foneloanv2.components.applyforloan.technical_failure.LoanApplyTechnicalFailureFragmentV2
import com.dalbetra.bankxp.android.foneloanv2.core.domain.interactor.foneloan.LoanApplyUcV2
import org.koin.android.ext.android.inject

/**
 * FONECREDIT_VERIFY_LOAN_ELIGIBILITY_FAILURE: the eligibility check refused the loan. The failure page
 * shows the server's reason, which LoanApplyUcV2 keeps from the last refused check; Done goes to the
 * dashboard.
 */
class LoanEligibilityFailureActivityV2 : FoneLoanBaseActivityWithToolbarV2() {

    private val loanApplyUc: LoanApplyUcV2 by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.toolbar.pageTitle.text = getString(R.string.foneloan_v2_title_apply_for_loan)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    mBinding.fragmentContainer.id,
                    LoanApplyTechnicalFailureFragmentV2.getInstance(loanApplyUc.loanEligibilityFailureMessage)
                )
                .commit()
        }
    }
}
