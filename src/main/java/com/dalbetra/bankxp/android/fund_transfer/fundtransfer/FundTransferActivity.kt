package com.dalbetra.bankxp.android.fund_transfer.fundtransfer

import android.text.InputType
import com.dalbetra.banksmart.android.core.domain.constants.BookPaymentMode
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.router.RouteCodeConfig
import com.dalbetra.bankxp.android.fund_transfer.R
import com.dalbetra.bankxp.android.fund_transfer.selflinkedaccount.SelfLinkedAccountActivityV6
import org.koin.android.ext.android.inject

/**
 * Send money to another account (FT; ATAT, the account-transfer menu; FUND_TRANSFER_SAME_BANK_NEW and
 * FUND_TRANSFER_SAME_BANK_ACCOUNT_TRANSFER, whose callers hand transferType "sameBank";
 * FUND_TRANSFER_DIFF_BANK_ACCOUNT_TRANSFER): from account, bank, the receiver's account number and
 * name, amount and remarks. The caller's "data" map presets the sender's account (accountNumber), or
 * the receiver: receiverAccountNumber and receiverName as a scanned QR hands them, or a saved
 * recipient's or a scanned account QR's (FTSTP) accountNumber and accountName with its bankCode.
 * Within the bank the transfer books BOOK_ATAT and is sent as ATAT, to another bank BOOK_IBFT and
 * IBFT; the booking's charge joins the confirmation, the PIN follows, and an answer with receipt rows
 * opens TRANSACTION_SUCCESS.
 */
open class FundTransferActivity : SelfLinkedAccountActivityV6() {

    protected val fundTransferVm: FundTransferVm by inject()

    /** The caller's "data" map. */
    @Suppress("UNCHECKED_CAST")
    protected val preset: Map<String, Any> by lazy {
        (intent.getBundleExtra("data")?.getSerializable("data") as? Map<String, Any>) ?: emptyMap()
    }

    /** The banks of the bank field: code to name. */
    private var banks: Map<String, String> = emptyMap()

    /** Same-bank callers fix the bank to the customer's own, so the form asks for none. */
    protected open val isSameBank get() = preset["transferType"] == "sameBank"

    /** A saved recipient or a scanned QR names the receiver; the hub and the menus the sender's account. */
    private val isRecipient get() = preset.containsKey("accountName") || preset.containsKey("receiverAccountNumber")

    protected val withinBank get() = requestData["bankCode"] == LoginSession.loginApi.bankCode

    override fun getIntentDataAndLoadForm() {
        if (isSameBank) setFormFields(preset) else loadBanks()
    }

    /** The banks the transfer can reach, by the caller's serviceCode. */
    protected open fun loadBanks() = fundTransferVm.getBanks(preset)

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text =
            getString(if (isSameBank) R.string.label_same_bank_transfer else R.string.action_fund_transfer)
    }

    override fun setupObservers() {
        super.setupObservers()
        fundTransferVm.loading.observe(this, loadingObs)
        fundTransferVm.banks.observe(this) { list ->
            banks = list.entries.associate { it.value to it.key }
            setFormFields(preset)
        }
    }

    override fun getFormFields(formCode: String, data: Map<String, Any>): List<FormField> {
        val accounts = LoginSession.loginApi.bankAccounts
        val from = if (isRecipient) -1 else accounts.indexOfFirst { it.accountNumber == data["accountNumber"]?.toString() }
        val fields = arrayListOf(FormField().apply {
            label = getString(R.string.label_from_account)
            tag = "accountNumber"
            fieldType = 23
            fieldDataValues = accounts
            defaultItemPosition = from.coerceAtLeast(0)
        })
        fields.add(FormField().apply {
            tag = "bankCode"
            if (isSameBank) {
                fieldType = 10
                defaultValue = LoginSession.loginApi.bankCode
            } else {
                label = getString(R.string.fe_ac_label_bank)
                fieldType = 11
                isRequired = true
                options = banks
                defaultItemPosition = banks.keys.indexOf(data["bankCode"]?.toString()).coerceAtLeast(0)
            }
        })
        fields.addAll(receiverFields(data))
        fields.add(FormField().apply {
            label = getString(R.string.cr_label_transfer_amount)
            tag = "amount"
            fieldType = 9
            isRequired = true
        })
        fields.add(FormField().apply {
            label = getString(R.string.label_remarks)
            tag = "remarks"
            fieldType = 19
            isRequired = true
            maxLength = 50
        })
        return fields
    }

    /** The receiver: account number and name. */
    protected open fun receiverFields(data: Map<String, Any>): List<FormField> = listOf(
        FormField().apply {
            label = getString(R.string.label_account_number)
            tag = "receiverAccountNumber"
            isRequired = true
            inputType = InputType.TYPE_CLASS_NUMBER
            defaultValue = (data["receiverAccountNumber"] ?: data["accountNumber"].takeIf { isRecipient })?.toString()
        },
        FormField().apply {
            label = getString(R.string.ft_label_receiver_name)
            tag = "receiverName"
            fieldType = 19
            isRequired = true
            defaultValue = (data["receiverName"] ?: data["accountName"])?.toString()
        }
    )

    override fun makeBookingApiCall() {
        bookPaymentVm.bookPayment(bookingCode(), requestData)
    }

    protected open fun bookingCode(): String =
        if (withinBank) BookPaymentMode.BOOK_FUND_TRANSFER_INTERNAL.value else RouteCodeConfig.BOOK_FUND_TRANSFER_INTER_BANK

    protected open fun paymentCode(): String =
        if (withinBank) RouteCodeConfig.FUND_TRANSFER_INTERNAL else RouteCodeConfig.FUND_TRANSFER_INTER_BANK

    override fun onAuthenticated(requestData: Map<String, Any>) {
        genericApiCallVm.apiCall(paymentCode(), requestData)
    }
}

