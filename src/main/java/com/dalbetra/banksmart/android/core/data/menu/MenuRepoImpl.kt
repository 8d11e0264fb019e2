package com.dalbetra.banksmart.android.core.data.menu

import androidx.collection.SimpleArrayMap
import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.domain.repository.MenuRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class MenuRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : MenuRepo {

    /**
     * A failed answer gives an empty list, so a screen simply shows no menus.
     */
    override fun publicMenus(): Observable<List<Menu>> =
        routeProvider.getUrl("PUBLIC_MENUS").take(1)
            .flatMap { endpoint.publicMenus(it.url, emptyMap()) }
            .map { if (it.isSuccess) it.mainMenuResponses else emptyList() }
            .doOnNext { addToCatalogue(it) }

    /** The logged-in customer's menus (DM); a failed answer gives an empty list, as above. */
    override fun menus(): Observable<List<Menu>> =
        routeProvider.getUrl("DM").take(1)
            .flatMap { endpoint.protectedMenus(it.url) }
            .map { if (it.isSuccess) it.mainMenuResponses else emptyList() }
            .doOnNext { addToCatalogue(it) }

    /**
     * The server's menus, submenus included, join the app's menu catalogue by code
     * (BaseMenuConfig.addOverrideMenus), so getMenu gives each code the server offers. Done on the
     * main thread, where the catalogue is read, before the menus reach their screen.
     */
    private fun addToCatalogue(menus: List<Menu>) {
        val byCode = SimpleArrayMap<String, Menu>()
        fun add(list: List<Menu>): Unit = list.forEach {
            if (it.code.isNotEmpty()) byCode.put(it.code, it)
            add(it.submenus)
        }
        add(menus)
        AndroidSchedulers.mainThread().scheduleDirect {
            ApplicationConfiguration.getmBaseMenuConfig().addOverrideMenus(byCode)
        }
    }
}
