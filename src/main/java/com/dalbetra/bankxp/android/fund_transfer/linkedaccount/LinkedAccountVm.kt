package com.dalbetra.bankxp.android.fund_transfer.linkedaccount

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.LinkedAccount
import com.dalbetra.banksmart.android.core.domain.model.LinkedAccountList
import com.dalbetra.banksmart.android.core.router.RouteCodeConfig
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The customer's saved recipients (route LINKED_ACCOUNT; a failed answer gives an empty list), and
 * saving one (ADD_LINKED_ACCOUNT).
 */
class LinkedAccountVm(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : BaseVm() {

    val linkedAccounts = MutableLiveData<List<LinkedAccount>>()
    val linkedAccountEnableDisableInformation = MutableLiveData<List<LinkedAccountList>>()
    val linkAvailableAccounts = MutableLiveData<List<LinkedAccountList>>()
    val linkedAccountAdded = MutableLiveData<ApiModel>()

    fun getLinkedAccounts() {
        showProgress.value = true
        disposables.add(routeProvider.getUrl("LINKED_ACCOUNT").take(1)
            .flatMap { endpoint.getLinkedAccounts(it.url) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showProgress.value = false
                linkedAccounts.value = if (it.isSuccess) it.linkedAccounts else emptyList()
            }, {
                Logger.error(it)
                showProgress.value = false
                linkedAccounts.value = emptyList()
            }))
    }

    /** Saves a recipient; the server's answer goes to linkedAccountAdded, or to error when refused. */
    fun addLinkedAccount(body: Map<String, Any>) {
        loading.value = true
        disposables.add(routeProvider.getUrl(RouteCodeConfig.ADD_LINKED_ACCOUNT).take(1)
            .flatMap { endpoint.addLinkedAccount(it.url, body).toObservable() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                if (it.isSuccess) linkedAccountAdded.value = it else error.value = it
            }, {
                Logger.error(it)
                loading.value = false
                error.value = getErrorMessage(it)
            }))
    }

    /**
     * Sends a booked enable or disable of a linked service (routeCode LINKED_ACCOUNT_ENABLE or
     * LINKED_ACCOUNT_DISABLE; bookingId and the PIN in requestData); the answer goes to the payment
     * results.
     */
    fun linkedAccountEnableDisableRequest(routeCode: String, requestData: Map<String, Any?>) {
        loading.value = true
        disposables.add(routeProvider.getUrl(routeCode).take(1)
            .flatMap { endpoint.makePayment(it.url, requestData) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                processPaymentResponse(it)
            }, {
                Logger.error(it)
                loading.value = false
                error.value = getErrorMessage(it)
            }))
    }

    /**
     * The customer's linked services with their status (route LINK_ACCOUNT_ENABLE_DISABLE), into
     * linkedAccountEnableDisableInformation; a failed answer gives an empty list.
     */
    fun linkedAccountEnableDisableInformationList() =
        accountList("LINK_ACCOUNT_ENABLE_DISABLE", linkedAccountEnableDisableInformation)

    /** The wallets that can be linked (route LINK_AVAILABLE_ACCOUNT_LIST), into linkAvailableAccounts. */
    fun linkAvailableAccountList() = accountList("LINK_AVAILABLE_ACCOUNT_LIST", linkAvailableAccounts)

    private fun accountList(routeCode: String, result: MutableLiveData<List<LinkedAccountList>>) {
        loading.value = true
        disposables.add(routeProvider.getUrl(routeCode).take(1)
            .flatMap { endpoint.getThirdPartyLinkedAccount(it.url).toObservable() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                result.value = if (it.isSuccess) it.accountList else emptyList()
            }, {
                Logger.error(it)
                loading.value = false
                result.value = emptyList()
            }))
    }
}
