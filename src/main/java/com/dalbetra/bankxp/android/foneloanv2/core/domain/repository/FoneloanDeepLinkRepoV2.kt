package com.dalbetra.bankxp.android.foneloanv2.core.domain.repository

import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.FoneloanStatusApiV2
import io.reactivex.Observable

interface FoneloanDeepLinkRepoV2 {
    fun foneloanStatus(): Observable<FoneloanStatusApiV2>

    /** The customer's Foneloan settings (FONECREDIT_INITIAL_DATA). */
    fun foneCreditInitialData(): Observable<com.dalbetra.bankxp.android.foneloanv2.core.domain.model.FoneCreditInitialDataApiV2>

    /** Registers the customer for Foneloan, the loans to be paid into accountNumber (FONECREDIT_REGISTER). */
    fun register(accountNumber: String): Observable<com.dalbetra.banksmart.android.core.domain.model.ApiModel>
}
