package com.dalbetra.bankxp.android.login

/**
 * A screen that hosts a login form. The form asks its host for the manager that knows what the
 * login screen was opened for, and hands it to every login call.
 */
interface LoginHandler {
    fun manager(): LoginResumeManager
}
