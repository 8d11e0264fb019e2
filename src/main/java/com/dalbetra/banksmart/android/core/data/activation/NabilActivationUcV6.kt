/*
 * Extends the base activation use case so that a successful token check leads straight into
 * account-details validation. The subscriber gets one result: either the failed token reply or the
 * reply from validateAccountDetails. The same mutable data map is passed to both steps.
 */
package com.dalbetra.banksmart.android.core.data.activation

import com.dalbetra.banksmart.android.core.domain.interactor.activation.ActivationUcV6
import com.dalbetra.banksmart.android.core.domain.interactor.activation.ResendOtpUc
import com.dalbetra.banksmart.android.core.domain.interactor.devicedetail.DeviceDetailUc
import com.dalbetra.banksmart.android.core.domain.interactor.initialdata.InitialDataUc
import com.dalbetra.banksmart.android.core.domain.interactor.location.branches.BranchesUc
import com.dalbetra.banksmart.android.core.domain.model.CustomerAccountSetupApi
import com.dalbetra.banksmart.android.core.domain.repository.ActivationRepoV6

import io.reactivex.Observable

class NabilActivationUcV6(
    activationRepoV6: ActivationRepoV6,
    resendOtpUc: ResendOtpUc,
    deviceDetailUc: DeviceDetailUc,
    branchesUc: BranchesUc,
    initialDataUc: InitialDataUc
) : ActivationUcV6(
    activationRepoV6,
    resendOtpUc,
    deviceDetailUc,
    branchesUc,
    initialDataUc
) {
    override fun verifyActivationToken(data: MutableMap<String, Any>): Observable<CustomerAccountSetupApi> {
        return super.verifyActivationToken(data)
            .flatMap {
                // validateAccountDetails is inherited. It gets the map that held the OTP, so it
                // sees whatever the token step left in it.
                if (it.isSuccess) {
                    validateAccountDetails(data)
                } else {
                    // A failed reply is re-emitted unchanged, so its message and flags reach the
                    // view model.
                    Observable.just(it)
                }
            }
    }
}
