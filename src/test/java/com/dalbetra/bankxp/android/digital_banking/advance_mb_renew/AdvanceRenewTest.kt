/*
 * Checks the ADVANCE_MB_RENEW flow from start to finish. The test opens
 * AdvanceMobileBankingRenewActivity and waits for the charge and the expiry line. It presses
 * Renew, answers ConfirmationActivity with RESULT_OK and answers the PIN screen
 * (ContainerActivity) with a ConfirmAuthentication. It then reads the final dialog. The expected
 * texts are built from today's date, so the assertions hold on any day the test runs.
 */
package com.dalbetra.bankxp.android.digital_banking.advance_mb_renew

import android.app.Activity
import android.content.Intent
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.core.view.confirmation.ConfirmationActivity
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * ADVANCE_MB_RENEW shows the subscription's expiry and the first duration's discounted charge; Renew books
 * it, the confirmation and the PIN follow, the charge is paid and the expiry moves a year on. Dipak (9800000074) is
 * this test's own customer, since renewing takes the charge.
 */
@RunWith(RobolectricTestRunner::class)
class AdvanceRenewTest {

    /**
     * Jobs.server is read before each test, so it is evaluated before login.
     */
    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        // Jobs.settle runs while Koin is active; stopKoin then clears the global context.
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun renewalIsPaidAfterConfirmationAndPin() {
        Jobs.login("9800000074", "Password@74")
        val screen = FormSteps.open("ADVANCE_MB_RENEW", AdvanceMobileBankingRenewActivity::class.java)
        // The text view starts empty, so the wait keeps retrying until the charge has been filled
        // in.
        val charge = Jobs.waitFor { screen.mBinding.chargeAmountTv.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("NPR 500.00", charge)
        // A subscription the stand-in has not seen renewed expires in 20 days.
        assertEquals(expiresOn(LocalDate.now().plusDays(20)), Jobs.waitFor { info(screen) })
        screen.mBinding.btnRenew.performClick()
        val confirm = Jobs.waitFor {
            // The sequence reads started activities one by one until it finds
            // ConfirmationActivity, so any activity started before it is passed over. The wait
            // returns null if none matches yet.
            generateSequence { shadowOf(screen).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == ConfirmationActivity::class.java.name }
        }!!
        // The confirmation needs only RESULT_OK; its result intent carries nothing.
        shadowOf(screen).receiveResult(confirm.intent, Activity.RESULT_OK, Intent())
        val pin = Jobs.waitFor {
            generateSequence { shadowOf(screen).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == ContainerActivity::class.java.name }
        }!!
        // The PIN reaches the screen as a ConfirmAuthentication under the intent_result extra.
        shadowOf(screen).receiveResult(pin.intent, Activity.RESULT_OK,
            Intent().putExtra("intent_result", ConfirmAuthentication("7474")))
        val answer = Jobs.waitFor { FormSteps.text(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }) }!!
        // The new expiry is 12 months after the old one, which was 20 days from today, not 12
        // months after today.
        assertEquals("Mobile banking is renewed till ${LocalDate.now().plusDays(20).plusMonths(12)}. " +
            "NPR 500.00 is paid from account 0740100000001.", answer)
    }

    /**
     * Returns null until the text contains "(", that is until the days-left part has been filled
     * in.
     */
    private fun info(screen: AdvanceMobileBankingRenewActivity) =
        screen.mBinding.confirmationInfoText.text.toString().takeIf { it.contains("(") }

    /**
     * Locale.US fixes the English month abbreviation whatever the device locale is. DAYS.between
     * from today to a day 20 days ahead gives 20, so the line ends with "(20 days left)".
     */
    private fun expiresOn(day: LocalDate) = "Your mobile banking expires on " +
        day.format(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US)) + " (" +
        ChronoUnit.DAYS.between(LocalDate.now(), day) + " days left)"
}
