/*
 * Process-wide holder for one selected menu and a flag saying whether it should be opened;
 * clearData resets both.
 */
package com.dalbetra.bankxp.android.menu.v3.login

import com.dalbetra.banksmart.android.core.domain.model.Menu

object SelectedMenuContainer {
    private var selectedMenu = Menu()
    private var openMenu = false

    fun clearData() {
        selectedMenu = Menu()
        openMenu = false
    }

    fun openMenu(openMenu: Boolean) {
        this.openMenu = openMenu
    }

    fun selectedMenu(menu: Menu) {
        selectedMenu = Menu()
        selectedMenu = menu
    }

    // Falls back to a closed, empty menu when nothing has been selected.
    fun openMenu(): Pair<Boolean, Menu> {
        // For example, openMenu(true) with no selection yields (false, Menu()), because a
        // selection is recognised only by a non-empty code.
        return if (selectedMenu.code.isNotEmpty()) Pair(openMenu, selectedMenu) else Pair(
            false,
            Menu()
        )
    }
}
