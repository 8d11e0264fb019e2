/*
 * Drives the card screens by starting requests through NbCardUc or CreditCardAccountUc, running
 * them on the IO scheduler and delivering each outcome on the main thread into a LiveData field
 * the view observes. Most requests raise loading while in flight. A successful model then goes to
 * its own *ApiSuccess field and a refused one to the shared failure field, while thrown errors are
 * logged and turned into a failure message. Every subscription is added to disposables.
 * getCardSettingsMenu makes no request and builds one card's settings menu from menuConfig and
 * LoginSession.
 */
package com.dalbetra.bankxp.android.nb_card.core.vm

import androidx.lifecycle.MutableLiveData

import com.dalbetra.banksmart.android.core.config.BaseMenuConfig
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.CreditCardAccountUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.CardStatementGroup
import com.dalbetra.banksmart.android.core.domain.model.CreditCardInformation
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import com.dalbetra.bankxp.android.nb_card.core.domain.interactor.NbCardUc
import com.dalbetra.bankxp.android.nb_card.core.domain.model.NbCardDetailsApi
import com.dalbetra.bankxp.android.nb_card.core.domain.model.NbCardStatementApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NbCardVm(
    private val nbCardUc: NbCardUc,
    private val menuConfig: BaseMenuConfig,
    private val creditCardAccountUc: CreditCardAccountUc
) : BaseVm() {

    val cardListApiSuccess = MutableLiveData<List<CreditCardInformation>>()
    val cardDetailsApiSuccess = MutableLiveData<NbCardDetailsApi>()
    val cardRequestApiSuccess = MutableLiveData<ApiModel>()
    val cardConfirmApiSuccess = MutableLiveData<ApiModel>()
    val cardStatementApiSuccess = MutableLiveData<NbCardStatementApi>()
    val virtualCardDetailsApiSuccess = MutableLiveData<NbCardDetailsApi>()
    /**
     * The payment inquiry reports through this pair instead of the shared failure field, so its
     * observer must watch both.
     */
    val crediCardPaymentInquiryApiSuccess = MutableLiveData<CreditCardInformation>()
    /**
     * Receives either the server's raw message or the exception's localizedMessage, and the latter
     * may be null.
     */
    val crediCardPaymentInquiryApiFailure = MutableLiveData<String>()

    /**
     * Set only by groupedStatement. It is false on refusal, on an empty group list and on error
     * alike.
     */
    val hasStatements = MutableLiveData<Boolean>()
    /**
     * Updated only when hasStatements becomes true, so after a false result it still holds the
     * groups from an earlier call.
     */
    val cardStatementGroup = MutableLiveData<List<CardStatementGroup>>()
    val cardSettingsMenu = MutableLiveData<List<Menu>>()
    /**
     * Its meaning depends on the caller: getCardsList sets it from whether the list is non-empty,
     * while getCardsListV2 sets it from success alone.
     */
    val hasCard = MutableLiveData<Boolean>()

    fun cardConfirm(requestType: String, data: Map<String, Any>) {
        loading.value = true
        disposables.add(nbCardUc.cardConfirm(requestType, data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                loading.value = false
                // A model that arrives with isSuccess false is treated as a refusal, not an error.
                // Its message is wrapped by getApiModel into failure, and cardConfirmApiSuccess
                // keeps its old value.
                if (model.isSuccess) {
                    cardConfirmApiSuccess.value = model
                } else {
                    failure.value = getApiModel(model.message)
                }
            }, { e ->
                Logger.error(e)
                // Loading is cleared on both paths, so the indicator does not stay on after a
                // thrown error.
                loading.value = false
                failure.value = getErrorMessage(e)
            }))
    }

    /**
     * Follows the same flow as cardConfirm, but the map may carry null values.
     */
    fun cardRequest(requestType: String, data: Map<String, Any?>) {
        loading.value = true
        disposables.add(nbCardUc.cardRequest(requestType, data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                loading.value = false
                if (model.isSuccess) {
                    cardRequestApiSuccess.value = model
                } else {
                    failure.value = getApiModel(model.message)
                }
            }, { e ->
                Logger.error(e)
                loading.value = false
                failure.value = getErrorMessage(e)
            }))
    }

    /**
     * Posts the whole statement model to cardStatementApiSuccess. Grouping by statement period is
     * handled separately by groupedStatement.
     */
    fun cardStatements(data: Map<String, Any?>) {
        loading.value = true
        disposables.add(nbCardUc.cardStatements(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ api ->
                loading.value = false
                if (api.isSuccess) {
                    cardStatementApiSuccess.value = api
                } else {
                    failure.value = getApiModel(api.message)
                }
            }, { e ->
                Logger.error(e)
                loading.value = false
                failure.value = getErrorMessage(e)
            }))

    }

    fun creditCardPaymentInquiry(requestData: Map<String, Any?>) {
        loading.value = true
        disposables.add(creditCardAccountUc.creditCardPaymentInquiry(requestData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ information ->
                loading.value = false
                // A refusal here does not touch failure, so the shared error display stays quiet
                // for payment inquiries.
                if (information.isSuccess) {
                    crediCardPaymentInquiryApiSuccess.value = information
                } else {
                    crediCardPaymentInquiryApiFailure.value = information.message
                }
            }, { e ->
                Logger.error(e)
                loading.value = false
                crediCardPaymentInquiryApiFailure.value = e.localizedMessage
            }))
    }

    fun getCardDetails(cardId: String) {
        loading.value = true
        disposables.add(nbCardUc.getCardDetails(cardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ api ->
                loading.value = false
                if (api.isSuccess) {
                    cardDetailsApiSuccess.value = api
                } else {
                    failure.value = getApiModel(api.message)
                }
            }, { e ->
                Logger.error(e)
                loading.value = false
                failure.value = getErrorMessage(e)
            }))
    }

    fun getCardsList() {
        loading.value = true
        disposables.add(nbCardUc.getCardsList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ api ->
                loading.value = false
                // Reset before the success check, so a refused response leaves hasCard false
                // rather than keeping an earlier true.
                hasCard.value = false
                // A successful response with no cards still goes to cardListApiSuccess, whose
                // observer tells the user there are no cards; only a refusal shows the server
                // message.
                if (api.isSuccess) {
                    hasCard.value = api.cards.isNotEmpty()
                    cardListApiSuccess.value = api.cards
                } else {
                    failure.value = getApiModel(api.message)
                }
            }, { e ->
                Logger.error(e)
                loading.value = false
                failure.value = getErrorMessage(e)
            }))
    }

    /**
     * Calls the same use case as getCardsList and differs only in how hasCard is set.
     */
    fun getCardsListV2() {
        loading.value = true
        disposables.add(nbCardUc.getCardsList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ api ->
                loading.value = false
                // Unlike getCardsList, an empty card list sets hasCard to true here.
                hasCard.value = false
                if (api.isSuccess) {
                    hasCard.value = true
                    cardListApiSuccess.value = api.cards
                } else {
                    failure.value = getApiModel(api.message)
                }
            }, { e ->
                Logger.error(e)
                loading.value = false
                failure.value = getErrorMessage(e)
            }))
    }

    fun getVirtualCardDetails(cardId: String) {
        loading.value = true
        disposables.add(nbCardUc.getVirtualCardDetails(cardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ api ->
                loading.value = false
                if (api.isSuccess) {
                    virtualCardDetailsApiSuccess.value = api
                } else {
                    failure.value = getApiModel(api.message)
                }
            }, { e ->
                Logger.error(e)
                loading.value = false
                failure.value = getErrorMessage(e)
            }))
    }

    fun groupedStatement(data: Map<String, Any?>) {
        // Uses showProgress rather than loading, so the view shows a different indicator while
        // statements are grouped.
        showProgress.value = true
        disposables.add(nbCardUc.groupedStatement(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ api ->
                showProgress.value = false
                // A success with zero groups is treated like a refusal. For example, an empty
                // cardStatementGroups list yields hasStatements false and no update to
                // cardStatementGroup.
                if (api.isSuccess && api.cardStatementGroups.isNotEmpty()) {
                    hasStatements.value = true
                    cardStatementGroup.value = api.cardStatementGroups
                } else {
                    hasStatements.value = false
                }
            }, { e ->
                Logger.error(e)
                showProgress.value = false
                // Errors are logged but never shown as a message. The view learns of them only
                // through hasStatements false.
                hasStatements.value = false
            }))
    }

    fun makePaymentGeneric(routeCode: String, data: Map<String, Any?>) {
        loading.value = true
        disposables.add(creditCardAccountUc.makePaymentGeneric(routeCode, data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                loading.value = false

                // No isSuccess check here, because processPaymentResponse in BaseVm receives the
                // model as is.
                processPaymentResponse(model)
            }, { e ->
                Logger.error(e)
                loading.value = false

                // Errors go to error, not failure, so observers of failure will not see payment
                // errors.
                error.value = getErrorMessage(e)
            }))
    }

    /**
     * Builds the menu in insertion order. For example, an Active CREDIT card for a user who is not
     * isNbCardUser, with neither name list matching, gets mini statement, remove card, e-payment,
     * green PIN, card statement and deactivate, in that order.
     */
    fun getCardSettingsMenu(
        cardInformation: CreditCardInformation,
        cardReloadVirtualCardNameList: List<String>,
        cardRealtimePaymentCardNameList: List<String>
    ) {
        val list = arrayListOf<Menu>()
        list.add(menuConfig.getMenu("NB_CARD_MINI_STATEMENT"))
        list.add(menuConfig.getMenu("NB_REMOVE_CARD"))
        list.add(menuConfig.getMenu("NB_ACTIVATE_EPAYMENT"))
        list.add(menuConfig.getMenu("NB_CARD_GREEN_PIN"))

        // Card type checks ignore case, so "credit" and "Credit" both match.
        if (cardInformation.cardType.equals("CREDIT", true))
            list.add(menuConfig.getMenu("NB_CARD_STATEMENT"))

        if (cardInformation.cardType.equals("VIRTUAL", true)) {
            list.add(menuConfig.getMenu("NB_VIRTUAL_CARD_DETAILS"))
            list.add(menuConfig.getMenu("NB_VIRTUAL_CARD_EXPORT_DETAILS"))
            // Removal compares by equality, so it takes the green PIN item out only if this second
            // getMenu call returns a Menu equal to the one added above.
            list.remove(menuConfig.getMenu("NB_CARD_GREEN_PIN"))
            if (!LoginSession.isNbCardUser)
                list.add(menuConfig.getMenu("NB_VIRTUAL_CARD_TOPUP"))
        }

        if (cardInformation.cardType.equals("VIRTUAL", true)) {
            list.remove(menuConfig.getMenu("NB_ACTIVATE_CARD"))
            list.remove(menuConfig.getMenu("NB_DEACTIVATE_CARD"))
        } else {
            // Any status other than a case-insensitive "Active" offers activation.
            if (cardInformation.cardStatus.equals("Active", true))
                list.add(menuConfig.getMenu("NB_DEACTIVATE_CARD"))
            else
                list.add(menuConfig.getMenu("NB_ACTIVATE_CARD"))
        }
        if (!LoginSession.isNbCardUser && cardReloadVirtualCardNameList.isNotEmpty()) {
            // This local hasCard shadows the LiveData field, so the match result never reaches
            // observers. Names match ignoring case, so "gold card" in the list matches a card
            // named "Gold Card".
            val hasCard = cardReloadVirtualCardNameList.any {
                it.equals(cardInformation.cardName, true)
            }
            if (hasCard)
                list.add(menuConfig.getMenu("NB_VIRTUAL_CARD_RELOAD"))
        }
        if (!LoginSession.isNbCardUser && cardRealtimePaymentCardNameList.isNotEmpty()) {
            val hasCard = cardRealtimePaymentCardNameList.any {
                it.equals(cardInformation.cardName, true)
            }
            if (hasCard)
                // Both reload and real-time payment can be added for the same card when its name
                // appears in both lists.
                list.add(menuConfig.getMenu("NB_CARD_REALTIME_PAYMENT"))
        }

        // Replaces the whole menu in a single post, so observers never see a partly built list.
        cardSettingsMenu.value = list
    }
}
