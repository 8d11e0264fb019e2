package com.dalbetra.bankxp.android.remit.iremit

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.remit.RemitUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.EditRemitType
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/**
 * The remittance pages' calls through RemitUc: the send form's purposes and payout locations,
 * sending a remittance (IREMIT_PAYMENT), checking one to collect (IREMIT_PAY_TXN_CHECK) and
 * collecting it (IREMIT_PAY_TXN_CONFIRM), the amendments each payment type allows (EDIT_REMIT_TYPE)
 * and an amendment (EDIT_REMIT_COLLECTOR). Sending, collecting and amending answer on BaseVm's
 * payment channels; a failed look-up or check on failurePayment.
 */
class RemitVm(private val remitUc: RemitUc) : BaseVm() {

    /** The send form's purposes (shown as sent) and payout locations (code to name). */
    val sendFormData = MutableLiveData<Pair<Map<String, String>, Map<String, String>>>()

    /** A remittance found by its PIN number, ready to collect. */
    val checked = MutableLiveData<ApiModel>()

    val editTypes = MutableLiveData<List<EditRemitType>>()

    fun loadSendForm() = load(Observable.zip(remitUc.remitPurpose(), remitUc.remitLocation(),
        BiFunction<Map<String, String>, Map<String, String>, Pair<Map<String, String>, Map<String, String>>> { purposes, locations ->
            purposes to locations
        })) { sendFormData.value = it }

    fun loadEditTypes() = load(remitUc.getEditRemitTypesList()) { editTypes.value = it }

    fun check(requestData: Map<String, Any?>) = load(remitUc.collectorTxnVerification(requestData)) {
        if (it.isSuccess) checked.value = it else failurePayment.value = it
    }

    fun send(requestData: Map<String, Any>) = pay(remitUc.remitPayment(requestData))

    fun collect(requestData: Map<String, Any?>) = pay(remitUc.collectorTxnConfirmation(requestData))

    fun amend(requestData: Map<String, Any?>) = pay(remitUc.remitEditCollector(requestData))

    private fun pay(call: Observable<ApiModel>) = load(call) { processPaymentResponse(it) }

    private fun <T> load(call: Observable<T>, onLoaded: (T) -> Unit) {
        loading.value = true
        disposables.add(call.take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                onLoaded(it)
            }, {
                Logger.error(it)
                loading.value = false
                failurePayment.value = getErrorMessage(it)
            }))
    }
}
