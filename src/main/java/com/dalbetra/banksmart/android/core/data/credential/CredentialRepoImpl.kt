/*
 * Holds one Biometric credential in memory only; @Volatile lets a value written on one thread be
 * seen by reads on others.
 */
package com.dalbetra.banksmart.android.core.data.credential

import com.dalbetra.banksmart.android.core.domain.model.Biometric
import com.dalbetra.banksmart.android.core.domain.repository.CredentialRepo

class CredentialRepoImpl : CredentialRepo {
    @Volatile
    override var credential: Biometric? = null
}
