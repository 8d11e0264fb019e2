package com.dalbetra.bankxp.android.fixed_deposit

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.domain.model.Tenure
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.common.HtmlTermsAndConditionsBottomSheetDialog
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.vm.GenericApiCallVm
import org.koin.android.ext.android.inject

/**
 * Opens a fixed deposit (FDT): the form (account name, source account, amount, tenure and, when
 * configured, an e-mail) is built from the logged-in customer's accounts once the tenures
 * (FIXED_DEPOSIT_TENURE) are known. Picking a tenure shows its limits and rate. Proceed asks for
 * the FD terms, books the deposit (BOOK_FIXED_DEPOSIT_TRANSFER), shows the confirmation with the
 * charge, asks for the PIN and opens it (FIXED_DEPOSIT_TRANSFER).
 */
open class FixedDepositTransferActivity : GenericFormActivity() {

    protected val tenureVm: TenureVm by inject()
    /**
     * The initial data of the PAN variants and the real-time opening of the V3 form; resolved on
     * first use, so the plain form does not need it.
     */
    protected val fixedDepositTransferVm: FixedDepositTransferVm by inject()
    private val genericApiCallVm: GenericApiCallVm by inject()

    private var tenureList: List<Tenure>? = null
    private var formWanted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFixedDepositFormFields()
    }

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text = getString(R.string.label_fixed_deposit)
    }

    /** Asks for the tenures; the form is built when they arrive. */
    open fun setFixedDepositFormFields() {
        formWanted = true
        tenureVm.getTenureInformation()
    }

    override fun setupObservers() {
        super.setupObservers()
        tenureVm.loading.observe(this, loadingObs)
        tenureVm.tenureInformation.observe(this) {
            tenureList = it
            loadFormWhenReady()
        }
        tenureVm.tenureInfoData.observe(this) { rows ->
            // The picked tenure's limits and rate, shown above the form.
            val container = mBinding.actGnCtPrefixContainer
            container.removeAllViews()
            rows.forEach { row ->
                val view = LayoutInflater.from(container.context)
                    .inflate(R.layout.form_field_label_value, container, false)
                view.findViewById<TextView>(R.id.label_value_label).text = row.label
                view.findViewById<TextView>(R.id.label_value_value).text = row.value
                container.addView(view)
            }
        }

        bookPaymentVm.bookPaymentSuccess.observe(this, ::confirmBooking)
        bookPaymentVm.bookPaymentFailure.observe(this) {
            NotificationUtils.errorDialog(this, it.message)
        }

        genericApiCallVm.loading.observe(this, loadingObs)
        observePaymentResults(genericApiCallVm)
    }

    /** The preset values come in the intent's data bundle under "data". */
    private fun loadFormWhenReady() {
        if (!formWanted) return
        formWanted = false
        if (LoginSession.loginApi.bankAccounts.isEmpty() || tenureList.isNullOrEmpty()) {
            NotificationUtils.errorDialogActivityFinish(this, getString(R.string.error_general))
            return
        }
        @Suppress("UNCHECKED_CAST")
        val data = (intent.getBundleExtra("data")?.getSerializable("data") as? Map<String, Any>) ?: emptyMap()
        loadFixedDepositForm(data)
    }

    /** Builds the form of the bank's deposit type; by default the generic one. */
    open fun loadFixedDepositForm(data: Map<String, Any>) {
        setFixedDepositForm("GENERIC", data)
    }

    /**
     * Builds the deposit form. The tenure options are keyed by interval for NABIL (the rows its
     * screen matches against) and by id, or interval when there is none, otherwise.
     */
    fun setFixedDepositForm(fixedDepositType: String, data: Map<String, Any>) {
        formCode = "FDT"
        val bankAccounts = LoginSession.loginApi.bankAccounts
        val tenures = tenureList ?: emptyList()
        val fields = arrayListOf<FormField>()
        fields.add(FormField().apply {
            label = getString(R.string.label_account_name)
            tag = "accountName"
            fieldType = 2
            isNonEditable = true
            isIgnoreField = true
            defaultValue = LoginSession.loginApi.customerName
        })
        fields.add(FormField().apply {
            label = getString(R.string.label_from_account)
            tag = "accountNumber"
            fieldType = 23
            fieldDataValues = bankAccounts
            val preset = data["accountNumber"]?.toString()
            defaultItemPosition = bankAccounts.indexOfFirst { it.accountNumber == preset }.coerceAtLeast(0)
        })
        fields.add(FormField().apply {
            label = getString(R.string.label_amount)
            tag = "amount"
            fieldType = 9
            isRequired = true
            data["amount"]?.let { defaultValue = it.toString() }
        })
        fields.add(FormField().apply {
            label = getString(R.string.label_tenure)
            tag = "tenure"
            fieldType = 42
            isRequired = true
            options = linkedMapOf<String, String>().apply {
                tenures.forEach {
                    val key = if (fixedDepositType == "NABIL") it.interval else it.id.ifEmpty { it.interval }
                    put(key, it.intervalLabel.ifEmpty { it.interval })
                }
            }
        })
        if (ApplicationConfiguration.isEnableEmailAddressInFDT) {
            fields.add(FormField().apply {
                label = getString(R.string.label_email_address)
                tag = "emailAddress"
                fieldType = 2
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            })
        }
        buildForm(fields)
    }

    /** Shows the first tenure's details and follows the tenure the user picks. */
    override fun onFormFieldAdded() {
        super.onFormFieldAdded()
        val tenureField = formFieldViewMap["tenure"] ?: return
        val options = tenureField.formField.options ?: return
        val list = tenureField.view.findViewById<AutoCompleteTextView>(R.id.spinner_txn_limit)
        list.setOnItemClickListener { _, _, _, _ ->
            options.entries.firstOrNull { it.value == list.text.toString() }?.let { getTenureDetail(it.key) }
        }
        options.keys.firstOrNull()?.let { getTenureDetail(it) }
    }

    open fun getTenureDetail(tenureId: String) {
        tenureVm.getTenureDetail(tenureId)
    }

    /** The form is valid: the FD terms come first. */
    override fun onFormFieldsValidated() {
        showTermsAndCondition()
    }

    open fun showTermsAndCondition() {
        HtmlTermsAndConditionsBottomSheetDialog("FD_POLICY", object : HtmlTermsAndConditionsBottomSheetDialog.StatusListener {
            override fun accept() {
                agreeTermsAndCondition()
            }

            override fun reject() {
                declineTermsAndCondition()
            }
        }).showNow(supportFragmentManager, HtmlTermsAndConditionsBottomSheetDialog::class.java.name)
    }

    fun agreeTermsAndCondition() {
        makeRequestParameters()
    }

    /** Declining leaves the user on the form. */
    fun declineTermsAndCondition() {
    }

    /** Books the deposit with the collected request; the rows wait for the booking's answer. */
    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        confirmationModelList.clear()
        confirmationModelList.addAll(listConfirmationData)
        bookFDApiCall()
    }

    /** Books the deposit with the collected request (a variant may book on its own route). */
    open fun bookFDApiCall() {
        bookPaymentVm.bookPayment("BOOK_FIXED_DEPOSIT_TRANSFER", requestData)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        genericApiCallVm.apiCall("FIXED_DEPOSIT_TRANSFER", requestData)
    }
}
