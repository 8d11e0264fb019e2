package com.dalbetra.banksmart.android.core.domain.interactor.alertlog

/**
 * The alert log. ClearDataUc calls clearData on logout; this use case keeps no data of its own yet, so
 * there is nothing to forget.
 */
class AlertLogUc {

    fun clearData() {
    }
}
