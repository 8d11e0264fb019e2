package com.dalbetra.banksmart.android.core.domain.interactor.appointment

/**
 * Branch appointments. ClearDataUc calls clearData on logout; this use case keeps no data of its own yet, so
 * there is nothing to forget.
 */
class AppointmentUc {

    fun clearData() {
    }
}
