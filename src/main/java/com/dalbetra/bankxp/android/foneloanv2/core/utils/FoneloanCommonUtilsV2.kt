package com.dalbetra.bankxp.android.foneloanv2.core.utils

import java.util.concurrent.TimeUnit

object FoneloanCommonUtilsV2 {

    /** Whole days from now to [epochMillis] (a date as epoch milliseconds in text); 0 when it is not a number. */
    fun getDaysDifference(epochMillis: String): Long {
        val millis = epochMillis.toLongOrNull() ?: return 0
        return TimeUnit.MILLISECONDS.toDays(millis - System.currentTimeMillis()).coerceAtLeast(0)
    }
}
