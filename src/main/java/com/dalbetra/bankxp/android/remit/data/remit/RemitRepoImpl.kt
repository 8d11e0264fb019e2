/*
 * Fetches and caches remittance lookup data and sends remittance transactions through `Endpoint`.
 * Each method looks up a URL in `RouteProvider` by key, takes only its first emission, and
 * flatMaps into the matching `Endpoint` call. Most lookup lists are stored in fields after a
 * successful, non-empty response, and later calls return them through `Observable.just` without a
 * network call. Bank branches and locations are fetched on every call. The collector flow depends
 * on order: `collectorTxnVerification` saves the PIN and collector id, and
 * `collectorTxnConfirmation` adds them to its request.
 */
package com.dalbetra.bankxp.android.remit.data.remit

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.EditRemitTypeApi
import com.dalbetra.banksmart.android.core.domain.model.LabelValue
import com.dalbetra.banksmart.android.core.domain.model.PaymentPurposes
import com.dalbetra.banksmart.android.core.domain.model.RemitBank
import com.dalbetra.banksmart.android.core.domain.model.RemitCompany
import com.dalbetra.banksmart.android.core.domain.model.RemitDistrict
import com.dalbetra.banksmart.android.core.domain.model.RemitLocation
import com.dalbetra.banksmart.android.core.domain.model.RemitPurpose
import com.dalbetra.banksmart.android.core.domain.repository.RemitRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider

import io.reactivex.Observable

class RemitRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : RemitRepo {

    /**
     * Holds only a response whose `isSuccess` was true, so a failed response is never served later
     * from memory.
     */
    private var editRemitTypeApi: EditRemitTypeApi? = null
    private var remitDistrictList: List<RemitDistrict> = arrayListOf()
    private var beneficiaryTypes: List<String> = arrayListOf()
    private var paymentPurpose: List<PaymentPurposes> = arrayListOf()
    private var remitPurpose: List<RemitPurpose> = arrayListOf()
    private var remitRelationship: List<RemitPurpose> = arrayListOf()
    private var remitOccupation: List<RemitPurpose> = arrayListOf()
    /**
     * Nullable because verification copies the response values straight in; confirmation puts an
     * empty string in place of null.
     */
    private var pinNumber: String? = ""
    private var collectorId: String? = ""
    private var remitCompanyList: List<RemitCompany> = arrayListOf()
    private var remitRelationshipFromApi: List<LabelValue> = arrayListOf()
    private var remitRelationshipTypes: List<LabelValue> = arrayListOf()

    override fun beneficiaryTypes(): Observable<List<String>> {
        // An empty list counts as "not cached", so if the server keeps returning nothing, every
        // call goes back to the network.
        return if (this.beneficiaryTypes.isNotEmpty()) Observable.just(this.beneficiaryTypes)
        else routeProvider.getUrl("IREMIT_BENEFICARY_ID_LIST")
            .take(1)
            .flatMap { v -> endpoint.beneficiaryTypes(v.url) }
            .map { (isSuccess, _, beneficiaryIdType, beneficiaryType) ->
                if (isSuccess) this.beneficiaryTypes = beneficiaryType.ifEmpty { beneficiaryIdType }
                this.beneficiaryTypes
            }
    }

    override fun collectorTxnConfirmation(requestData: Map<String, Any>): Observable<ApiModel> {
        // Copies the caller's map so it is not mutated. Any `pinNo` or `collectorId` the caller
        // passed is overwritten by the values stored during verification.
        val map = requestData.toMutableMap()
        map["pinNo"] = this.pinNumber ?: ""
        map["collectorId"] = this.collectorId ?: ""
        // `take(1)` limits this to one request even if the route source emits again later.
        return routeProvider.getUrl("IREMIT_PAY_TXN_CONFIRM")
            .take(1)
            .flatMap { url ->
                endpoint.apiCall(
                    url.url,
                    map
                )
            }
    }

