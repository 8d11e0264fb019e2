package com.dalbetra.banksmart.android.core.view

/** A host activity whose toolbar title the hosted fragments may set. */
interface AppActivityManager {
    fun setPageTitle(pageTitle: String)
}
