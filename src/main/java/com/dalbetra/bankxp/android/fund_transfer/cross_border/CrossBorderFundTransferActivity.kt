/*
 * Runs a cross-border transfer form through a chain of asynchronous lookups held in the injected
 * view model. A payment-address inquiry gives the paying account, which starts the country list
 * fetch; the first country then starts the purpose and relationship fetch, and only after that is
 * the form built. Picking another country fetches those lists again and refreshes the two spinners
 * in place. Submitting books the payment first, merges the booking result into the confirmation
 * entries and then hands them to the base class; after authentication, the shared request data,
 * which now carries the booking id, is sent as the transfer.
 */
package com.dalbetra.bankxp.android.fund_transfer.cross_border

import android.os.Bundle
import androidx.lifecycle.Observer
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.constants.BookPaymentMode
import com.dalbetra.banksmart.android.core.domain.model.BookPaymentDetailsApi
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.domain.model.CrossBorderApi
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.formbuilder.FormFieldView
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.view.genericForm.refreshSpinnerAfterDataChanged
import com.dalbetra.banksmart.android.core.vm.p2p_vpa.CrossBorderFundTransferVm
import com.dalbetra.bankxp.android.fund_transfer.R
import com.google.android.material.textfield.TextInputLayout
import org.koin.android.ext.android.inject

class CrossBorderFundTransferActivity : GenericFormActivity() {

