/*
 * Loads the customer's account lists for the my-accounts screens. Each loader resolves a route
 * code to a URL with routeProvider, calls the matching endpoint on the io scheduler and publishes
 * the answer on the main thread to its own LiveData. loading is raised before a request and
 * lowered in both callbacks. A reply with success false goes to error through getApiModel, and a
 * thrown error is logged and goes to error through getErrorMessage. Fixed deposits and loans share
 * the accounts helper, which also stores the server's message in message, and every subscription
 * is kept in BaseVm's disposables.
 */
package com.dalbetra.bankxp.android.accounts.myaccounts

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation
import com.dalbetra.banksmart.android.core.domain.model.CreditCardInformation
import com.dalbetra.banksmart.android.core.domain.model.FixedDepositRequestTypeApi
import com.dalbetra.banksmart.android.core.domain.model.LoanInformation
import com.dalbetra.banksmart.android.core.domain.model.MyAccounts
import com.dalbetra.banksmart.android.core.domain.model.RecurringDepositInformation
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The customer's accounts screens. getCreditCards loads the card list into creditCardData; a reply
 * with success false goes to error with the server's message.
 */
class MyAccountsVm(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : BaseVm() {

    val creditCardData = MutableLiveData<List<CreditCardInformation>>()

    /**
     * The request carries only the resolved URL (as in CreditCardRepoImpl.creditCardInformation),
     * so data is not sent.
     */
    fun getCreditCards(data: Map<String, Any>) {
        // Both callbacks clear this flag, so the spinner stops on a refused reply and on a thrown
        // error alike.
        loading.value = true
        // take(1) uses only the first URL that getUrl emits, so one call to getCreditCards makes
        // at most one card request.
        disposables.add(
            routeProvider.getUrl(cardListRouteCode()).take(1)
                .flatMap { endpoint.getCreditCardInformationApi(it.url) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    // Unlike the deposit and loan loaders, this one leaves message untouched, so
                    // message still holds the last account list's text.
                    if (it.isSuccess) creditCardData.value = it.getCreditCards()
                    else error.value = getApiModel(it.message)
                }, {
                    Logger.error(it)
                    loading.value = false
                    error.value = getErrorMessage(it)
                })
        )
    }

    /** True when the customer is registered for FoneLoan (FONECREDIT_STATUS), so has loan accounts there. */
    val foneloanEligible = MutableLiveData<Boolean>()

    /**
     * This check is silent: it never touches loading or error, so a failure only shows as
     * foneloanEligible being false.
     */
    fun fetchFoneloanEligible() {
        disposables.add(
            routeProvider.getUrl("FONECREDIT_STATUS").take(1)
                .flatMap { endpoint.foneloanStatus(it.url) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Both conditions must hold. A successful reply with isRegistered false gives
                    // false, and so does a refused reply whatever its isRegistered value.
                    foneloanEligible.value = it.isSuccess && it.isRegistered
                }, {
                    Logger.error(it)
                    // A network or parse error reads as not eligible instead of reaching error.
                    foneloanEligible.value = false
                })
        )
    }

    /** The message of the last account list answered (e.g. that the customer holds none). */
    var message = ""

    /** The customer's recurring deposit accounts (RECURRING_DEPOSIT_INQUIRY); empty when there are none. */
    val recurringDepositData = MutableLiveData<List<RecurringDepositInformation>>()

    fun makeRdRequest() {
        loading.value = true
        disposables.add(
            routeProvider.getUrl("RECURRING_DEPOSIT_INQUIRY").take(1)
                .flatMap { endpoint.getRecurringDeposits(it.url) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    // message is stored before the success check, so a refused reply leaves its
                    // text both here and in error.
                    message = it.message
                    if (it.isSuccess) recurringDepositData.value = it.recurringDeposits
                    else error.value = getApiModel(it.message)
                }, {
                    Logger.error(it)
                    loading.value = false
                    error.value = getErrorMessage(it)
                })
        )
    }

    /** The customer's fixed deposits (FIXED_DEPOSIT_INQUIRY_V3) and loans (LOAN_INQUIRY_V3): My accounts' rows. */
    val fixedDepositData = MutableLiveData<List<BankAccountInformation>>()
    val loanData = MutableLiveData<List<LoanInformation>>()

    /**
     * The endpoint already returns an Observable<MyAccounts>, so it is passed to accounts
     * unchanged.
     */
    fun getFixedDeposits() = accounts("FIXED_DEPOSIT_INQUIRY_V3", { endpoint.getFixedDepositInformationApi(it) }) {
        fixedDepositData.value = it.fixedDeposits
    }

    /**
     * toObservable() turns the loan call into the Observable<MyAccounts> that accounts expects.
     */
    fun getLoans() = accounts("LOAN_INQUIRY_V3", { endpoint.getLoanInformationApi(it).toObservable() }) {
        loanData.value = it.loans
    }

    /** The recurring deposit types one can open, with each type's tenures (RECURRING_ACCOUNT_DEPOSIT_TYPE). */
    val rdDepositTypes = MutableLiveData<FixedDepositRequestTypeApi>()

    fun getRdDepositTypes() {
        loading.value = true
        disposables.add(
            routeProvider.getUrl("RECURRING_ACCOUNT_DEPOSIT_TYPE").take(1)
                .flatMap { endpoint.recurringAccountDepositType(it.url).toObservable() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    // On success the whole reply is published, not a list taken from it, so
                    // observers read the deposit types and tenures from that object.
                    if (it.isSuccess) rdDepositTypes.value = it else error.value = getApiModel(it.message)
                }, {
                    Logger.error(it)
                    loading.value = false
                    error.value = getErrorMessage(it)
                })
        )
    }

    /**
     * Shared loader: routeCode picks the URL, call turns the URL into the request, and done runs
     * on the main thread only for a successful reply. For example, getLoans resolves
     * "LOAN_INQUIRY_V3", passes the URL to getLoanInformationApi and, on success, puts the reply's
     * loans into loanData.
     */
    private fun accounts(routeCode: String, call: (String) -> Observable<MyAccounts>, done: (MyAccounts) -> Unit) {
        loading.value = true
        disposables.add(
            routeProvider.getUrl(routeCode).take(1)
                .flatMap { call(it.url) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    // message is set on every reply, successful or not, before done or error runs.
                    message = it.message
                    if (it.isSuccess) done(it) else error.value = getApiModel(it.message)
                }, {
                    Logger.error(it)
                    loading.value = false
                    error.value = getErrorMessage(it)
                })
        )
    }

    // Same choice as CreditCardRepoImpl.routeCodeCardList: NEPS first, then the V2 list.
    private fun cardListRouteCode(): String = when {
        // For example, with isNepsEnabled false and enableCardListV2 true the code is
        // "CREDIT_CARD_INQUIRY_V2"; with both flags false it is "CCI".
        ApplicationConfiguration.isNepsEnabled -> "CCI_NEPS"
        ApplicationConfiguration.enableCardListV2 -> "CREDIT_CARD_INQUIRY_V2"
        else -> "CCI"
    }
}
