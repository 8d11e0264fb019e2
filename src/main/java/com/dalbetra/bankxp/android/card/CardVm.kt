/*
 * Drives the card screens: it runs card queries, card actions, payments and statement requests,
 * and builds the settings menu for a selected card. Each request method raises a progress flag,
 * subscribes to a use-case stream on the io scheduler and observes on the Android main thread, so
 * the LiveData values are set on the main thread. Results are split into separate LiveData pairs
 * for success and failure so a screen can tell which request finished. The menu builders are
 * synchronous: they copy a configured submenu, add or drop entries from the card's status and
 * type, and post the result to cardSettingsMenu.
 */
package com.dalbetra.bankxp.android.card

import androidx.lifecycle.MutableLiveData

import com.dalbetra.banksmart.android.core.config.BaseMenuConfig
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.interactor.customerinfo.CustomerInfoUc
import com.dalbetra.banksmart.android.core.domain.interactor.fixeddeposit.tenure.TenureUc
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.CreditCardAccountUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.CardStatementGroup
import com.dalbetra.banksmart.android.core.domain.model.CreditCardBankNameApi
import com.dalbetra.banksmart.android.core.domain.model.CreditCardInformation
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.domain.model.Statement
import com.dalbetra.banksmart.android.core.domain.model.TenureApi
import com.dalbetra.banksmart.android.core.helper.toEffectiveDouble
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

/**
 * Holds no card state of its own beyond the LiveData it posts; every request subscription is kept
 * in disposables. The methods also use loading, showProgress, hasData, error, failurePayment,
 * getErrorMessage and processPaymentResponse, which this class does not declare.
 */
