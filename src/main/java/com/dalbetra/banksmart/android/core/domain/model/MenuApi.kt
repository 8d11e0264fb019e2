package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the Menu route: the shared success flag and message, and the menus.
 */
class MenuApi(
    val mainMenuResponses: List<Menu> = emptyList()
) : ApiModel()
