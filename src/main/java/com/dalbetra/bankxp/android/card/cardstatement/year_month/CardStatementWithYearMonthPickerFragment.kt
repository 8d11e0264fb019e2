/*
 * Shows a card statement for one year-month period rather than a free date range.
 * makeParametersAndProceed ignores fromDate and sends toDate as statementDate, together with the
 * card id and a CARD_CARD_STATEMENT marker, to cardVm.groupedStatement. filterLastSevenDays asks
 * for the current month, formatted as yyyy/MM. setupViews hides the inherited filter container,
 * and setupAmountView draws each amount in black with its currency code.
 */
package com.dalbetra.bankxp.android.card.cardstatement.year_month

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.dalbetra.banksmart.android.core.domain.model.Statement
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil
import com.dalbetra.banksmart.android.core.utils.ViewUtils
import com.dalbetra.bankxp.android.card.R
import com.dalbetra.bankxp.android.card.cardstatement.CardStatementWithFilterFragment
import com.dalbetra.bankxp.android.card.databinding.RowCardStatementGroupItemBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class CardStatementWithYearMonthPickerFragment() : CardStatementWithFilterFragment() {
    /**
     * Formats the current moment as yyyy/MM using the device's default time zone and locale.
     */
    private fun getCurrentDateInYYMMFormat(): String {
        return try {
            val myDate = Date()
            val simpleDateFormat = SimpleDateFormat("yyyy/MM")
            simpleDateFormat.format(myDate)
        } catch (e: Exception) {
            println("Error occurred while formatting date: " + e.message)
            "0000/00"
        }
    }

    /**
     * fromDate is unused; only toDate reaches the request, as statementDate.
     */
    public override fun makeParametersAndProceed(fromDate: String, toDate: String) {
        val params = HashMap<String, String>()
        params.put("cardId", cardIdentifier)
        params.put("statementDate", toDate)
        params.put("CARD_CARD_STATEMENT", "CARD_CARD_STATEMENT")
        cardVm.groupedStatement(params)
    }

    /**
     * There is no super call, so none of the base class's amount styling applies to these rows.
     */
    override fun setupAmountView(statement: Statement, rowBinding: RowCardStatementGroupItemBinding) {
        rowBinding.tvAmount.text = AmountFormatUtil.amountWithCurrencyCode(statement.currencyCode, statement.amount)
        rowBinding.tvAmount.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.black
            )
        )
    }

    override fun setupViews() {
        super.setupViews()
        // The filter bar is hidden because the period is set by the year-month value passed in.
        mBinding.caStatementFilterContainer.visibility =
            View.GONE
        // The margin takes the place of the hidden filter bar above the list.
        ViewUtils.setMargins(
            mBinding.llStatementContainer,
            0,
            38,
            0,
            0
        )
    }

    /**
     * The empty fromDate is ignored anyway by makeParametersAndProceed.
     */
    override fun filterLastSevenDays() {
        makeParametersAndProceed(
            "",
            getCurrentDateInYYMMFormat()
        )
    }

    companion object {
        fun getInstance(
            cardIdentifier: String,
            currencyCode: String
        ): CardStatementWithYearMonthPickerFragment {
            val args = Bundle()
            args.putString("cardIdentifier", cardIdentifier)
            args.putString("currencyCode", currencyCode)
            val fragment =
                CardStatementWithYearMonthPickerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
