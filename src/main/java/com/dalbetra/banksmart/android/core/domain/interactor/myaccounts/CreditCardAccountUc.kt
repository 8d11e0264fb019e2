/*
 * Wraps the credit card repository for the UI layer. Most calls pass a request map straight
 * through, while mutating calls check the returned ApiModel and, on success, re-fetch card data,
 * refresh other use cases or clear booking ids held by the interceptor service. Account and
 * card-detail data are pushed into BehaviorSubject fields that refreshCreditCardInformation and
 * refreshCardDetails fill asynchronously on the io scheduler. getCreditCardInformation or
 * getCardDetails must therefore create the matching subject before a refresh writes to it. The
 * statement methods turn flat statement lists into date-keyed CardStatementGroup lists.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.myaccounts

import android.annotation.SuppressLint
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.interactor.ministatement.MiniStatementUc
import com.dalbetra.banksmart.android.core.domain.interactor.recentpayment.RecentPaymentUc
import com.dalbetra.banksmart.android.core.domain.interactor.smartpayment.SmartPaymentUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.CardStatementGroup
import com.dalbetra.banksmart.android.core.domain.model.CreditCardBankNameApi
import com.dalbetra.banksmart.android.core.domain.model.CreditCardInformation
import com.dalbetra.banksmart.android.core.domain.model.CreditCardStatementApi
import com.dalbetra.banksmart.android.core.domain.model.MyAccounts
import com.dalbetra.banksmart.android.core.domain.model.Statement
import com.dalbetra.banksmart.android.core.domain.repository.CreditCardRepo
import com.dalbetra.banksmart.android.core.domain.utils.DateFormatter
import com.dalbetra.banksmart.android.core.domain.utils.DateUtils
import com.dalbetra.banksmart.android.core.service.ApiInterceptorService
import com.dalbetra.banksmart.android.core.utils.Logger
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * The four other use cases are used only to call refresh after a successful payment, and the
 * interceptor service is used only to clear booking ids.
 */
