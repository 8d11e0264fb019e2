package com.dalbetra.banksmart.android.core.data.menu

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.domain.repository.MenuRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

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

    /** The logged-in customer's menus (DM); a failed answer gives an empty list, as above. */
    override fun menus(): Observable<List<Menu>> =
        routeProvider.getUrl("DM").take(1)
            .flatMap { endpoint.protectedMenus(it.url) }
            .map { if (it.isSuccess) it.mainMenuResponses else emptyList() }
}
