package com.dalbetra.banksmart.android.core.utils

/**
 * A page that shows the customer's accounts and reloads them when its host brings it into view
 * again (the home pager's account page).
 */
interface AccountDataController {
    fun loadData()
}
