/*
 * Runs FullStatementUc's statement and e-mail requests on the io scheduler and publishes each
 * result on the main thread. getGroupedStatement checks the date range, then sends one response
 * object to both fullStatementData and fullStatementGroup, with currency and balances when
 * present. sendInEmail drops null-valued parameters and reports through sendInEmailSuccess or
 * sendInEmailFailue. Each request is kept in disposables, and showProgress or loading stays true
 * until one of its two callbacks runs.
 */
package com.dalbetra.bankxp.android.statement.fullStatement

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.fullstatement.FullStatementUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.FullStatementApi
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * An account's statement for a date range, grouped by day, and sending it by e-mail. Every answer
 * goes to fullStatementData; fullStatementGroup gets the grouped statement (empty groups when the
 * call failed), and currencyCode the statement's currency once one is known.
 */
class FullStatementVm(private val fullStatementUc: FullStatementUc) : BaseVm() {

    val fullStatementGroup = MutableLiveData<FullStatementApi>()
    val fullStatementData = MutableLiveData<FullStatementApi>()
    val currencyCode = MutableLiveData<String>()
    val sendInEmailSuccess = MutableLiveData<String>()
    val sendInEmailFailue = MutableLiveData<String>()
    val statementOpeningBalance = MutableLiveData<String>()
    val statementClosingBalance = MutableLiveData<String>()
    val dateRangeValidationError = MutableLiveData<ApiModel>()

    /** Dates are yyyy-MM-dd; a start after the end asks nothing and goes to dateRangeValidationError. */
    fun getGroupedStatement(accountNumber: String, fromDate: String, toDate: String) {
        // This is a string comparison: with zero-padded yyyy-MM-dd dates, character order matches
        // date order, and equal dates pass.
        if (fromDate > toDate) {
            dateRangeValidationError.value = getApiModel("The start date must not be after the end date.")
            return
        }
        showProgress.value = true
        // The use case runs on the io scheduler and results come back on the main thread, where
        // LiveData values may be set directly.
        disposables.add(fullStatementUc.getGroupedStatement(accountNumber, fromDate, toDate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showProgress.value = false
                // The first row with a non-empty currency code sets currencyCode; with none,
                // currencyCode keeps its earlier value.
                it.statements.firstOrNull { statement -> statement.currencyCode.isNotEmpty() }
                    ?.let { statement -> currencyCode.value = statement.currencyCode }
                fullStatementData.value = it
                fullStatementGroup.value = it
                // Balances change only on success; a failed answer keeps the previous range's
                // balances while the response is still published.
                if (it.isSuccess) {
                    statementOpeningBalance.value = it.openingBalance
                    statementClosingBalance.value = it.closingBalance
                }
                if (!it.isSuccess) failure.value = getApiModel(it.message)
            }, {
                Logger.error(it)
                showProgress.value = false
                // On a thrown error, both observers get an empty FullStatementApi instead of the
                // last answer.
                fullStatementData.value = FullStatementApi()
                fullStatementGroup.value = FullStatementApi()
                error.value = getErrorMessage(it)
            }))
    }

    /** Entries without a value are left out of the request. */
    @Suppress("UNCHECKED_CAST")
    fun sendInEmail(data: Map<String, Any?>) {
        loading.value = true
        // After filterValues no value is null, which is what the unchecked cast to Map<String,
        // Any> relies on.
        disposables.add(fullStatementUc.sendInEmail(data.filterValues { it != null } as Map<String, Any>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                if (it.isSuccess) sendInEmailSuccess.value = it.message
                else sendInEmailFailue.value = it.message
            }, {
                Logger.error(it)
                loading.value = false
                sendInEmailFailue.value = getErrorMessage(it).message
            }))
    }
}
