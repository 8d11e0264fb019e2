package com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.login.login_dynamic_fp

/**
 * A screen that holds a login form as a child. The form tells it when the saved fingerprint login
 * was cleared, so the screen can show or hide its own fingerprint entry again.
 */
interface DynamicLoginInterface {
    fun onRefreshBiometricStatus()
}