class CardVm(
        private val creditCardAccountUc: CreditCardAccountUc,
        private val tenureUc: TenureUc,
        private val menuConfig: BaseMenuConfig,
        private val customerInfoUc: CustomerInfoUc
) : BaseVm() {
    /**
     * Card list posted by makeCreditCardRequest and getCardDetails; on a failed response or a
     * thrown error it becomes an empty list rather than staying unchanged.
     */
    val creditCardData = MutableLiveData<List<CreditCardInformation>>()
    /**
     * Set by the three grouped statement loaders; true only when the response succeeded and held
     * at least one group.
     */
    val hasStatements = MutableLiveData<Boolean>()

    val cardStatementGroup = MutableLiveData<List<CardStatementGroup>>()
    val creditCardStatements = MutableLiveData<List<Statement>>()

    /**
     * This pair is shared by cardAction, creditCardActivate, creditCardBlock, creditCardUnBlock,
     * the enable and disable transaction calls and both PIN reset calls, so an observer cannot
     * tell from the value alone which of them finished.
     */
    val cardActionSuccess = MutableLiveData<ApiModel>()
    val cardActionFailure = MutableLiveData<ApiModel>()

    val cardSettingsMenu = MutableLiveData<List<Menu>>()

    val cardEmiTenureInformation = MutableLiveData<TenureApi>()

    /**
     * Carries only the bank name taken from a successful response; the failure side gets a freshly
     * built CreditCardBankNameApi instead of the server response.
     */
    val cardAssociatedWithSpecificBankSuccess = MutableLiveData<String>()
    val cardAssociatedWithSpecificBankFailure = MutableLiveData<CreditCardBankNameApi>()

    val inquiryCardNumberSuccess = MutableLiveData<CreditCardInformation>()
    val inquiryCardNumberFailure = MutableLiveData<String>()

    val cardCvvNumberSuccess = MutableLiveData<CreditCardInformation>()
    val cardCvvNumberFailure = MutableLiveData<String>()

    val dateRangeValidationError = MutableLiveData<String>()

    val creditCardPaymentInquirySuccess = MutableLiveData<CreditCardInformation>()
    val creditCardPaymentInquiryFailure = MutableLiveData<String>()

    val cardBalanceDetailsSuccess = MutableLiveData<CreditCardInformation>()
    val cardBalanceDetailsFailure = MutableLiveData<String>()

    val cardSendEmailActionSuccess = MutableLiveData<ApiModel>()
    val cardSendEmailActionFailure = MutableLiveData<ApiModel>()

    /**
     * Shared by getCreditCards; unlike getCardDetails it also stores the merchant code from a
     * successful response.
     */
    private fun makeCreditCardRequest(data: Map<String, Any>) {
        // loading is one flag for every request, so with two requests in flight the first one to
        // finish clears it.
        loading.value = true
        disposables.add(creditCardAccountUc.getCreditCardInformation(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ creditCards ->
                    loading.value = false
                    if (creditCards.isSuccess) {
                        creditCardData.value = creditCards.getCreditCards()
                        // The merchant code is saved only on success; a failed response or thrown
                        // error leaves any code saved earlier in place.
                        customerInfoUc.saveCreditCardPaymentCode(creditCards.merchantCode)
                    } else {
                        creditCardData.value = emptyList()
                    }
                }, { e ->
                    Logger.error(e)
                    loading.value = false
                    creditCardData.value = emptyList()
                }))
    }


    /**
     * Reports the plain success check of the response through cardActionSuccess or
     * cardActionFailure; a thrown error is turned into an ApiModel by getErrorMessage and posted
     * as a failure.
     */
    fun cardAction(cardActionMode: String, data: Map<String, Any>) {
        loading.value = true
        disposables.add(creditCardAccountUc.cardAction(cardActionMode, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ apiModel ->
                    loading.value = false
                    if (apiModel.isSuccess()) {
                        cardActionSuccess.value = apiModel
                    } else {
                        cardActionFailure.value = apiModel
                    }
                }, { e ->
                    Logger.error(e)
                    loading.value = false

                    cardActionFailure.value = getErrorMessage(e)
                }))
    }

    /**
     * Makes the same use-case call as cardAction but posts to the send-email pair, so a screen
     * observing both pairs can handle an email request apart from other card actions.
     */
    fun cardActionForSendEmail(cardActionMode: String, data: Map<String, Any>) {
        loading.value = true
        disposables.add(creditCardAccountUc.cardAction(cardActionMode, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ apiModel ->
                    loading.value = false
                    if (apiModel.isSuccess()) {
                        cardSendEmailActionSuccess.value = apiModel
                    } else {
                        cardSendEmailActionFailure.value = apiModel
                    }
                }, { e ->
                    Logger.error(e)
                    loading.value = false

                    cardSendEmailActionFailure.value = getErrorMessage(e)
                }))
    }

    /**
     * Unlike cardAction, a response that arrives is never judged here: the whole model goes to
     * processPaymentResponse, and only a thrown error reaches cardActionFailure.
     */
    fun cardActionRequest(cardActionMode: String, data: Map<String, Any>) {
        loading.value = true
        disposables.add(creditCardAccountUc.cardAction(cardActionMode, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ apiModel ->
                    loading.value = false
                    processPaymentResponse(apiModel)
                }, { e ->
                    Logger.error(e)
                    loading.value = false

                    cardActionFailure.value = getErrorMessage(e)
                }))
    }

    /**
     * Same flow as cardActionRequest, but the use-case method is
     * cardActionWithRefreshCardInformation; what it refreshes is handled inside the use case.
     */
    fun cardActionWithPreprocessResponse(cardActionMode: String, data: Map<String, Any>) {
        loading.value = true
        disposables.add(creditCardAccountUc.cardActionWithRefreshCardInformation(cardActionMode, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ apiModel ->
                    loading.value = false
                    processPaymentResponse(apiModel)
                }, { e ->
                    Logger.error(e)
                    loading.value = false

                    cardActionFailure.value = getErrorMessage(e)
                }))
    }

    /**
     * Same flow again through cardActionWithRefreshCardDetails; responses go to
     * processPaymentResponse and thrown errors to cardActionFailure.
     */
    fun cardActionWithRefreshCardDetails(cardActionMode: String, data: Map<String, Any>) {
        loading.value = true
        disposables.add(creditCardAccountUc.cardActionWithRefreshCardDetails(cardActionMode, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ apiModel ->
                    loading.value = false
                    processPaymentResponse(apiModel)
                }, { e ->
                    Logger.error(e)
                    loading.value = false

                    cardActionFailure.value = getErrorMessage(e)
                }))
    }

    /**
     * Takes no input; it only asks the use case which bank the card is associated with and posts
     * the bank name on success.
     */
    fun cardAssociatedWithSpecificBank() {
        loading.value = true
        disposables.add(creditCardAccountUc.cardAssociatedWithSpecificBank()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ apiModel ->
                    loading.value = false
                    if (apiModel.isSuccess()) {
                        cardAssociatedWithSpecificBankSuccess.value = apiModel.bankName
                    } else {
                        // Failed responses and thrown errors both post an empty
                        // CreditCardBankNameApi, so the observer gets no message from the server
                        // in either case.
                        cardAssociatedWithSpecificBankFailure.value = CreditCardBankNameApi()
                    }
                }, { e ->
                    Logger.error(e)
                    loading.value = false

                    cardAssociatedWithSpecificBankFailure.value = CreditCardBankNameApi()
                }))
    }

    /**
     * Every card state change from here through creditCardUnBlock follows one pattern: the use
     * case's success check picks cardActionSuccess or cardActionFailure, and a thrown error
     * becomes an ApiModel through getErrorMessage.
     */
    fun creditCardActivate(data: Map<String, Any>) {
        loading.value = true
        disposables.add(creditCardAccountUc.creditCardActivate(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ apiModel ->
                    loading.value = false
                    if (apiModel.isSuccess()) {
                        cardActionSuccess.value = apiModel
                    } else {
                        cardActionFailure.value = apiModel
                    }
                }, { e ->
                    Logger.error(e)
                    loading.value = false

                    cardActionFailure.value = getErrorMessage(e)
                }))
    }

    fun creditCardBlock(data: Map<String, Any>) {
        loading.value = true
        disposables.add(creditCardAccountUc.creditCardBlock(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ apiModel ->
                    loading.value = false
                    if (apiModel.isSuccess()) {
                        cardActionSuccess.value = apiModel
                    } else {
                        cardActionFailure.value = apiModel
                    }
                }, { e ->
                    Logger.error(e)
                    loading.value = false

                    cardActionFailure.value = getErrorMessage(e)
                }))
    }

    fun creditCardDisableTxn(data: Map<String, Any>) {
        loading.value = true
        disposables.add(creditCardAccountUc.creditCardDisableTxn(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ apiModel ->
                    loading.value = false
                    if (apiModel.isSuccess()) {
                        cardActionSuccess.value = apiModel
                    } else {
                        cardActionFailure.value = apiModel
                    }
                }, { e ->
                    Logger.error(e)
                    loading.value = false

                    cardActionFailure.value = getErrorMessage(e)
                }))
    }

    fun creditCardEnableTxn(data: Map<String, Any>) {
        loading.value = true
        disposables.add(creditCardAccountUc.creditCardEnableTxn(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ apiModel ->
                    loading.value = false
                    if (apiModel.isSuccess()) {
                        cardActionSuccess.value = apiModel
                    } else {
                        cardActionFailure.value = apiModel
                    }
                }, { e ->
                    Logger.error(e)
                    loading.value = false

                    cardActionFailure.value = getErrorMessage(e)
                }))
    }

    /**
     * Only the message text of a failed inquiry is posted, not the model, while a successful
     * inquiry posts the full CreditCardInformation.
     */
    fun creditCardPaymentInquiry(data: Map<String, @JvmSuppressWildcards Any>) {
        loading.value = true
        disposables.add(creditCardAccountUc.creditCardPaymentInquiry(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                    loading.value = false
                    if (model.isSuccess()) {
                        creditCardPaymentInquirySuccess.value = model
                    } else {
                        creditCardPaymentInquiryFailure.value = model.message
                    }
                }, { throwable ->
                    Logger.error(throwable)
                    loading.value = false
                    // Throwable.localizedMessage can be null, so the failure observer may receive
                    // null when the error carries no message.
                    creditCardPaymentInquiryFailure.value = throwable.localizedMessage
                }))
    }

    fun creditCardResetPin(data: Map<String, Any>) {
        loading.value = true
        disposables.add(creditCardAccountUc.creditCardResetPin(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ apiModel ->
                    loading.value = false
                    if (apiModel.isSuccess()) {
                        cardActionSuccess.value = apiModel
                    } else {
                        cardActionFailure.value = apiModel
                    }
                }, { e ->
                    Logger.debug(e.toString())
                    loading.value = false

                    cardActionFailure.value = getErrorMessage(e)
                }))
    }

    fun creditCardResetPinCount(data: Map<String, Any>) {
        loading.value = true
        disposables.add(creditCardAccountUc.creditCardResetPinCount(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ apiModel ->
                    loading.value = false
                    if (apiModel.isSuccess()) {
                        cardActionSuccess.value = apiModel
                    } else {
                        cardActionFailure.value = apiModel
                    }
                }, { e ->
                    Logger.error(e)
                    loading.value = false

                    cardActionFailure.value = getErrorMessage(e)
                }))
    }

    fun creditCardUnBlock(data: Map<String, Any>) {
        loading.value = true
        disposables.add(creditCardAccountUc.creditCardUnBlock(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ apiModel ->
                    loading.value = false
                    if (apiModel.isSuccess()) {
                        cardActionSuccess.value = apiModel
                    } else {
                        cardActionFailure.value = apiModel
                    }
                }, { e ->
                    Logger.error(e)
                    loading.value = false

                    cardActionFailure.value = getErrorMessage(e)
                }))
    }


    /**
     * Uses hasData, not hasStatements, to signal an empty result; an empty list and a thrown error
     * both end with hasData false and an empty statement list.
     */
    fun fetchCreditCardStatements(data: Map<String, Any>) {
        loading.value = true
        disposables.add(creditCardAccountUc.cardStatement(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ transactions ->
                    loading.value = false
                    if (transactions.isNotEmpty()) {
                        hasData.value = true
                        creditCardStatements.value = transactions
                    } else {
                        hasData.value = false
                        creditCardStatements.value = emptyList()
                    }
                }, { e ->
                    Logger.error(e)
                    loading.value = false
                    hasData.value = false
                    creditCardStatements.value = emptyList()
                }))

    }

    /**
     * Looks up the fresh copy of a card in a list by cardId, compared without regard to case; the
     * first match wins. For example, a card with id "ab12" and a list holding "AB12" returns the
     * list entry. With no match or an empty list, the card that was passed in is returned
     * unchanged, so the result is never null.
     */
    fun filterCreditCardInformation(creditCardInformation: CreditCardInformation,
                                    creditCardInformations: List<CreditCardInformation>): CreditCardInformation {
        for (cardInfo in creditCardInformations) {
            if (cardInfo.cardId.equals(creditCardInformation.cardId, true)) {
                return cardInfo
            }
        }
        return creditCardInformation
    }

    /**
     * A response counts as a success only when isSuccess is true and cardDetail is present; a
     * successful response without cardDetail still goes to the failure side with its message.
     */
    fun getCardBalanceDetails(routeCode: String, data: Map<String, @JvmSuppressWildcards Any>) {
        loading.value = true
        disposables.add(creditCardAccountUc.getCardBalanceDetails(routeCode, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    loading.value = false
                    if (response.isSuccess && response.cardDetail != null) {
                        cardBalanceDetailsSuccess.value = response.cardDetail
                    } else {
                        cardBalanceDetailsFailure.value = response.message
                    }
                }, { throwable ->
                    Logger.error(throwable)
                    loading.value = false
                    cardBalanceDetailsFailure.value = throwable.localizedMessage
                }))
    }

    /**
     * Uses the same getCardDetail call as inquiryCardNumber but posts to the CVV pair, so the two
     * requests can be told apart by which LiveData fires.
     */
    fun getCardCvv(routeCode: String, data: Map<String, @JvmSuppressWildcards Any>) {
        loading.value = true
        disposables.add(creditCardAccountUc.getCardDetail(routeCode, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                    loading.value = false
                    if (model.isSuccess()) {
                        cardCvvNumberSuccess.value = model
                    } else {
                        cardCvvNumberFailure.value = model.message
                    }
                }, { throwable ->
                    Logger.error(throwable)
                    loading.value = false
                    cardCvvNumberFailure.value = throwable.localizedMessage
                }))
    }

    /**
     * Same handling as makeCreditCardRequest for the list, but the caller supplies a route code
     * and the merchant code is not saved.
     */
    fun getCardDetails(routeCode: String, mapData: Map<String, Any>) {
        loading.value = true
        disposables.add(creditCardAccountUc.getCardDetails(routeCode, mapData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ creditCards ->
                    loading.value = false
                    if (creditCards.isSuccess) {
                        creditCardData.value = creditCards.getCreditCards()
                    } else {
                        creditCardData.value = emptyList()
                    }
                }, { e ->
                    Logger.error(e)
                    loading.value = false
                    creditCardData.value = emptyList()
                }))
    }

    /**
     * Works on a mutable copy of the configured submenu, so the list held by menuConfig is not
     * altered. An empty submenu is posted as an empty list with no removals.
     */
    fun getCardOperationsMenu(cardInformation: CreditCardInformation) {
        val cardOperationMenuSubMenu = menuConfig.getSubMenu("CREDIT_CARD_SETTINGS")
        val cardOperationMenuList = cardOperationMenuSubMenu.toMutableList()
        if (cardOperationMenuList.isNotEmpty()) {
            // Any status other than "active" in any case, including an empty status, falls into
            // the else branch and loses the deactivate entry instead.
            if (cardInformation.cardStatus.equals("active", true)) {
                // remove drops the first element equal to the looked-up menu; if the submenu does
                // not hold it, the list stays as it was.
                cardOperationMenuList.remove(menuConfig.getMenu("CARD_WEB_PIN_ACTIVATE"))
            } else {
                cardOperationMenuList.remove(menuConfig.getMenu("CREDIT_CARD_DEACTIVATE"))
            }
        }
        cardSettingsMenu.value = cardOperationMenuList
    }

    /**
     * Builds on the same active/inactive removal as getCardOperationsMenu, then adds entries from
     * the card type; nothing is added when the configured submenu is empty.
     */
    fun getCardOperationsMenuList(cardInformation: CreditCardInformation) {
        val cardOperationMenuSubMenu = menuConfig.getSubMenu("CREDIT_CARD_SETTINGS")
        val cardOperationMenuList = cardOperationMenuSubMenu.toMutableList()

        if (cardOperationMenuList.isNotEmpty()) {
            if (cardInformation.cardStatus.equals("active", true)) {
                cardOperationMenuList.remove(menuConfig.getMenu("CARD_WEB_PIN_ACTIVATE"))
            } else {
                cardOperationMenuList.remove(menuConfig.getMenu("CREDIT_CARD_DEACTIVATE"))
            }

            if (cardInformation.cardType.equals("CREDIT", true)) {


                // Only credit cards whose outstanding amount converts to more than zero get the
                // pay-now entry, placed first. For example, a "CREDIT" card with an outstanding
                // value of 250.0 gives [CARD_PAY_NOW, settings entries...,
                // CREDIT_CARD_STATEMENT_SERVER].
                if (cardInformation.totalOutstanding.toEffectiveDouble()>0)
                    cardOperationMenuList.add(0,menuConfig.getMenu("CARD_PAY_NOW"))
            }

            // Credit and prepaid cards get the statement entry appended at the end; other card
            // types get no statement entry from this method.
            if (cardInformation.cardType.equals("CREDIT", true) ||
                    cardInformation.cardType.equals("PREPAID", true))
                cardOperationMenuList.add(menuConfig.getMenu("CREDIT_CARD_STATEMENT_SERVER"))
        }

        cardSettingsMenu.value = cardOperationMenuList
    }

    /**
     * When credit card accounts are disabled in ApplicationConfiguration nothing happens at all:
     * no request, no loading change and no value posted to creditCardData.
     */
    fun getCreditCards(mapData: Map<String, Any>) {
        if (ApplicationConfiguration.isEnabledCreditCardAccounts())
            makeCreditCardRequest(mapData)
    }

    /**
     * All filtering for the card is done by menuConfig.getCardSettingsSubMenu; this method only
     * copies the result into a mutable list and posts it.
     */
    fun getGenericCardOperationsMenu(cardInformation: CreditCardInformation) {
        val cardOperationsList = menuConfig.getCardSettingsSubMenu("CREDIT_CARD_SETTINGS", cardInformation)
        val cardOperationsMenu = cardOperationsList.toMutableList()
        cardSettingsMenu.value = cardOperationsMenu
    }

    /**
     * Builds the list from scratch rather than from the configured submenu. When configured
     * operations exist, entries are added in a fixed order: CCP, then block and green PIN or
     * unblock by status code, then PIN reset, then statement. Each entry appears only if its name
     * is among the configured operations.
     */
    fun getNepsCardSettingsMenu(cardInformation: CreditCardInformation) {
        val nepsCardOperationsList = mutableListOf<Menu>()
        if (ApplicationConfiguration.getNepsCardsOperations().isNotEmpty()) {
            // CCP needs the operation configured, a card type code of "CREDIT" ignoring case, and
            // a non-empty minimum due that converts to more than zero; the empty check runs first,
            // so the conversion is not attempted on an empty value.
            if (ApplicationConfiguration.getNepsCardsOperations().contains("CCP") && cardInformation.cardTypeCode.equals("CREDIT", true) && cardInformation.minimumDue.isNotEmpty() && cardInformation.minimumDue.toEffectiveDouble() > 0) nepsCardOperationsList.add(
                menuConfig.getMenu("CCP")
            )

            // Block and green PIN entries are offered only for status code CHST0, compared without
            // regard to case.
            if (cardInformation.statusCode.equals("CHST0", true)) {

                if (ApplicationConfiguration.getNepsCardsOperations().contains("NEPS_CARD_BLOCK"))
                    nepsCardOperationsList.add(menuConfig.getMenu("NEPS_CARD_BLOCK"))

                if (ApplicationConfiguration.getNepsCardsOperations().contains("NEPS_CARD_GREEN_PIN")) {
                    nepsCardOperationsList.add(menuConfig.getMenu("NEPS_CARD_GREEN_PIN"))
                }
            }

            // The unblock entry is offered only for status code CHST20; a card with any other
            // status code gets neither block nor unblock.
            if (cardInformation.statusCode.equals("CHST20", true)) {

                if (ApplicationConfiguration.getNepsCardsOperations().contains("NEPS_CARD_UNBLOCK")) {
                    nepsCardOperationsList.add(menuConfig.getMenu("NEPS_CARD_UNBLOCK"))
                }
            }

            // PIN reset and statement do not depend on status; they are added whenever they are
            // configured.
            if (ApplicationConfiguration.getNepsCardsOperations().contains("NEPS_CARD_PIN_RESET"))
                nepsCardOperationsList.add(menuConfig.getMenu("NEPS_CARD_PIN_RESET"))

            if (ApplicationConfiguration.getNepsCardsOperations().contains("CREDIT_CARD_STATEMENT"))
                nepsCardOperationsList.add(menuConfig.getMenu("CREDIT_CARD_STATEMENT"))
        } else {
            // No card operations configured: fall back to the default menu set
            nepsCardOperationsList.add(menuConfig.getMenu("CREDIT_CARD_STATEMENT"))
            // In this fallback the statement and CCS entries are always present, and unlike the
            // configured branch CCP depends only on the minimum due, not on the card type code.
            nepsCardOperationsList.add(menuConfig.getMenu("CCS"))

            if (cardInformation.minimumDue.isNotEmpty() && cardInformation.minimumDue.toEffectiveDouble() > 0) nepsCardOperationsList.add(
                menuConfig.getMenu(
                    "CCP"
                )
            )
        }

        cardSettingsMenu.value = nepsCardOperationsList
    }

    /**
     * Starts with the same active/inactive removal as the other builders, then keeps only one of
     * the transaction-history and server-statement entries depending on card type.
     */
    fun getNimbOperationsMenuList(cardInformation: CreditCardInformation) {
        val cardOperationMenuSubMenu = menuConfig.getSubMenu("CREDIT_CARD_SETTINGS")
        val cardOperationMenuList = cardOperationMenuSubMenu.toMutableList()

        if (cardOperationMenuList.isNotEmpty()) {
            if (cardInformation.cardStatus.equals("active", true)) {
                cardOperationMenuList.remove(menuConfig.getMenu("CARD_WEB_PIN_ACTIVATE"))
            } else {
                cardOperationMenuList.remove(menuConfig.getMenu("CREDIT_CARD_DEACTIVATE"))
            }

            // A "CREDIT" card keeps the server statement and loses the transaction history; any
            // other type keeps the history and loses the server statement.
            if (cardInformation.cardType.equals("CREDIT", true)) {
                cardOperationMenuList.remove(menuConfig.getMenu("CREDIT_CARD_TXN_HISTORY"))
            } else {
                cardOperationMenuList.remove(menuConfig.getMenu("CREDIT_CARD_STATEMENT_SERVER"))
            }

        }

        cardSettingsMenu.value = cardOperationMenuList
    }

    /**
     * The grouped statement loaders use showProgress instead of loading, so they do not clear or
     * get cleared by the shared loading flag.
     */
    fun groupedLastTenStatement(data: Map<String, Any>) {
        showProgress.value = true
        disposables.add(creditCardAccountUc.groupedLastTenStatement(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ creditCardStatementApi ->
                    showProgress.value = false
                    // A successful response with no groups is treated like a failure, and
                    // hasStatements becomes false.
                    if (creditCardStatementApi.isSuccess && creditCardStatementApi.cardStatementGroups.isNotEmpty()) {
                        hasStatements.value = true
                        cardStatementGroup.value = (creditCardStatementApi.cardStatementGroups)
                    } else {
                        // On failure cardStatementGroup is not reset, so observers still hold the
                        // last groups that were loaded.
                        hasStatements.value = false
                    }
                }, { e ->
                    Logger.error(e)
                    showProgress.value = false
                    hasStatements.value = false
                }))

    }

    /**
     * Overload without a route code; the handling matches groupedLastTenStatement and the routed
     * groupedStatement.
     */
    fun groupedStatement(data: Map<String, @JvmSuppressWildcards Any>) {
        showProgress.value = true
        disposables.add(creditCardAccountUc.groupedStatement(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ creditCardStatementApi ->
                    showProgress.value = false
                    if (creditCardStatementApi.isSuccess && creditCardStatementApi.cardStatementGroups.isNotEmpty()) {
                        hasStatements.value = true
                        cardStatementGroup.value = (creditCardStatementApi.cardStatementGroups)
                    } else {
                        hasStatements.value = false
                    }
                }, { e ->
                    Logger.error(e)
                    showProgress.value = false
                    hasStatements.value = false
                }))

    }

    /**
     * Posts the full response on success but only its message text on failure; for a thrown error
     * the text may be null.
     */
    fun inquiryCardNumber(routeCode: String, data: Map<String, @JvmSuppressWildcards Any>) {
        loading.value = true
        disposables.add(creditCardAccountUc.getCardDetail(routeCode, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    loading.value = false
                    if (response.isSuccess()) {
                        inquiryCardNumberSuccess.value = response
                    } else {
                        inquiryCardNumberFailure.value = response.message
                    }
                }, { throwable ->
                    Logger.error(throwable)
                    loading.value = false
                    inquiryCardNumberFailure.value = throwable.localizedMessage
                }))
    }

    /**
     * The response goes to processPaymentResponse; a thrown error is posted to failurePayment, not
     * to cardActionFailure as in the card actions.
     */
    fun makeCreditCardEmiPayment(mapData: Map<String, Any>) {
        loading.value = true
        disposables.add(creditCardAccountUc.creditCardEmiPayment(mapData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ apiModel ->
                    loading.value = false
                    processPaymentResponse(apiModel)
                }, { throwable ->
                    Logger.error(throwable)
                    loading.value = false
                    failurePayment.value = getErrorMessage(throwable)
                }))
    }

    /**
     * Thrown errors go to the general error LiveData, not to a card-specific failure.
     */
    fun makePayment(routeCode: String, data: Map<String, Any>) {
        loading.value = true
        disposables.add(creditCardAccountUc.makePayment(routeCode, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ paymentApi ->
                    loading.value = false
                    processPaymentResponse(paymentApi)
                }, { e ->
                    Logger.error(e)
                    loading.value = false
                    error.value = getErrorMessage(e)
                }))
    }

    /**
     * Same as makePayment, but the request map may carry null values and the call goes through
     * makePaymentGeneric.
     */
    fun makePaymentGeneric(routeCode: String, data: Map<String, Any?>) {
        loading.value = true
        disposables.add(creditCardAccountUc.makePaymentGeneric(routeCode, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ paymentResponseApi ->
                    loading.value = false
                    processPaymentResponse(paymentResponseApi)
                }, { e ->
                    Logger.error(e)
                    loading.value = false
                    error.value = getErrorMessage(e)
                }))
    }

    /**
     * Passes the card, which may be null, straight to the use case without posting anything or
     * touching the loading flag.
     */
    fun saveCreditCardData(information: CreditCardInformation?) {
        creditCardAccountUc.saveCreditCardData(information)
    }

    /**
     * Posts whatever TenureApi arrives without any success check; a thrown error posts an empty
     * TenureApi, so the observer always receives a value.
     */
    fun getCardEmiTenureInformation() {
        loading.value = true
        disposables.add(tenureUc.creditCardEmiTenure()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tenureApi ->
                    loading.value = false
                    cardEmiTenureInformation.value = (tenureApi)
                }, { e ->
                    Logger.error(e)
                    loading.value = false
                    cardEmiTenureInformation.value = (TenureApi())
                }))

    }

    /**
     * Chooses exactly one removal from cardStatus, compared without regard to case. "Blocked"
     * removes the block entry, "G-pin" or "Green pin" removes the PIN reset entry, and any other
     * status removes the unblock entry, so in the green PIN case both block and unblock stay.
     */
    fun getCardSettingsMenu(cardInformation: CreditCardInformation) {
        val cardOperationMenuSubMenu = menuConfig.getSubMenu("CREDIT_CARD_SETTINGS")
        val cardOperationMenuList = cardOperationMenuSubMenu.toMutableList()
        if (cardOperationMenuList.isNotEmpty()) {
            if (cardInformation.cardStatus.equals("Blocked", true)) {
                cardOperationMenuList.remove(menuConfig.getMenu("CARD_WEB_BLOCK"))
            } else if (cardInformation.cardStatus.equals("G-pin", true) || cardInformation.cardStatus.equals("Green pin", true)) {
                cardOperationMenuList.remove(menuConfig.getMenu("CARD_WEB_PIN_RESET"))
            } else {
                cardOperationMenuList.remove(menuConfig.getMenu("CARD_WEB_UNBLOCK"))
            }
        }
        cardSettingsMenu.value = cardOperationMenuList
    }

    /**
     * Routed overload of groupedStatement; the success and failure handling is the same as in the
     * other two grouped loaders.
     */
    fun groupedStatement(routeCode: String, data: Map<String, @JvmSuppressWildcards Any>) {
        showProgress.value = true
        disposables.add(creditCardAccountUc.groupedStatement(routeCode, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ creditCardStatementApi ->
                    showProgress.value = false
                    if (creditCardStatementApi.isSuccess && creditCardStatementApi.cardStatementGroups.isNotEmpty()) {
                        hasStatements.value = true
                        cardStatementGroup.value = (creditCardStatementApi.cardStatementGroups)
                    } else {
                        hasStatements.value = false
                    }
                }, { e ->
                    Logger.error(e)
                    showProgress.value = false
                    hasStatements.value = false
                }))
    }


    /**
     * Runs on the calling thread and returns the use case's TenureApi directly; unlike
     * getCardEmiTenureInformation it posts nothing and does not touch the loading flag.
     */
    fun getCreditCardEmiTenure(): TenureApi {
        return tenureUc.saveCreditCardEmiTenure()
    }


}
