package com.dalbetra.banksmart.android.core.data.p2p_vpa

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation
import com.dalbetra.banksmart.android.core.domain.model.BookPaymentDetailsApi
import com.dalbetra.banksmart.android.core.domain.model.ConsentListApi
import com.dalbetra.banksmart.android.core.domain.model.CrossBorderApi
import com.dalbetra.banksmart.android.core.domain.model.VpaInquiryApi
import com.dalbetra.banksmart.android.core.domain.repository.CrossBorderFundTransferRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/**
 * Cross-border (P2P VPA) calls by route code (RouteProviderV6): VPA inquiry and creation, the
 * destination countries with their purposes and relationships, consents and their bookings, and the
 * transfer itself. The country list is fetched once and kept until clearData.
 */
class CrossBorderFundTransferRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : CrossBorderFundTransferRepo {

    private var countryList: Observable<CrossBorderApi>? = null

    private fun url(code: String): Observable<String> = routeProvider.getUrl(code).take(1).map { it.url }

    override fun clearData() {
        countryList = null
    }

    override fun p2pVpaInquiry(): Observable<VpaInquiryApi> =
        url("P2P_VPA_INQUIRY").flatMap { endpoint.p2pVpaInquiry(it, emptyMap()) }

    /** url is the route code of the step (P2P_CREATE_VPA, P2P_UPDATE_VPA, ...). */
    override fun p2pCreateVpaRequest(url: String, data: Map<String, Any>): Observable<ApiModel> =
        url(url).flatMap { endpoint.makePayment(it, data) }

    /** Only a successful answer is kept, so a failed fetch is tried again next time. */
    override fun getCrossBorderCountryList(): Observable<CrossBorderApi> {
        countryList?.let { return it }
        return url("CROSS_BORDER_COUNTRY_LIST").flatMap { endpoint.crossBorderLookup(it, emptyMap()) }
            .doOnNext { if (it.isSuccess) countryList = Observable.just(it) }
    }

    /** url is the country code the relationships are for. */
    override fun getCrossBorderRelationship(url: String): Observable<CrossBorderApi> =
        url("CROSS_BORDER_RELATIONSHIP_LIST").flatMap { endpoint.crossBorderLookup(it, mapOf("countryCode" to url)) }

    /** url is the country code the purposes are for. */
    override fun getCrossBorderPurposeList(url: String): Observable<CrossBorderApi> =
        url("CROSS_BORDER_PURPOSE_LIST").flatMap { endpoint.crossBorderLookup(it, mapOf("countryCode" to url)) }

    override fun crossBorderFundTransfer(data: Map<String, Any>): Observable<ApiModel> =
        url("CROSS_BORDER_FUND_TRANSFER").flatMap { endpoint.makePayment(it, data) }

    /** The accounts the payment address may use. */
    override fun p2pVpaAccountInquiry(): Observable<List<BankAccountInformation>> =
        url("P2P_VPA_ACCOUNT_INQUIRY").flatMap { endpoint.p2pVpaInquiry(it, emptyMap()) }
            .map { it.accountList }

    override fun getCrossBorderConsentList(data: Map<String, Any>): Observable<ConsentListApi> =
        url("CROSS_BORDER_CONSENT_QR_LIST_WITH_STATUS").flatMap { endpoint.crossBorderConsent(it, data) }

    override fun checkCrossBorderConsentStatus(data: Map<String, Any>): Observable<ConsentListApi> =
        url("CROSS_BORDER_CONSENT_STATUS").flatMap { endpoint.crossBorderConsent(it, data) }

    override fun crossBorderQrConsentRequest(data: Map<String, Any>): Observable<ApiModel> =
        url("CROSS_BORDER_CONSENT_QR").flatMap { endpoint.makePayment(it, data) }

    override fun bookPayment(requestMethod: String, data: Map<String, Any>): Observable<BookPaymentDetailsApi> =
        url(requestMethod).flatMap { endpoint.bookPayment(it, data) }
}
