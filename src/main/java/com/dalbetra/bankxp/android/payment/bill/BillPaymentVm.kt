package com.dalbetra.bankxp.android.payment.bill

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.khanepani.KhanepaniUc
import com.dalbetra.banksmart.android.core.domain.interactor.nea.NeaUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.LabelValue
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The utility bills the featured merchants NEA (electricity) and KHANEPANI (water) pay, through
 * their use cases: the counters to pick (code to name shown), a bill's inquiry (who it is for, the
 * amount due, its rows) and its payment, whose answer goes to the payment channels.
 */
class BillPaymentVm(private val neaUc: NeaUc, private val khanepaniUc: KhanepaniUc) : BaseVm() {

    /** A bill found: the customer, the amount due and the bill's rows. */
    data class Bill(val customerName: String, val amount: String, val rows: List<LabelValue>)

    val counters = MutableLiveData<Map<String, String>>()
    val bill = MutableLiveData<Bill>()

    fun getCounters(merchant: String) =
        load(if (merchant == "NEA") neaUc.neaCounters() else khanepaniUc.khanepaniCounters(), counters)

    fun billInquiry(merchant: String, data: Map<String, Any>) {
        val inquiry: Observable<Pair<ApiModel, Bill>> = if (merchant == "NEA") {
            neaUc.billInquiry(data).map { it to Bill(it.customerName, it.totalDueAmount, it.billDetails) }
        } else {
            khanepaniUc.billInquiry(data).map { it to Bill(it.customerName, it.totalDueAmount, it.billDetails) }
        }
        loading.value = true
        disposables.add(inquiry.take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (api, found) ->
                loading.value = false
                if (api.isSuccess) bill.value = found else error.value = api
            }, {
                Logger.error(it)
                loading.value = false
                error.value = getErrorMessage(it)
            }))
    }

    fun billPayment(merchant: String, data: Map<String, Any>) =
        sendPayment((if (merchant == "NEA") neaUc.billPayment(data) else khanepaniUc.billPayment(data)).take(1))

    private fun <T> load(source: Observable<T>, into: MutableLiveData<T>) {
        loading.value = true
        disposables.add(source.take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                into.value = it
            }, {
                Logger.error(it)
                loading.value = false
                error.value = getErrorMessage(it)
            }))
    }
}