    /**
     * Every network result reaches this screen through this view model's LiveData, which
     * setupObservers subscribes to.
     */
    private val crossBorderFundTransferVm: CrossBorderFundTransferVm by inject()
    /**
     * Captured in onFormFieldAdded once the form views exist; until then it is null, so the ?.
     * calls on it do nothing.
     */
    private var amountTextInputLayout: TextInputLayout? = null
    private var countryTextInputLayout: TextInputLayout? = null
    /**
     * Decides whether a purpose/relationship result builds the form (false) or only replaces the
     * spinner options (true).
     */
    private var isFormFieldRendered = false
    /**
     * Holds the latest country response, read by getFormFields and by the country spinner handler.
     */
    private var crossBorderApi: CrossBorderApi? = null
    /**
     * Working copy of the confirmation entries between the booking request and its response;
     * onBookingSuccess edits it.
     */
    private var confirmationModels = mutableListOf<ConfirmationModel>()
    /**
     * Paying account taken from the inquiry; while it has no value, no country fetch is started.
     */
    private var accountNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.lifecycleOwner = this
        // The observer is added before the inquiry starts, so the view model is already tied to
        // this lifecycle when the request is made.
        lifecycle.addObserver(crossBorderFundTransferVm)
        crossBorderFundTransferVm.p2pVpaInquiry()
    }

    override fun onFormFieldAdded() {
        super.onFormFieldAdded()
        // If the form has no such tag, the layout stays null and the spinner and booking code skip
        // or print it as null.
        if (formFieldViewMap.containsKey("amount")) {
            amountTextInputLayout =
                (formFieldViewMap["amount"] as FormFieldView).view as TextInputLayout
        }
        if (formFieldViewMap.containsKey("countryCode")) {
            countryTextInputLayout =
                (formFieldViewMap["countryCode"] as FormFieldView).view as TextInputLayout
        }
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        // requestData already holds the bookingId written by the bookPaymentSuccess observer.
        crossBorderFundTransferVm.crossBorderFundTranfer(requestData)
    }

    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        // Clearing first means a repeated submit replaces the earlier entries instead of adding to
        // them.
        confirmationModels.clear()
        confirmationModels.addAll(listConfirmationData)
        // The base handling is not called here; it runs later from onBookingSuccess, once the
        // booking response has added its figures.
        crossBorderFundTransferVm.bookPayment(
            BookPaymentMode.BOOK_CROSS_BORDER_FUND_TRANSFER.value,
            requestData
        )
    }

    override fun onCancelButtonClick() {
        // Goes to the dashboard through the onBackPressed override below, like the toolbar
        // navigation.
        onBackPressed()
    }

    override fun setupEventListeners() {
        mBinding.toolbarMain.myToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text = getString(R.string.label_send_money)
    }

    override fun setupObservers() {
        crossBorderFundTransferVm.apply {
            loading.observe(this@CrossBorderFundTransferActivity, loadingObs)
            vpaInquiryApiResponse.observe(this@CrossBorderFundTransferActivity, {
                // The configuration flag picks which response shape holds the account: the first
                // entry of details, or vpaInquiry.
                if (ApplicationConfiguration.enableP2pPaymentGenericFlow) {
                    // A failed or empty response stops the chain without a dialog, and the form is
                    // never built.
                    if (it.isSuccess && it.details.isNotEmpty() && it.details.first().accountNumber.isNotEmpty()){
                        accountNumber = it.details.first().accountNumber
                        fetchCrossBorderCountryList()
                    }
                }else{
                    if (it.isSuccess && it.vpaInquiry.accountNumber.isNotEmpty()) {
                        accountNumber = it.vpaInquiry.accountNumber
                        fetchCrossBorderCountryList()
                    }
                }
            })
            vpaInquiryApiFailure.observe(this@CrossBorderFundTransferActivity, {
                NotificationUtils.errorDialogActivityFinish(
                    this@CrossBorderFundTransferActivity,
                    it
                )
            })
            crossBorderApiSuccess.observe(this@CrossBorderFundTransferActivity, {
                it.apply {
                    crossBorderApi = it
                    // A missing or empty country list ends the activity with an error dialog.
                    if (crossBorderApi == null || crossBorderApi?.countryList.isNullOrEmpty()) {
                        NotificationUtils.errorDialogActivityFinish(
                            this@CrossBorderFundTransferActivity,
                            getString(R.string.cr_label_country_data_couldnot_fetched)
                        )
                    } else {
                        // Lists are fetched for the first country, the same one whose currency
                        // getFormFields uses as the amount prefix.
                        getCrossBorderPurposeAndRelationShipData(crossBorderApi!!.countryList[0].code)
                    }
                }
            })
            crossBorderApiFailure.observe(this@CrossBorderFundTransferActivity, {
                NotificationUtils.errorDialogActivityFinish(
                    this@CrossBorderFundTransferActivity,
                    getString(R.string.cr_label_country_data_couldnot_fetched)
                )
            })
            crossBorderPurposeAndRelationShipData.observe(
                this@CrossBorderFundTransferActivity,
                {
                    when {
                        // Purpose is checked first, so when both lists are empty the purpose
                        // message is shown.
                        it.purposeList.isEmpty() -> NotificationUtils.errorDialogActivityFinish(
                            this@CrossBorderFundTransferActivity,
                            getString(R.string.cr_label_purpose_data_couldnot_fetched)
                        )
                        it.relationshipList.isEmpty() -> NotificationUtils.errorDialogActivityFinish(
                            this@CrossBorderFundTransferActivity,
                            getString(R.string.cr_label_relationship_data_couldnot_fetched)
                        )
                        it.purposeList.isEmpty() || it.relationshipList.isEmpty() -> NotificationUtils.errorDialogActivityFinish(
                            this@CrossBorderFundTransferActivity,
                            getString(R.string.error_processing_request)
                        )
                        else -> {
                            // After the first build, a country change only swaps the spinner
                            // options and clears any earlier selection.
                            if (isFormFieldRendered) {
                                refreshSpinnerAfterDataChanged(
                                    "purpose",
                                    it.purposeList.toList(),
                                    shouldResetPrevSelected = true
                                )
                                refreshSpinnerAfterDataChanged(
                                    "receiverRelationship",
                                    it.relationshipList.toList(),
                                    shouldResetPrevSelected = true
                                )
                            } else {
                                // The first complete pair of lists builds the form.
                                setupFormFieldAfterFormFieldApiDataFetched()
                            }
                        }
                    }
                })
            loading.observe(this@CrossBorderFundTransferActivity, loadingObs)
            bookPaymentSuccess.observe(
                this@CrossBorderFundTransferActivity,
                Observer {
                    // The booking id is stored in the shared request map so that the later
                    // transfer call in onAuthenticated sends it.
                    requestData["bookingId"] = it.bookingId
                    onBookingSuccess(it)
                })

            bookPaymentFailure.observe(
                this@CrossBorderFundTransferActivity,
                {
                    NotificationUtils.errorDialog(this@CrossBorderFundTransferActivity, it.message)
                })
            loading.observe(this@CrossBorderFundTransferActivity, loadingObs)
            successPayment.observe(
                this@CrossBorderFundTransferActivity,
                {
                    NotificationUtils.successDialogActivityFinish(
                        this@CrossBorderFundTransferActivity,
                        it.message
                    )
                })
            // The remaining observers are handlers from the base class for payment outcomes,
            // invoices, timeouts and a wrong PIN.
            failurePayment.observe(this@CrossBorderFundTransferActivity, paymentFailureObs)
            successPaymentInvoice.observe(
                this@CrossBorderFundTransferActivity,
                paymentSuccessInvoiceListObs
            )

            failurePaymentInvoice.observe(
                this@CrossBorderFundTransferActivity,
                paymentFailureInvoiceListObs
            )
            failurePaymentSocketTimeOutError.observe(
                this@CrossBorderFundTransferActivity,
                failurePaymentSocketTimeoutObs
            )
            invalidTxnPinLive.observe(this@CrossBorderFundTransferActivity, invalidTxnPinObs)
        }
    }

    private fun setupFormFieldAfterFormFieldApiDataFetched() {
        // formCode is set before setFormFields so the matching field list is built, with the
        // account passed in as the data.
        formCode = "CROSS_BORDER_FT"
        setFormFields(mutableMapOf<String, Any>("accountNumber" to accountNumber))
        // Set only after the build, so later list results take the refresh path.
        isFormFieldRendered = true
    }

    /**
     * CROSS_BORDER_FT: the paying account (from the payment address, hidden), the country with its
     * currency as the amount's prefix, the receiver's payment address, the amount, and the purpose
     * and relationship lists of the first country.
     */
    override fun getFormFields(formCode: String, data: Map<String, Any>): List<FormField> {
        // With no country response this is empty, which gives an empty country spinner and no
        // amount prefix.
        val countries = crossBorderApi?.countryList.orEmpty()
        // Reads the lists currently held by the LiveData, which are the ones whose arrival started
        // this build.
        val lists = crossBorderFundTransferVm.crossBorderPurposeAndRelationShipData.value
        return listOf(
            FormField().apply {
                tag = "accountNumber"
                fieldType = 10
                defaultValue = data["accountNumber"]?.toString().orEmpty()
            },
            FormField().apply {
                label = getString(R.string.cr_label_country)
                tag = "countryCode"
                fieldType = 11
                // Maps code to display name; if two countries share a code, the later one wins.
                options = countries.associate { it.code to it.name }
            },
            FormField().apply {
                label = getString(R.string.cr_label_receiver_vpa_id)
                tag = "receiverVpaId"
                fieldType = 0
                isRequired = true
            },
            FormField().apply {
                label = getString(R.string.label_amount)
                tag = "amount"
                fieldType = 9
                isRequired = true
                // A first currency "XYZ" gives the prefix "XYZ "; with no countries the prefix is
                // null.
                prefixText = countries.firstOrNull()?.currencyCode?.let { "$it " }
            },
            FormField().apply {
                label = getString(R.string.cr_label_purpose)
                tag = "purpose"
                fieldType = 11
                options = lists?.purposeList.orEmpty()
            },
            FormField().apply {
                label = getString(R.string.cr_label_receiver_relationship)
                tag = "receiverRelationship"
                fieldType = 11
                options = lists?.relationshipList.orEmpty()
            }
        )
    }

    private fun onBookingSuccess(bookPaymentDetails: BookPaymentDetailsApi) {
        // Replace the plain amount entry with one showing the selected currency prefix
        val amountIndex = confirmationModels.indexOfFirst {
            it.title == getString(R.string.label_amount)
        }
        // Removing and inserting at the same index keeps the amount in its place. The value joins
        // prefix and text with a space, so "XYZ " and 100 read "XYZ  100".
        confirmationModels.removeAt(amountIndex)
        confirmationModels.add(
            amountIndex, ConfirmationModel(
                getString(R.string.label_amount),
                "${amountTextInputLayout?.prefixText} ${amountTextInputLayout?.editText?.text}"
            )
        )
        // Appended in this order: local-currency amount, payable amount if present, charge, and
        // conversion rate if present.
        confirmationModels.add(
            ConfirmationModel(
                getString(R.string.cr_label_amount_in_npr),
                bookPaymentDetails.amountInLocalCurrency
            )
        )
        if (bookPaymentDetails.payableAmount.isNotEmpty())
            confirmationModels.add(
                ConfirmationModel(
                    getString(R.string.cr_label_total_payable_amount_npr),
                    bookPaymentDetails.payableAmount
                )
            )
        // The charge entry uses the type from the response as its title, not a label string.
        confirmationModels.add(
            ConfirmationModel(
                bookPaymentDetails.chargeInfo.type,
                bookPaymentDetails.chargeInfo.amount
            )
        )
        // Inserted at index 2 after the earlier appends, so it always becomes the third entry: [a,
        // b, c, x] becomes [a, b, sender, c, x]. The list needs at least two entries.
        if (bookPaymentDetails.senderVPAId.isNotEmpty()) {
            confirmationModels.add(
                2,
                ConfirmationModel(
                    getString(R.string.cr_label_senders_vpa_id),
                    bookPaymentDetails.senderVPAId
                )
            )
        }
        if (bookPaymentDetails.conversionRate.isNotEmpty()) {
            confirmationModels.add(
                ConfirmationModel(
                    getString(R.string.cr_label_conversion_rate),
                    bookPaymentDetails.conversionRate
                )
            )
        }
        // Passes the merged list to the base step that onFormFieldRequestParameterManaged held
        // back.
        super.onFormFieldRequestParameterManaged(confirmationModels)
    }

    override fun keyOfSpinnerItemSelected(key: String?, selectedItem: String?) {
        when {
            // The key comparison ignores case, and other spinner keys are ignored.
            key?.equals("countryCode", true) == true -> {
                crossBorderApi?.let { api ->
                    if (api.countryList.isNotEmpty()) {
                        // The selected code is matched ignoring case; when nothing matches, the
                        // icon and prefix stay as they were.
                        api.countryList.firstOrNull {
                            it.code.equals(
                                selectedItem,
                                true
                            )
                        }?.let { model ->
                            if (model.icon.isNotEmpty()) {
                                // Removing the tint lets the loaded icon show its own colours.
                                countryTextInputLayout?.setStartIconTintList(null)
                                CommonUtils.loadTextInputStartIcon(
                                    this,
                                    model.icon,
                                    countryTextInputLayout!!
                                )
                            }
                            if (model.currencyCode.isNotEmpty()) {
                                // The trailing space separates the currency from the typed amount,
                                // for example "XYZ 100".
                                amountTextInputLayout?.prefixText = "${model.currencyCode} "
                            }
                        }
                    }
                }
                // Clearing the country removes the icon and prefix and empties both spinners,
                // without resetting earlier selections.
                if (selectedItem.isNullOrEmpty()) {
                    countryTextInputLayout?.setStartIconDrawable(null)
                    amountTextInputLayout?.prefixText = ""
                    refreshSpinnerAfterDataChanged("purpose", listOf(), shouldResetPrevSelected = false)
                    refreshSpinnerAfterDataChanged(
                        "receiverRelationship",
                        listOf(),
                        shouldResetPrevSelected = false
                    )
                } else {
                    // A chosen country fetches its lists; because the form is already rendered,
                    // the observer only refreshes the spinners.
                    crossBorderFundTransferVm.getCrossBorderPurposeAndRelationShipData(
                        selectedItem.orEmpty()
                    )
                }
            }
        }
    }


    override fun txnLimit(formCode: String) {
        // The limit screen is opened with a fixed code, whatever formCode is passed in.
        openTxnLimit("CROSSBORDER_PAYMENT_INR", getString(R.string.label_send_money))
    }

    override fun onBackPressed() {
        // Back, cancel and toolbar navigation all open the account holder dashboard instead of
        // returning through the back stack.
        Router.getInstance(this).openAccountHolderDashboard()
    }
}
