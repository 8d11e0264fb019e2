/*
 * Wraps a FullStatementRepo. Each call either turns accountNumber, fromDate and toDate into a
 * string map for the repo or passes straight through to it. The two grouped methods add a map step
 * on the repo's Observable. That step reorders the statement list to match
 * ApplicationConfiguration.isStatementAsc, then buckets the statements under keys produced by
 * DateUtils.convertDate, newest key first. The refresh, get, clear and email methods hand back the
 * repo's results untouched, and no state is held beyond the repo reference.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.fullstatement

import android.annotation.SuppressLint

import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.FullStatementApi
import com.dalbetra.banksmart.android.core.domain.model.FullStatementGroup
import com.dalbetra.banksmart.android.core.domain.model.Statement
import com.dalbetra.banksmart.android.core.domain.repository.FullStatementRepo
import com.dalbetra.banksmart.android.core.domain.utils.DateUtils
import com.dalbetra.banksmart.android.core.utils.Logger

import io.reactivex.Observable

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.HashMap

/**
 * Holds no field besides the repo, so every result comes from the Observable the repo returns, and
 * the map steps run on whatever thread that Observable emits on.
 */
class FullStatementUc(private val fullStatementRepo: FullStatementRepo) {


    /**
     * The request map keys accountNumber, fromDate and toDate are passed to the repo unchanged.
     * The result always has fullStatementGroups set, and it is empty when the call failed or
     * returned no statements.
     */
    @SuppressLint("CheckResult")
    fun getGroupedLoanStatement(
        accountNumber: String,
        fromDate: String,
        toDate: String
    ): Observable<FullStatementApi> {
        // A fresh map is built on every call, so callers never share request state.
        val data = HashMap<String, String>()
        data["accountNumber"] = accountNumber
        data["fromDate"] = fromDate
        data["toDate"] = toDate
        // The map below runs once per emission from the repo, so a repo that emits twice yields
        // two grouped results.
        return fullStatementRepo.refreshLoanStatement(data)
            .map { fullStatementApi ->
                var fullStatementApi = fullStatementApi
                // Stays empty unless both success checks pass, which is how a failed or empty
                // response ends up with no groups.
                val groupedMonth = mutableListOf<FullStatementGroup>()
                if (fullStatementApi.isSuccess && fullStatementApi.statements.isNotEmpty()) {
                    //order statements according to the application's statement setting
                    try {
                        // Only the first and last txnDate are compared to infer the API's order,
                        // and the statements in between are assumed to follow it. A null parse
                        // result throws at !! and lands in the catch below.
                        val firstDate =
                            DateUtils.getDateFormat("yyyy-MM-dd HH:mm:ss")
                                .parse(fullStatementApi.statements.first().txnDate)!!
                        val lastTxnDate =
                            DateUtils.getDateFormat("yyyy-MM-dd HH:mm:ss")
                                .parse(fullStatementApi.statements.get(fullStatementApi.statements.size - 1).txnDate)
                        // Example: if the first date is later than the last, the list is
                        // descending, so it is reversed when isStatementAsc is true and kept when
                        // it is false. Equal dates fall to the else branch and are reversed only
                        // when the app wants descending order.
                        if (firstDate.compareTo(lastTxnDate) > 0) {
                            if (ApplicationConfiguration.isStatementAsc) { //if API is desc and application is asc, reverse
                                fullStatementApi =
                                    fullStatementApi.copy(statements = fullStatementApi.statements.reversed())
                            }
                        } else {
                            if (!ApplicationConfiguration.isStatementAsc) { //if API is asc and application is desc, reverse
                                fullStatementApi =
                                    fullStatementApi.copy(statements = fullStatementApi.statements.reversed())
                            }
                        }
                    } catch (e: Exception) {
                        // Any parse failure leaves the list in the order the repo sent it, and
                        // grouping below still runs.
                        Logger.error(e)
                    }
                }
                // Checked again because fullStatementApi may have been replaced by a reversed
                // copy. Reversal changes neither flag, so the outcome matches the first check.
                if (fullStatementApi.isSuccess && fullStatementApi.statements.isNotEmpty()) {
                    //filter out months and group statement list accordingly
                    val months = mutableSetOf<String>()
                    // The set drops duplicate keys, so each distinct convertDate result yields one
                    // group however many statements share it.
                    fullStatementApi.statements.forEach { statement ->
                        months.add(DateUtils.convertDate(statement.txnDate))
                    }
                    val today = LocalDate.now()
                    // Keys that don't parse as dd-MM-yyyy, or that fall after today, are dropped
                    // along with all their statements, so the groups can hold fewer statements
                    // than the response.
                    months.filter { date ->
                        try {
                            !LocalDate.parse(date, DateTimeFormatter.ofPattern("dd-MM-yyyy"))
                                .isAfter(today)
                        } catch (e: DateTimeParseException) {
                            false
                        }
                    }.sortedByDescending {
                        // Groups come out newest key first whatever isStatementAsc says; that
                        // setting only affects the order inside each group.
                        try {
                            LocalDate.parse(it, DateTimeFormatter.ofPattern("dd-MM-yyyy"))
                        } catch (e: DateTimeParseException) {
                            LocalDate.MIN
                        }
                    }.forEach { month ->
                        val statementList = mutableListOf<Statement>()
                        // Each kept key scans the whole list, so the cost is keys times
                        // statements. Matching ignores case, and statements keep the reordered
                        // list's order inside their group.
                        fullStatementApi.statements.forEach {
                            if (DateUtils.convertDate(it.txnDate)
                                    .equals(month, ignoreCase = true)
                            ) {
                                statementList.add(it)
                            }
                        }
                        groupedMonth.add(FullStatementGroup(month, statementList))
                    }
                }
                // Returns a copy whose fullStatementGroups replaces whatever the response carried,
                // and statements reflect any reversal above.
                fullStatementApi.copy(fullStatementGroups = groupedMonth)
            }
    }

