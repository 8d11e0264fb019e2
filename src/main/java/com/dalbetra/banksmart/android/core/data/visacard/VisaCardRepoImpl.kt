/*
 * Both methods resolve their route code with the url helper, which takes only the first Route and
 * keeps its url. Each then makes one Endpoint call whose Single answer is turned into an
 * Observable. Nothing is kept.
 */
package com.dalbetra.banksmart.android.core.data.visacard

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.VisaCardBank
import com.dalbetra.banksmart.android.core.domain.repository.VisaCardRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/**
 * The Visa card request (VISA_CARD_REQUEST) and the bank's branches a card is collected from
 * (BANK_BRANCH_LIST), each over its route code.
 */
class VisaCardRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : VisaCardRepo {

    private fun url(code: String) = routeProvider.getUrl(code).take(1).map { it.url }

    /**
     * Only the branches list of the answer is passed on. isSuccess is not looked at.
     */
    override fun visaCardBankBranches(): Observable<List<VisaCardBank>> =
        url("BANK_BRANCH_LIST").flatMap { endpoint.visaCardBranch(it).toObservable() }.map { it.branches }

    /**
     * requestData is sent unchanged, and the whole answer reaches the caller.
     */
    override fun visaCardRequest(requestData: Map<String, Any>): Observable<ApiModel> =
        url("VISA_CARD_REQUEST").flatMap { endpoint.visaCardRequest(it, requestData).toObservable() }
}
