/*
 * Turns one Statement into display-ready LiveData for a statement row, computing every value once
 * in init from the statement and the currency code passed in. Credit and debit are told apart by
 * the same case-insensitive "Cr"/"CREDIT" test that the fragment uses.
 */
package com.dalbetra.bankxp.android.card.cardstatement

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.model.Statement
import com.dalbetra.banksmart.android.core.domain.utils.DateFormatter
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil
import com.dalbetra.banksmart.android.core.vm.BaseVm
import java.text.ParseException

class RowCardStatementGroupItemVm(statement: Statement, currencyCode: String) : BaseVm() {
    val particular = MutableLiveData<String>()
    val amount = MutableLiveData<String>()
    val amountWithOutSymbol = MutableLiveData<String>()
    val txnDate = MutableLiveData<String>()
    val txnType = MutableLiveData<String>()
    val amountInBracket = MutableLiveData<String>()
    val isDebit = MutableLiveData<Boolean>()
    val txnResult = MutableLiveData<String>()
    val txnTypeName = MutableLiveData<String?>()

    init {
        particular.value = statement.particular
        amount.value = AmountFormatUtil.amountWithCurrencyCode(currencyCode, statement.amount)
        // Holds the signed text: for example, a debit of 50 becomes "- " followed by the formatted
        // amount, and a credit of 50 becomes "+ " followed by it.
        amountWithOutSymbol.value =
            if (statement.txnType.equals("Cr",true) || statement.txnType.equals("CREDIT", true))
                "+ ${AmountFormatUtil.amountWithCurrencyCode(currencyCode, statement.amount)}"
            else
                "- ${AmountFormatUtil.amountWithCurrencyCode(currencyCode, statement.amount)}"

        // If the date cannot be parsed, the raw statement date is shown instead of an empty value.
        try {
            txnDate.value = DateFormatter.getFormattedDate(statement.date, "MMM dd, yyyy")
        } catch (e: ParseException) {
            txnDate.value = statement.date
        }
        txnType.value = statement.txnType
        // Any txnType other than "Cr" or "CREDIT", including an empty one, counts as a debit, and
        // its amount is wrapped in parentheses.
        if (statement.txnType.equals("Cr",true) || statement.txnType.equals("CREDIT", true)) {
            isDebit.value = false
            amountInBracket.value = AmountFormatUtil.amountWithCurrencyCode(currencyCode, statement.amount)
        } else {
            isDebit.value = true
            amountInBracket.value =
                "(${AmountFormatUtil.amountWithCurrencyCode(currencyCode, statement.amount)})"
        }
        txnResult.value = statement.txnResult

        txnTypeName.value = statement.txnTypeName
    }
}
