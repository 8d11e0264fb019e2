package com.dalbetra.bankxp.android.foneloanv2.components.prepayment

import android.os.Bundle
import com.dalbetra.bankxp.android.foneloanv2.R
import com.dalbetra.bankxp.android.foneloanv2.components.FoneLoanBaseActivityWithToolbarV2

/**
 * The outcome page of an early settlement (FONECREDIT_PREPAYMENT_SETTLEMENT_SUCCESS, _FAILURE,
 * _INSUFFICIENT_BALANCE and _TIMEOUT): PrepaymentSettlementFragmentV2 routes here with the outcome's
 * loanNumber, title and message as a map under "data".
 */
class PrepaymentSettlementCompleteActivityV2 : FoneLoanBaseActivityWithToolbarV2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.toolbar.pageTitle.text = getString(R.string.foneloan_v2_title_prepayment_settlement)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    mBinding.fragmentContainer.id,
                    PrepaymentSettlementCompleteFragmentV2.getInstance(intent.getBundleExtra("data")?.getSerializable("data") as? Map<*, *>)
                ).commit()
        }
    }
}
