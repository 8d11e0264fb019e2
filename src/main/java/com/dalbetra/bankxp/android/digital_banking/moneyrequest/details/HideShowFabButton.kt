package com.dalbetra.bankxp.android.digital_banking.moneyrequest.details

/** Implemented by the screen hosting the open-request lists: their scrolling shows or hides its new-request button. */
interface HideShowFabButton {
    fun showFabButton()
    fun hideFabButton()
}
