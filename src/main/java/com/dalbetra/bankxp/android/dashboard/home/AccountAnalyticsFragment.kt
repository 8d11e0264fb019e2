package com.dalbetra.bankxp.android.dashboard.home

import androidx.fragment.app.Fragment
import com.dalbetra.bankxp.android.dashboard.R

/**
 * The income/expense chart of the account dashboard, used instead of the statement analytics when
 * isIncomeExpensesChartEnabled; for the account passed as "accountNumber" (layout
 * fragment_account_analytics).
 */
class AccountAnalyticsFragment : Fragment(R.layout.fragment_account_analytics) {

    companion object {
        @JvmStatic
        fun getInstance(): AccountAnalyticsFragment = AccountAnalyticsFragment()
    }
}
