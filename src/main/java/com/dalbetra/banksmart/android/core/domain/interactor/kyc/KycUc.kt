/*
 * Exposes KYC repository calls for documents, customer details and form options, and adds two
 * pieces of state. A lazily created BehaviorSubject caches customer status: getCustomerStatus
 * creates it on first use and starts a background fetch. That fetch also stores the status in the
 * app environment under KYC_STATUS. refreshKycStatus refetches into the subject, and clearData
 * drops it so the next getCustomerStatus starts fresh. The registration check reads dynamic config
 * first and calls the server only when its flag is Y.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.kyc

import android.annotation.SuppressLint
import com.dynamix.core.cache.AppEnvironment
import com.dalbetra.banksmart.android.core.data.cache.AppCache
import com.dalbetra.banksmart.android.core.domain.interactor.initialdata.InitialDataUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.DocumentSample
import com.dalbetra.banksmart.android.core.domain.model.kyc.CustomerStatus
import com.dalbetra.banksmart.android.core.domain.model.kyc.KycCustomerApi
import com.dalbetra.banksmart.android.core.domain.model.kyc.KycFormOptions
import com.dalbetra.banksmart.android.core.domain.model.kyc.Relation
import com.dalbetra.banksmart.android.core.domain.repository.KycRepo
import com.dalbetra.banksmart.android.core.utils.Logger
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import retrofit2.Response
import okhttp3.ResponseBody

class KycUc(
    private val kycRepo: KycRepo,
    private val initialDataUc: InitialDataUc,
    private val appCache: AppCache,
) {

    /**
     * Null until getCustomerStatus runs, and null again after clearData. As a BehaviorSubject it
     * replays the latest status to each new subscriber.
     */
    private var kycInfoSubject: BehaviorSubject<CustomerStatus>? = null

    /**
     * Kept across calls, so a Y found in one config stays in force for a later config that lacks
     * the key.
     */
    private var checkRegistrationStatus = "N"

    fun downloadKycDocument(data: Map<String, Any>): Observable<Response<ResponseBody>> {
        return kycRepo.downloadKycDocument(data)
    }

    fun downloadSampleDocument(data: Map<String, Any>): Observable<Response<ResponseBody>> {
        return kycRepo.downloadSampleDocument(data)
    }


    /**
     * Goes to the repository on every call, unlike getCustomerStatus, which shares one cached
     * stream.
     */
    fun fetchCustomerStatus(): Observable<CustomerStatus> {
        return kycRepo.customerStatus
    }

    fun saveCustomerInformation(data: Map<String, Any>): Observable<ApiModel> {
        return kycRepo.saveCustomerInformation(data)
    }

    fun saveCustomerDocument(data: Map<String, Any>): Observable<ApiModel> {
        return kycRepo.saveCustomerDocument(data)
    }

    fun saveCustomerAddress(data: Map<String, Any>): Observable<ApiModel> {
        return kycRepo.saveCustomerAddress(data)
    }

    val customerInformation: Observable<KycCustomerApi>
        get() = kycRepo.customerInformation

    val familyRelation: Observable<Relation>
        get() = kycRepo.familyRelation

    val salutations: Observable<KycFormOptions>
        get() = kycRepo.salutations

    val gender: Observable<KycFormOptions>
        get() = kycRepo.gender

    val maritalStatus: Observable<KycFormOptions>
        get() = kycRepo.maritalStatus

    val occupations: Observable<KycFormOptions>
        get() = kycRepo.occupations

    val nationality: Observable<KycFormOptions>
        get() = kycRepo.nationality

    val kycDocumentType: Observable<KycFormOptions>
        get() = kycRepo.kycDocumentType

    var showKycUpdatePopUp: Boolean? = null

    fun forwardKyc(): Observable<ApiModel> = kycRepo.forwardKyc()

    val documentSample: Observable<DocumentSample>
        get() = kycRepo.documentSample

    // Asks the server only when the dynamic config enables the registration check
    @SuppressLint("CheckResult")
    fun checkKycRegistrationStatus(): Observable<CustomerStatus> {
        // The flatMap runs once per config emission, and the loop stops at the first matching key.
        return initialDataUc.execute().flatMap { config ->
            for (dynamicConfig in config.dynamicConfigData) {
                if (dynamicConfig.paramKey == "CHECK_KYC_REGISTRATION_STATUS") {
                    checkRegistrationStatus = dynamicConfig.paramValue.toString()
                    break
                }
            }
            // Otherwise no request is made, and a fixed status with "N" in its last field and 0 in
            // its third is emitted, so subscribers still receive one value.
            if (checkRegistrationStatus == "Y")
                kycRepo.checkKycRegistrationStatus
            else
                Observable.just(
                    CustomerStatus(
                        null
                        , null,
                        0,
                        null,
                        "N"
                    )
                )
        }

    }

    /**
     * Subscribes on the io scheduler and pushes the result into kycInfoSubject, so the subject
     * must already exist. Errors are only logged, and the subject keeps its previous value.
     */
    @SuppressLint("CheckResult")
    private fun fetchKycUpdate() {
        kycRepo.customerStatus
            .map { customerStatusApi ->
                val status = customerStatusApi.customerStatus
                val environment = AppEnvironment.getInstance()
                // Stored before emission, so subscribers reacting to the new status find
                // KYC_STATUS already updated.
                environment.insertOrUpdate("KYC_STATUS", status)

                customerStatusApi
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
                kycInfoSubject!!.onNext(it)
            },
                { Logger.error(it) }
            )
    }

    private fun initializeKycStatus() {
        // Only the first call after construction or clearData creates the subject and starts a
        // fetch; later calls reuse it without refetching.
        kycInfoSubject ?: run {
            kycInfoSubject = BehaviorSubject.create()
            fetchKycUpdate()
        }
    }

    fun getCustomerStatus(): Observable<CustomerStatus> {
        initializeKycStatus()
        return kycInfoSubject!!
    }

    fun clearData() {
        kycInfoSubject = null
    }

    /**
     * Call after getCustomerStatus has created the subject; the new status then reaches all its
     * existing subscribers.
     */
    fun refreshKycStatus() {
        fetchKycUpdate()
    }

    fun setKycVerifiedSeen() {
        appCache.kycVerifiedStatus = true
    }

    fun getKycVerifiedVisibility(): Boolean = appCache.kycVerifiedVisibility

}
