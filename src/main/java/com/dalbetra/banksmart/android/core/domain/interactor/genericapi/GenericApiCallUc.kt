package com.dalbetra.banksmart.android.core.domain.interactor.genericapi

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.repository.GenericApiCallRepo
import io.reactivex.Observable

/** Sends a form's request (usually the payment step after a booking) to its route code. */
class GenericApiCallUc(private val genericApiCallRepo: GenericApiCallRepo) {

    fun apiCall(routeCode: String, requestData: Map<String, Any?>): Observable<ApiModel> =
        genericApiCallRepo.apiCall(routeCode, requestData)
}
