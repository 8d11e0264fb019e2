package com.dalbetra.banksmart.android.core.domain.utils

import com.dalbetra.banksmart.android.core.utils.Logger

/** Debug logging for the domain layer; the message goes to the app's Logger. */
object LoggerUtils {
    fun dLog(message: String?) {
        Logger.debug(message)
    }
}
