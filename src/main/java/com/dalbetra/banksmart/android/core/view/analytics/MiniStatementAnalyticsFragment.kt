package com.dalbetra.banksmart.android.core.view.analytics

import androidx.fragment.app.Fragment
import com.dalbetra.banksmart.android.core.R

/**
 * The mini-statement analytics page that replaces the dashboard's statement slot, for the account
 * passed as "accountNumber" (layout fragment_mini_statement_analytics).
 */
class MiniStatementAnalyticsFragment : Fragment(R.layout.fragment_mini_statement_analytics) {

    companion object {
        @JvmStatic
        fun getInstance(): MiniStatementAnalyticsFragment = MiniStatementAnalyticsFragment()
    }
}
