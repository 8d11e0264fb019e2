package com.dalbetra.banksmart.android.core.domain.interactor.ccms

/**
 * CCMS cards. ClearDataUc calls clearData on logout; this use case keeps no data of its own yet, so
 * there is nothing to forget.
 */
class CCMSCardUc {

    fun clearData() {
    }
}
