package com.dalbetra.bankxp.android.statement.fullStatement

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.model.FullStatementGroup
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Header of one day's group of account statement rows. The group key is "dd-MM-yyyy" (the use
 * case's grouping key) and is shown as "E, dd MMM"; a key that does not parse is shown as sent.
 */
class RowFullStatementGroupVm(fullStatementGroup: FullStatementGroup) : BaseVm() {

    val statementDate = MutableLiveData<String>()
    val day = MutableLiveData<String>()
    val month = MutableLiveData<String>()
    val year = MutableLiveData<String>()

    init {
        try {
            val date = SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(fullStatementGroup.transactionDate)!!
            day.value = SimpleDateFormat("dd", Locale.US).format(date)
            month.value = SimpleDateFormat("MMM", Locale.US).format(date)
            year.value = SimpleDateFormat("yyyy", Locale.US).format(date)
        } catch (e: ParseException) {
            day.value = fullStatementGroup.transactionDate
            month.value = ""
            year.value = ""
        }
        statementDate.value = try {
            SimpleDateFormat("E, dd MMM", Locale.US)
                .format(SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(fullStatementGroup.transactionDate)!!)
        } catch (e: ParseException) {
            Logger.error(e)
            fullStatementGroup.transactionDate
        }
    }
}
