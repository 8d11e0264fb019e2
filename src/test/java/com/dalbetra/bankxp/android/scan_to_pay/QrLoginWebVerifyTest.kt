/*
 * Drives one web-login QR from creation to its outcome. The test plays the web page itself by
 * posting JSON to the backend, logs the app's customer in, scans the QR string on the
 * scan-or-share page and builds the verify activity from the intent the scan started. Each test
 * acts on that activity, then checks both the dialog's message and the status the backend reports
 * for the same login id. After every test Jobs.settle runs and then Koin is stopped, so the next
 * test starts its own dependency graph.
 */
package com.dalbetra.bankxp.android.scan_to_pay

import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.banksmart.android.jobs.ScanSteps
import com.dalbetra.bankxp.android.scan_to_pay.scanorshare.ScanOrShareFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/**
 * The scanned web-login QR, once booked, opens QR_LOGIN_WEB_VERIFY with the booking's
 * message; Confirm logs the web page in (QR_LOGIN_CONFIRM), Deny refuses it (QR_LOGIN_DENY).
 */
@RunWith(RobolectricTestRunner::class)
class QrLoginWebVerifyTest {

    /**
     * The only setup is reading Jobs.server, and web() builds every request URL from that same
     * object's url().
     */
    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        // settle is called while Koin is still running, and stopKoin comes after it.
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun confirmLogsTheWebPageIn() {
        // id is the backend's qrLoginId, and it is used later to ask for the status of this same
        // login.
        val (id, screen) = scanned()
        // The first form field holds the booking's message, which is read as plain text from its
        // view.
        assertEquals("Confirm the login to the web banking as Prakash Oli.",
            (screen.formFieldList[0].view as android.widget.TextView).text.toString())
        // Proceed is the confirm action, and shown() then waits for a dialog that has text.
        screen.mBinding.btnProceed.performClick()
        assertEquals("You are now logged in to the web banking.", shown())
        // The status comes from the backend, not from the app's screen, so the assert shows that
        // the login really changed state there.
        assertEquals("LOGGED_IN", web("web/qr/login/status", "{\"qrLoginId\":\"$id\"}").get("status").asString)
    }

    @Test
    fun denyRefusesTheLogin() {
        val (id, screen) = scanned()
        // Deny is found by its label inside the form container, and the !! fails the test at once
        // if no button matches.
        Jobs.button(screen.mBinding.llFormContainer, "Deny")!!.performClick()
        assertEquals("The login to the web banking was denied.", shown())
        assertEquals("DENIED", web("web/qr/login/status", "{\"qrLoginId\":\"$id\"}").get("status").asString)
    }

    /** Prakash scans a new web-login QR in SCAN_OR_SHARE: its id and the screen it opens. */
    private fun scanned(): Pair<String, QrLoginWebVerifyActivity> {
        // The scan books the QR for whoever is logged in, so the login has to come first.
        Jobs.login("9800000809", "Password@809")
        // An empty JSON body asks for a new QR; the reply carries both qrString and qrLoginId.
        val qr = web("web/qr/login", "{}")
        ScanSteps.scanText("SCAN_OR_SHARE", ScanOrShareFragment::class.java, qr.get("qrString").asString)
        // Robolectric only records started activities, so the verify screen is built by hand from
        // that intent.
        val opened = ScanSteps.started(QrLoginWebVerifyActivity::class.java)
        return qr.get("qrLoginId").asString to Robolectric.buildActivity(QrLoginWebVerifyActivity::class.java, opened).setup().get()
    }

    private fun shown(): String? = Jobs.waitFor {
        // Takes the newest dialog that is still showing and has non-empty text, which skips
        // earlier or blank dialogs; the block yields null until such a dialog exists.
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && !FormSteps.text(it).isNullOrEmpty() }?.let(FormSteps::text)
    }

    /** A call of the web banking page to the bank (JSON in, JSON out). */
    private fun web(path: String, body: String): JsonObject {
        val call = URL(Jobs.server.url() + "/webbackend/" + path).openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        call.setRequestProperty("Content-Type", "application/json")
        // The body is written and its stream closed before the reply is read; HttpURLConnection's
        // inputStream throws on an error status.
        call.outputStream.use { it.write(body.toByteArray()) }
        // The whole reply is decoded as UTF-8 and must be a JSON object, otherwise asJsonObject
        // throws.
        return call.inputStream.use { JsonParser.parseString(it.readBytes().decodeToString()).asJsonObject }
    }
}
