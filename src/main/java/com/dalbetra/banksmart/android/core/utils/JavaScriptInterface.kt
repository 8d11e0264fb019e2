package com.dalbetra.banksmart.android.core.utils

import android.content.Context

/**
 * The object a web view hands to its page scripts (addJavascriptInterface, under the cr_android
 * name). It keeps the screen's context for the calls the pages make.
 */
class JavaScriptInterface(private val context: Context)
