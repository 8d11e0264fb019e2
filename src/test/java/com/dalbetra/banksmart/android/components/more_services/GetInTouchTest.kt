package com.dalbetra.banksmart.android.components.more_services

import android.content.Intent
import com.dalbetra.banksmart.android.core.RequestCallPermissionActivity
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.nabilmbank.R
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

/** J140: GET_IN_TOUCH opens the contact page; mail opens an e-mail chooser, call asks for the permission first. */
@RunWith(RobolectricTestRunner::class)
class GetInTouchTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    private fun openGetInTouch(): NabilGetInTouchActivity {
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app).route("GET_IN_TOUCH")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NabilGetInTouchActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(NabilGetInTouchActivity::class.java, intent).setup().get()
    }

    @Test
    fun mailUsOpensAnEmailChooser() {
        val screen = openGetInTouch()
        screen.findViewById<android.view.View>(R.id.ll_get_in_touch_mail_us).performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:" + screen.getString(R.string.login_contact_email), mail.dataString)
    }

    @Test
    fun callUsWithoutPermissionAsksForIt() {
        val screen = openGetInTouch()
        shadowOf(screen.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_TELEPHONY, true)
        screen.findViewById<android.view.View>(R.id.ll_get_in_touch_call_us).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(RequestCallPermissionActivity::class.java.name, next.component!!.className)
        assertEquals(screen.getString(R.string.login_contact_number), next.getStringExtra("phoneNumber"))
    }
}
