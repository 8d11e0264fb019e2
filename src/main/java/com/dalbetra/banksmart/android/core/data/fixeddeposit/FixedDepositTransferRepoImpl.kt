/*
 * Backs the fixed-deposit form. Each call turns a route code into a URL through the private url
 * helper, then calls Endpoint, often mapping a wrapper answer down to the list the form needs. The
 * only state is the types answer, which fixedDepositTypes fills and depositType reads. Because of
 * this, depositType can translate only after that fetch has succeeded.
 * genericRealTimeFixedDepositTransfer skips the route lookup and posts straight to the URL it is
 * given.
 */
package com.dalbetra.banksmart.android.core.data.fixeddeposit

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.BranchDetail
import com.dalbetra.banksmart.android.core.domain.model.FixedDepositInitialDataApi
import com.dalbetra.banksmart.android.core.domain.model.FixedDepositRequestTypeApi
import com.dalbetra.banksmart.android.core.domain.model.FixedDepositSchemeInquiryApi
import com.dalbetra.banksmart.android.core.domain.model.InterestPaymentInformation
import com.dalbetra.banksmart.android.core.domain.model.LabelValue
import com.dalbetra.banksmart.android.core.domain.model.TenureApi
import com.dalbetra.banksmart.android.core.domain.model.VisaCardBank
import com.dalbetra.banksmart.android.core.domain.repository.FixedDepositTransferRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/**
 * The fixed-deposit form's calls, each over its route code; the deposit types (FIXED_DEPOSIT_TYPE)
 * are kept after the first good answer until clearData, and name a deposit type's code.
 */
class FixedDepositTransferRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : FixedDepositTransferRepo {

    private var types: FixedDepositRequestTypeApi? = null

    /**
     * Emits only the first URL for the code, as a String, and completes, so each caller's flatMap
     * makes one request.
     */
    private fun url(code: String) = routeProvider.getUrl(code).take(1).map { it.url }

    override fun clearData() {
        types = null
    }

    /**
     * Unwraps the answer to its branches list, so the caller never sees the answer's own status
     * fields.
     */
    override fun getFDBranches(): Observable<List<BranchDetail>> =
        url("FIXED_DEPOSIT_BRANCHES").flatMap { endpoint.branches(it) }.map { it.branches }

    /**
     * visaCardBranch returns a non-Observable Rx type; toObservable adapts it so flatMap can chain
     * it.
     */
    override fun bankBranches(): Observable<List<VisaCardBank>> =
        url("BANK_BRANCH_LIST").flatMap { endpoint.visaCardBranch(it).toObservable() }.map { it.branches }

    override fun fixedDepositTransfer(data: Map<String, Any>): Observable<ApiModel> =
        url("FIXED_DEPOSIT_TRANSFER").flatMap { endpoint.apiCall(it, data) }

    override fun doubleFixedDepositRequest(data: Map<String, Any>): Observable<ApiModel> =
        url("DOUBLE_FIXED_DEPOSIT_REQUEST").flatMap { endpoint.apiCall(it, data) }

    override fun fixedDepositTenureDetails(data: Map<String, Any>): Observable<TenureApi> =
        url("FIXED_DEPOSIT_TENURE").flatMap { endpoint.fixedDepositTenureDetails(it, data) }

    /**
     * Keeps only dataList from the label-value answer.
     */
    override fun fixedDepositInterestTypes(): Observable<List<LabelValue>> =
        url("FIXED_DEPOSIT_INTEREST_TYPE").flatMap { endpoint.getLabelValueApi(it) }.map { it.dataList }

    /**
     * Uses the given url as is, with no route code lookup, so the caller chooses the address.
     */
    override fun genericRealTimeFixedDepositTransfer(data: Map<String, Any>, url: String): Observable<ApiModel> =
        endpoint.apiCall(url, data)

    override fun fixedDepositTransferInitialData(): Observable<FixedDepositInitialDataApi> =
        url("FIXED_DEPOSIT_INITIAL_DATA").flatMap { endpoint.fixedDepositInitialData(it) }

    /**
     * Looks the key up in the kept types' requestTypeMap. If no types have been fetched yet, or
     * the key has no entry, the input comes back unchanged: depositType("X") before
     * fixedDepositTypes gives "X".
     */
    override fun depositType(depositType: String): String = types?.requestTypeMap?.get(depositType) ?: depositType

    /** The commit's answer model holds no list of payment types, so a good answer gives none. */
    override fun fixedDepositTransferPaymentType(): Observable<List<InterestPaymentInformation>> =
        url("FIXED_DEPOSIT_INTEREST_PAYMENT_TYPE").flatMap { endpoint.fixedDepositInterestPaymentTypes(it) }
            .map { emptyList<InterestPaymentInformation>() }

    override fun fixedDepositSchemeInquiry(): Observable<FixedDepositSchemeInquiryApi> =
        url("FIXED_DEPOSIT_SCHEME_INQUIRY").flatMap { endpoint.fixedDepositSchemeInquiry(it) }

    /**
     * Decided at call time. A kept answer is emitted without a request; otherwise one is fetched,
     * and only an answer with isSuccess true is stored.
     */
    override fun fixedDepositTypes(): Observable<FixedDepositRequestTypeApi> =
        types?.let { Observable.just(it) } ?: url("FIXED_DEPOSIT_TYPE").flatMap { endpoint.fixedDepositTypes(it) }
            .doOnNext { if (it.isSuccess) types = it }

    /** The same route: the types' answer carries their ids (schemeCodes, tenureListMapMultiItems). */
    override fun fixedDepositTypesWithId(): Observable<FixedDepositRequestTypeApi> = fixedDepositTypes()
}