    override fun collectorTxnVerification(requestData: Map<String, Any>): Observable<ApiModel> {
        return routeProvider.getUrl("IREMIT_PAY_TXN_CHECK")
            .take(1)
            .flatMap { url ->
                endpoint.apiCall(
                    url.url,
                    requestData
                )
            }
            .map {
                // Only a successful check replaces the stored PIN and collector id. After a
                // failure, confirmation uses the values from the last success, or the initial
                // empty strings if there was none.
                if (it.isSuccess) {
                    this.pinNumber = it.pinNo
                    this.collectorId = it.collectorId
                    // Copies the caller's amount onto the emitted response through `toString()`.
                    // For example, a `Double` of 150.0 becomes `"150.0"`, and a key mapped to null
                    // becomes `"null"`.
                    if (requestData.containsKey("amount")) it.apply {
                        amountToSend = requestData["amount"].toString()
                    }
                }
                it
            }
    }

    override fun getEditRemitTypes(): Observable<EditRemitTypeApi> {
        // The safe-call comparison already covers null, so the cache is used only when a
        // successful response has been stored.
        return if (this.editRemitTypeApi != null && this.editRemitTypeApi?.isSuccess == true) Observable.just(
            this.editRemitTypeApi
        )
        else routeProvider.getUrl("EDIT_REMIT_TYPE")
            .take(1)
            .flatMap { url -> endpoint.getEditRemitTypes(url.url) }
            .map {
                // If there is no stored value, the failed response itself is emitted to the
                // caller.
                if (it.isSuccess) this.editRemitTypeApi = it
                // On failure this emits the previous value, or the failed response when nothing was cached.
                this.editRemitTypeApi ?: it
            }
    }

    override fun getRemitOccupation(): Observable<List<RemitPurpose>> {
        return if (this.remitOccupation.isNotEmpty()) Observable.just(this.remitOccupation)
        else routeProvider.getUrl("REMIT_OCCUPATION")
            .take(1)
            .flatMap { url -> endpoint.getRemitOccupation(url.url) }
            .map {
                // A failed or empty response still emits its own items but is not cached, so the
                // next call retries the request.
                if (it.isSuccess && it.items.isNotEmpty())
                    this.remitOccupation = it.items
                it.items
            }
    }

    override fun getRemitPurpose(): Observable<List<RemitPurpose>> {
        return if (this.remitPurpose.isNotEmpty()) Observable.just(this.remitPurpose)
        else routeProvider.getUrl("REMIT_PURPOSE")
            .take(1)
            .flatMap { url -> endpoint.getRemitPurpose(url.url) }
            .map {
                // Same caching rule as occupation, but the list is read from the `purpose` field
                // of the response.
                if (it.isSuccess && it.purpose.isNotEmpty())
                    this.remitPurpose = it.purpose
                it.purpose
            }
    }

    override fun getRemitRelationship(): Observable<List<RemitPurpose>> {
        return if (this.remitRelationship.isNotEmpty()) Observable.just(this.remitRelationship)
        else routeProvider.getUrl("REMIT_RELATIONSHIP")
            .take(1)
            .flatMap { url -> endpoint.getRemitRelationship(url.url) }
            .map {
                // Caches only a successful, non-empty `items` list; in every other case the
                // response's items pass through uncached.
                if (it.isSuccess && it.items.isNotEmpty())
                    this.remitRelationship = it.items
                it.items
            }
    }

    override fun getRemitRelationshipFromApi(): Observable<List<LabelValue>> {
        return if (this.remitRelationshipFromApi.isNotEmpty()) Observable.just(this.remitRelationshipFromApi)
        else routeProvider.getUrl("REMIT_RELATIONSHIP_API")
            .take(1)
            .flatMap { url -> endpoint.getLabelValueApi(url.url) }
            .map {
                // Shares `getLabelValueApi` with the relationship-type lookup but reads
                // `relationships`, and caches it separately under its own route key.
                if (it.isSuccess && it.relationships.isNotEmpty()) {
                    this.remitRelationshipFromApi = it.relationships
                }
                it.relationships
            }
    }

    override fun getRemitRelationshipType(): Observable<List<LabelValue>> {
        return if (this.remitRelationshipTypes.isNotEmpty()) Observable.just(this.remitRelationshipTypes)
        else routeProvider.getUrl("REMIT_RELATIONSHIP_TYPE")
            .take(1)
            .flatMap { url -> endpoint.getLabelValueApi(url.url) }
            .map {
                // Reads `relationshipTypes` from the same response shape. A failure leaves
                // `remitRelationshipTypes` empty, so the request is made again next time.
                if (it.isSuccess && it.relationshipTypes.isNotEmpty()) {
                    this.remitRelationshipTypes = it.relationshipTypes
                }
                it.relationshipTypes
            }
    }

