/*
 * Runs the own-account transfer screen for debit accounts that may hold a foreign currency, with
 * NPR treated as the local currency that needs no conversion. Startup requests the payable account
 * list, and the first account decides whether an exchange rate is fetched before the form is built
 * or the form is built at once. Once the form views exist, a watcher on the amount field turns
 * each keystroke into a receivable amount using the stored rate. Picking another account sets
 * isAccountSwitched, so later rate responses update the rate row instead of rebuilding the form.
 * Booking can first pass a consent check, optional authentication and a consent request, and a
 * success dialog then books the internal transfer.
 */
package com.dalbetra.bankxp.android.fund_transfer.selflinkedaccount

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dalbetra.bankxp.android.fund_transfer.R
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.constants.BookPaymentMode
import com.dalbetra.banksmart.android.core.domain.constants.IntegerConstants
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.domain.model.ConsentListApi
import com.dalbetra.banksmart.android.core.domain.model.ForexApi
import com.dalbetra.banksmart.android.core.formbuilder.FormFieldView
import com.dalbetra.banksmart.android.core.helper.DialogCallBack
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.common.HtmlTermsAndConditionsBottomSheetDialog
import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm
import com.dalbetra.banksmart.android.core.vm.exchange_rate.ExchangeRateVm
import com.dalbetra.banksmart.android.core.vm.p2p_vpa.CrossBorderFundTransferVm
import com.google.android.material.textfield.TextInputLayout

import org.koin.android.ext.android.inject

class SelfLinkedAccountSupportFCYActivityV6 : SelfLinkedAccountActivityV6() {

    private var amountTextInputLayout: TextInputLayout? = null
    private var receivableAmountTextInputlayout: TextInputLayout? = null
    private var receivableAmountTextView: AppCompatTextView? = null
    private var conversionRateLinearlayout: LinearLayout? = null
    private var conversionRateValue: TextView? = null
    /**
     * Set from the first listed account and again on each account selection; together with the
     * configuration flag it decides in makeBookingApiCall whether the consent check runs.
     */
    private var isAllowOwnAccountFcyDebitTxn = false
    /**
     * False until the user picks an accountNumber. The exchange-rate observers read it to choose
     * between building the form (first load) and only refreshing the rate row (after a switch);
     * nothing in this class sets it back to false.
     */
    private var isAccountSwitched = false

    private val exchangeRateVm: ExchangeRateVm by inject()
    private val accountBalanceVm: AccountBalanceVm by inject()

    private val crossBorderFundTransferVm: CrossBorderFundTransferVm by inject()

    /**
     * Currency of the current debit account. An NPR value, compared without case, hides the
     * conversion and receivable rows and skips the rate call.
     */
    private var selectedCurrencyCode = ""

    /**
     * Latest exchange-rate response. It is passed to the form as "apiData" on first load, read by
     * onAmountEntered, and replaced with a new ForexApi when the rate call fails.
     */
    private var forexApi = ForexApi()

    /**
     * Holds only the first account from the list and is used for the amount prefix in
     * onFormFieldAdded. The parameter of afterAccountNumberSelected shadows it, so a later
     * selection does not update it.
     */
    private var bankAccountInformation = BankAccountInformation()

    /**
     * Does not build the form itself. It only requests the account list, and the bankAccountList
     * observer then either fetches a rate or calls loadFormFields.
     */
    override fun getIntentDataAndLoadForm() {
        accountBalanceVm.getPayableBankListWithAllowOwnDebitTxn()
    }

    override fun setupViews() {
        getMBinding().toolbarMain.pageTitle.text =
            getString(R.string.cr_label_send_money_to_own_bank)
    }

    /**
     * The reply arrives through the exchangeRateApiSuccess and exchangeRateApiFailure observers,
     * not as a return value.
     */
    private fun makeExchangeRateApiCall(currencyCode: String) {
        val params = mutableMapOf<String, String>()
        params["currencyCode"] = currencyCode

        exchangeRateVm.getExchangeRate(params)

    }