    /**
     * Runs the same reorder and grouping pipeline as getGroupedLoanStatement, step for step, but
     * is fed by refreshStatement. The two differ only in the repo call, so a change to one must be
     * made in both to keep their output alike.
     */
    @SuppressLint("CheckResult")
    fun getGroupedStatement(
        accountNumber: String,
        fromDate: String,
        toDate: String
    ): Observable<FullStatementApi> {
        val data = HashMap<String, String>()
        data["accountNumber"] = accountNumber
        data["fromDate"] = fromDate
        data["toDate"] = toDate
        return fullStatementRepo.refreshStatement(data)
            .map { fullStatementApi ->
                var fullStatementApi = fullStatementApi
                val groupedMonth = mutableListOf<FullStatementGroup>()
                if (fullStatementApi.isSuccess && fullStatementApi.statements.isNotEmpty()) {
                    //order statements according to the application's statement setting
                    try {
                        val firstDate =
                            DateUtils.getDateFormat("yyyy-MM-dd HH:mm:ss")
                                .parse(fullStatementApi.statements.first().txnDate)!!
                        val lastTxnDate =
                            DateUtils.getDateFormat("yyyy-MM-dd HH:mm:ss")
                                .parse(fullStatementApi.statements.get(fullStatementApi.statements.size - 1).txnDate)
                        if (firstDate.compareTo(lastTxnDate) > 0) {
                            if (ApplicationConfiguration.isStatementAsc) { //if API is desc and application is asc, reverse
                                fullStatementApi =
                                    fullStatementApi.copy(statements = fullStatementApi.statements.reversed())
                            }
                        } else {
                            if (!ApplicationConfiguration.isStatementAsc) { //if API is asc and application is desc, reverse
                                fullStatementApi =
                                    fullStatementApi.copy(statements = fullStatementApi.statements.reversed())
                            }
                        }
                    } catch (e: Exception) {
                        Logger.error(e)
                    }
                }
                if (fullStatementApi.isSuccess && fullStatementApi.statements.isNotEmpty()) {
                    //filter out months and group statement list accordingly
                    val months = mutableSetOf<String>()
                    fullStatementApi.statements.forEach { statement ->
                        months.add(DateUtils.convertDate(statement.txnDate))
                    }
                    val today = LocalDate.now()
                    months.filter { date ->
                        try {
                            !LocalDate.parse(date, DateTimeFormatter.ofPattern("dd-MM-yyyy"))
                                .isAfter(today)
                        } catch (e: DateTimeParseException) {
                            false
                        }
                    }.sortedByDescending {
                        try {
                            LocalDate.parse(it, DateTimeFormatter.ofPattern("dd-MM-yyyy"))
                        } catch (e: DateTimeParseException) {
                            LocalDate.MIN
                        }
                    }.forEach { month ->
                        val statementList = mutableListOf<Statement>()
                        fullStatementApi.statements.forEach {
                            if (DateUtils.convertDate(it.txnDate)
                                    .equals(month, ignoreCase = true)
                            ) {
                                statementList.add(it)
                            }
                        }
                        groupedMonth.add(FullStatementGroup(month, statementList))
                    }
                }
                // As in the loan variant, fullStatementGroups is always set here, and it is empty
                // on failure or when there are no statements.
                fullStatementApi.copy(fullStatementGroups = groupedMonth)
            }
    }

    /**
     * Returns the raw response, with no reordering and fullStatementGroups left as the repo supplies
     * it.
     */
    fun refreshLoanStatement(
        accountNumber: String,
        fromDate: String,
        toDate: String
    ): Observable<FullStatementApi> {
        // Uses the same three request keys as the grouped calls, so the repo sees identical input
        // whether or not grouping follows.
        val data = HashMap<String, String>()
        data["accountNumber"] = accountNumber
        data["fromDate"] = fromDate
        data["toDate"] = toDate
        return fullStatementRepo.refreshLoanStatement(data)
    }

    /**
     * Account-statement counterpart of refreshLoanStatement: it returns the raw repo result with
     * no reordering or grouping.
     */
    fun refreshStatement(
        accountNumber: String,
        fromDate: String,
        toDate: String
    ): Observable<FullStatementApi> {
        val data = HashMap<String, String>()
        data["accountNumber"] = accountNumber
        data["fromDate"] = fromDate
        data["toDate"] = toDate
        return fullStatementRepo.refreshStatement(data)
    }

    /**
     * Delegates entirely to the repo; what gets cleared, and whether the get methods see the
     * change, is decided there.
     */
    fun clearData() {
        fullStatementRepo.clearData()
    }

    /**
     * Takes no account or date range, and its result is neither reordered nor grouped here.
     */
    fun getLoanStatement(): Observable<FullStatementApi> {
        return fullStatementRepo.getLoanStatement()
    }

    /**
     * Like getLoanStatement, this returns the repo's Observable as is, so statement order and
     * fullStatementGroups are whatever the repo supplies.
     */
    fun getStatement(): Observable<FullStatementApi> {
        return fullStatementRepo.getStatement()
    }

    /**
     * The map is passed as given, so unlike the statement calls its keys are neither built nor
     * checked here.
     */
    fun sendInEmail(data: Map<String, Any>): Observable<ApiModel> {
        return fullStatementRepo.sendInEmail(data)
    }
}
