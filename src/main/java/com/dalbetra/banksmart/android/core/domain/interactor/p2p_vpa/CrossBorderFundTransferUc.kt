/*
 * Wraps the cross-border transfer and VPA repository. Consent status and VPA inquiry are cached in
 * lazily created BehaviorSubjects: the first getter call creates the subject and starts a
 * background fetch, and later subscribers get the latest value replayed. Successful consent
 * requests push fresh data into these subjects. Transfer and booking calls first zip the device
 * location and address into the request map. clearData drops both subjects, so the next getter
 * call starts a new cache.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.p2p_vpa

import android.annotation.SuppressLint

import com.dalbetra.banksmart.android.core.domain.interactor.location.LocationUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation
import com.dalbetra.banksmart.android.core.domain.model.BookPaymentDetailsApi
import com.dalbetra.banksmart.android.core.domain.model.ConsentListApi
import com.dalbetra.banksmart.android.core.domain.model.CrossBorderApi
import com.dalbetra.banksmart.android.core.domain.model.CurrentAddressModel
import com.dalbetra.banksmart.android.core.domain.model.CurrentLocation
import com.dalbetra.banksmart.android.core.domain.model.VpaInquiryApi
import com.dalbetra.banksmart.android.core.domain.repository.CrossBorderFundTransferRepo
import com.dalbetra.banksmart.android.core.service.ApiInterceptorService
import com.dalbetra.banksmart.android.core.utils.Logger

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class CrossBorderFundTransferUc(
    private val crossBorderFundTransferRepo: CrossBorderFundTransferRepo,
    private val locationUc: LocationUc,
    private val apiInterceptorService: ApiInterceptorService
) {
    /**
     * This is null until p2pVpaInquiry first runs and again after clearData. refreshVpaInquiry
     * emits into it only while it is set.
     */
    var vpaInquiryApiSubject: BehaviorSubject<VpaInquiryApi>? = null

    var crossBorderConsentStatusWithListSubject: BehaviorSubject<ConsentListApi>? = null

    /**
     * This is a fire-and-forget fetch on the io scheduler, and its subscription is not kept. On
     * error it logs and emits an empty ConsentListApi, so subscribers still get a value and the
     * subject never terminates. The field is read when the result arrives, so a null subject
     * discards it.
     */
    @SuppressLint("CheckResult")
    fun refreshConsentStatusWithList() {
        crossBorderFundTransferRepo.getCrossBorderConsentList(emptyMap<String, Any>())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { resp ->
                    crossBorderConsentStatusWithListSubject?.onNext(resp)
                },
                { throwable ->
                    Logger.error(throwable)
                    crossBorderConsentStatusWithListSubject?.onNext(ConsentListApi())
                }
            )
    }

    /**
     * Nulling the subjects does not complete them. Existing subscribers keep the old subject but
     * receive nothing from later refreshes.
     */
    fun clearData() {
        crossBorderFundTransferRepo.clearData()
        crossBorderConsentStatusWithListSubject = null
        vpaInquiryApiSubject = null
    }

    /**
     * Returns an empty map when the response is not successful or lists no countries. Duplicate
     * codes keep the last name.
     */
    fun getCrossBorderCountryList(): Observable<Map<String, String>> {
        return crossBorderFundTransferRepo.getCrossBorderCountryList()
            .flatMap { resp ->
                val map = mutableMapOf<String, String>()
                if (resp.isSuccess && resp.countryList.isNotEmpty()) {
                    resp.countryList.forEach { model -> map[model.code] = model.name }
                }

                Observable.just(map)
            }
    }

    /**
     * Returns the raw response, for callers needing more than the code-to-name map.
     */
    fun fetchCrossBorderCountryList(): Observable<CrossBorderApi> {
        return crossBorderFundTransferRepo.getCrossBorderCountryList()
    }

    fun getCrossBorderPurposeList(code: String): Observable<Map<String, String>> {
        return crossBorderFundTransferRepo.getCrossBorderPurposeList(code)
            .flatMap { resp ->
                val map = mutableMapOf<String, String>()
                if (resp.isSuccess && resp.txnPurposeList.isNotEmpty()) {
                    resp.txnPurposeList.forEach { model -> map[model.code] = model.name }
                }

                Observable.just(map)
            }
    }

    fun getCrossBorderRelationship(code: String): Observable<Map<String, String>> {
        return crossBorderFundTransferRepo.getCrossBorderRelationship(code)
            .flatMap { resp ->
                val map = mutableMapOf<String, String>()
                if (resp.isSuccess && resp.relationshipList.isNotEmpty()) {
                    resp.relationshipList.forEach { model -> map[model.code] = model.name }
                }

                Observable.just(map)
            }
    }

    /**
     * The subject is created before the refresh starts, so the asynchronous result has a target.
     * Later calls skip the fetch and replay the latest value.
     */
    fun getCrossBorderConsentList(): Observable<ConsentListApi> {
        if (crossBorderConsentStatusWithListSubject == null) {
            crossBorderConsentStatusWithListSubject = BehaviorSubject.create()
            refreshConsentStatusWithList()
        }
        return crossBorderConsentStatusWithListSubject!!
    }

    fun checkCrossBorderConsentStatus(data: Map<String, Any>): Observable<ConsentListApi> {
        return crossBorderFundTransferRepo.checkCrossBorderConsentStatus(data)
    }

    /**
     * Calls the same repository method as crossBorderQrConsentRequest. On success it refreshes
     * consent status and clears the interceptor's booking ids, and it additionally refreshes the
     * VPA inquiry.
     */
    fun crossBorderConsentRequest(data: Map<String, Any>): Observable<ApiModel> {
        return crossBorderFundTransferRepo.crossBorderQrConsentRequest(data)
            .map { apiModel ->
                if (apiModel.isSuccess) {
                    refreshConsentStatusWithList()
                    apiInterceptorService.clearBookingIds()
                    refreshVpaInquiry()
                }
                apiModel
            }
    }

    /**
     * Location failures become default objects, so an error there never blocks the transfer. zip
     * pairs the first emission of each source; if either completes without emitting, no transfer
     * request is sent.
     */
    fun crossBorderFundTransfer(data: Map<String, Any>): Observable<ApiModel> {
        return Observable.zip(
            locationUc.currentLocation.onErrorReturn { CurrentLocation() },
            locationUc.currentAddress.onErrorReturn { CurrentAddressModel() },
            { location: CurrentLocation, address: CurrentAddressModel ->
                val requestData = data.toMutableMap()
                requestData["latitude"] = location.latitude
                requestData["longitude"] = location.longitude
                // Parts are prepended, giving "address2, address1, country": "Flat 2", "Main Rd"
                // and "Country" yield "Flat 2, Main Rd, Country". With an empty country the string
                // ends in ", ", as in "Main Rd, ". If all three are empty, the location is "N/A".
                if (address.country.isNotEmpty() || address.address1.isNotEmpty() || address.address2.isNotEmpty()) {
                    var location1 = ""
                    if (address.country.isNotEmpty()) {
                        location1 = address.country
                    }

                    if (address.address1.isNotEmpty()) {
                        location1 = "${address.address1}, $location1"
                    }

                    if (address.address2.isNotEmpty()) {
                        location1 = "${address.address2}, $location1"
                    }

                    requestData["location"] = location1
                } else {
                    requestData["location"] = "N/A"
                }

                return@zip requestData
            }
        ).flatMap { requestData ->
            return@flatMap crossBorderFundTransferRepo.crossBorderFundTransfer(
                requestData
            )
        }
    }

    /**
     * Refreshes consent status only, not the VPA inquiry.
     */
    fun crossBorderQrConsentRequest(data: Map<String, Any>): Observable<ApiModel> {
        return crossBorderFundTransferRepo.crossBorderQrConsentRequest(data)
            .map { apiModel ->
                if (apiModel.isSuccess) {
                    refreshConsentStatusWithList()
                    apiInterceptorService.clearBookingIds()
                }
                apiModel
            }
    }

    /**
     * Uses the same lazy pattern as getCrossBorderConsentList: the first call creates the subject
     * and fetches, and clearData resets it.
     */
    fun p2pVpaInquiry(): Observable<VpaInquiryApi> {
        if (vpaInquiryApiSubject == null) {
            vpaInquiryApiSubject = BehaviorSubject.create()
            refreshVpaInquiry()
        }
        return vpaInquiryApiSubject!!
    }

    /**
     * Like refreshConsentStatusWithList, errors are logged and replaced by an empty VpaInquiryApi.
     */
    @SuppressLint("CheckResult")
    fun refreshVpaInquiry() {
        crossBorderFundTransferRepo.p2pVpaInquiry()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { resp ->
                    vpaInquiryApiSubject?.onNext(resp)
                },
                { throwable ->
                    Logger.error(throwable)
                    vpaInquiryApiSubject?.onNext(VpaInquiryApi())
                }
            )
    }

    fun p2pCreateVpaRequest(routeCode: String, data: Map<String, Any>): Observable<ApiModel> {
        return crossBorderFundTransferRepo.p2pCreateVpaRequest(routeCode, data)
    }

    @SuppressLint("CheckResult")
    fun p2pVpaAccountInquiryList(): Observable<List<BankAccountInformation>> {
        return crossBorderFundTransferRepo.p2pVpaAccountInquiry()
    }

    fun bookPayment(
        bookPaymentMode: String,
        data: Map<String, Any>
    ): Observable<BookPaymentDetailsApi> {
        // Adds the same latitude, longitude and location entries as crossBorderFundTransfer, with
        // the same "N/A" fallback and prepended address order. It then books with bookPaymentMode.
        return Observable.zip(
            locationUc.currentLocation.onErrorReturn { return@onErrorReturn CurrentLocation() },
            locationUc.currentAddress
                .onErrorReturn { return@onErrorReturn CurrentAddressModel() },
            { location: CurrentLocation, address: CurrentAddressModel ->
                val requestData = data.toMutableMap()
                requestData["latitude"] = location.latitude
                requestData["longitude"] = location.longitude
                if (address.country.isNotEmpty() || address.address1.isNotEmpty() || address.address2.isNotEmpty()) {
                    var location1 = ""
                    if (address.country.isNotEmpty()) {
                        location1 = address.country
                    }

                    if (address.address1.isNotEmpty()) {
                        location1 = address.address1 + ", " + location1
                    }

                    if (address.address2.isNotEmpty()) {
                        location1 = address.address2 + ", " + location1
                    }

                    requestData["location"] = location1
                } else {
                    requestData["location"] = "N/A"
                }

                return@zip requestData
            }
        ).flatMap { requestData ->
            return@flatMap crossBorderFundTransferRepo.bookPayment(
                bookPaymentMode,
                requestData
            )
        }
    }
}
