package com.dalbetra.bankxp.android.accounts.myaccountshare

/**
 * The two buttons of ShareViaTextFragment, handled by its host: share the shown details, or close
 * without sharing.
 */
interface ShareAccountCallback {
    fun shareDetails()
    fun cancel()
}
