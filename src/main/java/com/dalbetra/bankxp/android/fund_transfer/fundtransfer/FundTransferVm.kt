/*
 * Each loader runs an Rx chain on the io scheduler, delivers its result on the main thread and
 * writes it to one LiveData field. The subscription is added to BaseVm's disposables. Bank lookups
 * go through loadBanks and toggle loading. Schedule and history lists first resolve their route
 * URL, then call the endpoint and go through loadList, which toggles showProgress, so bank and
 * list fetches drive different indicators. Each path clears its flag and sets a value, whether it
 * succeeds or fails.
 */
package com.dalbetra.bankxp.android.fund_transfer.fundtransfer

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.interactor.fonepaybank.AllChannelBankListUc
import com.dalbetra.banksmart.android.core.domain.interactor.mobileibftbanks.MobileIBFTBankUc
import com.dalbetra.banksmart.android.core.domain.model.InvoiceHistory
import com.dalbetra.banksmart.android.core.domain.model.SchedulePayment
import com.dalbetra.banksmart.android.core.router.RouteCodeConfig
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * What the send-money forms load: the banks a transfer reaches (by its serviceCode: connectIPS',
 * NPS' or Fonepay's list; by mobile number), as bank name to code; the customer's scheduled
 * transfers (SCHEDULE_PAYMENT) and the transfers sent (FUND_TRANSFER_HISTORY). A failed answer gives
 * an empty list.
 */
class FundTransferVm(
    private val allChannelBankListUc: AllChannelBankListUc,
    private val mobileIBFTBankUc: MobileIBFTBankUc,
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : BaseVm() {

    /**
     * Each load replaces the whole map; an error sets an empty map instead of keeping the previous
     * banks.
     */
    val banks = MutableLiveData<Map<String, String>>()
    val schedulePayments = MutableLiveData<List<SchedulePayment>>()
    val transferHistory = MutableLiveData<List<InvoiceHistory>>()

    fun getBanks(data: Map<String, Any>) = loadBanks(allChannelBankListUc.execute(data))

    fun getMobileBanks() = loadBanks(mobileIBFTBankUc.banks)

    private fun loadBanks(source: Observable<Map<String, String>>) {
        loading.value = true
        // take(1) keeps only the first map the source emits and then ends the subscription, so
        // later emissions never overwrite banks.
        disposables.add(source.take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Results are delivered on the main thread because LiveData.setValue must be
                // called there.
                loading.value = false
                banks.value = it
            }, {
                Logger.error(it)
                loading.value = false
                banks.value = emptyMap()
            }))
    }

    /**
     * take(1) on the route lookup makes one request per call; a response whose isSuccess is false
     * yields an empty list, which observers cannot tell apart from having no rows.
     */
    fun getSchedulePayments() = loadList(routeProvider.getUrl(RouteCodeConfig.SCHEDULE_PAYMENT).take(1)
        .flatMap { endpoint.getSchedulePaymentApi(it.url).toObservable() }
        .map { if (it.isSuccess) it.schedulePayments else emptyList() }, schedulePayments)

    fun getTransferHistory() = loadList(routeProvider.getUrl(RouteCodeConfig.FUND_TRANSFER_HISTORY).take(1)
        .flatMap { endpoint.getInvoiceApi(it.url, mapOf("fromDate" to "", "toDate" to "")) }
        .map { if (it.isSuccess) it.invoiceHistory else emptyList() }, transferHistory)

    /** A list page's rows, with the inline progress meanwhile. */
    private fun <T> loadList(source: Observable<List<T>>, into: MutableLiveData<List<T>>) {
        showProgress.value = true
        disposables.add(source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showProgress.value = false
                into.value = it
            }, {
                // The error path mirrors success, so showProgress does not stay on and observers
                // still get a list.
                Logger.error(it)
                showProgress.value = false
                into.value = emptyList()
            }))
    }
}
