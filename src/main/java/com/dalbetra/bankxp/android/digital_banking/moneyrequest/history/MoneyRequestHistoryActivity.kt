/*
 * Reuses MoneyRequestDetailsActivity's two-tab screen, changing only the title and the fragment
 * behind each tab to the history pages, and hides the new-request button after the parent's setup.
 */
package com.dalbetra.bankxp.android.digital_banking.moneyrequest.history

import android.view.View
import androidx.fragment.app.Fragment
import com.dalbetra.bankxp.android.digital_banking.R
import com.dalbetra.bankxp.android.digital_banking.moneyrequest.details.MoneyRequestDetailsActivity
import com.dalbetra.bankxp.android.digital_banking.moneyrequest.history.received.MoneyRequestReceivedHistoryFragment
import com.dalbetra.bankxp.android.digital_banking.moneyrequest.history.sent.MoneyRequestSentHistoryFragment

/** Money request history (MRH): every request sent and received with its status; no new-request button. */
class MoneyRequestHistoryActivity : MoneyRequestDetailsActivity() {

    override val titleId: Int = R.string.moneyreq_title_history

    /**
     * Same positions as the parent: 0 is sent history and any other value is received history.
     */
    override fun page(tab: Int): Fragment =
        if (tab == 0) MoneyRequestSentHistoryFragment.getInstance() else MoneyRequestReceivedHistoryFragment.getInstance()

    override fun setupViews() {
        super.setupViews()
        // Runs after super.setupViews. A later showFabButton call, inherited unchanged, would make
        // the button visible again.
        mBinding.fabNewRequest.visibility = View.GONE
    }
}
