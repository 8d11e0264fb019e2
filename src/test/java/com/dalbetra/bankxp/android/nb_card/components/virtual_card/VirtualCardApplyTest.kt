/*
 * Checks the virtual-card application form for a customer with no card yet, in two tests that
 * share the same setup. Both tests log in, open the form by its menu code and fill in the PAN
 * number; they differ in whether a PAN picture is attached. The first writes a small PNG into the
 * form's files directory and returns it through the picture field's picker. It then proceeds and
 * pays, expecting the issued-card message. The second proceeds without a picture and expects a
 * toast and an empty request.
 */
package com.dalbetra.bankxp.android.nb_card.components.virtual_card

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A virtual card applied for (NB_VIRTUAL_CARD_APPLY, the bank's menu code): account, PAN and
 * the PAN card's picture, uploaded before the booking; Chandra, no card yet (PartNbCard).
 */
@RunWith(RobolectricTestRunner::class)
class VirtualCardApplyTest {

    @Before
    fun server() {
        Jobs.server
        // The login comes after the server is reached, so every test in this class starts as this
        // customer.
        Jobs.login("9800000222", "Password@222")
    }

    @After
    fun stop() {
        // Pending work is settled while Koin is still up; stopKoin then closes the global Koin
        // context so the next test can start a fresh one.
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun virtualCardIsIssued() {
        val form = FormSteps.open("NB_VIRTUAL_CARD_APPLY", NbVirtualCardApplyActivity::class.java)
        FormSteps.fill(form, mapOf("panNumber" to "123456789"))
        // An 80 by 50 ARGB bitmap, PNG at quality 100, is written to the form's own files
        // directory so a file URI to it can be handed back as the picker's result.
        val pan = File(form.filesDir, "pan.png").apply {
            outputStream().use { Bitmap.createBitmap(80, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        (form.formFieldViewMap.getValue("panImage").view as ViewGroup).getChildAt(2).performClick()
        // Clicking the third child (index 2) of the picture field's view group starts the picker,
        // which this call takes back from the shadow.
        val picker = shadowOf(form).nextStartedActivityForResult
        // Answering the picker's own intent with RESULT_OK and a file URI makes the form see the
        // PAN picture as chosen.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pan)))
        assertEquals("Your virtual card 4111XXXXXXXX0001 has been issued on account 2220100000001.",
            FormSteps.proceedAndPay(form, "2222"))
    }

    @Test
    fun noPictureSaysSoAndSendsNothing() {
        val form = FormSteps.open("NB_VIRTUAL_CARD_APPLY", NbVirtualCardApplyActivity::class.java)
        FormSteps.fill(form, mapOf("panNumber" to "123456789"))
        // Proceeding with no picture attached should stop on a toast before anything is sent.
        form.mBinding.btnProceed.performClick()
        assertEquals("Please upload your PAN document.", ShadowToast.getTextOfLatestToast())
        // An empty requestData shows the form built no request.
        assertTrue(form.requestData.isEmpty())
    }
}
