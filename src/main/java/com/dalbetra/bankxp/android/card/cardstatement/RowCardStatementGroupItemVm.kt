package com.dalbetra.bankxp.android.card.cardstatement

import androidx.lifecycle.t_2
import com.dalbetra.banksmart.android.core.domain.model.Statement
import com.dalbetra.banksmart.android.core.domain.utils.DateFormatter
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil
import com.dalbetra.banksmart.android.core.vm.BaseVm
import java.text.ParseException

/**
 * Display values for one statement row. Credit is "Cr" or "CREDIT" ignoring case. Every other type
 * counts as debit, including an empty one.
 */
class RowCardStatementGroupItemVm(statement: Statement, currencyCode: String) : BaseVm() {
    val particular = t_2<String>()
    val amount = t_2<String>()
    val amountWithOutSymbol = t_2<String>()
    val txnDate = t_2<String>()
    val txnType = t_2<String>()
    val amountInBracket = t_2<String>()
    val isDebit = t_2<Boolean>()
    val txnResult = t_2<String>()
    val txnTypeName = t_2<String?>()

    init {
        particular.value = statement.particular
        amount.value = AmountFormatUtil.amountWithCurrencyCode(currencyCode, statement.amount)
        // Carries a "+ " or "- " prefix in front of the formatted amount.
        amountWithOutSymbol.value =
            if (statement.txnType.equals("Cr",true) || statement.txnType.equals("CREDIT", true))
                "+ ${AmountFormatUtil.amountWithCurrencyCode(currencyCode, statement.amount)}"
            else
                "- ${AmountFormatUtil.amountWithCurrencyCode(currencyCode, statement.amount)}"

        try {
            txnDate.value = DateFormatter.getFormattedDate(statement.date, "MMM dd, yyyy")
        } catch (e: ParseException) {
            txnDate.value = statement.date
        }
        txnType.value = statement.txnType
        if (statement.txnType.equals("Cr",true) || statement.txnType.equals("CREDIT", true)) {
            isDebit.value = false
            amountInBracket.value = AmountFormatUtil.amountWithCurrencyCode(currencyCode, statement.amount)
        } else {
            isDebit.value = true
            // Debits are wrapped in parentheses, credits are shown plain.
            amountInBracket.value =
                "(${AmountFormatUtil.amountWithCurrencyCode(currencyCode, statement.amount)})"
        }
        txnResult.value = statement.txnResult

        txnTypeName.value = statement.txnTypeName
    }
}
