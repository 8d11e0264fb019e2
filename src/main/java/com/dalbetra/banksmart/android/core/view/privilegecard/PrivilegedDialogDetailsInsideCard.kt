package com.dalbetra.banksmart.android.core.view.privilegecard

import android.content.Context
import android.content.SharedPreferences

/**
 * The privilege customer's card opened from inside a dashboard card: the same details as
 * PrivilegedDialog (name, account number and priority stored in preferences).
 */
class PrivilegedDialogDetailsInsideCard(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) {

    fun showPrivilegeCard() {
        PrivilegedDialog(context, sharedPreferences).showPrivilegeCard()
    }
}
