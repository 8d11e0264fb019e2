package com.dalbetra.bankxp.android.settings.clear_cache

import android.content.Context
import com.dalbetra.banksmart.android.core.domain.interactor.customerinfo.CustomerInfoUc
import com.dalbetra.banksmart.android.core.domain.interactor.fullstatement.FullStatementUc
import com.dalbetra.banksmart.android.core.domain.interactor.ministatement.MiniStatementUc
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.BankAccountUc
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.CreditCardAccountUc
import com.dalbetra.banksmart.android.core.domain.interactor.privilege.PrivilegeUc
import com.dalbetra.banksmart.android.core.domain.interactor.recentpayment.RecentPaymentUc
import com.dalbetra.banksmart.android.core.domain.interactor.savedata.SaveDataUc
import com.dalbetra.banksmart.android.core.service.ApiInterceptorService
import com.dalbetra.banksmart.android.core.vm.BaseVm
import com.dalbetra.banksmart.android.core.vm.settings.BiometricSetupVm

/**
 * The clear-cache sheet's actions: wipes the data the use cases keep in memory and the request IDs
 * the interceptor tracks (as ClearDataUc does, for the use cases present), and on request the
 * stored fingerprint login too.
 */
class ClearCacheVm(
    private val biometricSetupVm: BiometricSetupVm,
    private val apiInterceptorService: ApiInterceptorService,
    private val bankAccountUc: BankAccountUc,
    private val customerInfoUc: CustomerInfoUc,
    private val fullStatementUc: FullStatementUc,
    private val creditCardAccountUc: CreditCardAccountUc,
    private val recentPaymentUc: RecentPaymentUc,
    private val saveDataUc: SaveDataUc,
    private val miniStatementUc: MiniStatementUc,
    private val privilegeUc: PrivilegeUc,
) : BaseVm() {

    /** Whether fingerprint login is set up on this device, so the sheet can offer to clear it. */
    fun isBiometricEnabled(context: Context): Boolean {
        biometricSetupVm.checkBiometricLoginStatus()
        return biometricSetupVm.isBiometricLoginEnabled.value == true
    }

    /** Clears the cached data; with [clearBiometric] the fingerprint login's secrets go as well. */
    fun clearCache(clearBiometric: Boolean) {
        bankAccountUc.clearData()
        customerInfoUc.clearData()
        fullStatementUc.clearData()
        creditCardAccountUc.clearData()
        recentPaymentUc.clearData()
        saveDataUc.clearData()
        miniStatementUc.clearData()
        privilegeUc.clearData()
        apiInterceptorService.clearBookingIds()
        apiInterceptorService.clearAllQrPaymentRequestIds()
        if (clearBiometric) {
            biometricSetupVm.clearBiometric()
        }
    }
}
