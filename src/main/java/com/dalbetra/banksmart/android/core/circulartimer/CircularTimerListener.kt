package com.dalbetra.banksmart.android.core.circulartimer

interface CircularTimerListener {
    /** Returns the text shown in the middle of the ring for the time still left. */
    fun updateDataOnTick(remainingTimeInMs: Long): String

    fun onTimerFinished()
}
