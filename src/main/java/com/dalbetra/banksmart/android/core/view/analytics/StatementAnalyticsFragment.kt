package com.dalbetra.banksmart.android.core.view.analytics

import androidx.fragment.app.Fragment
import com.dalbetra.banksmart.android.core.R

/**
 * The statement analytics block of the account dashboard (layout fragment_statement_analytics),
 * for the account passed as "accountNumber".
 */
class StatementAnalyticsFragment : Fragment(R.layout.fragment_statement_analytics) {

    companion object {
        @JvmStatic
        fun getInstance(): StatementAnalyticsFragment = StatementAnalyticsFragment()
    }
}
