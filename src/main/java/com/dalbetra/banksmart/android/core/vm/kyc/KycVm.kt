package com.dalbetra.banksmart.android.core.vm.kyc

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.kyc.KycUc
import com.dalbetra.banksmart.android.core.domain.model.kyc.CustomerStatus
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The customer's KYC state for the dashboards: the status itself (customerStatus), whether the
 * KYC update sheet is due (kycUpdateStatus) and whether the KYC status card shows
 * (shouldShowKycStatus). Failures are only logged, so nothing is shown.
 */
class KycVm(private val kycUc: KycUc) : BaseVm() {

    val customerStatus = MutableLiveData<CustomerStatus>()
    val kycUpdateStatus = MutableLiveData<Boolean?>()
    val shouldShowKycStatus = MutableLiveData<Boolean>()

    /** The cached status (KYC_STATUS), fetched once per login by KycUc. */
    fun fetchCustomerStatus() {
        disposables.add(kycUc.getCustomerStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                customerStatus.value = it
            }, {
                Logger.error(it)
            }))
    }

    /**
     * The registration check (CHECK_KYC_REGISTRATION_STATUS): the update sheet is due when the
     * answer's kycStatus is "Y". With the check off KycUc answers "N", so no sheet.
     */
    fun checkKycStatus() {
        disposables.add(kycUc.checkKycRegistrationStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                kycUpdateStatus.value = it.kycStatus.equals("Y", true)
            }, {
                Logger.error(it)
            }))
    }

    /**
     * The status card shows while KYC is not verified; once verified it shows until the
     * customer has seen it (KycUc.getKycVerifiedVisibility).
     */
    fun checkKycStatusVisibility() {
        disposables.add(kycUc.getCustomerStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val verified = it.status.equals("VERIFIED", true)
                shouldShowKycStatus.value = !verified || kycUc.getKycVerifiedVisibility()
            }, {
                Logger.error(it)
            }))
    }
}
