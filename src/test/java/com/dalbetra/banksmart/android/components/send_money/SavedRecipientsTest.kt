/*
 * Logs in, routes SEND_MONEY, and builds the activity named by the started intent as a
 * FragmentActivity. It then finds the dashboard fragment, its LinkedRecipientListFragment child,
 * and that child's recycler view, and checks the two rows' text. The wait polls until the list has
 * bound exactly two rows.
 */
package com.dalbetra.banksmart.android.components.send_money

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.fund_transfer.linkedaccount.LinkedRecipientListFragment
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

/** The send-money hub (SEND_MONEY) lists Sita's saved recipients (alias and account number). */
@RunWith(RobolectricTestRunner::class)
class SavedRecipientsTest {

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
    fun hubListsSavedRecipients() {
        Jobs.login()
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app).route("SEND_MONEY")
        val intent = shadowOf(app).nextStartedActivity
        // asSubclass fails at once if the routed class is not a FragmentActivity, which
        // supportFragmentManager below needs.
        val type = Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java)
        val container = Robolectric.buildActivity(type, intent).setup().get()
        // Yields null until the dashboard, its child list fragment and its binding exist and the
        // recycler holds exactly two children. A list with more rows never matches.
        val list = Jobs.waitFor {
            container.supportFragmentManager.fragments.filterIsInstance<NabilWLAOSendMoneyDashboardFragment>()
                .firstOrNull()?.childFragmentManager?.fragments?.filterIsInstance<LinkedRecipientListFragment>()
                ?.firstOrNull()?.mBinding?.rvLinkedAccount?.takeIf { it.childCount == 2 }
        }!!
        // Each row is a single TextView holding the alias, a newline, then the account number.
        assertEquals("Ram Thapa\n0020100000001", (list.getChildAt(0) as TextView).text.toString())
        assertEquals("Gita Rai\n7770100000123", (list.getChildAt(1) as TextView).text.toString())
    }
}
