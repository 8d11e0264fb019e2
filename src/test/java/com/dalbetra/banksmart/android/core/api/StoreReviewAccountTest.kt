package com.dalbetra.banksmart.android.core.api

import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The bank's store-review account logs in on EndpointTester's canned answers (after 2.5 s), not the server's. */
@RunWith(RobolectricTestRunner::class)
class StoreReviewAccountTest {

    @Before
    fun server() {
        Jobs.server
        Jobs.grantLoginPermissions()
        // The bank's configured store-review account (no customer of the stand-in).
        ApplicationConfiguration.setPlayStoreTestUsername("9811111111").setPlayStoreTestPassword("Review@1")
    }

    @After
    fun stopDi() {
        ApplicationConfiguration.setPlayStoreTestUsername("").setPlayStoreTestPassword("")
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun storeReviewAccountLogsInToHome() {
        val login = Jobs.loginScreen("9811111111", "Review@1")
        assertEquals(
            ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY")?.name,
            Jobs.nextStarted(login)?.component?.className
        )
    }
}
