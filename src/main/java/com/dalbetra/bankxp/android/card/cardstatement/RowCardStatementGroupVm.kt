/*
 * Formats a statement group's transaction date as a day heading such as weekday, day and month for
 * the group row's data binding.
 */
package com.dalbetra.bankxp.android.card.cardstatement

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.model.CardStatementGroup
import com.dalbetra.banksmart.android.core.domain.utils.DateFormatter
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import java.text.ParseException

class RowCardStatementGroupVm(cardStatementGroup: CardStatementGroup) : BaseVm() {

    val statementDate = MutableLiveData<String>()

    init {
        // A date that cannot be parsed is logged and shown unformatted, so the heading is never
        // left blank.
        try {
            statementDate.value =
                DateFormatter.getFormattedDate(cardStatementGroup.transactionDate, "E, dd MMM")
        } catch (e: ParseException) {
            Logger.error(e)
            statementDate.value = cardStatementGroup.transactionDate
        }
    }
}
