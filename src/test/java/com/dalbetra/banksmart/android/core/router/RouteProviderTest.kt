package com.dalbetra.banksmart.android.core.router

import app.di.AppModule
import app.di.SecondaryModuleFactory
import com.dalbetra.banksmart.android.appcore.BaseApplication
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.nabilmbank.R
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

/** Until AppController builds, the base application with the app's two Koin modules. */
class RouteTestApp : BaseApplication() {
    override fun getAppTheme() = R.style.Theme_App_DayNight
    override val configUrl = "https://mobile.bank.example/smartstatic/appconfig-v2.json"
    override fun registerInitializers() {
        modules.add(AppModule.createAppModule(this))
        modules.add(SecondaryModuleFactory.create())
    }
    override fun setupBankConfiguration() {
        initApplicationConfiguration(ApplicationConfiguration.setBankCode("NARBNPKA").setDeviceId("")
            .setPreferenceName("NARBNPKA").setBanksmartUrl("https://mobile.bank.example/webbackend/"))
    }
}

/** J144: a route code becomes a URL, the app config being fetched first while no base URL is set. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RouteTestApp::class)
class RouteProviderTest {

    companion object {
        private lateinit var server: BankServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BankServer.start()
            System.setProperty("bank.server", server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /** Robolectric makes an application a test; Android makes one a process. */
    @After
    fun stopDi() = stopKoin()

    private val routes: RouteProvider get() = KoinJavaComponent.get(RouteProvider::class.java)

    @Test
    fun codeBecomesUrlAfterTheConfigIsFetched() {
        val route = routes.getUrl("LOGIN").blockingFirst()
        assertTrue(ApplicationConfiguration.isBaseUrlInitialized)
        assertEquals("LOGIN", route.code)
        assertTrue(route.url, route.url.endsWith("/webbackend/v2/app/login"))
        val balance = routes.getUrl("BAL").blockingFirst()
        assertTrue(balance.isProtected)
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownCodeFails() {
        routes.getUrl("NO_SUCH_ROUTE").blockingFirst()
    }
}
