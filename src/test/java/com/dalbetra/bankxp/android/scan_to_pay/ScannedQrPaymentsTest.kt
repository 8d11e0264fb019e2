/*
 * Covers the QR kinds that the scanner routes to screens other than the merchant flow. Each test
 * logs in its own customer, scans a QR string, builds the activity the scan started, fills it and
 * pays, then compares the account balance before and after. A customer is picked by a two-digit
 * suffix n; scan() and balance() both turn it into the same mobile number and password, so every
 * balance read logs that customer in again. started() also empties the scanner's queue of
 * activities started for a result. Every test reads Jobs.server first and ends with Jobs.settle
 * and then stopKoin.
 */
package com.dalbetra.bankxp.android.scan_to_pay

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.banksmart.android.jobs.ScanSteps
import com.dalbetra.bankxp.android.fund_transfer.linkedaccount.SaveRecipientActivity
import com.dalbetra.bankxp.android.payment.merchant.ConvergentOfflineLoggedOutPaymentActivity
import com.dalbetra.bankxp.android.payment.merchant.LoadEsewaActivity
import com.dalbetra.bankxp.android.scan_to_pay.scanorshare.ScanOrShareFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * What the scanner opens for the QRs other than a merchant's: a smart QR
 * (SMART_QR_PAYMENT), a NEPS QR (NEPS_QR_PAYMENT; a wrong PIN refused), a teller's QR
 * (QR_TYPE_FUND_TRANSFER), an eSewa wallet's QR (LOAD_ESEWA_THROUGH_QR), an account QR's recipient
 * (ADD_LA) and, before login, an offline QR (COFF_LOGGED_OUT); each payment debits the account.
 */
@RunWith(RobolectricTestRunner::class)
class ScannedQrPaymentsTest {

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
    fun smartQrIsPaidAtItsAmount() {
        // The balance is read through its own login before the scan logs the same customer in
        // again.
        val before = balance("01")
        // EMV: merchant (26/01), amount (54), the bank under the additional data (62/08).
        val form = scan<SmartQrPaymentActivity>("01", "000201" + "26110107SMQ0001" + "5406500.00" + "62120808NARBNPKA")
        assertEquals("Bhatbhateni Supermarket", form.mBinding.toolbarMain.pageTitle.text.toString())
        // Jobs.waitFor's block yields null until the amount field exists; the amount comes
        // prefilled from the QR, and the test does not type it.
        assertEquals("500.00", (Jobs.waitFor { form.formFieldViewMap["amount"] }!!.view as TextInputLayout).editText!!.text.toString())
        // proceedAndPay answers with the PIN and gives the text shown afterwards; !! fails the
        // test if no text appears.
        val shown = FormSteps.proceedAndPay(form, "1301")!!
        assertTrue(shown, shown.startsWith("NPR 500.00 paid to Bhatbhateni Supermarket."))
        // The 0.001 tolerance absorbs double rounding; for example, a balance of 1000.00 before
        // must be 500.00 after.
        assertEquals(before - 500, balance("01"), 0.001)
    }

    @Test
    fun nepsQrIsPaidWithTheRightPinOnly() {
        val before = balance("02")
        // This QR carries no amount, so the amount and the remarks are filled in below.
        val form = scan<NepsQrPaymentActivity>("02", "000201" + "29110107NQR0001")
        assertEquals("Himalayan Pharmacy", form.mBinding.toolbarMain.pageTitle.text.toString())
        FormSteps.fill(form, mapOf("amount" to "750", "remarks" to "Medicines"))
        // A wrong PIN returns the refusal text, and the next line shows that no money moved.
        assertEquals("Invalid transaction PIN.", FormSteps.proceedAndPay(form, "0000"))
        assertEquals(before, balance("02"), 0.001)
        // The same form is paid again with the correct PIN, and the values filled earlier stay in
        // place.
        val shown = FormSteps.proceedAndPay(form, "1302")!!
        assertTrue(shown, shown.startsWith("NPR 750.00 paid to Himalayan Pharmacy."))
        assertEquals(before - 750, balance("02"), 0.001)
    }

    @Test
    fun tellerQrPaysTheWithdrawalToTheTeller() {
        val before = balance("03")
        // This QR is JSON rather than a tagged string, and the test expects its qrType to lead to
        // the teller transfer screen.
        val form = scan<TellerQrTransferActivity>("03", """{"qrType":"TELLER","tellerId":"TL001","tellerName":"Ramesh Basnet"}""")
        // The teller's name from the QR must appear somewhere in the form container.
        assertNotNull(Screens.shown(form.mBinding.llFormContainer, "Ramesh Basnet"))
        FormSteps.fill(form, mapOf("amount" to "2000"))
        val shown = FormSteps.proceedAndPay(form, "1303")!!
        // The receipt names a branch that the QR did not carry.
        assertTrue(shown, shown.startsWith("NPR 2000.00 paid to teller Ramesh Basnet, Kathmandu Main Branch."))
        assertEquals(before - 2000, balance("03"), 0.001)
    }

