package com.dalbetra.bankxp.android.scan_to_pay

import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.banksmart.android.jobs.ScanSteps
import com.dalbetra.bankxp.android.scan_to_pay.scanorshare.ScanOrShareFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/**
 * The web banking shows a login QR; the logged-in customer scans it in SCAN_OR_SHARE and the app
 * books it (QR_LOGIN_BOOK) for that customer; QR_LOGIN_WEB_VERIFY, the page routed to next, confirms or
 * denies the login (QrLoginWebVerifyTest). A QR already used is refused with the server's message.
 */
@RunWith(RobolectricTestRunner::class)
class WebLoginByQrTest {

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
    fun scannedWebLoginQrIsBookedOnce() {
        Jobs.login()
        val qr = web("web/qr/login", "{}")
        val id = qr.get("qrLoginId").asString
        assertEquals("WAITING", web("web/qr/login/status", "{\"qrLoginId\":\"$id\"}").get("status").asString)

        scan(qr.get("qrString").asString)
        val booked = Jobs.waitFor {
            web("web/qr/login/status", "{\"qrLoginId\":\"$id\"}").takeIf { it.get("status").asString == "BOOKED" }
        }!!
        assertEquals("9800000001", booked.get("mobileNumber").asString)

        scan(qr.get("qrString").asString)
        assertEquals("This login QR has expired or was already used. Please refresh it on the web and scan again.",
            Jobs.waitFor { ShadowToast.getTextOfLatestToast() })
    }

    /** Opens the scanner as the menu does (SCAN_OR_SHARE) and scans [text]. */
    private fun scan(text: String) {
        Router.getInstance(RuntimeEnvironment.getApplication()).route("SCAN_OR_SHARE")
        val opened = ScanSteps.started(ContainerActivity::class.java, "SCAN_OR_SHARE")
        val container = Robolectric.buildActivity(ContainerActivity::class.java, opened).setup().get()
        val scanner = Jobs.waitFor {
            container.supportFragmentManager.fragments.filterIsInstance<ScanOrShareFragment>().firstOrNull()
        }!!
        scanner.handleResult(Result(text, null, null, BarcodeFormat.QR_CODE))
    }

    /** A call of the web banking page to the bank (JSON in, JSON out). */
    private fun web(path: String, body: String): JsonObject {
        val call = URL(Jobs.server.url() + "/webbackend/" + path).openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        call.setRequestProperty("Content-Type", "application/json")
        call.outputStream.use { it.write(body.toByteArray()) }
        return call.inputStream.use { JsonParser.parseString(it.readBytes().decodeToString()).asJsonObject }
    }
}
