/*
 * Logs in, opens USER_PROFILE through the Router, and checks the name and login id shown. It then
 * clicks logout, confirms the AlertDialog, and expects the login container to start. Last, it
 * posts to the LOUT route's path on the test server with the token from before logout, and expects
 * 401 to show that the session was ended on the server.
 */
package com.dalbetra.banksmart.android.components.profile

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.components.login.NabilLoginContainerActivity
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.nabilmbank.R
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URI

/** After login, USER_PROFILE shows the customer; logout asks, ends the session on the server and opens the login screen. */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest {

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
    fun profileShowsTheCustomerAndLogoutEndsTheSession() {
        Jobs.login()
        // The token is kept before logout so it can be replayed after the session has ended.
        val token = LoginSession.token
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app).route("USER_PROFILE")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NabilUserProfileActivity::class.java.name, intent.component!!.className)
        val profile = Robolectric.buildActivity(NabilUserProfileActivity::class.java, intent).setup().get()

        assertEquals("Sita Sharma", profile.findViewById<TextView>(R.id.my_account_name).text.toString())
        assertEquals("9800000001", profile.findViewById<TextView>(R.id.my_account_login_id).text.toString())

        profile.findViewById<android.view.View>(R.id.my_account_logout).performClick()
        // Scans every shown dialog and takes the last AlertDialog that is still showing and
        // contains the question. This skips older or unrelated dialogs, and the positive button is
        // then clicked on it.
        Jobs.waitFor {
            ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
                .lastOrNull { it.isShowing && Screens.shown(it.window!!.decorView, "Do you want to log out?") != null }
        }!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(NabilLoginContainerActivity::class.java.name, Jobs.nextStarted(profile)?.component?.className)

        // The server no longer takes the ended session.
        val logout = URI(GlobalContext.get().get<RouteProvider>().getRoute("LOUT").url).path
        val answer = OkHttpClient().newCall(Request.Builder().url(Jobs.server.url() + logout)
            .header("Authorization", "Bearer $token").post("{}".toRequestBody()).build()).execute()
        // 401 means the server refused the replayed token.
        assertEquals(401, answer.code)
    }
}
