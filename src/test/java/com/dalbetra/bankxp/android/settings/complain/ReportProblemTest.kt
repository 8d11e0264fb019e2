/*
 * Reports a problem through the REPORT_PROBLEM screen in three ways: plain, opened by the router
 * with a failed transaction's data, and with a file attached. Each test ends in report(), which
 * fills the description and issue date, proceeds and returns the text of the alert dialog that
 * follows. The attachment test writes a text file into the app's files directory and answers the
 * picker's result with that file's URI. It then compares the file with the copy found in the cache
 * directory.
 */
package com.dalbetra.bankxp.android.settings.complain

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.dalbetra.banksmart.android.core.router.Router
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * REPORT_PROBLEM after login: a described problem is reported; a failed payment's report names its
 * transaction; an attached document is uploaded as it is.
 */
@RunWith(RobolectricTestRunner::class)
class ReportProblemTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    /**
     * Every test fills the same two fields, so the tests differ only in how the form was opened
     * and what it was given.
     */
    private fun report(form: ReportProblemActivity): String {
        FormSteps.fill(form, mapOf("description" to "The payment left my account twice", "issueDate" to "2026-12-16"))
        form.mBinding.btnProceed.performClick()
        val dialog = Jobs.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
        return FormSteps.text(dialog)!!
    }

    @Test
    fun describedProblemIsReported() {
        Jobs.login()
        val form = FormSteps.open("REPORT_PROBLEM", ReportProblemActivity::class.java)
        assertEquals("Your problem has been reported. The bank will contact you soon.", report(form))
    }

    @Test
    fun failedPaymentReportNamesItsTransaction() {
        Jobs.login()
        val app = RuntimeEnvironment.getApplication()
        val data = Bundle().apply {
            // putSerializable needs a Serializable, and HashMap is one; the map goes under the key
            // "data".
            putSerializable("data", hashMapOf<String, Any>("tranId" to "TX991", "code" to "TRANSACTION_FAILURE", "amount" to "500"))
        }
        // The bundle is handed to the router along with the route, and the started intent is built
        // into the form next.
        Router.getInstance(app, data).route("REPORT_PROBLEM")
        val form = Robolectric.buildActivity(ReportProblemActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(
            "Your problem with transaction TX991 has been reported. The bank will contact you soon.",
            report(form)
        )
    }

    // Native graphics: the legacy BitmapFactory shadow takes any bytes for an image.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun attachedDocumentIsUploadedUnchanged() {
        Jobs.login()
        val form = FormSteps.open("REPORT_PROBLEM", ReportProblemActivity::class.java)
        // The file is in the app's private files directory, so its file: URI can be read in the
        // test.
        val notes = File(form.filesDir, "notes.txt").apply { writeText("Charged twice on 16 December.") }
        val field = Jobs.waitFor { form.formFieldViewMap["files"] }!!.view as ViewGroup
        // Child 2 of the files field is the control that starts the picker, so a change to that
        // field's layout would shift this index.
        field.getChildAt(2).performClick()
        // The picker's start is answered at once with RESULT_OK and the file's URI as data.
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(notes)))
        // The upload runs inside report(), so the cache copy exists only after it; the search then
        // keeps names ending in _notes.txt, and single() requires exactly one.
        assertEquals("Your problem has been reported. The bank will contact you soon.", report(form))
        // The copy the upload sent.
        assertEquals(notes.readText(), form.cacheDir.listFiles { f -> f.name.endsWith("_notes.txt") }!!.single().readText())
    }
}
