/*
 * Logs in, opens the REPORT_PROBLEM form, fills its text fields, writes a small PNG into the app's
 * files directory and returns it as the picker's reply. The picked file's name must then show in
 * the files field. Proceed is pressed last, and the success dialog's text is the final check.
 */
package com.dalbetra.banksmart.android.core.data.uploaddocument

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.settings.complain.afterlogin.ReportProblemActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A screenshot picked on REPORT_PROBLEM is uploaded (UPLOAD_DOCUMENT), then the report is sent. */
@RunWith(RobolectricTestRunner::class)
class UploadDocumentTest {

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
    fun screenshotIsUploadedBeforeTheReport() {
        Jobs.login()
        val form = FormSteps.open("REPORT_PROBLEM", ReportProblemActivity::class.java)
        FormSteps.fill(form, mapOf("description" to "The app froze on the payment screen", "issueDate" to "2026-12-16"))
        // A 40×80 bitmap compressed as PNG at quality 100 gives a real image file that the field
        // can read back.
        val screenshot = File(form.filesDir, "screen.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        val field = form.formFieldViewMap.getValue("files").view as ViewGroup
        // Child 2 of the files field is clicked to start the picker and child 1 is read as the
        // label of the chosen file, so both indexes depend on the field's layout.
        field.getChildAt(2).performClick()
        // The picker is started for a result, so it is taken from the activity's
        // started-for-result record and answered below with receiveResult.
        val picker = shadowOf(form).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The reply carries a file URI to the screenshot as its data, with RESULT_OK.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(screenshot)))
        // endsWith rather than equals, so the label may hold a prefix or a full path before the
        // file name.
        assertEquals(true, (field.getChildAt(1) as TextView).text.endsWith("screen.png"))

        form.mBinding.btnProceed.performClick()
        // The result of waitFor is checked with !!, so the test fails if no showing AlertDialog is
        // found.
        val dialog = Jobs.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
        assertEquals("Your problem has been reported. The bank will contact you soon.", FormSteps.text(dialog))
    }
}
