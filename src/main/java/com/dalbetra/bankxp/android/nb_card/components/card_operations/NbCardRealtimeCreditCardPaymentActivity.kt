/*
 * Runs a realtime credit card payment screen on top of the generic form flow. onCreate reads a
 * serialized map from the launching intent, hands it to the form, and shows a card summary above
 * the form fields. When the parent reports the confirmed fields, the payment is first booked; the
 * booking success observer adds the booking id and any charge row, then passes the list back to
 * the parent's handler. After authentication, the payment is submitted through cardVm, and its
 * results reach the parent's observers. requestData, confirmationModelList and
 * creditCardPaymentData are shared state across these steps.
 */
package com.dalbetra.bankxp.android.nb_card.components.card_operations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.adapter.RecyclerCallback
import com.dalbetra.banksmart.android.core.databinding.LayoutRowConfirmationContainerBinding
import com.dalbetra.banksmart.android.core.databinding.RowConfirmationBinding
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil
import com.dalbetra.banksmart.android.core.utils.Converter
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.ResourceUtils
import com.dalbetra.banksmart.android.core.vm.bookpayment.BookPaymentVm
import com.dalbetra.banksmart.android.core.vm.confirmation.RowConfirmationVm
import com.dalbetra.bankxp.android.nb_card.R
import com.dalbetra.bankxp.android.nb_card.components.generic_form.NbCardGenericFormActivity
import com.dalbetra.bankxp.android.nb_card.core.vm.NbCardVm
import com.google.android.material.card.MaterialCardView

import org.koin.android.ext.android.inject

class NbCardRealtimeCreditCardPaymentActivity : NbCardGenericFormActivity() {
    /**
     * Stays null until onCreate inflates it, and setupPrefixView dereferences it with !!. So the
     * binding must exist before the prefix is built.
     */
    private var infoContainerBinding: LayoutRowConfirmationContainerBinding? = null
    private val cardVm: NbCardVm by inject()
    /**
     * Carries the confirmation rows from onFormFieldRequestParameterManaged to the booking success
     * observer, which may append a charge row before handing the list to the parent.
     */
    private val confirmationModelList = mutableListOf<ConfirmationModel>()

