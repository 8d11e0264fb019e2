package com.dalbetra.banksmart.android.core.helper

/**
 * Button callbacks of a NotificationUtils dialog: the positive button, the second (neutral) button,
 * and the dialog going away by any means.
 */
interface DialogCallBack {
    fun okButtonClick()
    fun neutralButtonClick()
    fun dismissButtonClick()
}
