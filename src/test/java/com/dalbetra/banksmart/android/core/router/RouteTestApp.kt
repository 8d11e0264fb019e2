/*
 * Test application for the router tests, chosen by RouteProviderTest and RouterTest through
 * @Config. It extends BaseApplication with a fixed theme and config URL, appends the app's two
 * Koin modules and registers one fragment key. It also sets a bank configuration whose backend URL
 * the route codes resolve against.
 */
package com.dalbetra.banksmart.android.core.router

import app.di.AppModule
import app.di.SecondaryModuleFactory
import com.dalbetra.banksmart.android.appcore.BaseApplication
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.bankxp.android.nb_card.components.card_activation.NbActivationMainContainerFragment
import com.dalbetra.nabilmbank.R

/** Until AppController builds, the base application with the app's two Koin modules. */
class RouteTestApp : BaseApplication() {
    override fun getAppTheme() = R.style.Theme_App_DayNight
    override val configUrl = "https://mobile.bank.example/smartstatic/appconfig-v2.json"
    override fun registerInitializers() {
        // super runs first, then the app module and the secondary module are appended to modules.
        super.registerInitializers()
        modules.add(AppModule.createAppModule(this))
        modules.add(SecondaryModuleFactory.create())
    }
    override fun registerFragments() {
        super.registerFragments()
        // NOT_ACTIVATED_YET is the fragment key RouterTest routes to, expecting ContainerActivity
        // to open with this code.
        fragments["NOT_ACTIVATED_YET"] = NbActivationMainContainerFragment::class.java
    }
    override fun setupBankConfiguration() {
        // The backend URL ends in webbackend/, and RouteProviderTest expects the login route's URL
        // to end in /webbackend/v2/app/login.
        initApplicationConfiguration(ApplicationConfiguration.setBankCode("NARBNPKA").setDeviceId("")
            .setPreferenceName("NARBNPKA").setBanksmartUrl("https://mobile.bank.example/webbackend/"))
    }
}
