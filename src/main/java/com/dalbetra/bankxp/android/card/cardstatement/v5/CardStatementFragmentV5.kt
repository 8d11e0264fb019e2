/*
 * Shows a card statement for a date range chosen in an embedded date fragment, and does not use
 * the tabbed pager. setupViews hides the pager and tabs and puts dateFragment into dateContainer.
 * makeServerRequest then reads the from and to dates from that fragment's view model and parses
 * them with the shared date format. It checks them with validateDate and sends them to
 * cardVm.fetchCreditCardStatements as yyyy-MM-dd with cardIdentifier. A parse failure is logged
 * and shown to the user as a date-parsing error.
 */
package com.dalbetra.bankxp.android.card.cardstatement.v5

import android.os.Bundle
import android.view.View

import com.dalbetra.banksmart.android.core.domain.utils.DateUtils
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.card.R
import com.dalbetra.bankxp.android.card.cardstatement.CardStatementFragment

import java.text.ParseException
import java.util.HashMap

class CardStatementFragmentV5(

) : CardStatementFragment() {

    override fun makeServerRequest() {
        try {
            // If no from date was set, value!! throws NullPointerException rather than
            // ParseException, so the catch below does not handle that case.
            val fromDate = DateUtils.getDateFormat()
                .parse(dateFragment.dateVm.fromDate.value!!)!!
            val toDate = DateUtils.getDateFormat()
                .parse(dateFragment.dateVm.toDate.value!!)!!
            // When validateDate returns false for the range, nothing is requested.
            if (!validateDate(fromDate, toDate)) {
                return
            }
            val params = HashMap<String, String>()
            params.put("fromDate", DateUtils.getFormattedDate("yyyy-MM-dd", fromDate))
            params.put("toDate", DateUtils.getFormattedDate("yyyy-MM-dd", toDate))
            // This request uses the key cardIdentifier, while the filter fragments send cardId.
            params.put("cardIdentifier", cardIdentifier)
            cardVm.fetchCreditCardStatements(params)
        } catch (e: ParseException) {
            Logger.error(e)
            NotificationUtils.showErrorInfo(
                requireContext(),
                getString(R.string.error_date_parsing)
            )
        }
    }

    override fun setupViews() {
        super.setupViews()
        // With the pager and tabs gone, the date container is the only range control on this
        // screen.
        mBinding.vpCardStatement.visibility = View.GONE
        mBinding.tabCardStatement.visibility = View.GONE
        mBinding.dateContainer.visibility = View.VISIBLE
        // childFragmentManager is used because dateFragment sits inside this fragment's own
        // layout.
        childFragmentManager.beginTransaction()
            .replace(mBinding.dateContainer.id, dateFragment)
            .commit()


    }

    companion object {
        fun getInstance(
            cardIdentifier: String,
            currencyCode: String
        ): CardStatementFragmentV5 {
            val args = Bundle()
            args.putString("cardIdentifier", cardIdentifier)
            args.putString("currencyCode", currencyCode)
            val fragment =
                CardStatementFragmentV5()
            fragment.arguments = args
            return fragment
        }
    }
}
