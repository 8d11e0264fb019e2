/*
 * Shows a summary of one card above a generic form and runs a card action through a two-step
 * booking and authentication flow. onCreate may first show a terms sheet; the form is only built
 * once it is accepted or not needed. setupViews reads the card from the intent and inflates one of
 * four card layouts. When the form is submitted, the card id and type are added to requestData and
 * a payment is booked. The returned booking id is stored before authenticate() is called.
 * onAuthenticated then sends the request through cardVm, and a success result routes to the shared
 * success screen.
 */
package com.dalbetra.banksmart.android.ccms.v2.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dalbetra.banksmart.android.ccms.CCMSCardVm
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.domain.model.ccms.CCMSDebitCard
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.helper.FormHelper
import com.dalbetra.banksmart.android.core.helper.maskXToAsterisk
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.common.HtmlTermsAndConditionsBottomSheetDialog
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.vm.bookpayment.BookPaymentVm
import org.koin.android.ext.android.inject
import com.dalbetra.nabilmbank.R
import app.ccms.databinding.RowCcmsDebitCardV2Binding
import app.ccms.databinding.RowCcmsPrepaidCardV2Binding
import app.ccms.databinding.RowCcmsSctDebitCardV2Binding
import app.ccms.databinding.RowCreditCardBinding

/**
 * Open so subclasses can reuse the whole flow for other card actions by overriding the five
 * protected getters at the bottom. Those getters supply the action code, booking code, terms keys
 * and title.
 */
open class CCMSCardBlockV2Activity : GenericFormActivity() {

