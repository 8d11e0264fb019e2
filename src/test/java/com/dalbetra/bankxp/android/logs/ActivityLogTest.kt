/*
 * After a login, routes the LOG code and builds the activity log from the intent it starts. The
 * first row of its list must be the login. Selecting the second tab must then show an account
 * debit or credit alert in the same list.
 */
package com.dalbetra.bankxp.android.logs

import android.widget.ListView
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.logs.activitylogwithnotification.ActivityLogWithNotificationContainerActivity
import com.dalbetra.nabilmbank.R
import com.google.android.material.tabs.TabLayout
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

/** LOG opens the activity log, which lists the login; its notifications tab lists the account alerts. */
@RunWith(RobolectricTestRunner::class)
class ActivityLogTest {

    @Before
    fun server() {
        Jobs.server // PartSettings answers ACTIVITY_DEVICE_LOG
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    /**
     * Returns null while the adapter is missing or empty, so waitFor keeps polling. Otherwise it
     * returns row 0's toString.
     */
    private fun firstRow(list: ListView): String? =
        Jobs.waitFor { list.adapter?.takeIf { it.count > 0 }?.getItem(0)?.toString() }

    @Test
    fun logListsTheLoginAndNotificationsTheAlerts() {
        // Logs in first, so the log has a login entry to show.
        Jobs.login()
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app).route("LOG")
        // The router starts the screen from the application, so the intent is read from the
        // application's shadow.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ActivityLogWithNotificationContainerActivity::class.java.name, intent.component!!.className)
        val log = Robolectric.buildActivity(ActivityLogWithNotificationContainerActivity::class.java, intent).setup().get()
        val list = log.findViewById<ListView>(R.id.log_list)

        val login = firstRow(list)!!
        assertTrue(login, login.startsWith("activity: Login"))

        // Tab index 1 is the notifications tab.
        log.findViewById<TabLayout>(R.id.log_tabs).getTabAt(1)!!.select()
        // The list is reused across tabs and may still show the login row just after the switch.
        // The wait therefore lasts until row 0 changes.
        val alert = Jobs.waitFor { firstRow(list)?.takeIf { it != login } }!!
        assertTrue(alert, alert.startsWith("Account debited") || alert.startsWith("Account credited"))
    }
}
