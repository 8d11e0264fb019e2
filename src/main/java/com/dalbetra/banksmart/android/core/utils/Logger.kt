package com.dalbetra.banksmart.android.core.utils

import android.util.Log

/**
 * App-wide logging under one tag. Once setUserIdentifier has run, error lines carry the user so a
 * failure can be traced back to the session that hit it.
 */
object Logger {
    private const val TAG = "BankSmart"

    private var userIdentifier: String? = null

    fun setUserIdentifier(identifier: String?) {
        userIdentifier = identifier
    }

    fun debug(message: String?) {
        Log.d(TAG, message.toString())
    }

    fun info(message: String?) {
        Log.i(TAG, message.toString())
    }

    fun warning(message: String?) {
        Log.w(TAG, message.toString())
    }

    fun error(message: String?) {
        Log.e(TAG, withUser(message.toString()))
    }

    fun error(throwable: Throwable?) {
        Log.e(TAG, withUser(throwable?.message.toString()), throwable)
    }

    private fun withUser(message: String) =
        userIdentifier?.let { "[$it] $message" } ?: message
}
