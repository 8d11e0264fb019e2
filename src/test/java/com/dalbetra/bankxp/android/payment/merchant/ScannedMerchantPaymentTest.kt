/*
 * Pays a merchant from a scanned QR code that carries the amount. pay() scans, builds the
 * confirmation activity from the started intent and waits for its account field. It then proceeds,
 * confirms and gives the PIN, returning the message shown. The success test expects a receipt and
 * a 300 debit on the saving account. The refusal test expects an over-balance amount and a wrong
 * PIN to be rejected, with every balance unchanged.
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
 * A logged-in customer scans a merchant QR (SCAN_OR_SHARE), confirms the payment
 * (CONVERGENT_PAYMENT_CONFIRMATION, then CONFIRMATION_ACTIVITY) and gives the PIN; the money moves.
 */
@RunWith(RobolectricTestRunner::class)
class ScannedMerchantPaymentTest {

    /**
     * The saving account whose balance the success test checks, and whose number appears in the
     * insufficient-balance message.
     */
    private val saving = "0010100000001"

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
    fun scannedMerchantIsPaid() {
        // balances() gives a map keyed by account number, so only the saving account's entry is
        // compared afterwards.
        val before = FormSteps.balances()
        val receipt = pay("300.00", "1234")!!
        assertTrue(receipt, receipt.startsWith("NPR 300.00 paid to Kathmandu Grocery Store."))
        assertEquals(before.getValue(saving) - 300, FormSteps.balances().getValue(saving), 0.001)
    }

    @Test
    fun amountAboveBalanceOrWrongPinIsRefused() {
        val before = FormSteps.balances()
        // An amount far above the balance is refused, and the message names the debited account.
        assertEquals("Insufficient balance in account $saving.", pay("99999999.00", "1234"))
        assertEquals("Invalid transaction PIN.", pay("300.00", "9999"))
        // Comparing whole maps shows that neither refusal moved any account.
        assertEquals(before, FormSteps.balances())
    }

    /** Scans a grocery-store QR for [amount], proceeds on its form, confirms, gives [pin]: the message shown. */
    private fun pay(amount: String, pin: String): String? {
        ScanSteps.scan("SCAN_OR_SHARE", ScanOrShareFragment::class.java, "MER0002", amount)
        val opened = ScanSteps.started(ConvergentPaymentConfirmationActivity::class.java)
        val form = Robolectric.buildActivity(ConvergentPaymentConfirmationActivity::class.java, opened).setup().get()
        // Proceeding is not possible until the account field exists, so it is waited for first.
        Jobs.waitFor { form.formFieldViewMap["accountNumber"] }
        form.mBinding.btnProceed.performClick()
        // The confirmation result is not checked here; only the message after the PIN is returned.
        ScanSteps.confirm(form)
        return ScanSteps.pin(form, pin)
    }
}
