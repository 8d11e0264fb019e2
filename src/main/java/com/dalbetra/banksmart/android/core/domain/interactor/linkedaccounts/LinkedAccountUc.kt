/*
 * Serves the user's linked accounts and their enable/disable information, split by whether each
 * account's bank code matches the logged-in customer's. The list getters query the repository on
 * each call, while two BehaviorSubjects hold pushed results. linkedAccounts is fed by refresh
 * after an account is added or removed. thirdPartyAccountListApi is created on first request and
 * fed by refreshLinkAccounts after an enable/disable change. clearData replaces or drops both
 * subjects and clears the repository.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.linkedaccounts

import android.annotation.SuppressLint
import com.dalbetra.banksmart.android.core.domain.interactor.customerinfo.CustomerInfoUc
import com.dalbetra.banksmart.android.core.domain.interactor.fonepaybank.FonepayBankListUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.LinkedAccount
import com.dalbetra.banksmart.android.core.domain.model.LinkedAccountApi
import com.dalbetra.banksmart.android.core.domain.model.ThirdPartyAccountListApi
import com.dalbetra.banksmart.android.core.domain.repository.LinkedAccountRepo
import com.dalbetra.banksmart.android.core.service.ApiInterceptorService
import com.dalbetra.banksmart.android.core.utils.Logger
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class LinkedAccountUc(
    private val linkedAccountRepo: LinkedAccountRepo
,
    private val fonepayBankListUc: FonepayBankListUc
,
    private val customerInfoUc: CustomerInfoUc
,
    private val apiInterceptorService: ApiInterceptorService
) {

    var linkedAccounts: BehaviorSubject<LinkedAccountApi> = BehaviorSubject.create()
    var thirdPartyAccountListApi: BehaviorSubject<ThirdPartyAccountListApi>? = null

    /**
     * An unsuccessful response yields an empty list rather than an error.
     */
    fun getLinkedAccountsList(): Observable<List<LinkedAccount>> = linkedAccountRepo.linkedAccountApi
        .map { if (it.isSuccess) it.linkedAccounts else emptyList() }

    fun getOtherBankLinkedAccountsList(): Observable<List<LinkedAccount>> = linkedAccountRepo.linkedAccountApi
        .map {
            if (it.isSuccess) it.linkedAccounts else emptyList() }
        .zipWith(customerInfoUc.customerInfo, { linkedAccountsList, loginApi ->
            val otherBankLinkedAccountList = arrayListOf<LinkedAccount>()
            for (linkedAccount in linkedAccountsList) {
                // zipWith pairs the first account list with the first customer info, and so on.
                // For example, with login bank code ABC, accounts coded abc and XYZ give only XYZ,
                // since case is ignored.
                if (!linkedAccount.bankCode.equals(loginApi.bankCode, true)) {
                    otherBankLinkedAccountList.add(linkedAccount)
                }
            }
            otherBankLinkedAccountList
        })

    fun getSameBankLinkedAccountsList(): Observable<List<LinkedAccount>> = linkedAccountRepo.linkedAccountApi
        .map { if (it.isSuccess) it.linkedAccounts else emptyList() }
        .zipWith(customerInfoUc.customerInfo, { linkedAccountsList, loginApi ->
            val sameBankLinkedAccountList = arrayListOf<LinkedAccount>()
            for (linkedAccount in linkedAccountsList) {
                // Uses the same comparison as the other-bank list but keeps the matches, so the
                // two lists together cover every account.
                if (linkedAccount.bankCode.equals(loginApi.bankCode, true)) {
                    sameBankLinkedAccountList.add(linkedAccount)
                }
            }
            sameBankLinkedAccountList
        })

    fun addLinkedAccount(body: Map<String, Any>): Observable<ApiModel> =
        linkedAccountRepo.addLinkedAccount(body)
            .map {
                if (it.isSuccess) {
                    // refresh runs in the background and pushes to linkedAccounts; this result is
                    // passed on without waiting for it.
                    refresh()
                }
                it
            }

    fun removeLinkedAccount(linkedAccountId: String): Observable<ApiModel> {
        val body = HashMap<String, String>()
        // The removal request body holds only the account id.
        body["linkedAccountId"] = linkedAccountId
        return linkedAccountRepo.removeLinkedAccount(body)
            .map {
                if (it.isSuccess) {
                    refresh()
                }
                it
            }
    }

    @SuppressLint("CheckResult")
    fun refresh() {
        // Captured before the request, so a response arriving after clearData goes to the replaced
        // subject, not the new one.
        val subject = linkedAccounts
        // The linked-accounts reload starts after the bank list emits, once per emission; a
        // failure in either step is only logged.
        fonepayBankListUc.execute()
            .subscribeOn(Schedulers.io())
            .flatMap { linkedAccountRepo.refreshLinkedAccounts() }
            .subscribe(
                {
                    subject.onNext(it)
                },
                { Logger.error(it) }
            )
    }

    fun clearData() {
        // A new subject rather than null, since linkedAccounts is non-null; subscribers of the old
        // subject get no further values.
        linkedAccounts = BehaviorSubject.create()
        linkedAccountRepo.clearData()
        thirdPartyAccountListApi = null
    }

    fun linkAvailableAccountList(): Observable<ThirdPartyAccountListApi> =
        linkedAccountRepo.linkAvailableAccountList()

    fun linkedAccountEnableDisableRequest(
        routeCode: String,
        requestData: Map<String, Any>
    ): Observable<ApiModel> = linkedAccountRepo.linkedAccountEnableDisableRequest(routeCode, requestData)
        .map {
            if (it.isSuccess) {
                // Booking ids are cleared only on success, before the information list is
                // reloaded.
                apiInterceptorService.clearBookingIds()
                refreshLinkAccounts()
            }
            it
        }

    fun linkedAccountEnableDisableInformationList(): Observable<ThirdPartyAccountListApi> {
        // The first call, or the first after clearData, creates the subject and starts loading;
        // later calls return the same subject without reloading.
        return thirdPartyAccountListApi ?: this.run {
            thirdPartyAccountListApi = BehaviorSubject.create()
            refreshLinkAccounts()
            thirdPartyAccountListApi!!
        }
    }

    @SuppressLint("CheckResult")
    fun refreshLinkAccounts() {
        val subject = thirdPartyAccountListApi
        linkedAccountRepo.linkedAccountEnableDisableInformationList()
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // The subject of this call: an answer after clearData does not reach a newer one.
                    subject?.onNext(it)
                },
                {
                    // On failure an empty default object is emitted, so subscribers still receive
                    // a value.
                    Logger.error(it)
                    subject?.onNext(
                        ThirdPartyAccountListApi()
                    )
                }
            )
    }
}
