package com.dalbetra.bankxp.android.activation.personaldetails

/**
 * The choice made on PersonalDetailsPreConfirmBottomSheet.
 */
interface ClickListener {
    fun onContinue()
    fun onCancel()
}
