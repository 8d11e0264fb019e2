package com.dalbetra.bankxp.android.dashboard.home.creditscore

import androidx.fragment.app.Fragment
import com.dalbetra.bankxp.android.dashboard.R

/**
 * The credit score block of the account dashboard, added when the initial data enables it
 * (InitialData.showCreditScore; layout fragment_credit_score).
 */
class CreditScoreFragment : Fragment(R.layout.fragment_credit_score) {

    companion object {
        @JvmStatic
        fun getInstance(): CreditScoreFragment = CreditScoreFragment()
    }
}