    /**
     * Empty until onCreate reads the intent. The keys read here are cardName, panNumber,
     * totalDueAmount, holdAmount, TPA, currencyCode and cardId.
     */
    private var creditCardPaymentData: Map<String, Any> = mapOf()
    override fun setupEventListeners() {
        mBinding.toolbarMain.myToolbar.setNavigationOnClickListener { super.onBackPressed() }
    }

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text = getString(R.string.cr_label_card_payment)
    }

    /**
     * Relies on creditCardPaymentData already being loaded and infoContainerBinding already
     * inflated. It nests the container's root in a MaterialCardView inside a vertical
     * LinearLayout.
     */
    private fun setupPrefixView() {
        mBinding.actGnCtPrefixContainer.addView(
            LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                val cardView = MaterialCardView(this@NbCardRealtimeCreditCardPaymentActivity).apply {
                    // A view can have only one parent, so this method can add the same binding
                    // root only once.
                    addView(infoContainerBinding!!.root)
                }
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The start and end margins come from the theme's insetStart and insetEnd
                // attributes. The top margin is 4dp and the bottom margin is 16dp, both converted
                // to pixels.
                layoutParams.setMargins(
                    ResourceUtils
                        .getDimenFromThemeAttribute(
                            this@NbCardRealtimeCreditCardPaymentActivity,
                            R.attr.insetStart
                        ),
                    Converter.dpToPx(this@NbCardRealtimeCreditCardPaymentActivity, 4),
                    ResourceUtils
                        .getDimenFromThemeAttribute(
                            this@NbCardRealtimeCreditCardPaymentActivity,
                            R.attr.insetEnd
                        ),
                    Converter.dpToPx(this@NbCardRealtimeCreditCardPaymentActivity, 16)
                )
                addView(cardView, layoutParams)
            }
        )
        mBinding.actGnCtPrefixContainer.visibility = View.VISIBLE

        val cardConfirmations = mutableListOf<ConfirmationModel>()
        // Each summary row is added only when its key is present and its string form is non-empty.
        // Rows appear in this order: card name, PAN, outstanding amount, hold amount, total
        // payable amount.
        if (creditCardPaymentData.containsKey("cardName") && creditCardPaymentData["cardName"].toString()
                .isNotEmpty()
        ) {
            cardConfirmations.add(
                ConfirmationModel(
                    getString(R.string.cr_label_card_name),
                    creditCardPaymentData["cardName"].toString()
                )
            )
        }

        if (creditCardPaymentData.containsKey("panNumber") && creditCardPaymentData["panNumber"].toString()
                .isNotEmpty()
        ) {
            cardConfirmations.add(
                ConfirmationModel(
                    getString(R.string.label_pan_number),
                    creditCardPaymentData["panNumber"].toString()
                )
            )
        }
        if (creditCardPaymentData.containsKey("totalDueAmount") && creditCardPaymentData["totalDueAmount"].toString()
                .isNotEmpty()
        ) {
            cardConfirmations.add(
                ConfirmationModel(
                    getString(R.string.cr_label_outstanding_amount),
                    AmountFormatUtil.appendAmountWithCurrencyCode(
                        creditCardPaymentData["currencyCode"].toString(),
                        creditCardPaymentData["totalDueAmount"].toString()
                    )
                )
            )
        }
        if (creditCardPaymentData.containsKey("holdAmount") && creditCardPaymentData["holdAmount"].toString()
                .isNotEmpty()
        ) {
            cardConfirmations.add(
                ConfirmationModel(
                    getString(R.string.cr_label_hold_amount),
                    AmountFormatUtil.appendAmountWithCurrencyCode(
                        creditCardPaymentData["currencyCode"].toString(),
                        creditCardPaymentData["holdAmount"].toString()
                    )
                )
            )
        }
        if (creditCardPaymentData.containsKey("TPA") && creditCardPaymentData["TPA"].toString()
                .isNotEmpty()
        ) {
            cardConfirmations.add(
                ConfirmationModel(
                    getString(R.string.label_total_payable_amount),
                    AmountFormatUtil.appendAmountWithCurrencyCode(
                        creditCardPaymentData["currencyCode"].toString(),
                        creditCardPaymentData["TPA"].toString()
                    )
                )
            )
        }

        // The adapter binds each ConfirmationModel to a row_confirmation layout through a
        // RowConfirmationVm.
        infoContainerBinding!!.rvConfirmation.adapter = GenericRecyclerAdapter(
            cardConfirmations,
            R.layout.row_confirmation,
            RecyclerCallback<RowConfirmationBinding, ConfirmationModel> { rvBinding, item, _ ->
                rvBinding.vm = RowConfirmationVm(item)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets data-bound views in mBinding observe LiveData using this activity's lifecycle.
        mBinding.lifecycleOwner = this
        // Registers cardVm for lifecycle callbacks, so it can react to this activity's lifecycle.
        lifecycle.addObserver(cardVm)

        // finish() does not end onCreate, so the inflation and prefix setup below still run. With
        // the map left empty, the summary card gets no rows.
        if (intent.hasExtra("data")) {
            // The bundle's "data" entry is cast without a check to Map<String, Any>. The same map
            // then seeds the form fields.
            creditCardPaymentData = intent.getBundleExtra("data")!!.getSerializable("data") as Map<String, Any>
            setFormCode("NB_CARD_REALTIME_PAYMENT")
            setFormFields(creditCardPaymentData)
        } else {
            finish()
        }

        infoContainerBinding = LayoutRowConfirmationContainerBinding.inflate(
            LayoutInflater.from(
                mBinding.actGnCtPrefixContainer.context
            )
        )

        // inflate returns a non-null binding here, so setupPrefixView runs on every pass through
        // onCreate.
        if (infoContainerBinding != null) {
            setupPrefixView()
        }
    }


    /**
     * Overrides the parent hook so the flow does not move on straight away. It stores the
     * confirmation rows, builds the booking request and calls bookPayment. The parent's version
     * runs later, from the bookPaymentSuccess observer.
     */
    override fun onFormFieldRequestParameterManaged(
        listConfirmation: List<ConfirmationModel>
    ) {
        // The list is cleared before it is refilled, so a repeated submission does not stack old
        // rows or an earlier charge row.
        this.confirmationModelList.clear()
        this.confirmationModelList.addAll(listConfirmation)
        requestData["merchantCode"] = "RTCC"
        requestData["channel"] = "mobile"
        // The card is identified by the map's cardId entry, not by panNumber.
        requestData["cardNumber"] = creditCardPaymentData["cardId"].toString()
        // Two ordered parameters are sent with string orders "0" and "1". The amount is read from
        // requestData, which the form is expected to have filled under "amount".
        requestData["fields"] = listOf(
            mapOf(
                "paramOrder" to "0",
                "label" to "Amount",
                "paramValue" to requestData["amount"].toString()
            ),
            mapOf(
                "paramOrder" to "1",
                "label" to "Card Number",
                "paramValue" to creditCardPaymentData["cardId"].toString()
            )
        )
        bookPaymentVm.bookPayment("CUSTOMIZATION_BOOK_CREDIT_CARD_PAYMENT", requestData)
    }

    /**
     * cardVm's loading, error, payment result, invalid PIN, invoice and socket timeout LiveData
     * are routed to observers supplied by the parent form activity. bookPaymentVm shares the same
     * loading observer.
     */
    override fun setupObservers() {
        cardVm.apply {
            loading.observe(this@NbCardRealtimeCreditCardPaymentActivity, loadingObs)
            error.observe(this@NbCardRealtimeCreditCardPaymentActivity, errorObs)
            successPayment.observe(
                this@NbCardRealtimeCreditCardPaymentActivity,
                paymentSuccessObs
            )
            failurePayment.observe(
                this@NbCardRealtimeCreditCardPaymentActivity,
                paymentFailureObs
            )
            invalidTxnPinLive.observe(
                this@NbCardRealtimeCreditCardPaymentActivity,
                invalidTxnPinObs
            )
            successPaymentInvoice.observe(
                this@NbCardRealtimeCreditCardPaymentActivity,
                paymentSuccessInvoiceListObs
            )
            failurePaymentInvoice.observe(
                this@NbCardRealtimeCreditCardPaymentActivity,
                paymentFailureInvoiceListObs
            )
            failurePaymentSocketTimeOutError.observe(
                this@NbCardRealtimeCreditCardPaymentActivity,
                failurePaymentSocketTimeoutObs
            )

        }
        bookPaymentVm.apply {
            loading.observe(this@NbCardRealtimeCreditCardPaymentActivity, loadingObs)
            bookPaymentSuccess.observe(this@NbCardRealtimeCreditCardPaymentActivity) { response ->
                requestData["bookingId"] = response.bookingId
                // A charge row is appended only when both its type and amount are non-empty. For
                // example, type "Fee" with amount "5.00" adds one row; an empty amount adds
                // nothing.
                if (response.chargeInfo.type.isNotEmpty() && response.chargeInfo.amount.isNotEmpty()) {
                    confirmationModelList.add(
                        ConfirmationModel(
                            response.chargeInfo.type,
                            response.chargeInfo.amount
                        )
                    )
                }
                // Hands the completed confirmation list to the parent's implementation, which
                // continues the form flow.
                super.onFormFieldRequestParameterManaged(confirmationModelList)
            }
            // On booking failure, only an error dialog is shown. The parent hook is not called, so
            // the flow stops before authentication.
            bookPaymentFailure.observe(this@NbCardRealtimeCreditCardPaymentActivity) { error ->
                NotificationUtils.errorDialog(
                    this@NbCardRealtimeCreditCardPaymentActivity,
                    error.message
                )
            }
        }
    }

    /**
     * Runs once the user is authenticated. It submits the payment with the given parameters, and
     * the outcome arrives through the cardVm observers registered in setupObservers.
     */
    override fun onAuthenticated(requestParams: Map<String, Any>) {
        cardVm.makePaymentGeneric("CUSTOMIZATION_CREDIT_CARD_PAYMENT", requestParams)
    }
}
