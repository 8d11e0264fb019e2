package com.dalbetra.bankxp.android.fund_transfer.schedule

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.fund_transfer.fundtransfer.TransferSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** J83: the send-money hub's saved and scheduled transfers (MY_SAVED_SCHEDULE_TRANSFERS) list Sita's schedules. */
@RunWith(RobolectricTestRunner::class)
class SavedScheduleTransfersTest {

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
    fun hubListsTheScheduledTransfers() {
        val (page, hub) = TransferSteps.hub("9800000001", "Password@1")
        hub.mBinding.valueSix.performClick()
        val intent = Jobs.nextStarted(page)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get() as FragmentActivity
        val list = Jobs.waitFor {
            screen.supportFragmentManager.fragments.filterIsInstance<SavedScheduleTransfersFragment>().firstOrNull()
                ?.mBinding?.rvSchedulePayment?.takeIf { it.childCount == 2 }
        }!!
        assertEquals("Ram Thapa (0020100000001)\nNPR 5,000.00, Monthly, next on ${LocalDate.now().plusDays(12)}",
            (list.getChildAt(0) as TextView).text.toString())
    }
}
