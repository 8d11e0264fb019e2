/*
 * Logs in, confirms a USER_DETAILS call succeeds, then calls HomeVm.logOut and waits until the
 * same call no longer succeeds. The test passes whether the ended session shows up as an
 * unsuccessful result or as a thrown error.
 */
package com.dalbetra.banksmart.android.components.home

import com.dalbetra.banksmart.android.core.domain.repository.GenericApiCallRepo
import com.dalbetra.banksmart.android.core.vm.home.HomeVm
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Log out: HomeActivity's view model ends the session on the server (HomeScreenTest shows the screens).
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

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
    fun logOutEndsTheSessionOnTheServer() {
        Screens.login()
        val repo = GlobalContext.get().get<GenericApiCallRepo>()
        // Baseline: the call succeeds while the session is live, so a later failure can be put
        // down to the log-out.
        assertTrue(repo.apiCall("USER_DETAILS", emptyMap()).blockingFirst().isSuccess)
        GlobalContext.get().get<HomeVm>().logOut()
        // Each poll first takes a non-success result, and failing that, the error of a second
        // call. Waiting continues while both calls succeed.
        assertNotNull(Jobs.waitFor {
            runCatching { repo.apiCall("USER_DETAILS", emptyMap()).blockingFirst() }.getOrNull()?.takeIf { !it.isSuccess }
                ?: runCatching { repo.apiCall("USER_DETAILS", emptyMap()).blockingFirst() }.exceptionOrNull()
        })
    }
}
