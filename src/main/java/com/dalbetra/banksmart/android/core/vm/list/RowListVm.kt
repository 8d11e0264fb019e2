package com.dalbetra.banksmart.android.core.vm.list

import com.dalbetra.banksmart.android.core.domain.model.Menu

/** One row of the menu list (row_list_item): the menu the row opens and the name shown on it. */
class RowListVm(menu: Menu) {

    @JvmField
    val menu = menu

    @JvmField
    val name: String = menu.name
}
