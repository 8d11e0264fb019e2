package com.dalbetra.banksmart.android.components.home

import com.dalbetra.banksmart.android.core.vm.menu.MenuVm
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J52 "More" page, through the view model its list (MoreItemsListFragment) drives.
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
        menuVm.getMenuByGroupName("ACCOUNT_MORE")
        val blocks = Jobs.waitFor { menuVm.groupedMenus.value?.get("ACCOUNT_MORE") }!!
        assertEquals(listOf("Services", "Support"), blocks.map { it.name })
        assertEquals(listOf("Customer Care", "Branches & ATM"), blocks[1].submenus.map { it.name })
    }
}
