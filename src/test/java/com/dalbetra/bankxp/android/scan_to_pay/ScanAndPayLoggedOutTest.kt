package com.dalbetra.bankxp.android.scan_to_pay

import android.provider.Settings
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.banksmart.android.jobs.ScanSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Scan and pay before login (LOGIN_SCANTO_PAY): the QR is verified, its rows confirmed, the PIN
 * given, and the customer who last logged in on this phone pays the merchant.
 */
@RunWith(RobolectricTestRunner::class)
class ScanAndPayLoggedOutTest {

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
    fun scannedMerchantQrIsPaidBeforeLogin() {
        val app = RuntimeEnvironment.getApplication()
        // The phone the tests log Sita in on (Screens.login). Deepa uses it too, but Sita logs in on it last:
        // the payment is charged to her.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val deepa = Jobs.login("9800001103", "Password@1103").bankAccounts.single().availableBalance
        val before = FormSteps.balances()
        LoginSession.clearSessionData()

        val scanner = ScanSteps.scan("LOGIN_SCANTO_PAY", Scan2PayLoginFragmentWithCurveV2::class.java, "MER0001", "250.00")
        val rows = ScanSteps.confirm(scanner)!!
        assertTrue(rows, rows.contains("Himalayan Java Coffee") && rows.contains("250.00"))
        val shown = ScanSteps.pin(scanner, "1234")!!
        assertTrue(shown, shown.startsWith("NPR 250.00 paid to Himalayan Java Coffee."))
        assertEquals(before.getValue(saving) - 250, FormSteps.balances().getValue(saving), 0.001)
        assertEquals(deepa, Jobs.login("9800001103", "Password@1103").bankAccounts.single().availableBalance)
    }
}
