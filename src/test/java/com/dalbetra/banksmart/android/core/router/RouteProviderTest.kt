/*
 * Starts one BankServer for the whole class and publishes its URL as the bank.server system
 * property. It then asks the Koin-provided RouteProvider for route codes under RouteTestApp. The
 * first lookup must leave a base URL set, and a known code maps to its URL and protection flag. An
 * unknown code must fail with IllegalArgumentException.
 */
package com.dalbetra.banksmart.android.core.router

import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.bankserver.BankServer

/** A route code becomes a URL, the app config being fetched first while no base URL is set. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RouteTestApp::class)
class RouteProviderTest {

    companion object {
        private lateinit var server: BankServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // BeforeClass runs before Robolectric creates any test's application, so the property
            // is already set when each test's app starts.
            server = BankServer.start()
            System.setProperty("bank.server", server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /** Robolectric makes an application a test; Android makes one a process. */
    @After
    fun stopDi() {
        Jobs.settle()
        // Koin is stopped so the next test's application can start its own Koin context; starting
        // a second one while the first is running throws.
        stopKoin()
    }

    /**
     * A getter, so each test resolves RouteProvider from its own application's Koin context.
     */
    private val routes: RouteProvider get() = KoinJavaComponent.get(RouteProvider::class.java)

    @Test
    fun codeBecomesUrlAfterTheConfigIsFetched() {
        // blockingFirst waits for the first route emitted, which only comes after the config
        // fetch.
        val route = routes.getUrl("LOGIN").blockingFirst()
        assertTrue(ApplicationConfiguration.isBaseUrlInitialized)
        assertEquals("LOGIN", route.code)
        assertTrue(route.url, route.url.endsWith("/webbackend/v2/app/login"))
        val balance = routes.getUrl("BAL").blockingFirst()
        // BAL is the route expected to be marked protected.
        assertTrue(balance.isProtected)
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownCodeFails() {
        // blockingFirst rethrows the stream's error, so the exception reaches the test.
        routes.getUrl("NO_SUCH_ROUTE").blockingFirst()
    }
}
