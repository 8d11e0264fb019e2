/*
 * Looks up a server URL by route key and sends the caller's data to the matching endpoint call.
 * Each request takes only the first URL the route provider emits, then switches to the network
 * call with flatMap. Account block reasons are kept in memory after the first successful,
 * non-empty reply, and later calls return them without a request.
 */
package com.dalbetra.banksmart.android.core.data.accountname

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.AccountBlockReason
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.repository.AccountNameRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider

import io.reactivex.Observable

class AccountNameRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : AccountNameRepo {

    /**
     * In-memory cache of block reasons. An empty list means nothing has been cached, so it
     * triggers a fetch.
     */
    private var accountBlockReason = emptyList<AccountBlockReason>()

    override fun getAccountName(data: Map<String, Any>): Observable<ApiModel> {
        // take(1) sends one request per call even if the route provider emits again, and ends the
        // chain after it.
        return routeProvider.getUrl("ACCH_INFO")
            .take(1)
            .flatMap {
                endpoint.getAccountName(it.url, data)
            }
    }

    override fun getCardHolderName(data: Map<String, Any>): Observable<ApiModel> {
        return routeProvider.getUrl("CARDH_INFO")
            .take(1)
            .flatMap {
                endpoint.getCardHolderName(it.url, data)
            }
    }

    override fun accountBlock(data: Map<String, Any>): Observable<ApiModel> {
        return routeProvider.getUrl("ACCOUNT_BLOCK")
            .take(1)
            .flatMap {
                endpoint.accountBlock(it.url, data)
            }
    }

    override fun accountBlockReasons(): Observable<List<AccountBlockReason>> {
        // A cache hit returns at once and skips the route lookup.
        if (this.accountBlockReason.isNotEmpty()) {
            return Observable.just(this.accountBlockReason)
        }
        return routeProvider.getUrl("ACCOUNT_BLOCK_REASONS")
            .take(1)
            .flatMap {
                endpoint.accountBlockReasons(it.url)
                    .map { api ->
                        return@map if (api.isSuccess && api.blockReasons.isNotEmpty()) {
                            accountBlockReason = api.blockReasons
                            api.blockReasons
                        } else {
                            emptyList()
                        }
                    }
            }
    }


}
