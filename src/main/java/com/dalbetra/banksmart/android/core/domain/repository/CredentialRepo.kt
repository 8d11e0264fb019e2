package com.dalbetra.banksmart.android.core.domain.repository

import com.dalbetra.banksmart.android.core.domain.model.Biometric

/**
 * Holds the credentials of the last successful login for this process only, so fingerprint login
 * can be set up after login without asking for the password again. Nothing is written to disk.
 */
interface CredentialRepo {
    var credential: Biometric?
}
