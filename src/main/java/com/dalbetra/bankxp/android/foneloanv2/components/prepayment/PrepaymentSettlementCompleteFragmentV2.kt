/*
 * Shows an early settlement's outcome. getInstance copies the title and message out of the outcome
 * map into string arguments, onViewCreated puts them on screen, and Done routes to the dashboard
 * with upToClearTask.
 */
package com.dalbetra.bankxp.android.foneloanv2.components.prepayment

import android.os.Bundle
import android.view.View
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.bankxp.android.foneloanv2.R
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentPrepaymentSettlementCompleteV2Binding

/** An early settlement's outcome: its title and message; Done goes back to the dashboard. */
class PrepaymentSettlementCompleteFragmentV2 : BaseFragment<FragmentPrepaymentSettlementCompleteV2Binding>() {

    override fun getLayoutId(): Int = R.layout.fragment_prepayment_settlement_complete_v2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null map or a missing key leaves the text empty, not "null".
        mBinding.tvTitle.text = arguments?.getString(TITLE).orEmpty()
        mBinding.tvMessage.text = arguments?.getString(MESSAGE).orEmpty()
    }

    override fun setupViews() {}

    override fun setupEventListeners() {
        mBinding.btnDone.setOnClickListener {
            Router.getInstance(ctx).upToClearTask(dashboardHomePage())
        }
    }

    override fun setupObservers() {}

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"

        /** [data] is the outcome map the settlement screen sends (title, message, loanNumber). */
        fun getInstance(data: Map<*, *>?) = PrepaymentSettlementCompleteFragmentV2().apply {
            arguments = Bundle().apply {
                // Any non-null value is turned to text with toString; only the title and message
                // keys are kept, so loanNumber is not carried.
                putString(TITLE, data?.get(TITLE)?.toString())
                putString(MESSAGE, data?.get(MESSAGE)?.toString())
            }
        }
    }
}