    @Test
    fun esewaQrLoadsTheWallet() {
        val before = balance("06")
        val form = scan<LoadEsewaActivity>("06", """{"eSewaId":"9841234567"}""")
        // The wallet id from the QR fills field "1" in advance; the test types the amount into
        // field "0".
        assertEquals("9841234567", (Jobs.waitFor { form.formFieldViewMap["1"] }!!.view as TextInputLayout).editText!!.text.toString())
        FormSteps.fill(form, mapOf("0" to "1000"))
        val shown = FormSteps.proceedAndPay(form, "1306")!!
        assertTrue(shown, shown.startsWith("NPR 1000.00 paid to eSewa for Wallet ID 9841234567."))
        assertEquals(before - 1000, balance("06"), 0.001)
    }

    @Test
    fun accountQrIsSavedAsARecipient() {
        // No balance is read in this test because nothing is paid; a recipient is only saved.
        Jobs.login("9800001308", "Password@1308")
        val scanner = ScanSteps.scanText("SCAN_OR_SHARE", ScanOrShareFragment::class.java,
            """{"accountName":"Deepak Adhikari","accountNumber":"8070100000001","bankCode":"NARBNPKA","serviceCode":"FT"}""")
        // An account QR opens a choice dialog first, not a screen.
        val choice = Jobs.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
        val options = choice.listView
        // Index 1 of the list must be the linked-account option, and the click passes that index
        // as both position and id.
        assertEquals("Add linked account", options.adapter.getItem(1).toString())
        options.performItemClick(options.adapter.getView(1, null, options), 1, 1)
        val form = Robolectric.buildActivity(SaveRecipientActivity::class.java, started<SaveRecipientActivity>(scanner)).setup().get()
        // Waiting for accountNumber makes sure the form's fields are built before the three values
        // are read.
        Jobs.waitFor { form.formFieldViewMap["accountNumber"] }
        // The form shows the scanned account: the user types only an alias.
        val shown = listOf("bankCode", "accountNumber", "accountHolderName")
            .map { (form.formFieldViewMap.getValue(it).view as TextInputLayout).editText!!.text.toString() }
        // The QR gave a bank code, and the form shows that bank's name in its place.
        assertEquals(listOf("Sample Bank Ltd", "8070100000001", "Deepak Adhikari"), shown)
        FormSteps.fill(form, mapOf("accountAlias" to "Deepak"))
        form.mBinding.btnProceed.performClick()
        // Waits for a dialog that is showing and has text, then reads the save result from it.
        val saved = Jobs.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && FormSteps.text(it) != null } }!!
        assertEquals("Deepak is saved to your recipients.", FormSteps.text(saved))
    }

    @Test
    fun offlineQrIsPaidBeforeLogin() {
        val app = RuntimeEnvironment.getApplication()
        // The phone's customer is the one who last logged in on it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val before = balance("07")
        // balance("07") has just logged customer 07 in on the phone with this ANDROID_ID; clearing
        // the session leaves the app logged out before the scan.
        LoginSession.clearSessionData()
        // With an empty amount, the scan starts the offline payment activity, which is built on
        // the next line from that start.
        ScanSteps.scan("LOGIN_SCANTO_PAY", Scan2PayLoginFragmentWithCurveV2::class.java, "MER0001", "")
        val offline = Robolectric.buildActivity(ConvergentOfflineLoggedOutPaymentActivity::class.java,
            ScanSteps.started(ConvergentOfflineLoggedOutPaymentActivity::class.java)).setup().get()
        assertEquals("Himalayan Java Coffee", offline.mBinding.toolbarMain.pageTitle.text.toString())
        FormSteps.fill(offline, mapOf("amount" to "300", "remarks1" to "Coffee"))
        // Proceed leads to the rows confirmation, which in turn leads to the PIN.
        offline.mBinding.btnProceed.performClick()
        val rows = ScanSteps.confirm(offline)!!
        assertTrue(rows, rows.contains("Himalayan Java Coffee") && rows.contains("300.00"))
        val receipt = ScanSteps.pin(offline, "1307")!!
        assertTrue(receipt, receipt.startsWith("NPR 300.00 paid to Himalayan Java Coffee."))
        // The balance read logs customer 07 in again after the logged-out payment.
        assertEquals(before - 300, balance("07"), 0.001)
    }

    /** Logs customer 98000013[n] in and scans [qr] on the scan-or-share page: the screen the scan opens, started. */
    private inline fun <reified A : Activity> scan(n: String, qr: String): A {
        // For example, n = "01" gives 9800001301 and Password@1301.
        Jobs.login("98000013$n", "Password@13$n")
        val scanner = ScanSteps.scanText("SCAN_OR_SHARE", ScanOrShareFragment::class.java, qr)
        return Robolectric.buildActivity(A::class.java, started<A>(scanner)).setup().get()
    }

    /** The screen of [type] the scan started; the starts so far are not the PIN screen the payment waits for. */
    private inline fun <reified A : Activity> started(scanner: FragmentActivity) = ScanSteps.started(A::class.java)!!.also {
        // Pops each queued start for a result until none are left; the loop body does nothing.
        while (shadowOf(scanner).nextStartedActivityForResult != null) Unit
    }

    /**
     * The balance text may contain thousands commas, so "12,500.00" becomes 12500.0; single()
     * requires exactly one account.
     */
    private fun balance(n: String): Double =
        Jobs.login("98000013$n", "Password@13$n").bankAccounts.single().availableBalance.replace(",", "").toDouble()
}
