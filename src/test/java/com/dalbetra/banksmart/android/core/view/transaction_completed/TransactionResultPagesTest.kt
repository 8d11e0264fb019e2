/*
 * Drives a full scan-and-pay through pay(), then checks the result activity it opens. On success
 * it checks the receipt fragment's message and rows, and the PDF it writes and hands to a viewer.
 * On refusal it checks the failure fragment's texts, an unchanged balance and closing, including
 * after recreation. pay() chains the shared steps in the order the app needs: login, scan, build
 * the confirmation form, wait for its fields, proceed, confirm, answer the PIN screen's result,
 * then build the result activity that was started.
 */
package com.dalbetra.banksmart.android.core.view.transaction_completed

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.receipt.TransactionReceiptFragment
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.banksmart.android.jobs.ScanSteps
import com.dalbetra.bankxp.android.payment.merchant.ConvergentPaymentConfirmationActivity
import com.dalbetra.bankxp.android.scan_to_pay.scanorshare.ScanOrShareFragment
import com.dalbetra.nabilmbank.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * A QR payment's answer with receipt rows opens its result screen with a page under the
 * message: the receipt (rows, its PDF in a viewer, Done closes) after a payment, the failure page
 * (title, the bank's message, the rows; Go to payments closes) after a refused one. Kamala (9800000130)
 * is these tests' own customer.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionResultPagesTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun paymentReceiptShowsRowsAndOpensItsPdf() {
        val screen = pay("MER0002", "250.00", TransactionResultActivity::class.java)
        // single() fails if the screen hosts no receipt fragment or more than one.
        val receipt = screen.supportFragmentManager.fragments.filterIsInstance<TransactionReceiptFragment>().single()
        val page = receipt.requireView()
        assertTrue(page.findViewById<TextView>(R.id.tvMessage).text.startsWith("NPR 250.00 paid to Kathmandu Grocery Store."))
        // rows flattens each row into its title and value, so take(4) covers the first two rows.
        assertEquals(listOf("Merchant", "Kathmandu Grocery Store", "Amount", "NPR 250.00"), rows(page.findViewById(R.id.rvReceiptDetails)).take(4))

        page.findViewById<android.view.View>(R.id.btnDownloadReceipt).performClick()
        // The viewer's start is recorded on the activity's shadow; waitFor polls for it while
        // running the main looper.
        val viewer = Jobs.waitFor { shadowOf(screen).nextStartedActivity }!!
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        // The newest file in receipts, by lastModified, is taken as the PDF this tap wrote.
        val pdf = File(screen.getExternalFilesDir(null), "receipts").listFiles()!!.maxByOrNull { it.lastModified() }!!
        assertTrue(pdf.readText().startsWith("%PDF-1.4"))
        assertTrue(pdf.readText().contains("(Merchant: Kathmandu Grocery Store) Tj"))

        page.findViewById<android.view.View>(R.id.btnAction).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun refusedPaymentShowsTheFailurePage() {
        // The balance is read by logging in again, before and after, so the check compares the
        // balances the server reports.
        val before = balance()
        val screen = pay("MER0003", "400.00", TransactionFailureResultActivity::class.java)
        val page = screen.supportFragmentManager.fragments.filterIsInstance<TransactionFailureInvoiceNewFragment>()
            .single().requireView()
        assertEquals("Transaction failed", page.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("The payment to Pokhara Travel House failed: the merchant cannot receive payments now. " +
            "No amount was debited.", page.findViewById<TextView>(R.id.tvDescription).text.toString())
        assertTrue(rows(page.findViewById(R.id.rvTransactionDetails)).containsAll(listOf("Status", "FAILED")))
        assertEquals(before, balance())

        page.findViewById<android.view.View>(R.id.btnGoToPayments).performClick()
        assertTrue(screen.isFinishing)
    }

    /** The failure page, recreated (as on rotation), still closes on Go to payments. */
    @Test
    fun recreatedFailurePageStillGoesToPayments() {
        val opened = pay("MER0003", "400.00", TransactionFailureResultActivity::class.java)
        // recreate destroys the activity and rebuilds it from the same intent, as on rotation. The
        // fragment must then be found again in the new instance.
        val screen = Robolectric.buildActivity(TransactionFailureResultActivity::class.java, opened.intent)
            .setup().recreate().get()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<TransactionFailureInvoiceNewFragment>()
            .single().requireView()
        page.findViewById<android.view.View>(R.id.btnGoToPayments).performClick()
        assertTrue(screen.isFinishing)
    }

    /** Kamala scans [merchant]'s QR for [amount], confirms and gives her PIN: the result screen that opens. */
    private fun <A : Activity> pay(merchant: String, amount: String, result: Class<A>): A {
        Jobs.login("9800000130", "Password@30")
        ScanSteps.scan("SCAN_OR_SHARE", ScanOrShareFragment::class.java, merchant, amount)
        val opened = ScanSteps.started(ConvergentPaymentConfirmationActivity::class.java)
        val form = Robolectric.buildActivity(ConvergentPaymentConfirmationActivity::class.java, opened).setup().get()
        // Waiting for accountNumber means the form's fields have been built before Proceed is
        // tapped.
        Jobs.waitFor { form.formFieldViewMap["accountNumber"] }
        form.mBinding.btnProceed.performClick()
        ScanSteps.confirm(form)
        // The PIN screen is a ContainerActivity started for result. The sequence drains other
        // for-result starts and skips them.
        val auth = Jobs.waitFor {
            generateSequence { shadowOf(form).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == ContainerActivity::class.java.name }
        }!!
        // RESULT_OK with a ConfirmAuthentication under intent_result is delivered as the PIN
        // screen's answer.
        shadowOf(form).receiveResult(auth.intent, Activity.RESULT_OK,
            Intent().putExtra("intent_result", ConfirmAuthentication("3030")))
        // result selects the activity expected next: the receipt screen after a payment, the
        // failure screen after a refusal. Any other start is passed over.
        val done = ScanSteps.started(result)!!
        return Robolectric.buildActivity(result, done).setup().get()
    }

    /** Kamala's available balance, as the app receives it at login. */
    private fun balance() = Jobs.login("9800000130", "Password@30").bankAccounts.single().availableBalance

    /** The texts of a page's rows, title then value, in order. */
    private fun rows(list: RecyclerView): List<String> {
        // Layout creates the row views read below. The 4000 px height lets rows past the first
        // screen still get a child view.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).flatMap { i ->
            val row = list.getChildAt(i)
            listOf(row.findViewById<TextView>(R.id.confirmation_title).text.toString(),
                row.findViewById<TextView>(R.id.confirmation_desc).text.toString())
        }
    }
}
