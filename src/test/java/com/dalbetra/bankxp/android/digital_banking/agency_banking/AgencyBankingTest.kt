/*
 * Checks that QR_AGENCY_BANKING draws a QR image as wide as the screen and shows a message naming
 * the customer's account.
 */
package com.dalbetra.bankxp.android.digital_banking.agency_banking

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.digital_banking.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** QR_AGENCY_BANKING draws the customer's QR on the device and shows the bank's message. */
@RunWith(RobolectricTestRunner::class)
class AgencyBankingTest {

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
    fun qrIsDrawnWithTheBanksMessage() {
        Jobs.login()
        val screen = FormSteps.open("QR_AGENCY_BANKING", AgencyBankingUsingQrActivity::class.java)
        // Retries until the ImageView holds a BitmapDrawable, so a placeholder or an empty view is
        // not mistaken for the QR.
        val qr = Jobs.waitFor { (screen.findViewById<ImageView>(R.id.ivQrCode).drawable as? BitmapDrawable)?.bitmap }!!
        // The bitmap's width must equal the display width in pixels, so the code is drawn at full
        // screen width.
        assertEquals(screen.resources.displayMetrics.widthPixels, qr.width)
        assertEquals("Show this QR code to the agent to be served from account 0010100000001.",
            screen.findViewById<TextView>(R.id.tvMessage).text.toString())
    }
}
