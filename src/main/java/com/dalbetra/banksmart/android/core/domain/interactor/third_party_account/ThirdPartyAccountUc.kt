package com.dalbetra.banksmart.android.core.domain.interactor.third_party_account

/**
 * Third-party accounts. ClearDataUc calls clearData on logout; this use case keeps no data of its own yet, so
 * there is nothing to forget.
 */
class ThirdPartyAccountUc {

    fun clearData() {
    }
}
