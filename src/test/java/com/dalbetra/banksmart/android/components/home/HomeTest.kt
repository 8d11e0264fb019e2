package com.dalbetra.banksmart.android.components.home

import com.dalbetra.banksmart.android.core.domain.repository.GenericApiCallRepo
import com.dalbetra.banksmart.android.core.vm.home.HomeVm
import com.dalbetra.banksmart.android.core.vm.menu.MenuVm
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J42 home with bottom navigation and J47 log out, through the view models HomeActivity drives.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() = stopKoin()

    @Test
    fun bottomBarItemsComeFromTheServer() {
        Screens.login()
        val menuVm = GlobalContext.get().get<MenuVm>()
        menuVm.accountBottomMenus()
        val items = Jobs.waitFor { menuVm.groupedMenus.value?.get("ACCOUNT_BOTTOM") }!!
        assertEquals(listOf("Home", "Send Money", "Scan & Pay", "More", "Profile"), items.map { it.name })
    }

    @Test
    fun logOutEndsTheSessionOnTheServer() {
        Screens.login()
        val repo = GlobalContext.get().get<GenericApiCallRepo>()
        assertTrue(repo.apiCall("USER_DETAILS", emptyMap()).blockingFirst().isSuccess)
        GlobalContext.get().get<HomeVm>().logOut()
        assertNotNull(Jobs.waitFor {
            runCatching { repo.apiCall("USER_DETAILS", emptyMap()).blockingFirst() }.getOrNull()?.takeIf { !it.isSuccess }
                ?: runCatching { repo.apiCall("USER_DETAILS", emptyMap()).blockingFirst() }.exceptionOrNull()
        })
    }
}