/**
 * Send money to a mobile number (FUND_TRANSFER_SAME_BANK_MOBILE_NUMBER, whose caller hands
 * transferType "sameBank"; FUND_TRANSFER_DIFF_BANK_MOBILE_NUMBER; FTM, the Transfer to Mobile menu;
 * FONEPAY_DIRECT, a saved recipient's mobileNumber and bankCode; with the banks of FTMIBFTBANKS):
 * the receiver's mobile number instead of his account. It books BOOK_FTM and is sent as FTM within
 * the bank, IBFTM to another bank.
 */
class MobileFundTransferActivity : FundTransferActivity() {

    override fun loadBanks() = fundTransferVm.getMobileBanks()

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text = getString(R.string.ft_label_send_to_mobile_number)
    }

    override fun receiverFields(data: Map<String, Any>): List<FormField> = listOf(
        FormField().apply {
            label = getString(R.string.label_mobile_number)
            tag = "mobileNumber"
            fieldType = 8
            isRequired = true
            maxLength = 10
            isPhoneContactPickerEnabled = false
            defaultValue = data["mobileNumber"]?.toString()
        }
    )

    override fun bookingCode(): String = RouteCodeConfig.BOOK_FUND_TRANSFER_MOBILE

    override fun paymentCode(): String =
        if (withinBank) RouteCodeConfig.FUND_TRANSFER_REGISTERED_MOBILE
        else RouteCodeConfig.FUND_TRANSFER_INTER_BANK_REGISTERED_MOBILE
}

/**
 * Send money through connectIPS (CONNECT_IPS: the send-money menu, a saved recipient, a scanned
 * account QR): the banks of CIPS_BANK_LIST; it books CIPS_BOOK_PAYMENT and is sent as CIPS_TRANSFER.
 */
class ConnectIpsTransferActivity : FundTransferActivity() {

    override fun loadBanks() = fundTransferVm.getBanks(mapOf("serviceCode" to "CONNECT_IPS"))

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text = getString(R.string.title_connect_ips_payment)
    }

    override fun bookingCode(): String = RouteCodeConfig.BOOK_CONNECT_IPS_PAYMENT

    override fun paymentCode(): String = RouteCodeConfig.CONNECT_IPS_PAYMENT
}

/**
 * Send money to a wallet account of the bank (WT: a scanned wallet QR's accountNumber, accountName
 * and accountType; the send-money hub's wallet card, with the sender's accountNumber): the wallet's
 * number and holder's name. It books BOOK_WALLET_FUND_TRANSFER and is sent as WALLET_FUND_TRANSFER.
 */
class WalletTransferActivity : FundTransferActivity() {

    override val isSameBank get() = true

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text = getString(R.string.label_wallet_transfer)
    }

    override fun bookingCode(): String = RouteCodeConfig.BOOK_WALLET_FUND_TRANSFER

    override fun paymentCode(): String = RouteCodeConfig.WALLET_FUND_TRANSFER
}

/**
 * Send money through NPS (NPS_TRANSFER, the send-money hub's NPS card; it hands transferType
 * "sameBank" as the same-bank card does, yet the receiver's bank is picked; NPS_USING_ACCOUNT_NUMBER,
 * the send-money menu's NPS channel with the sender's accountNumber, or a scanned account QR's with
 * its receiverAccountNumber, receiverName and bankCodeNPS as bankCode): the banks of
 * AllChannelBankListUc's NPS_TRANSFER list; it books BOOK_NPS_TRANSFER and is sent as NPS_TRANSFER.
 */
class NpsTransferActivity : FundTransferActivity() {

    override val isSameBank get() = false

    override fun loadBanks() = fundTransferVm.getBanks(mapOf("serviceCode" to "NPS_TRANSFER"))

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text = getString(R.string.label_nps_transfer)
    }

    override fun bookingCode(): String = RouteCodeConfig.BOOK_NPS_TRANSFER

    override fun paymentCode(): String = RouteCodeConfig.NPS_TRANSFER
}
