package com.dalbetra.bankxp.android.fixed_deposit

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.genericapi.GenericApiCallUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.FixedDepositInitialDataApi
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import com.dalbetra.bankxp.android.fixed_deposit.data.fixeddeposit.transfer.FixedDepositTransferRepo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The deposit screens' own calls: the initial data (FD balance, PAN and the PAN limit) the PAN
 * variants ask for before the form, and opening the deposit in real time on a route code the
 * screen names, whose answer goes to the payment channels of BaseVm.
 */
class FixedDepositTransferVm(
    private val fixedDepositTransferRepo: FixedDepositTransferRepo,
    private val genericApiCallUc: GenericApiCallUc
) : BaseVm() {

    val fixedDepositInitialDataInformationSuccess = MutableLiveData<FixedDepositInitialDataApi>()
    val fixedDepositInitialDataInformationFailure = MutableLiveData<ApiModel>()

    fun fixedDepositInitialData() {
        loading.value = true
        disposables.add(
            fixedDepositTransferRepo.fixedDepositInitialData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) fixedDepositInitialDataInformationSuccess.value = it
                    else fixedDepositInitialDataInformationFailure.value = getApiModel(it.message)
                }, {
                    loading.value = false
                    Logger.error(it)
                    fixedDepositInitialDataInformationFailure.value = getErrorMessage(it)
                })
        )
    }

    /** Opens the booked deposit (bookingId and PIN in [requestData]) through [routeCode]. */
    fun genericRealTimeFixedDepositTransfer(requestData: Map<String, Any>, routeCode: String) {
        loading.value = true
        disposables.add(
            genericApiCallUc.apiCall(routeCode, requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    processPaymentResponse(it)
                }, {
                    loading.value = false
                    Logger.error(it)
                    failurePayment.value = getErrorMessage(it)
                })
        )
    }
}
