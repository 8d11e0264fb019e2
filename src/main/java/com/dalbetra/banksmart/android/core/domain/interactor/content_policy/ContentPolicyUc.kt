/*
 * Looks up content policy text, mostly by forwarding to ContentPolicyRepo. getPolicy fetches the
 * whole policy list and picks one entry by label, while getContentPolicy asks the repository for a
 * single type directly.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.content_policy

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.ContentPolicyApi
import com.dalbetra.banksmart.android.core.domain.repository.ContentPolicyRepo
import com.dalbetra.banksmart.android.core.utils.Logger
import io.reactivex.Observable

class ContentPolicyUc(private val contentPolicyRepo: ContentPolicyRepo) {

    fun acceptCountryChangePolicy(data: Map<String, String>): Observable<ApiModel> =
        contentPolicyRepo.acceptCountryChangePolicy(data)

    fun getPolicy(policyType: String): Observable<String> {
        Logger.debug(policyType)
        // A fetch error is replaced by a default-constructed ContentPolicyApi, so this stream
        // emits instead of failing; the third component is the list that gets searched.
        return contentPolicyRepo.contentPolicy().onErrorReturn { ContentPolicyApi() }.map { (_, _, policies) ->
            if (policies.isNotEmpty()) {
                for ((label, value) in policies) {
                    // Labels are matched ignoring case and the first match wins, so policyType
                    // "terms" finds a label "TERMS"; no match or an empty list yields an empty
                    // string.
                    if (label.equals(policyType, true)) {
                        return@map value
                    }
                }
            }
            ""
        }
    }

    fun getContentPolicy(policyType: String): Observable<String> {
        Logger.debug(policyType)
        return contentPolicyRepo.contentPolicy(policyType)
    }

    fun contentPolicy(): Observable<ContentPolicyApi> = contentPolicyRepo.contentPolicy()
}