    /**
     * Always sets the same form code. The only choice is which map feeds the form: the intent map,
     * or forexApi wrapped under "apiData".
     */
    private fun loadFormFields() {
        val params = mutableMapOf<String, Any>()
        params["apiData"] = forexApi
        // Every branch uses the same form code. Intent data, when present, is passed in place of
        // the forexApi params. Router carries it as the map "data" inside the "data" bundle.
        if (intent.getBundleExtra("data")?.containsKey("data") == true) {
            // The "data" entry must be a non-null serializable map, because the cast and the !!
            // leave no fallback.
            val intentData =
                (intent.getBundleExtra("data")!!.getSerializable("data") as MutableMap<String, Any>?)!!
            if (intentData.containsKey("accountNumber")) {
                setFormCode("SELF_LINKED_ACCOUNT_FCY_LCY")
                setFormFields(intentData)
            } else {
                setFormCode("SELF_LINKED_ACCOUNT_FCY_LCY")
                setFormFields(intentData)
            }
        } else {
            setFormCode("SELF_LINKED_ACCOUNT_FCY_LCY")
            setFormFields(params)
        }

    }

    /**
     * Called on every change to the amount text. Commas are removed before parsing, so "1,000"
     * becomes 1000.0, and with exchangeRate "132.5" the receivable field shows "132500.00". Empty
     * or non-numeric text, an empty rate, or an NPR account hides both receivable views.
     */
    private fun onAmountEntered(amount: String) {
        var receivableAmount = 0.0
        if (amount.isNotEmpty()) {
            val amountValue = amount.replace(",", "").toDoubleOrNull()
            if (amountValue != null && forexApi.exchangeRate.isNotEmpty() && !selectedCurrencyCode.equals("NPR", true)) {
                receivableAmount = amountValue * forexApi.exchangeRate.toDouble()
                val formattedValue = String.format("%.2f", receivableAmount)

                receivableAmountTextInputlayout?.visibility = View.VISIBLE
                receivableAmountTextView?.visibility = View.VISIBLE

                // The receivable field only displays a computed value, so it is disabled, loses
                // its end icon and is prefixed with the target currency code.
                receivableAmountTextInputlayout?.editText?.isEnabled = false
                receivableAmountTextInputlayout?.endIconMode = TextInputLayout.END_ICON_NONE
                receivableAmountTextInputlayout?.editText?.setText(formattedValue)
                receivableAmountTextInputlayout?.prefixText = forexApi.toCurrencyCode + "  |  "
            } else {
                receivableAmountTextInputlayout?.visibility = View.GONE
                receivableAmountTextView?.visibility = View.GONE
            }
        } else {
            receivableAmountTextInputlayout?.visibility = View.GONE
            receivableAmountTextView?.visibility = View.GONE
        }
    }

