/*
 * Content policies: fetching them and accepting the country-change policy.
 */
package com.dalbetra.banksmart.android.core.domain.repository

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.ContentPolicyApi
import io.reactivex.Observable

interface ContentPolicyRepo {

    /**
     * The body values are strings only, and the reply is the plain ApiModel.
     */
    fun acceptCountryChangePolicy(data: Map<String, String>): Observable<ApiModel>

    fun contentPolicy(): Observable<ContentPolicyApi>

    /**
     * Fetches one policy by its type and returns its text rather than a ContentPolicyApi.
     */
    fun contentPolicy(policyType: String): Observable<String>
}