class CreditCardAccountUc(
    private val creditCardRepo: CreditCardRepo,
    private val bankAccountUc: BankAccountUc,
    private val smartPaymentUc: SmartPaymentUc,
    private val miniStatementUc: MiniStatementUc,
    private val recentPaymentUc: RecentPaymentUc,
    private val apiInterceptorService: ApiInterceptorService
) {

    /**
     * Cached credit card accounts result. It is null until getCreditCardInformation first runs,
     * and again after clearData; it is replaced whenever its value is missing, unsuccessful or has
     * no credit cards.
     */
    private var myAccountsBehaviorSubject: BehaviorSubject<MyAccounts>? = null
    /**
     * getCardDetails replaces this subject on every call, and refreshCardDetails writes to
     * whichever instance is current; clearData leaves it untouched.
     */
    private var myCardDetailsBehaviorSubject: BehaviorSubject<MyAccounts>? = null
    /**
     * Starts with an empty list so new subscribers always get a value. In this class only
     * clearData writes to it, and getCreditCardsWithBalance hands out the subject itself, so any
     * holder can push into it.
     */
    private val creditCardsWithBalance: BehaviorSubject<List<CreditCardInformation>> =
        BehaviorSubject.createDefault(arrayListOf())
    /**
     * Set through saveCreditCardData; getCreditCardInfo substitutes a default instance when it is
     * null.
     */
    private var mCreditCardInformation: CreditCardInformation? = null

    fun cardAction(cardActionMode: String, data: Map<String, Any>): Observable<ApiModel> {
        // The map returns the same ApiModel and only adds a side effect: booking ids are cleared
        // when the action succeeded.
        return creditCardRepo.cardAction(cardActionMode, data)
            .map {
                if (it.isSuccess) {
                    apiInterceptorService.clearBookingIds()
                }
                return@map it
            }
    }

    fun cardActionWithRefreshCardDetails(
        cardActionMode: String,
        data: Map<String, Any>
    ): Observable<ApiModel> {
        return creditCardRepo.cardAction(cardActionMode, data)
            .map {
                if (it.isSuccess) {
                    // Both refreshes start without being awaited, and each writes its result into
                    // its subject later, on an io thread; this path does not clear booking ids.
                    refreshCreditCardInformation(emptyMap())
                    // cardId and categoryType are copied from the action's request map; a missing
                    // key is sent as the text "null", because toString on a null value returns
                    // that.
                    refreshCardDetails("CARD_LIST_DETAIL", mapOf(
                        "cardId" to data["cardId"].toString(),
                        "categoryType" to data["categoryType"].toString()
                    ))
                }
                return@map it
            }
    }

    fun cardActionWithRefreshCardInformation(
        cardActionMode: String,
        data: Map<String, Any>
    ): Observable<ApiModel> {
        return creditCardRepo.cardAction(cardActionMode, data)
            .map {
                if (it.isSuccess) {
                    apiInterceptorService.clearBookingIds()
                    // The refetch uses an empty request map, not the action's data.
                    refreshCreditCardInformation(emptyMap())
                }
                return@map it
            }
    }

    fun cardAssociatedWithSpecificBank(): Observable<CreditCardBankNameApi> {
        return creditCardRepo.cardAssociatedWithSpecificBank()
    }

    fun cardStatement(data: Map<String, Any>): Observable<List<Statement>> {
        // The response is destructured by position, with the first component as the success flag
        // and the third as the statement list; a failure and an empty list both become
        // emptyList().
        return creditCardRepo.cardStatement(data).map { (isSuccess, _, statements) ->
            if (isSuccess && statements.isNotEmpty()) {
                return@map statements
            }

            return@map emptyList()
        }
    }

    /**
     * Empties the balance list, completes and drops the accounts subject so the next
     * getCreditCardInformation fetches again, then clears the repository's own data.
     */
    fun clearData() {
        creditCardsWithBalance.onNext(emptyList())
        if (myAccountsBehaviorSubject != null) {
            // Completing lets current subscribers finish before the reference is dropped.
            myAccountsBehaviorSubject!!.onComplete()
            myAccountsBehaviorSubject = null
        }
        creditCardRepo.clearData()
    }

    fun creditCardActivate(data: Map<String, Any>): Observable<ApiModel> {
        return creditCardRepo.creditCardActivate(data)
    }

    fun creditCardBlock(data: Map<String, Any>): Observable<ApiModel> {
        return creditCardRepo.creditCardBlock(data).map {
            if (it.isSuccess) {
                // The refetch reuses the block request map as its request data.
                refreshCreditCardInformation(data)
            }

            return@map it
        }
    }

    fun creditCardBlockTypes(): Observable<Map<String, String>> {
        return creditCardRepo.creditCardBlockTypes().map { creditCardBlocks ->
            val creditCardBlockTypes: MutableMap<String, String> = mutableMapOf()
            if (creditCardBlocks.isNotEmpty()) {
                // Destructured by position, with the second component as the key and the third as
                // the text; a repeated id keeps the last description.
                for ((_, blockId, blockDesc) in creditCardBlocks) {
                    creditCardBlockTypes[blockId] = blockDesc
                }
            }
            creditCardBlockTypes
        }
    }

    fun creditCardDisableTxn(data: Map<String, Any>): Observable<ApiModel> {
        return creditCardRepo.creditCardDisableTxn(data).map {
            if (it.isSuccess) {
                //Nothing
            }

            return@map it
        }
    }

    fun creditCardEmiPayment(requestData: Map<String, Any>): Observable<ApiModel> {
        return creditCardRepo.creditCardEmiPayment(requestData)
    }

    fun creditCardEnableTxn(data: Map<String, Any>): Observable<ApiModel> {
        return creditCardRepo.creditCardEnableTxn(data).map {
            if (it.isSuccess) {
                //Nothing
            }
            return@map it
        }
    }

    fun creditCardPaymentInquiry(requestData: Map<String, Any?>): Observable<CreditCardInformation> {
        return creditCardRepo.creditCardPaymentInquiry(requestData)
    }

    fun creditCardResetPin(data: Map<String, Any>): Observable<ApiModel> {
        return creditCardRepo.creditCardResetPin(data).map {
            if (it.isSuccess) {
                refreshCreditCardInformation(emptyMap())
            }

            return@map it
        }
    }

    fun creditCardResetPinCount(data: Map<String, Any>): Observable<ApiModel> {
        return creditCardRepo.creditCardResetPinCount(data)
    }

    fun creditCardUnBlock(data: Map<String, Any>): Observable<ApiModel> {
        return creditCardRepo.creditCardUnBlock(data).map {
            if (it.isSuccess) {
                refreshCreditCardInformation(data)
            }
            return@map it
        }
    }

    fun getCardBalanceDetails(
        routeCode: String,
        requestData: Map<String, Any>
    ): Observable<MyAccounts> {
        return creditCardRepo.getCardBalanceDetails(routeCode, requestData)
    }

    fun getCardDetail(
        routeCode: String,
        requestData: Map<String, Any>
    ): Observable<CreditCardInformation> {
        return creditCardRepo.getCardDetail(routeCode, requestData).map {
            // Runs for every emitted detail, because the CreditCardInformation is not checked for
            // success.
            apiInterceptorService.clearBookingIds()
            return@map it
        }
    }

    /**
     * Each call makes a fresh subject and starts a fetch into it. Subscribers to a subject from an
     * earlier call get no further values, since later refreshes write only to the newest one.
     */
    fun getCardDetails(routeCode: String, data: Map<String, Any>): BehaviorSubject<MyAccounts> {
        myCardDetailsBehaviorSubject = BehaviorSubject.create()
        refreshCardDetails(routeCode, data)
        return myCardDetailsBehaviorSubject!!
    }

    fun getCreditCardActivationTypes(): Observable<Map<String, String>> {
        // flatMap with Observable.just acts as a plain map here. mutableMapOf keeps insertion
        // order, so options stay in repository order, keyed by value; a repeated value keeps its
        // first position but takes the later label.
        return creditCardRepo.getCreditCardActivationTypes().flatMap { creditCardBlockTypes ->
            val linkedHashMap: MutableMap<String, String> = mutableMapOf()
            if (creditCardBlockTypes.isNotEmpty()) {
                for (labelValue in creditCardBlockTypes) {
                    linkedHashMap[labelValue.value] = labelValue.label
                }
            }
            Observable.just(linkedHashMap)
        }
    }

    /**
     * Same value-to-label mapping as getCreditCardActivationTypes, applied to the block types.
     */
    fun getCreditCardBlockTypes(): Observable<Map<String, String>> {
        return creditCardRepo.getCreditCardBlockTypes()
            .flatMap { creditCardBlockTypes ->
                val linkedHashMap: MutableMap<String, String> = mutableMapOf()
                if (creditCardBlockTypes.isNotEmpty()) {
                    for (labelValue in creditCardBlockTypes) {
                        linkedHashMap[labelValue.value] = labelValue.label
                    }
                }
                Observable.just(linkedHashMap)
            }
    }

    /**
     * Creates and stores a default instance when nothing was saved, so the observable never emits
     * null. The instance is captured at call time, so a later saveCreditCardData does not change
     * an observable already returned.
     */
    fun getCreditCardInfo(): Observable<CreditCardInformation> {
        if (mCreditCardInformation == null) {
            mCreditCardInformation = CreditCardInformation()
        }
        return Observable.just(mCreditCardInformation)
    }

    fun getCreditCardInformation(data: Map<String, Any>): BehaviorSubject<MyAccounts> {
        // The cached subject is reused only when it holds a successful result with at least one
        // credit card; otherwise a new subject is created and fetched, and earlier subscribers
        // stay on the old one.
        val myAccounts = myAccountsBehaviorSubject?.value
        if (myAccounts == null || !myAccounts.isSuccess || myAccounts.getCreditCards().isEmpty()) {
            myAccountsBehaviorSubject = BehaviorSubject.create()
            refreshCreditCardInformation(data)
        }
        return myAccountsBehaviorSubject!!
    }

    fun getCreditCardsWithBalance(): BehaviorSubject<List<CreditCardInformation>> {
        return creditCardsWithBalance
    }

    /**
     * The first map reverses the statements on success and the second groups them by day.
     * mutableSetOf keeps insertion order, so groups follow the reversed list: statements [A1, B1,
     * A2] on days A and B become [A2, B1, A1], then groups A:[A2, A1] and B:[B1].
     */
    fun groupedLastTenStatement(data: Map<String, Any>): Observable<CreditCardStatementApi> {
        return creditCardRepo.groupedLastTenStatement(data).map {
            // toMutableList copies, so reversing leaves the response's own list unchanged.
            val statements = it.statements.toMutableList()
            if (it.isSuccess) {
                if (it.statements.isNotEmpty()) {
                    statements.reverse()
                }
            }
            // copy always runs, so a failed response passes through with its statements as they
            // were.
            return@map it.copy(statements = statements)
        }.map {
            val cardStatementGroups = mutableListOf<CardStatementGroup>()
            var groupDateString: String
            if (it.isSuccess) {
                if (it.statements.isNotEmpty()) {
                    val dateStrings = mutableSetOf<String>()
                    for ((_, date) in it.statements) {
                        // Uses the second component, date, formatted as yyyy-MM-dd; that key
                        // string also becomes the group label.
                        groupDateString = DateFormatter.getFormattedDate(date, "yyyy-MM-dd")
                        dateStrings.add(groupDateString)
                    }
                    // Each group rescans every statement, so the cost grows with days times
                    // statements; within a group, statements keep list order.
                    for (dateString in dateStrings) {
                        val statementList = mutableListOf<Statement>().apply {
                            for (statement in it.statements) {
                                groupDateString =
                                    DateFormatter.getFormattedDate(statement.date, "yyyy-MM-dd")
                                if (groupDateString.equals(dateString, ignoreCase = true)) {
                                    add(statement)
                                }
                            }
                        }
                        cardStatementGroups.add(CardStatementGroup(dateString, statementList))
                    }
                }
            }
            return@map it.copy(cardStatementGroups = cardStatementGroups.toList())
        }
    }

    /**
     * Reversal here depends on ApplicationConfiguration.enableReverseOrderCardStatement, and
     * grouping keys are dd-MM-yyyy strings.
     */
    fun groupedStatement(data: Map<String, Any>): Observable<CreditCardStatementApi> {
        return creditCardRepo.cardStatement(data).map {
            val statements = it.statements.toMutableList()
            if (it.isSuccess) {
                if (it.statements.isNotEmpty()) {
                    if (ApplicationConfiguration.enableReverseOrderCardStatement) {
                        statements.reverse()

                    }
                }
            }
            return@map it.copy(statements = statements)
        }.map {
            val cardStatementGroups = mutableListOf<CardStatementGroup>()
            var dateString: String
            if (it.isSuccess) {
                if (it.statements.isNotEmpty()) {
                    val dateStrings = mutableSetOf<String>()
                    for ((_, date) in it.statements) {
                        dateString = DateFormatter.getFormattedDate(date, "dd-MM-yyyy")
                        dateStrings.add(dateString)
                    }
                    // Keys are parsed back, sorted by parsed value (oldest first) and reformatted.
                    // Sorting the text would order by day of month first, putting any day 01 ahead
                    // of an earlier month's day 31.
                    for (txnDate in dateStrings.map { DateUtils.getDateFormat("dd-MM-yyyy").parse(it) }.sorted()
                        .map { DateUtils.getDateFormat("dd-MM-yyyy").format(it) }) {
                        val statementList = mutableListOf<Statement>().apply {
                            for (statement in it.statements) {
                                dateString =
                                    DateFormatter.getFormattedDate(statement.date, "dd-MM-yyyy")
                                if (dateString.equals(txnDate, ignoreCase = true)) {
                                    add(statement)
                                }
                            }
                        }
                        cardStatementGroups.add(CardStatementGroup(txnDate, statementList))
                    }
                }
            }
            return@map it.copy(cardStatementGroups = cardStatementGroups)
        }
    }

    @SuppressLint("CheckResult")
    fun groupedStatement(
        routeCode: String,
        data: Map<String, Any>
    ): Observable<CreditCardStatementApi> {
        // This overload passes a route code to the repository and keys statements by the fifth
        // component, txnDate, through DateUtils.convertDate; the parsing below expects that result
        // in dd-MM-yyyy form.
        return creditCardRepo.cardStatement(routeCode, data).map {
            val statements = it.statements.toMutableList()
            if (it.isSuccess) {
                if (it.statements.isNotEmpty()) {
                    if (ApplicationConfiguration.enableReverseOrderCardStatement) {
                        statements.reverse()

                    }
                }
            }

            return@map it.copy(statements = statements)
        }.map {
            val cardStatementGroups = mutableListOf<CardStatementGroup>()
            var dateString: String
            if (it.isSuccess) {
                if (it.statements.isNotEmpty()) {
                    val dateStrings = mutableSetOf<String>()
                    for ((_, _, _, _, txnDate) in it.statements) {
                        dateString = DateUtils.convertDate(txnDate)
                        dateStrings.add(dateString)
                    }
                    // Today is read once per response, so every key is compared against the same
                    // day.
                    val currentDate = LocalDate.now()
                    // Keys that fail to parse or fall after today are dropped, and statements
                    // under those keys end up in no group.
                    val filteredDates = dateStrings
                        .filter { dateString ->
                            try {
                                val date = LocalDate.parse(
                                    dateString,
                                    DateTimeFormatter.ofPattern("dd-MM-yyyy")
                                )
                                !date.isAfter(currentDate) // Include dates on or before today
                            } catch (e: DateTimeParseException) {
                                false
                            }
                        }
                        .sortedWith { date1, date2 ->
                            val parsedDate1 = try {
                                LocalDate.parse(
                                    date1,
                                    DateTimeFormatter.ofPattern("dd-MM-yyyy")
                                )
                            } catch (e: DateTimeParseException) {
                                LocalDate.MIN
                            }
                            val parsedDate2 = try {
                                LocalDate.parse(
                                    date2,
                                    DateTimeFormatter.ofPattern("dd-MM-yyyy")
                                )
                            } catch (e: DateTimeParseException) {
                                LocalDate.MIN
                            }
                            // Newest dates first
                            parsedDate2.compareTo(parsedDate1)
                        }
                    // Groups follow filteredDates, newest day first, and inside a group statements
                    // keep the order of the possibly reversed list.
                    for (groupDate in filteredDates) {
                        val statementList = mutableListOf<Statement>().apply {
                            for (statement in it.statements) {
                                dateString = DateUtils.convertDate(statement.txnDate)
                                if (dateString.equals(groupDate, ignoreCase = true)) {
                                    add(statement)
                                }
                            }
                        }
                        cardStatementGroups.add(CardStatementGroup(groupDate, statementList))
                    }
                }
            }
            return@map it.copy(cardStatementGroups = cardStatementGroups)
        }
    }

    fun makePayment(routeCode: String, data: Map<String, Any>): Observable<ApiModel> {
        return creditCardRepo.makePayment(routeCode, data).map {
            // On success it refreshes the paid card's details, then the bank account, smart
            // payment, mini statement and recent payment use cases, then clears booking ids. All
            // of these are called inside map, before the ApiModel reaches the subscriber.
            if (it.isSuccess) {
                refreshCardDetails("CARD_LIST_DETAIL", mapOf(
                    "cardId" to data["cardId"].toString(),
                    "categoryType" to data["categoryType"].toString()
                ))
                bankAccountUc.refresh()
                smartPaymentUc.refresh()
                miniStatementUc.refresh()
                recentPaymentUc.refresh()
                apiInterceptorService.clearBookingIds()
            }

            return@map it
        }
    }

    /**
     * Same success handling as makePayment, except that card details are not refreshed; the
     * request map may hold null values.
     */
    fun makePaymentGeneric(routeCode: String, data: Map<String, Any?>): Observable<ApiModel> {
        return creditCardRepo.makePaymentGeneric(routeCode, data).map {
            if (it.isSuccess) {
                bankAccountUc.refresh()
                smartPaymentUc.refresh()
                miniStatementUc.refresh()
                recentPaymentUc.refresh()
                apiInterceptorService.clearBookingIds()
            }

            return@map it
        }
    }

    @SuppressLint("CheckResult")
    fun refreshCardDetails(routeCode: String, data: Map<String, Any>) {
        // The subscription is not kept, so it cannot be disposed, and results reach the subject on
        // an io thread. Errors are only logged and the subject receives nothing.
        // myCardDetailsBehaviorSubject must already exist, which getCardDetails ensures before
        // calling this.
        creditCardRepo.getCardDetails(routeCode, data)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { myCardDetailsBehaviorSubject!!.onNext(it) },
                { Logger.error(it) })
    }

    @SuppressLint("CheckResult")
    fun refreshCreditCardInformation(data: Map<String, Any>) {
        // Same pattern for the accounts subject, which getCreditCardInformation creates before
        // calling this.
        creditCardRepo.creditCardInformation(data)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { myAccountsBehaviorSubject!!.onNext(it) },
                { Logger.error(it) })
    }

    fun saveCreditCardData(mCreditCardInformation: CreditCardInformation?) {
        // Passing null makes the next getCreditCardInfo create and store a default instance.
        this.mCreditCardInformation = mCreditCardInformation
    }
}
