package com.dalbetra.banksmart.android.core.domain.interactor.securityquestions

/**
 * Security questions. ClearDataUc calls clearData on logout; this use case keeps no data of its own yet, so
 * there is nothing to forget.
 */
class SecurityQuestionsUc {

    fun clearData() {
    }
}
