package com.dalbetra.banksmart.android.core.data.contentpolicy

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.ContentPolicyApi
import com.dalbetra.banksmart.android.core.domain.repository.ContentPolicyRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/**
 * The bank's policy texts (CUSTOMER_POLICY_CONTENT: label = policy code, value = HTML; SINGLE_POLICY: the
 * one asked for) and the country-change consent (COUNTRY_CHANGE_CONSENT).
 */
class ContentPolicyRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : ContentPolicyRepo {

    override fun acceptCountryChangePolicy(data: Map<String, String>): Observable<ApiModel> =
        routeProvider.getUrl("COUNTRY_CHANGE_CONSENT").take(1)
            .flatMap { endpoint.acceptCountryChangePolicy(it.url, data) }

    override fun contentPolicy(): Observable<ContentPolicyApi> =
        routeProvider.getUrl("CUSTOMER_POLICY_CONTENT").take(1)
            .flatMap { endpoint.contentPolicy(it.url) }

    /** The HTML of one policy; fails when the server has no policy of that code. */
    override fun contentPolicy(policyType: String): Observable<String> =
        routeProvider.getUrl("SINGLE_POLICY").take(1)
            .flatMap { endpoint.contentPolicy(it.url, mapOf("policyType" to policyType)) }
            .map { api ->
                if (!api.isSuccess) throw IllegalStateException(api.message)
                api.policies.firstOrNull { it.label.equals(policyType, true) }?.value
                    ?: throw IllegalStateException("No policy $policyType")
            }
}
