/*
 * Every method resolves a route code to a URL through the private url helper, then makes one
 * Endpoint call. Nothing is kept, so each call asks the server again. Save calls convert
 * Endpoint's non-Observable Rx result with toObservable. The download calls return the raw
 * Retrofit response instead of a parsed model.
 */
package com.dalbetra.banksmart.android.core.data.kyc

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.DocumentSample
import com.dalbetra.banksmart.android.core.domain.model.kyc.CustomerStatus
import com.dalbetra.banksmart.android.core.domain.model.kyc.KycCustomerApi
import com.dalbetra.banksmart.android.core.domain.model.kyc.KycFormOptions
import com.dalbetra.banksmart.android.core.domain.model.kyc.Relation
import com.dalbetra.banksmart.android.core.domain.repository.KycRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response

/** The customer's KYC: the form's options, the customer's status and information, saving, documents and forwarding. */
class KycRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : KycRepo {

    /**
     * Takes the first URL for the code and maps it to a String, so each flatMap below makes a
     * single request.
     */
    private fun url(code: String) = routeProvider.getUrl(code).take(1).map { it.url }

    /**
     * Salutation, gender, marital status, occupation, document type and nationality all answer as
     * KycFormOptions; only the route code and the Endpoint method tell them apart.
     */
    override fun getSalutations(): Observable<KycFormOptions> = url("KYC_SALUTATION").flatMap { endpoint.getKycSalutations(it) }

    override fun getGender(): Observable<KycFormOptions> = url("KYC_GENDER").flatMap { endpoint.getKycGender(it) }

    override fun getMaritalStatus(): Observable<KycFormOptions> = url("KYC_MARITAL_STATUS").flatMap { endpoint.getKycMaritalStatus(it) }

    override fun getOccupations(): Observable<KycFormOptions> = url("KYC_OCCUPATION").flatMap { endpoint.getKycOccupation(it) }

    override fun getKycDocumentType(): Observable<KycFormOptions> = url("KYC_DOCUMENT_TYPE").flatMap { endpoint.getKycDocumentType(it) }

    override fun getFamilyRelation(): Observable<Relation> = url("KYC_FAMILY_RELATION").flatMap { endpoint.getKycFamilyRelations(it) }

    override fun getDocumentSample(): Observable<DocumentSample> = url("KYC_DOCUMENT_SAMPLE").flatMap { endpoint.fetchDocument(it) }

    override fun getNationality(): Observable<KycFormOptions> = url("KYC_NATIONALITY").flatMap { endpoint.getKycNationality(it) }

    override fun getCustomerInformation(): Observable<KycCustomerApi> =
        url("KYC_INFORMATION").flatMap { endpoint.getKycCustomerInformation(it) }

    /**
     * Same Endpoint method and answer type as getCustomerStatus; the CHECK_KYC_REGISTRATION_STATUS
     * route only gives it a different URL.
     */
    override fun getCheckKycRegistrationStatus(): Observable<CustomerStatus> =
        url("CHECK_KYC_REGISTRATION_STATUS").flatMap { endpoint.getKycStatus(it) }

    override fun getCustomerStatus(): Observable<CustomerStatus> = url("KYC_STATUS").flatMap { endpoint.getKycStatus(it) }

    /**
     * toObservable turns Endpoint's result into an Observable so flatMap can chain it; the address
     * and document saves do the same.
     */
    override fun saveCustomerInformation(params: Map<String, Any>): Observable<ApiModel> =
        url("KYC_CUSTOMER").flatMap { endpoint.saveKycCustomerInformation(it, params).toObservable() }

    override fun saveCustomerAddress(params: Map<String, Any>): Observable<ApiModel> =
        url("KYC_ADDRESS").flatMap { endpoint.saveKycCustomerAddress(it, params).toObservable() }

    override fun saveCustomerDocument(params: Map<String, Any>): Observable<ApiModel> =
        url("KYC_DOCUMENT").flatMap { endpoint.saveKycCustomerDocument(it, params).toObservable() }

    /**
     * Returns the Retrofit Response with its raw body, so the caller reads the HTTP status and the
     * bytes itself.
     */
    override fun downloadKycDocument(params: Map<String, Any>): Observable<Response<ResponseBody>> =
        url("KYC_DOCUMENT_DOWNLOAD").flatMap { endpoint.downloadKycDocument(it, params) }

    /**
     * Shares the KYC_DOCUMENT_SAMPLE URL with getDocumentSample, but posts params through
     * downloadDocument and gives back the raw body.
     */
    override fun downloadSampleDocument(params: Map<String, Any>): Observable<Response<ResponseBody>> =
        url("KYC_DOCUMENT_SAMPLE").flatMap { endpoint.downloadDocument(it, params) }

    override fun forwardKyc(): Observable<ApiModel> = url("KYC_FORWARD").flatMap { endpoint.forwardKyc(it) }
}