    /**
     * Reacts only to the "accountNumber" key. Clearing the amount fires the watcher, which hides
     * any stale receivable value. A foreign-currency account triggers a rate call, and its success
     * lands in the switched branch of the exchangeRateApiSuccess observer. An empty currency code
     * leaves the prefix and the rows unchanged.
     */
    override fun afterAccountNumberSelected(
        bankAccountInformation: BankAccountInformation,
        key: String?
    ) {
        if (key != null) {
            if (key.equals("accountNumber", true)) {
                amountTextInputLayout?.editText?.setText("")
                selectedCurrencyCode = bankAccountInformation.currencyCode
                isAllowOwnAccountFcyDebitTxn = bankAccountInformation.isAllowOwnAccountFcyDebitTxn
                isAccountSwitched = true
                if (bankAccountInformation.currencyCode.isNotEmpty()) {
                    amountTextInputLayout?.setPrefixText(
                        bankAccountInformation.currencyCode + "  |  "
                    )
                    if (!bankAccountInformation.currencyCode.equals("NPR", true)) {

                        //Exchange Rate Api Call
                        makeExchangeRateApiCall(bankAccountInformation.currencyCode)
                    } else {
                        conversionRateLinearlayout?.visibility = View.GONE
                        receivableAmountTextInputlayout?.visibility = View.GONE
                        receivableAmountTextView?.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The consent check runs only when the configuration enables it and the selected account
     * allows FCY debit. Its answer comes back through checkConsentStatusSuccess; otherwise the
     * parent's booking starts at once.
     */
    override fun makeBookingApiCall() {
        if (ApplicationConfiguration.enableConsentInOwnAccountTransfer && isAllowOwnAccountFcyDebitTxn) {
            val params = mutableMapOf<String, Any>()
            params["consentCode"] = "FCY-LCY"
            crossBorderFundTransferVm.checkCrossBorderConsentStatus(params)
        } else {
            super.makeBookingApiCall()
        }
    }

    /**
     * Runs after the parent has built the confirmation list and inserts rows at fixed positions 2
     * to 4, so at least two rows must remain after removal or add throws
     * IndexOutOfBoundsException.
     */
    override fun makeConfirmationListAfterBookingSuccess() {
        //Removing already added strings from confirmationmodelList
        val valuesToBeRemoved = listOf<String>(
            getString(com.dalbetra.banksmart.android.core.R.string.cr_label_transfer_amount),
            getString(com.dalbetra.banksmart.android.core.R.string.cr_label_conversion_rate),
            getString(com.dalbetra.banksmart.android.core.R.string.cr_label_receivable_amount),
        )

        // Iterator.remove lets rows be dropped during the walk without a
        // ConcurrentModificationException.
        val iterator = confirmationModelList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (valuesToBeRemoved.contains(item.title)) {
                iterator.remove()
            }
        }

        //Adding new values to confirmationModelList
        confirmationModelList.add(
            2,
            ConfirmationModel(
                getString(R.string.cr_label_transfer_amount),
                AmountFormatUtil.appendAmountWithCurrencyCode(
                    selectedCurrencyCode,
                    requestData["amount"].toString()
                )
            )
        )

        // For an NPR account only the transfer-amount row is added. For other currencies the rate
        // and receivable rows copy whatever text the views hold at this moment, which is why the
        // failure observer clears both views.
        if (!selectedCurrencyCode.equals("NPR", true)) {

            confirmationModelList.add(
                3, ConfirmationModel(
                    getString(R.string.cr_label_conversion_rate),
                    conversionRateValue?.text.toString()
                )
            )

            confirmationModelList.add(
                4, ConfirmationModel(
                    getString(R.string.cr_label_receivable_amount),
                    AmountFormatUtil.appendAmountWithCurrencyCode(
                        null,
                        receivableAmountTextInputlayout?.editText?.text.toString()
                    )
                )
            )
        }
    }

    /**
     * Each cast assumes the form defines the amount, conversionRate and totalAmount fields with
     * these view types; a missing field or another view type throws. The label for totalAmount is
     * optional and checked first.
     */
    override fun onFormFieldAdded() {
        super.onFormFieldAdded()
        amountTextInputLayout =
            (formFieldViewMap["amount"] as FormFieldView).view as TextInputLayout

        conversionRateLinearlayout =
            (formFieldViewMap["conversionRate"] as FormFieldView).view as LinearLayout

        receivableAmountTextInputlayout =
            (formFieldViewMap["totalAmount"] as FormFieldView).view as TextInputLayout

        if (formFieldViewMap.containsKey("totalAmount__Label")) {
            receivableAmountTextView =
                (formFieldViewMap["totalAmount__Label"] as FormFieldView).view as AppCompatTextView
        }

        conversionRateValue =
            conversionRateLinearlayout?.findViewById(R.id.label_value_value)

        // The prefix comes from the first listed account, because only the field holds it; later
        // selections set the prefix in afterAccountNumberSelected.
        amountTextInputLayout?.setPrefixText(bankAccountInformation.currencyCode + "  |  ")
        receivableAmountTextInputlayout?.visibility = View.GONE
        receivableAmountTextView?.visibility = View.GONE

        conversionRateLinearlayout?.visibility =
            if (!selectedCurrencyCode.equals("NPR", true)) View.VISIBLE else View.GONE

        amountTextInputLayout?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val value = s.toString()
                onAmountEntered(value)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    /**
     * Compares the account numbers shown in the from and to fields, both read through the same
     * view id. Equal numbers show an error and stop; different numbers go on to build the request
     * parameters.
     */
    override fun onFormFieldsValidated() {
        val formField = (formFieldViewMap["accountNumber"] as FormFieldView)
        val view = formField.view as ConstraintLayout
        val fromAccountNumber =
            view.findViewById<TextView>(R.id.from_account_account_number_value).text.toString()

        val toAnotherAccountView =
            (formFieldViewMap["toAccount"] as FormFieldView).view as ConstraintLayout
        val toAccountNumber =
            toAnotherAccountView.findViewById<TextView>(R.id.from_account_account_number_value).text.toString()

        if (toAccountNumber == fromAccountNumber) {
            NotificationUtils.showErrorInfo(
                this,
                getString(R.string.fe_fu_tr_from_and_to_account_must_be_different)
            )
            return
        }

        super.makeRequestParameters()
    }

    /**
     * The parent's observers are registered first, and this method adds the currency, consent and
     * payment observers on top of them.
     */
    override fun setupObservers() {
        super.setupObservers()
        with(accountBalanceVm) {
            loading.observe(this@SelfLinkedAccountSupportFCYActivityV6, getLoadingObs())
            bankAccountList.observe(this@SelfLinkedAccountSupportFCYActivityV6) {
                // An empty list opens an error dialog that finishes the activity. Otherwise, for
                // example with a USD first account, the rate is fetched and the form is built only
                // when it succeeds or fails. An NPR account, or one with an empty currency code,
                // builds the form at once.
                if (it.isNotEmpty()) {
                    selectedCurrencyCode = it[0].currencyCode
                    isAllowOwnAccountFcyDebitTxn = it[0].isAllowOwnAccountFcyDebitTxn
                    //store the first account data
                    bankAccountInformation = it[0]

                    //check whether first account is NPR or other
                    if (!it[0].currencyCode.equals("NPR", true) && it[0].currencyCode.isNotEmpty()) {
                        //Exchange Rate Api Call
                        makeExchangeRateApiCall(it[0].currencyCode)
                    } else {
                        //if first account is NPR currencyCode
                        loadFormFields()
                    }
                } else {
                    NotificationUtils.errorDialogActivityFinish(
                        this@SelfLinkedAccountSupportFCYActivityV6,
                        getString(R.string.error_processing_request)
                    )
                }
            }
        }

        with(exchangeRateVm) {
            loading.observe(this@SelfLinkedAccountSupportFCYActivityV6, getLoadingObs())
            // On first load the form is still built, so the screen opens without a rate. After a
            // switch the existing form stays and only the conversion and receivable rows are
            // hidden.
            exchangeRateApiFailure.observe(this@SelfLinkedAccountSupportFCYActivityV6) {
                NotificationUtils.errorDialog(
                    this@SelfLinkedAccountSupportFCYActivityV6,
                    it
                )
                this@SelfLinkedAccountSupportFCYActivityV6.forexApi = ForexApi()
                // The confirmation reads these two views, so no earlier account's rate stays in them.
                conversionRateValue?.text = ""
                receivableAmountTextInputlayout?.editText?.setText("")
                if (!isAccountSwitched) {
                    loadFormFields()
                }
                conversionRateLinearlayout?.visibility = View.GONE
                receivableAmountTextInputlayout?.visibility = View.GONE
                receivableAmountTextView?.visibility = View.GONE
            }

            // On first load the form is built with this rate as "apiData". After a switch only the
            // rate row is refreshed, for example "1 USD = 132.5 NPR". The amount was cleared on
            // the switch, so the next entry uses the new rate.
            exchangeRateApiSuccess.observe(this@SelfLinkedAccountSupportFCYActivityV6) {

                this@SelfLinkedAccountSupportFCYActivityV6.forexApi = it

                if (!isAccountSwitched) {
                    loadFormFields()
                } else {
                    conversionRateLinearlayout?.visibility = View.VISIBLE

                    conversionRateValue?.text =
                        "1 " + forexApi.fromCurrencyCode + " = " + forexApi.exchangeRate + " " + forexApi.toCurrencyCode

                }
            }
        }

        with(crossBorderFundTransferVm) {
            loading.observe(this@SelfLinkedAccountSupportFCYActivityV6, getLoadingObs())
            // The response is kept in consentApi so the consent booking observer can later read
            // txnAuth. Status "N" opens the policy sheet and "Y" goes straight to the parent's
            // booking without checking consent again. Status "E" asks before reopening the sheet.
            // Any other status logs the consent code and shows an error.
            checkConsentStatusSuccess.observe(this@SelfLinkedAccountSupportFCYActivityV6) { api ->
                consentApi = api
                when (api.consent.status) {
                    "N" -> showFcyConsentSheet(api)
                    "Y" -> super.makeBookingApiCall()
                    "E" -> {
                        NotificationUtils.successDialogCallback(
                            this@SelfLinkedAccountSupportFCYActivityV6,
                            api.consent.message,
                            R.string.cr_label_consent_expired,
                            getString(R.string.action_proceed),
                            getString(R.string.action_cancel),
                            object : DialogCallBack {
                                override fun dismissButtonClick() {
                                    dismissDialog()
                                }

                                override fun neutralButtonClick() {
                                    dismissDialog()
                                }

                                override fun okButtonClick() {
                                    showFcyConsentSheet(api)
                                }
                            }
                        )
                    }
                    else -> {
                        Logger.info("Doesnot found required consentCode ${api.consent.consentCode}")
                        NotificationUtils.errorDialog(
                            this@SelfLinkedAccountSupportFCYActivityV6,
                            "Doesnot found required consentCode to proceed further."
                        )
                    }
                }
            }
            checkConsentStatusFailure.observe(this@SelfLinkedAccountSupportFCYActivityV6) {
                NotificationUtils.errorDialog(
                    this@SelfLinkedAccountSupportFCYActivityV6,
                    it
                )
            }
        }

        getBookPaymentVm().run {
            // Answers the consent booking made when the sheet is accepted. The bookingId goes into
            // consentRequestData. When txnAuth is "Y" the authentication screen opens and
            // onActivityResult continues the flow; otherwise the consent request is sent at once.
            bookPaymentSecondLiveDataSuccess.observe(this@SelfLinkedAccountSupportFCYActivityV6) { api ->
                consentRequestData["bookingId"] = api.bookingId
                if (consentApi.consent.txnAuth.equals("Y", true)) {
                    authenticatePage(IntegerConstants.CROSS_BORDER_QR_REQ_CODE_AUTHENTICATION)
                } else {
                    afterConsentAuthenticated(consentRequestData)
                }
            }
            bookPaymentSecondLiveDataFailure.observe(this@SelfLinkedAccountSupportFCYActivityV6) {
                NotificationUtils.errorDialog(
                    this@SelfLinkedAccountSupportFCYActivityV6,
                    it.message
                )
            }
        }

        // Results of the consent request. Success shows a dialog whose dismissal books the actual
        // transfer, and the other outcomes only show an error.
        crossBorderFundTransferVm.run {
            successPayment.observe(this@SelfLinkedAccountSupportFCYActivityV6) { payment ->
                showSuccessDialogAndProceedForBooking(payment.message)
            }
            failurePayment.observe(this@SelfLinkedAccountSupportFCYActivityV6) { payment ->
                NotificationUtils.errorDialog(
                    this@SelfLinkedAccountSupportFCYActivityV6,
                    payment.message
                )
            }
            invalidTxnPinLive.observe(this@SelfLinkedAccountSupportFCYActivityV6, getInvalidTxnPinObs())
            successPaymentInvoice.observe(this@SelfLinkedAccountSupportFCYActivityV6) { payment ->
                showSuccessDialogAndProceedForBooking(payment.message)
            }
            failurePaymentInvoice.observe(this@SelfLinkedAccountSupportFCYActivityV6) { payment ->
                NotificationUtils.errorDialog(
                    this@SelfLinkedAccountSupportFCYActivityV6, payment.message
                )
            }
            failurePaymentSocketTimeOutError.observe(this@SelfLinkedAccountSupportFCYActivityV6) { payment ->
                NotificationUtils.errorDialog(
                    this@SelfLinkedAccountSupportFCYActivityV6, payment.message
                )
            }
        }
    }

    /**
     * Only dismissing the dialog books the transfer, with the BOOK_FUND_TRANSFER_INTERNAL mode and
     * the parent's requestData.
     */
    private fun showSuccessDialogAndProceedForBooking(data: String) {
        NotificationUtils.successDialogWithCallback(
            this@SelfLinkedAccountSupportFCYActivityV6,
            data,
            object : DialogCallBack {

                override fun okButtonClick() {

                }

                override fun neutralButtonClick() {

                }

                override fun dismissButtonClick() {
                    getBookPaymentVm().bookPayment(
                        BookPaymentMode.BOOK_FUND_TRANSFER_INTERNAL.value,
                        requestData
                    )
                }
            }
        )
    }

    /**
     * Last consent status response, read when the consent booking succeeds.
     */
    private var consentApi = ConsentListApi()
    /**
     * Filled when the sheet is accepted, then given bookingId, txnPassword and possibly
     * passwordStatusCode before it is sent with crossBorderQrConsentRequest.
     */
    private var consentRequestData = mutableMapOf<String, Any>()

    /**
     * Accepting clears consentRequestData first, so a bookingId or password from an earlier
     * attempt does not carry over. It then books a consent payment with "ENABLE" and the consent's
     * code and country. Rejecting only dismisses. showNow attaches the sheet at once rather than
     * at a later frame.
     */
    fun showFcyConsentSheet(consentListApi: ConsentListApi) {
        HtmlTermsAndConditionsBottomSheetDialog(
            "OWN_ACCOUNT_FCY_TRANSFER_POLICY",
            object : HtmlTermsAndConditionsBottomSheetDialog.StatusListener {
                override fun accept() {
                    dismissDialog()
                    consentRequestData.clear()
                    consentRequestData["consentCode"] = consentListApi.consent.consentCode
                    consentRequestData["consent"] = "ENABLE"
                    consentRequestData["country"] = consentListApi.consent.country
                    getBookPaymentVm()
                        .makeBookPayment(
                            BookPaymentMode.BOOK_CROSS_BORDER_CONSENT_QR.value,
                            consentRequestData,
                        )
                }

                override fun reject() {
                    dismissDialog()
                }
            },
            object : HtmlTermsAndConditionsBottomSheetDialog.DestroyViewListener {
                override fun onDestroyView() {
                }
            },
        ).showNow(supportFragmentManager, HtmlTermsAndConditionsBottomSheetDialog::class.java.name)
    }

    /**
     * Handles only a successful return from the authentication screen. If data is null, the
     * consent request is still sent, without a password.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // The consent request is sent after the password fields are added.
            requestCode == IntegerConstants.CROSS_BORDER_QR_REQ_CODE_AUTHENTICATION && resultCode == Activity.RESULT_OK -> {
                data?.let {
                    // The extra must be present and carry a non-null transactionPassword, because
                    // both are read with !!.
                    val confirmAuth =
                        it.getParcelableExtra<ConfirmAuthentication>("intent_result")!!
                    consentRequestData["txnPassword"] = confirmAuth.transactionPassword!!
                    if (confirmAuth.invalidTransactionPassword.isNotEmpty()) {
                        consentRequestData["passwordStatusCode"] =
                            confirmAuth.invalidTransactionPassword
                    }
                }
                afterConsentAuthenticated(consentRequestData)
            }
        }
    }

    /**
     * The outcome arrives through the crossBorderFundTransferVm payment observers registered in
     * setupObservers.
     */
    private fun afterConsentAuthenticated(params: Map<String, Any>) {
        crossBorderFundTransferVm.crossBorderQrConsentRequest(params)
    }
}
