package com.dalbetra.banksmart.android.core.view.transaction_completed

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.receipt.TransactionReceiptFragment
import app.transfer.ui.SendMoneySuccessFragment
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.Invoice
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.common.FragmentNavigatorInterface
import com.dalbetra.nabilmbank.R
import contract.TransactionContract

/**
 * The outcome of a payment that came back with receipt rows (TRANSACTION_SUCCESS_LOGGED_OUT, and
 * TRANSACTION_SUCCESS after login): the intent's "intent_message" followed by its "invoiceList" rows
 * (paramKey: paramValue), in a message. Without rows its OK closes the screen, back to where the
 * payment began; with rows the page stays behind it: the transaction receipt (its PDF, and Done
 * closing the screen), or for a failure the failure page. A caller that gives the page's "title"
 * (an SSF schedule or unlink, a payment address) gets the success page (SendMoneySuccessFragment)
 * with its extras: button text, the payment address to copy and the consent flag; its Done opens
 * DONE_BTN_ROUTE_CODE, or the dashboard when none is given.
 */
open class TransactionResultActivity : AppCompatActivity(), TransactionContract, FragmentNavigatorInterface {

    /** False for the failure keys: the message then shows as an error. */
    protected open val succeeded = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (succeeded && intent.hasExtra("title")) {
            setContentView(FrameLayout(this).apply { id = R.id.receipts_page_container })
            if (savedInstanceState == null) {
                val page = SendMoneySuccessFragment().apply {
                    arguments = Bundle(intent.extras).apply { putString("invoice_description", intent.getStringExtra("intent_message")) }
                }
                supportFragmentManager.beginTransaction().replace(R.id.receipts_page_container, page).commitNow()
            }
            return
        }
        val rows = intent.getParcelableArrayListExtra<Invoice>("invoiceList").orEmpty()
        val text = (listOfNotNull(intent.getStringExtra("intent_message")) +
            rows.map { "${it.paramKey}: ${it.paramValue}" }).joinToString("\n")
        if (rows.isEmpty()) {
            if (succeeded) NotificationUtils.successDialogActivityFinish(this, text)
            else NotificationUtils.errorDialogActivityFinish(this, text)
            return
        }
        setContentView(FrameLayout(this).apply { id = R.id.receipts_page_container })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.receipts_page_container, page(rows, intent.getStringExtra("intent_message").orEmpty()))
                .commitNow()
        }
        if (succeeded) NotificationUtils.successDialog(this, text) else NotificationUtils.errorDialog(this, text)
    }

    /** The page under the message: the receipt of the rows. */
    protected open fun page(rows: List<Invoice>, message: String): Fragment =
        TransactionReceiptFragment.newInstance(rows, message)

    /** The receipt's Done: back to where the payment began. */
    override fun performAction() = finish()

    /** Back from the PDF viewer, the receipt stays open. */
    override fun onReceiptViewed() {
    }

    /** The success page's Done: the caller's DONE_BTN_ROUTE_CODE, else the dashboard. */
    override fun navigateBack() {
        val code = intent.getStringExtra("DONE_BTN_ROUTE_CODE")
        if (code.isNullOrEmpty()) Router.getInstance(this).openAccountHolderDashboard() else Router.getInstance(this).route(code)
        finish()
    }

    override fun navigateWith(menuCode: String) = Router.getInstance(this).route(menuCode)
}

/**
 * TRANSACTION_FAILURE_LOGGED_OUT and TRANSACTION_FAILURE: the same rows, shown as an error, over the
 * failure page (Go to payments closes the screen; Report a problem opens REPORT_PROBLEM for it).
 */
class TransactionFailureResultActivity : TransactionResultActivity() {
    override val succeeded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            (supportFragmentManager.findFragmentById(R.id.receipts_page_container) as? TransactionFailureInvoiceNewFragment)
                ?.let { observeButtons(it) }
        }
    }

    override fun page(rows: List<Invoice>, message: String): Fragment {
        val answer = ApiModel().apply {
            this.message = message
            invoice.addAll(rows)
        }
        return TransactionFailureInvoiceNewFragment.getInstance(getString(R.string.receipts_transaction_failed), answer)
            .also { failurePage -> observeButtons(failurePage) }
    }

    private fun observeButtons(failurePage: TransactionFailureInvoiceNewFragment) {
        failurePage.goToPayments.observe(this) { finish() }
        failurePage.reportAProblem.observe(this) {
            Router.getInstance(this, Bundle().apply {
                putSerializable("data", hashMapOf<String, Any>("code" to "TRANSACTION_FAILURE"))
            }).route("REPORT_PROBLEM")
        }
    }
}
