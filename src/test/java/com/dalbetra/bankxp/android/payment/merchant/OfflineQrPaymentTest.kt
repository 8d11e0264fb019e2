/*
 * Pays a scanned merchant QR code that carries no amount. The scan with an empty amount starts the
 * offline-payment activity. The test builds it, checks the merchant's title, enters the amount and
 * a remark, and proceeds. The confirmation activity started next is built from its intent. It is
 * then confirmed, and the rows it shows must contain the entered amount. The PIN yields the
 * receipt, and the balance drops by that amount.
 */
package com.dalbetra.bankxp.android.payment.merchant

import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.banksmart.android.jobs.ScanSteps
import com.dalbetra.bankxp.android.scan_to_pay.scanorshare.ScanOrShareFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A scanned merchant QR without an amount opens COFF, where the payer enters it; the
 * payment is verified with that amount and paid as a scanned one (confirmation, PIN); the account moves.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineQrPaymentTest {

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
    fun offlineQrIsPaidWithTheAmountEntered() {
        val before = balance()
        // An empty amount is what makes the scan lead to the offline form instead of straight to
        // confirmation.
        ScanSteps.scan("SCAN_OR_SHARE", ScanOrShareFragment::class.java, "MER0001", "")
        val offline = Robolectric.buildActivity(ConvergentOfflinePaymentActivity::class.java,
            ScanSteps.started(ConvergentOfflinePaymentActivity::class.java)).setup().get()
        // The page title is the scanned merchant's name, showing the QR code was resolved.
        assertEquals("Himalayan Java Coffee", offline.mBinding.toolbarMain.pageTitle.text.toString())
        FormSteps.fill(offline, mapOf("amount" to "750", "remarks1" to "Table 4"))
        offline.mBinding.btnProceed.performClick()

        val form = Robolectric.buildActivity(ConvergentPaymentConfirmationActivity::class.java,
            ScanSteps.started(ConvergentPaymentConfirmationActivity::class.java)).setup().get()
        // Proceeding waits for the account field, which appears only after the confirmation form
        // has loaded.
        Jobs.waitFor { form.formFieldViewMap["accountNumber"] }
        form.mBinding.btnProceed.performClick()
        val rows = ScanSteps.confirm(form)!!
        // The confirmation rows must carry the amount typed on the offline form, 750.
        assertTrue(rows, rows.contains("NPR 750.00"))
        val receipt = ScanSteps.pin(form, "8088")!!
        assertTrue(receipt, receipt.startsWith("NPR 750.00 paid to Himalayan Java Coffee."))
        // The account drops by 750, the amount entered, within a tolerance of 0.001.
        assertEquals(before - 750, balance(), 0.001)
    }

    private fun balance(): Double =
        Jobs.login("9800000808", "Password@808").bankAccounts.single().availableBalance.replace(",", "").toDouble()
}
