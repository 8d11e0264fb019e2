package com.dalbetra.banksmart.android.core.domain.repository

import com.dalbetra.banksmart.android.core.domain.model.Menu
import io.reactivex.Observable

interface MenuRepo {
    /** The menus offered before login, each with its group and submenus. */
    fun publicMenus(): Observable<List<Menu>>

    /** The logged-in customer's menus (DM), each with its group and submenus. */
    fun menus(): Observable<List<Menu>>
}
