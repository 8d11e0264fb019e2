/*
 * Once created, the screen loads the customer's credit cards. An empty list closes the screen with
 * a message; otherwise the cards become the form's single required choice. Submitting books the
 * request, and onAuthenticated passes the request data on to cardRequestVm. Success closes the
 * screen, while failure shows the error and keeps the form open.
 */
package com.dalbetra.bankxp.android.card.cards.actions

import android.os.Bundle
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.accounts.myaccounts.MyAccountsVm
import com.dalbetra.nabilmbank.R
import org.koin.android.ext.android.inject

/**
 * The card request menu's PIN re-issue (RE_PIN_REQUEST): one of the customer's cards, booked for a
 * new PIN (BOOK_REPIN_REQUEST) and, after the transaction PIN, requested (CardRequestVm.cardRePinRequest).
 */
class CardRePinRequestActivity : BaseCardRequestActivity() {

    private val myAccountsVm: MyAccountsVm by inject()

    /**
     * Set at construction, so the form code is in place before any lifecycle call.
     */
    init {
        formCode = "RE_PIN_REQUEST"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.toolbarMain.pageTitle.text = getString(R.string.card_re_pin_request_title)
        myAccountsVm.getCreditCards(LinkedHashMap())
    }

    override fun setupObservers() {
        super.setupObservers()
        myAccountsVm.loading.observe(this, loadingObs)
        myAccountsVm.error.observe(this) { NotificationUtils.errorDialogActivityFinish(this, it.message) }
        myAccountsVm.creditCardData.observe(this) { cards ->
            if (cards.isEmpty()) {
                NotificationUtils.errorDialogActivityFinish(this, getString(R.string.info_no_cards_available))
            } else {
                buildForm(listOf(FormField().apply {
                    label = getString(R.string.card_re_pin_request_card)
                    tag = "cardId"
                    fieldType = 11
                    isRequired = true
                    // The label is cardNo, or cardNumber when cardNo is empty: cardNo "" with
                    // cardNumber "1234" shows "1234". If two cards share a cardId, only the later
                    // one is kept.
                    options = cards.associate { it.cardId to it.cardNo.ifEmpty { it.cardNumber } }
                }))
            }
        }
        cardRequestVm.repinSuccess.observe(this) { NotificationUtils.successDialogActivityFinish(this, it.message) }
        // Unlike success, a failure keeps the screen open so the form can be sent again.
        cardRequestVm.repinFailure.observe(this) { NotificationUtils.errorDialog(this, it.message) }
    }

    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        // The confirmation list is not used; the booking sends the base's requestData.
        bookPaymentVm.bookPayment("BOOK_REPIN_REQUEST", requestData)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        cardRequestVm.cardRePinRequest(requestData)
    }
}
