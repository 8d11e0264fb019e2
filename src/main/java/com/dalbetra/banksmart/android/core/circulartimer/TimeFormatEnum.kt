package com.dalbetra.banksmart.android.core.circulartimer

/**
 * Unit of the time given to CircularTimerView.setCircularTimerListener.
 */
enum class TimeFormatEnum(val millis: Long) {
    MILLIS(1L),
    SECONDS(1000L),
    MINUTES(60_000L),
    HOUR(3_600_000L),
    DAY(86_400_000L)
}
