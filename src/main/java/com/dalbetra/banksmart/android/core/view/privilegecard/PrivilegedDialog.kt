package com.dalbetra.banksmart.android.core.view.privilegecard

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AlertDialog
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.config.Preferences

/**
 * The privilege customer's card: name, account number and priority as the home and the dashboard
 * stored them in preferences (Preferences' "privilige" keys). A value not stored yet shows empty.
 */
class PrivilegedDialog(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) {

    fun showPrivilegeCard() {
        val name = sharedPreferences.getString(Preferences.SANIMA_PRIVILEGE_USER_NAME, "").orEmpty()
        val accountNumber =
            sharedPreferences.getString(Preferences.SANIMA_PRIVILEGE_ACCOUNT_NUMBER, "").orEmpty()
        val priority = sharedPreferences.getString(Preferences.PRIVILEGE_PRIORITY, "").orEmpty()
        AlertDialog.Builder(context)
            .setTitle(R.string.dash_privilege_card_title)
            .setMessage(context.getString(R.string.dash_privilege_card_details, name, accountNumber, priority))
            .setPositiveButton(R.string.dash_privilege_card_close, null)
            .show()
    }
}