    /**
     * Assigned only in setupViews. Any method that reads it, such as
     * onFormFieldRequestParameterManaged, throws UninitializedPropertyAccessException if it runs
     * before setupViews.
     */
    private lateinit var card: CCMSDebitCard
    /**
     * Holds 0 until setupViews reads it. It is only passed on to the success screen bundle.
     */
    private var cardPosition = 0
    /**
     * Only one of these four bindings is initialised per launch, chosen by the branch in
     * setupViews. Reading any of the other three throws UninitializedPropertyAccessException.
     */
    private lateinit var rowCcmsDebitCardV2Binding: RowCcmsDebitCardV2Binding
    private lateinit var rowCcmsPrepaidCardV2Binding: RowCcmsPrepaidCardV2Binding
    private lateinit var rowCcmsSctDebitCardV2Binding: RowCcmsSctDebitCardV2Binding
    private lateinit var rowCreditCardBinding: RowCreditCardBinding
    /**
     * Both view models are injected lazily by Koin. The booking view model drives the first step
     * and the card view model drives the final action.
     */
    private val bookVm: BookPaymentVm by inject()
    private val cardVm: CCMSCardVm by inject()
    /**
     * Runs at construction, so formCode already holds its value before the base class's onCreate
     * executes.
     */
    init {
        formCode = "CCMS_V2_CARD_BLOCK"
    }

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text = getRequestTitle()
        // Each `!!` throws NullPointerException if the extras, the nested "data" bundle or the
        // parcelable under key "5" is missing.
        card = intent.extras?.getBundle("data")?.getParcelable<CCMSDebitCard>("5")!!
        // getInt returns 0 for an absent key, so `!!` only fails when the extras or the "data"
        // bundle itself is null.
        cardPosition = intent.extras?.getBundle("data")?.getInt("cardPosition")!!
        // Order matters: the SCT category is checked before the group. A card with category "SCT"
        // and group "CREDIT" therefore gets the SCT layout. All comparisons ignore case.
        if (card.card.cardCategory.equals("SCT", true)) {
            bindSctCard()
        } else if (card.card.cardGroup.equals("CREDIT", ignoreCase = true)) {
            bindCreditCard()
        } else if (card.card.cardGroup.equals("PREPAID", ignoreCase = true)) {
            bindPrepaidCard()
        } else {
            bindDebitCard()
        }
        // Made visible after the chosen row has been added to the container.
        mBinding.actGnCtPrefixContainer.visibility = View.VISIBLE
    }

    /**
     * Fills the prepaid layout from card fields. The background drawable is picked from cardGroup,
     * falling back to debit_background for any group other than CREDIT or PREPAID.
     */
    private fun bindPrepaidCard() {
        rowCcmsPrepaidCardV2Binding =
            RowCcmsPrepaidCardV2Binding.inflate(LayoutInflater.from(mBinding.actGnCtPrefixContainer.context))
        rowCcmsPrepaidCardV2Binding.tvCardName.text = card.card.cardName
        // The number goes through maskXToAsterisk before display rather than being shown as
        // stored.
        rowCcmsPrepaidCardV2Binding.tvCardNumber.text = card.card.cardNumber.maskXToAsterisk()
        rowCcmsPrepaidCardV2Binding.tvCardHolderName.text = card.card.cardHolderName
        rowCcmsPrepaidCardV2Binding.tvExpiryDate.text = card.card.expiryDate
        if (card.card.cardGroup.equals("CREDIT", ignoreCase = true)) {
            rowCcmsPrepaidCardV2Binding.cardBackgroundContainer.background = ContextCompat.getDrawable(
                this, R.drawable.credit_background
            )
        } else if (card.card.cardGroup.equals("PREPAID", ignoreCase = true)) {
            rowCcmsPrepaidCardV2Binding.cardBackgroundContainer.background = ContextCompat.getDrawable(
                this, R.drawable.prepaid_background
            )
        } else {
            rowCcmsPrepaidCardV2Binding.cardBackgroundContainer.background = ContextCompat.getDrawable(
                this, R.drawable.debit_background
            )
        }
        // An empty status hides the badge. The when block below still assigns a background in that
        // case, and it falls to default_status_background.
        if (card.card.cardStatus.isNotEmpty()) {
            rowCcmsPrepaidCardV2Binding.csRdcStatusContainer.visibility = View.VISIBLE
            rowCcmsPrepaidCardV2Binding.tvCardStatus.text = card.card.cardStatus
        } else {
            rowCcmsPrepaidCardV2Binding.csRdcStatusContainer.visibility = View.GONE
        }
        when {
            // Status matching is exact apart from case. "card blocked" gets the blocked
            // background, but "Blocked" falls through to the default one.
            card.card.cardStatus.equals("Card Activated", ignoreCase = true) -> {
                rowCcmsPrepaidCardV2Binding.csRdcStatusContainer.background = ContextCompat.getDrawable(
                    this, R.drawable.activated_status_background
                )
            }

            card.card.cardStatus.equals("Card Blocked", ignoreCase = true) -> {
                rowCcmsPrepaidCardV2Binding.csRdcStatusContainer.background = ContextCompat.getDrawable(
                    this, R.drawable.blocked_status_background
                )
            }

            else -> {
                rowCcmsPrepaidCardV2Binding.csRdcStatusContainer.background = ContextCompat.getDrawable(
                    this, R.drawable.default_status_background
                )
            }
        }
        // The row spans the full width, with 8dp left and right margins and no vertical margin.
        // The dp values are converted to pixels through FormHelper.dpToPx.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            FormHelper.dpToPx(this, 8f), FormHelper.dpToPx(
                this, 0f
            ), FormHelper.dpToPx(this, 8f), FormHelper.dpToPx(this, 0f)
        )
        rowCcmsPrepaidCardV2Binding.root.layoutParams = layoutParams
        // addView appends, so the row follows anything already in the prefix container.
        mBinding.actGnCtPrefixContainer.addView(rowCcmsPrepaidCardV2Binding.root)
    }

    /**
     * The SCT layout always uses sct_background, whatever the cardGroup is.
     */
    private fun bindSctCard() {
        rowCcmsSctDebitCardV2Binding =
            RowCcmsSctDebitCardV2Binding.inflate(LayoutInflater.from(mBinding.actGnCtPrefixContainer.context))
        rowCcmsSctDebitCardV2Binding.tvCardName.text = card.card.cardName
        rowCcmsSctDebitCardV2Binding.tvCardNumber.text = card.card.cardNumber.maskXToAsterisk()
        rowCcmsSctDebitCardV2Binding.tvCardHolderName.text = card.card.cardHolderName
        rowCcmsSctDebitCardV2Binding.tvExpiryDate.text = card.card.expiryDate
        rowCcmsSctDebitCardV2Binding.cardBackgroundContainer.background = ContextCompat.getDrawable(
            this, R.drawable.sct_background
        )
        if (card.card.cardStatus.isNotEmpty()) {
            rowCcmsSctDebitCardV2Binding.csRdcStatusContainer.visibility = View.VISIBLE
            rowCcmsSctDebitCardV2Binding.tvCardStatus.text = card.card.cardStatus
        } else {
            rowCcmsSctDebitCardV2Binding.csRdcStatusContainer.visibility = View.GONE
        }
        when {
            card.card.cardStatus.equals("Card Activated", ignoreCase = true) -> {
                rowCcmsSctDebitCardV2Binding.csRdcStatusContainer.background = ContextCompat.getDrawable(
                    this, R.drawable.activated_status_background
                )
            }

            card.card.cardStatus.equals("Card Blocked", ignoreCase = true) -> {
                rowCcmsSctDebitCardV2Binding.csRdcStatusContainer.background = ContextCompat.getDrawable(
                    this, R.drawable.blocked_status_background
                )
            }

            else -> {
                rowCcmsSctDebitCardV2Binding.csRdcStatusContainer.background = ContextCompat.getDrawable(
                    this, R.drawable.default_status_background
                )
            }
        }
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            FormHelper.dpToPx(this, 8f), FormHelper.dpToPx(
                this, 0f
            ), FormHelper.dpToPx(this, 8f), FormHelper.dpToPx(this, 0f)
        )
        rowCcmsSctDebitCardV2Binding.root.layoutParams = layoutParams
        mBinding.actGnCtPrefixContainer.addView(rowCcmsSctDebitCardV2Binding.root)
    }

    /**
     * Reached from setupViews only when the category is not SCT and the group is CREDIT.
     */
    private fun bindCreditCard() {
        rowCreditCardBinding =
            RowCreditCardBinding.inflate(LayoutInflater.from(mBinding.actGnCtPrefixContainer.context))
        rowCreditCardBinding.tvCardName.text = card.card.cardName
        rowCreditCardBinding.tvCardNumber.text = card.card.cardNumber.maskXToAsterisk()
        rowCreditCardBinding.tvCardHolderName.text = card.card.cardHolderName
        rowCreditCardBinding.tvExpiryDate.text = card.card.expiryDate
        if (card.card.cardGroup.equals("CREDIT", ignoreCase = true)) {
            rowCreditCardBinding.cardBackgroundContainer.background = ContextCompat.getDrawable(
                this, R.drawable.credit_background
            )
        } else if (card.card.cardGroup.equals("PREPAID", ignoreCase = true)) {
            rowCreditCardBinding.cardBackgroundContainer.background = ContextCompat.getDrawable(
                this, R.drawable.prepaid_background
            )
        } else {
            rowCreditCardBinding.cardBackgroundContainer.background = ContextCompat.getDrawable(
                this, R.drawable.debit_background
            )
        }
        if (card.card.cardStatus.isNotEmpty()) {
            rowCreditCardBinding.csRdcStatusContainer.visibility = View.VISIBLE
            rowCreditCardBinding.tvCardStatus.text = card.card.cardStatus
        } else {
            rowCreditCardBinding.csRdcStatusContainer.visibility = View.GONE
        }
        when {
            card.card.cardStatus.equals("Card Activated", ignoreCase = true) -> {
                rowCreditCardBinding.csRdcStatusContainer.background = ContextCompat.getDrawable(
                    this, R.drawable.activated_status_background
                )
            }

            card.card.cardStatus.equals("Card Blocked", ignoreCase = true) -> {
                rowCreditCardBinding.csRdcStatusContainer.background = ContextCompat.getDrawable(
                    this, R.drawable.blocked_status_background
                )
            }

            else -> {
                rowCreditCardBinding.csRdcStatusContainer.background = ContextCompat.getDrawable(
                    this, R.drawable.default_status_background
                )
            }
        }
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            FormHelper.dpToPx(this, 8f), FormHelper.dpToPx(
                this, 0f
            ), FormHelper.dpToPx(this, 8f), FormHelper.dpToPx(this, 0f)
        )
        rowCreditCardBinding.root.layoutParams = layoutParams
        mBinding.actGnCtPrefixContainer.addView(rowCreditCardBinding.root)
    }

    /**
     * Fallback layout for every other group, including an empty one.
     */
    private fun bindDebitCard() {
        rowCcmsDebitCardV2Binding =
            RowCcmsDebitCardV2Binding.inflate(LayoutInflater.from(mBinding.actGnCtPrefixContainer.context))
        rowCcmsDebitCardV2Binding.tvCardName.text = card.card.cardName
        rowCcmsDebitCardV2Binding.tvCardNumber.text = card.card.cardNumber.maskXToAsterisk()
        rowCcmsDebitCardV2Binding.tvCardHolderName.text = card.card.cardHolderName
        rowCcmsDebitCardV2Binding.tvExpiryDate.text = card.card.expiryDate
        if (card.card.cardGroup.equals("CREDIT", ignoreCase = true)) {
            rowCcmsDebitCardV2Binding.cardBackgroundContainer.background = ContextCompat.getDrawable(
                this, R.drawable.credit_background
            )
        } else if (card.card.cardGroup.equals("PREPAID", ignoreCase = true)) {
            rowCcmsDebitCardV2Binding.cardBackgroundContainer.background = ContextCompat.getDrawable(
                this, R.drawable.prepaid_background
            )
        } else {
            rowCcmsDebitCardV2Binding.cardBackgroundContainer.background = ContextCompat.getDrawable(
                this, R.drawable.debit_background
            )
        }
        if (card.card.cardStatus.isNotEmpty()) {
            rowCcmsDebitCardV2Binding.csRdcStatusContainer.visibility = View.VISIBLE
            rowCcmsDebitCardV2Binding.tvCardStatus.text = card.card.cardStatus
        } else {
            rowCcmsDebitCardV2Binding.csRdcStatusContainer.visibility = View.GONE
        }
        when {
            card.card.cardStatus.equals("Card Activated", ignoreCase = true) -> {
                rowCcmsDebitCardV2Binding.csRdcStatusContainer.background = ContextCompat.getDrawable(
                    this, R.drawable.activated_status_background
                )
            }

            card.card.cardStatus.equals("Card Blocked", ignoreCase = true) -> {
                rowCcmsDebitCardV2Binding.csRdcStatusContainer.background = ContextCompat.getDrawable(
                    this, R.drawable.blocked_status_background
                )
            }

            else -> {
                rowCcmsDebitCardV2Binding.csRdcStatusContainer.background = ContextCompat.getDrawable(
                    this, R.drawable.default_status_background
                )
            }
        }
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            FormHelper.dpToPx(this, 8f), FormHelper.dpToPx(
                this, 0f
            ), FormHelper.dpToPx(this, 8f), FormHelper.dpToPx(this, 0f)
        )
        rowCcmsDebitCardV2Binding.root.layoutParams = layoutParams
        mBinding.actGnCtPrefixContainer.addView(rowCcmsDebitCardV2Binding.root)
    }

    /**
     * The loading indicators of both view models feed the same inherited loadingObs.
     */
    override fun setupObservers() {
        bookVm.loading.observe(this, loadingObs)
        // Errors in the booking step show a dialog, and the user stays on the form.
        bookVm.bookPaymentFailure.observe(this) { NotificationUtils.errorDialog(this, it.message) }
        // The booking id is written into requestData before authenticate() starts. That way, the
        // map handed to onAuthenticated carries it.
        bookVm.bookPaymentSuccess.observe(this) { data ->
            requestData["bookingId"] = data.bookingId
            authenticate()
        }
        cardVm.loading.observe(this, loadingObs)
        // Assembles the success screen arguments and then finishes this activity.
        cardVm.successPayment.observe(this) {
            // Arguments for the action success screen
            val bundle = Bundle()
            // The bundle holds the title, the server's message, the button label, the "CCMS_CARDS"
            // string and the success icon. It also carries the card position read at startup.
            bundle.putString("0", getRequestTitle())
            bundle.putString("1", it.message)
            bundle.putString("4", getString(R.string.success_action_label))
            bundle.putString("2", "CCMS_CARDS")
            bundle.putInt("3", R.drawable.success_icon)
            bundle.putInt("cardPosition", cardPosition)
            route("ACTION_SUCCESS", bundle)
            // finish() after route removes this form from the back stack, so back does not return
            // to a completed action.
            finish()
        }
        cardVm.failurePayment.observe(this) { NotificationUtils.errorDialog(this, it.message) }
        // The invalid PIN, invoice and socket timeout outcomes reuse observers inherited from the
        // base activity rather than local lambdas.
        cardVm.invalidTxnPinLive.observe(this, invalidTxnPinObs)
        cardVm.successPaymentInvoice.observe(this, paymentSuccessInvoiceListObs)
        cardVm.failurePaymentInvoice.observe(this, paymentFailureInvoiceListObs)
        cardVm.failurePaymentSocketTimeOutError.observe(this, failurePaymentSocketTimeoutObs)
        cardVm.error.observe(this) { NotificationUtils.errorDialog(this, it.message) }
        cardVm.failure.observe(this) { NotificationUtils.errorDialog(this, it.message) }
    }

    /**
     * The proceed button label is set only after super.buildForm has built the form fields.
     */
    override fun buildForm(fields: List<FormField>) {
        super.buildForm(fields)
        mBinding.btnProceed.text = getString(R.string.form_button_title)
    }

    /**
     * The action code comes from getCardActionCode(), so a subclass changes which action runs
     * without touching this flow. Results arrive through the cardVm observers.
     */
    override fun onAuthenticated(requestData: Map<String, Any>) {
        cardVm.cardActionWithPreprocessResponse(getCardActionCode(), requestData)
    }

    /**
     * This is the first network step. It adds the card id and the card group (sent as cardType) to
     * requestData, then books using getBookPaymentCode().
     */
    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        requestData["cardId"] = card.card.cardId
        requestData["cardType"] = card.card.cardGroup
        bookVm.bookPayment(getBookPaymentCode(), requestData)
    }

    /**
     * Form fields are requested here, not in setupViews, so the terms sheet can hold the form back
     * until the user decides.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sheet is shown only when the configured list is non-empty and contains
        // getTermsCheckKey(). Both else branches fall back to building the form at once.
        if (!ApplicationConfiguration.enableTermsAndConditionInCCmsCardServices.isEmpty()) {
            if (ApplicationConfiguration.enableTermsAndConditionInCCmsCardServices.contains(getTermsCheckKey())) {
                // getTermsDialogKey() selects the content shown, while getTermsCheckKey() decides
                // whether it appears at all. By default both return the same value.
                val termsAndConditionsBottomSheetDialog = HtmlTermsAndConditionsBottomSheetDialog(
                    getTermsDialogKey(), object : HtmlTermsAndConditionsBottomSheetDialog.StatusListener {
                        // Accepting builds the form with an empty map of preset values.
                        override fun accept() {
                            setFormFields(emptyMap())
                        }

                        // Rejecting closes the activity, so no form is ever built.
                        override fun reject() {
                            finish()
                        }
                    })
                // showNow commits the fragment transaction synchronously. It is tagged with the
                // dialog's class name.
                termsAndConditionsBottomSheetDialog.showNow(
                    supportFragmentManager, HtmlTermsAndConditionsBottomSheetDialog::class.java.name
                )
            } else {
                setFormFields(emptyMap())
            }
        } else {
            setFormFields(emptyMap())
        }
    }

    /**
     * Code sent with the final card action request. Subclasses override it for other actions.
     */
    protected open fun getCardActionCode() = "CARD_CARD_BLOCK"

    /**
     * Code used for the booking step that runs before authentication.
     */
    protected open fun getBookPaymentCode() = "CARD_BOOK_CARD_BLOCK"

    /**
     * Looked up in ApplicationConfiguration.enableTermsAndConditionInCCmsCardServices to decide
     * whether the terms sheet appears.
     */
    protected open fun getTermsCheckKey() = "DEBIT_CARD_BLOCK_CARD"

    protected open fun getTermsDialogKey() = "DEBIT_CARD_BLOCK_CARD"

    /**
     * Used both for the toolbar title and as the title passed to the success screen.
     */
    protected open fun getRequestTitle(): String = getString(R.string.ccms_card_block_request)
}
