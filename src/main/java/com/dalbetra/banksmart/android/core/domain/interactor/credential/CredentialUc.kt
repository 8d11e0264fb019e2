package com.dalbetra.banksmart.android.core.domain.interactor.credential

import com.dalbetra.banksmart.android.core.domain.repository.CredentialRepo

/**
 * The credentials of the last successful login, as kept by CredentialRepo (in memory only).
 */
class CredentialUc(private val credentialRepo: CredentialRepo) {

    /** The username (mobile number) of the last successful login; empty before any login. */
    val loginUsername: String
        get() = credentialRepo.credential?.username ?: ""

    /** Forgets the kept credentials (on logout and when the app's data is cleared). */
    fun clearData() {
        credentialRepo.credential = null
    }
}
