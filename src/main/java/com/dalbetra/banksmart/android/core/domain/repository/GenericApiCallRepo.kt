/*
 * Calls any server route by its code with the given body, whose values may be null.
 */
package com.dalbetra.banksmart.android.core.domain.repository

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import io.reactivex.Observable

interface GenericApiCallRepo {

    fun apiCall(routeCode: String, requestData: Map<String, Any?>): Observable<ApiModel>
}
