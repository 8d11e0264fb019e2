package com.dalbetra.banksmart.android.core.view.dynamiclayout

/**
 * One block of a server-driven page layout, as the app config's layout codes list it: its title
 * and the menu code that its "more" icon opens.
 */
data class DynamicLayout(
    val title: String? = null,
    val menuCode: String? = null
)
