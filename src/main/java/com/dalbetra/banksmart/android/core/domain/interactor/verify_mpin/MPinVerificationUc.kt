/*
 * Sends an m-PIN verification request through the repository. When the response reports success,
 * it calls clearBookingIds on ApiInterceptorService before passing the response on unchanged.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.verify_mpin

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.repository.MPinVerificationRepo
import com.dalbetra.banksmart.android.core.service.ApiInterceptorService

import io.reactivex.Observable

class MPinVerificationUc(
    private val repo: MPinVerificationRepo,
    private val apiInterceptorService: ApiInterceptorService) {

    fun verifyMPin(requestData: Map<String,Any>) : Observable<ApiModel> {
        return repo.verifyMPin(requestData)
            .map {
                // An unsuccessful verification leaves the booking ids in place.
                if (it.isSuccess) {
                    apiInterceptorService.clearBookingIds()
                }
                it
            }
    }
}
