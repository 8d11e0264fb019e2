package com.dalbetra.banksmart.android.core.domain.interactor.biometrics

/**
 * Biometric log-in. The form data (FormData) takes it with its other use cases but calls nothing on it yet, so
 * it has no members.
 */
class BiometricUc
