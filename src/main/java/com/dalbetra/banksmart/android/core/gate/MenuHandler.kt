package com.dalbetra.banksmart.android.core.gate

import com.dalbetra.banksmart.android.core.domain.model.Menu

/** A screen that carries out a menu picked on it or handed to it (opens it, or asks a token first). */
interface MenuHandler {
    fun handleMenu(menu: Menu)
}
