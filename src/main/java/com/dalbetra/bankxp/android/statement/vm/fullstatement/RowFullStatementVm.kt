/*
 * Computes each display string of a statement row once, in init, from the Statement and currency
 * code it is given. The row binding later reads these LiveData values when it rebinds.
 */
package com.dalbetra.bankxp.android.statement.vm.fullstatement

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.model.Statement
import com.dalbetra.banksmart.android.core.domain.utils.DateFormatter
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil
import com.dalbetra.banksmart.android.core.vm.BaseVm

/**
 * Display values of one account statement row: credits ("Cr"/"CREDIT") carry "+ ", every other
 * type "- " in front of the amount; the balance after the row is in the same currency.
 */
class RowFullStatementVm(statement: Statement, currencyCode: String) : BaseVm(),
    Observable by BaseObservable() {

    @JvmField val particular = MutableLiveData<String>()
    @JvmField val amount = MutableLiveData<String>()
    val balance = MutableLiveData<String>()
    val txnDateWithTime = MutableLiveData<String>()
    @JvmField val txnDate = MutableLiveData<String>()
    @JvmField val isDebit = MutableLiveData<Boolean>()

    init {
        particular.value = statement.particular
        // The match ignores case, so "cr" or "Credit" counts as a credit; any other txnType, such
        // as "Dr", makes the row a debit shown with "- ".
        val credit = statement.txnType.equals("Cr", true) || statement.txnType.equals("CREDIT", true)
        isDebit.value = !credit
        txnDate.value = statement.txnDate
        amount.value = (if (credit) "+ " else "- ") +
                AmountFormatUtil.amountWithCurrencyCode(currencyCode, statement.amount)
        balance.value = AmountFormatUtil.amountWithCurrencyCode(currencyCode, statement.balance)
        // If the formatted date comes back empty, the raw txnDate is shown instead.
        txnDateWithTime.value = DateFormatter.getFormattedDate(statement.txnDate, "MMM dd, yyyy hh:mm a")
            .ifEmpty { statement.txnDate }
    }
}