    override fun getRemitSubPartner(): Observable<List<RemitCompany>> {
        return if (this.remitCompanyList.isNotEmpty()) Observable.just(this.remitCompanyList)
        else routeProvider.getUrl("REMIT_COMPANY")
            .take(1)
            .flatMap { url -> endpoint.remitCompany(url.url) }
            .map {
                // Unlike the purpose and occupation lookups, a failed or empty response emits an
                // empty list here rather than the response's list.
                if (it.isSuccess && it.companies.isNotEmpty()) {
                    this.remitCompanyList = it.companies
                    this.remitCompanyList
                } else emptyList()
            }
    }

    override fun remitBankBranches(): Observable<List<RemitBank>> {
        return routeProvider.getUrl("IREMIT_BANK_LIST")
            .take(1)
            .flatMap { url -> endpoint.remitBankBranches(url.url) }
            .map {
                // Not cached, so each call makes a new request. Failure and an empty bank list
                // both emit an empty list.
                if (it.isSuccess && it.banks.isNotEmpty()) it.banks
                else arrayListOf()
            }
    }

    override fun remitDistrict(): Observable<List<RemitDistrict>> {
        // Serves districts from memory once a successful, non-empty list has been stored;
        // otherwise it fetches them.
        return if (this.remitDistrictList.isNotEmpty()) {
            Observable.just(this.remitDistrictList)
        } else {
            routeProvider.getUrl("IREMIT_DISTRICT_LIST")
                .take(1)
                .flatMap { url -> endpoint.remitDistrict(url.url) }
                .map {
                    // Only a successful, non-empty list is stored and emitted; every other
                    // response emits an empty list.
                    if (it.isSuccess && it.districtList.isNotEmpty()) {
                        this.remitDistrictList = it.districtList
                        this.remitDistrictList
                    } else emptyList()
                }
        }
    }

    /**
     * Sends the caller's map unchanged and returns the raw `ApiModel`, with no caching or stored
     * state.
     */
    override fun remitEditCollector(requestData: Map<String, Any>): Observable<ApiModel> {
        return routeProvider.getUrl("EDIT_REMIT_COLLECTOR")
            .take(1)
            .flatMap { url ->
                endpoint.apiCall(
                    url.url,
                    requestData
                )
            }
    }

    /**
     * Fetched on every call. A failed or empty response emits an empty list.
     */
    override fun remitLocation(): Observable<List<RemitLocation>> {
        return routeProvider.getUrl("IREMIT_LOCATION_LIST")
            .take(1)
            .flatMap { url -> endpoint.remitLocation(url.url) }
            .map {
                if (it.isSuccess && it.iremitLocationList.isNotEmpty()) it.iremitLocationList
                else emptyList()
            }
    }

    /**
     * Goes through `endpoint.remitPayment` rather than the generic `apiCall`, and passes the
     * request and response through unchanged.
     */
    override fun remitPayment(requestData: Map<String, Any>): Observable<ApiModel> {
        return routeProvider.getUrl("IREMIT_PAYMENT")
            .take(1)
            .flatMap { url ->
                endpoint.remitPayment(
                    url.url,
                    requestData
                )
            }
    }

    /**
     * Uses a different route and cache from `getRemitPurpose`. Results are stored in
     * `paymentPurpose` as `PaymentPurposes`.
     */
    override fun remitPurpose(): Observable<List<PaymentPurposes>> {
        return if (this.paymentPurpose.isNotEmpty()) Observable.just(this.paymentPurpose)
        else routeProvider.getUrl("IREMIT_PAYMENT_PURPOSE_LIST")
            .take(1)
            .flatMap { url -> endpoint.remitPaymentPurpose(url.url) }
            .map {
                // On failure the response's `paymentPurposes` are still emitted but not cached, so
                // the next call repeats the request.
                if (it.isSuccess && it.paymentPurposes.isNotEmpty())
                    this.paymentPurpose = it.paymentPurposes
                it.paymentPurposes
            }
    }

}
