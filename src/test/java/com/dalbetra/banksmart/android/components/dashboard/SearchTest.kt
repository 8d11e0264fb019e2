package com.dalbetra.banksmart.android.components.dashboard

import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.dashboard.search.SearchVm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J48 search all services, through SearchVm as NabilMainSearchContainerActivity drives it on typing.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() = stopKoin()

    @Test
    fun typedQueryFindsTheServiceByName() {
        Screens.login()
        val searchVm = GlobalContext.get().get<SearchVm>()
        searchVm.getFilteredMenuList("statem")
        val found = Jobs.waitFor { searchVm.filteredMenuList.value }!!
        assertEquals(listOf("STVIEW"), found.map { it.code })
    }
}
