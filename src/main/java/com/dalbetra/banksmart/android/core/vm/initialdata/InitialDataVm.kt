package com.dalbetra.banksmart.android.core.vm.initialdata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.initialdata.InitialDataUc
import com.dalbetra.banksmart.android.core.domain.model.InitialData
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The bank's initial data (dynamic config, texts, limits) for the screens; the use case keeps the
 * last successful answer.
 */
class InitialDataVm(private val initialDataUc: InitialDataUc) : BaseVm() {

    val initialData = MutableLiveData<InitialData>()

    /** The number of digits of the OTPs the bank sends. */
    val otpLengthLiveData = MutableLiveData<Int>()

    /** The kept initial data, or a fresh request when there is none yet. */
    fun executeInitialData() {
        disposables.add(initialDataUc.initialData
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) initialData.value = it
            }, { Logger.error(it) }))
    }

    /** Starts executeInitialData and hands back its LiveData. */
    fun getInitialData(): LiveData<InitialData> {
        executeInitialData()
        return initialData
    }

    /** The OTP length from the dynamic config (OTP_LENGTH), or the bank's 6 digits without it. */
    fun getOTPLength() {
        disposables.add(initialDataUc.initialData
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                otpLengthLiveData.value =
                    it.getDynamicConfigData("OTP_LENGTH")?.toString()?.toDoubleOrNull()?.toInt()
                        ?: DEFAULT_OTP_LENGTH
            }, {
                Logger.error(it)
                otpLengthLiveData.value = DEFAULT_OTP_LENGTH
            }))
    }

    companion object {
        private const val DEFAULT_OTP_LENGTH = 6
    }
}
