/*
 * Tests the "More" page in two ways. First, through MenuVm, it requests the ACCOUNT_MORE group and
 * checks the block names and the Support block's rows. Second, it opens ACCOUNT_MORE as a screen,
 * scrolls its list to the end and taps the Forex row. The activity that tap starts must show the
 * USD-to-NPR rate line.
 */
package com.dalbetra.banksmart.android.components.home

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.core.vm.menu.MenuVm
import com.dalbetra.bankxp.android.dashboard.R
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * "More" page, through the view model its list (MoreItemsListFragment) drives, and as the user taps a
 * row of the page.
 */
@RunWith(RobolectricTestRunner::class)
class MorePagesTest {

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
    fun accountMoreListsItsBlocksAndRows() {
        Screens.login()
        val menuVm = GlobalContext.get().get<MenuVm>()
        // The request is asynchronous; the groups arrive later in groupedMenus.
        menuVm.getMenuByGroupName("ACCOUNT_MORE")
        // groupedMenus is keyed by group name, so this waits until the ACCOUNT_MORE entry has been
        // filled.
        val blocks = Jobs.waitFor { menuVm.groupedMenus.value?.get("ACCOUNT_MORE") }!!
        assertEquals(listOf("Services", "Support", "Loans and Deposits", "Requests", "Digital Banking", "Market"),
            blocks.map { it.name })
        assertEquals(listOf("Customer Care", "Branches & ATM", "Dispute reports", "Clear Cache", "Complaint",
            "Report a Problem"), blocks[1].submenus.map { it.name })
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun accountMoreRowOpensItsScreen() {
        Screens.login()
        val more = Screens.open("ACCOUNT_MORE")
        Screens.waitShown(more, "Support")
        val list = more.findViewById<RecyclerView>(R.id.dh_bd_fg_hm_mr_itm_lst_recycler_view)
        // Scrolls to the last item so the recycler binds the rows near the end, Forex among them.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        val row = Screens.waitShown(more, "Forex")!!
        // Climbs from the text view to the nearest ancestor that has a click listener, because the
        // row rather than its label handles the tap.
        generateSequence(row as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val intent = Jobs.nextStarted(more)!!
        // The started activity's class is loaded by name from the intent; the unchecked cast is
        // suppressed on the test.
        val forex = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        assertNotNull(Screens.waitShown(forex, "1 USD in NPR"))
    }
}
