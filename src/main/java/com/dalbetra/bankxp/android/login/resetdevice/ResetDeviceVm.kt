package com.dalbetra.bankxp.android.login.resetdevice

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.login.LoginUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.ResetDeviceRequest
import com.dalbetra.banksmart.android.core.utils.Event
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Registers this device for a customer whose login was refused on it. bookResetDevice asks the
 * server for an OTP; resetDevice sends the same request with that OTP and registers the device.
 */
class ResetDeviceVm(private val loginUc: LoginUc) : BaseVm() {

    val bookResetDeviceSuccess = MutableLiveData<Event<ApiModel>>()
    val bookResetDeviceFailure = MutableLiveData<Event<ApiModel>>()
    val resetDeviceSuccess = MutableLiveData<Event<ApiModel>>()
    val resetDeviceFailure = MutableLiveData<Event<ApiModel>>()

    fun bookResetDevice(request: ResetDeviceRequest) {
        send(loginUc.bookResetDevice(request), bookResetDeviceSuccess, bookResetDeviceFailure)
    }

    /** A failure with status code IOTP means the OTP was wrong. */
    fun resetDevice(request: ResetDeviceRequest) {
        send(loginUc.resetDevice(request), resetDeviceSuccess, resetDeviceFailure)
    }

    private fun send(
        call: Observable<ApiModel>,
        success: MutableLiveData<Event<ApiModel>>,
        failure: MutableLiveData<Event<ApiModel>>
    ) {
        loading.value = true
        disposables.add(call
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                if (it.isSuccess) success.value = Event(it) else failure.value = Event(it)
            }, {
                Logger.error(it)
                loading.value = false
                failure.value = Event(getErrorMessage(it))
            }))
    }
}
