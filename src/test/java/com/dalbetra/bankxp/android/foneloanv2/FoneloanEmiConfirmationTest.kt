/*
 * Opens the EMI confirmation activity with two label/value rows and an amount in its intent, waits
 * for the rows to render, then taps confirm and checks that the activity finishes with RESULT_OK.
 * The hooks bracket each test: the server entry is touched first, and pending work is settled
 * before the Koin context is stopped.
 */
package com.dalbetra.bankxp.android.foneloanv2

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.foneloanv2.components.foneloanconfirmation.FoneLoanEmiConfirmationActivityV2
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

/** A QR merchant payment's confirmation lists its rows; Pay Now hands the payment back. */
@RunWith(RobolectricTestRunner::class)
class FoneloanEmiConfirmationTest {

    @Before
    fun server() {
        // Evaluated only for its side effect before each test; the value is discarded.
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        // Stopping Koin after every test lets the next Robolectric test start its own Koin
        // context; settle runs first, while that context is still up.
        stopKoin()
    }

    /**
     * Collects TextView texts depth-first; Buttons and EditTexts are TextViews, so labels such as
     * Pay Now are included too.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun confirmationRowsThenPayNowReturnsOk() {
        Jobs.login()
        val rows = arrayListOf(ConfirmationModel("Merchant", "Kathmandu Grocery Store"),
            ConfirmationModel("Amount", "NPR 6,000.00"))
        val intent = Intent(RuntimeEnvironment.getApplication(), FoneLoanEmiConfirmationActivityV2::class.java)
            .putParcelableArrayListExtra("data", rows).putExtra("amount", "6000")
        val screen = Robolectric.buildActivity(FoneLoanEmiConfirmationActivityV2::class.java, intent).setup().get()
        // The block yields null until the merchant value is on screen, so the list checked below
        // is one taken after the rows rendered.
        val shown = Jobs.waitFor {
            texts(screen.findViewById(android.R.id.content)).takeIf { "Kathmandu Grocery Store" in it }
        }!!
        assertTrue(shown.toString(), shown.containsAll(listOf("Merchant", "Amount", "NPR 6,000.00", "Pay Now")))
        Jobs.settle()
        screen.findViewById<View>(R.id.btnConfirm).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }
}
