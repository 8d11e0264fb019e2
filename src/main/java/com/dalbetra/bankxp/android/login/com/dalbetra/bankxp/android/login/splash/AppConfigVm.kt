package com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.login.splash

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.config.AppConfigUc
import com.dalbetra.banksmart.android.core.domain.model.AppConfig
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Fetches the app configuration for the splash. A successful config arrives on appConfig; a
 * failed request or an unsuccessful answer arrives on error.
 */
class AppConfigVm(private val appConfigUc: AppConfigUc) : BaseVm() {

    val appConfig = MutableLiveData<AppConfig>()

    fun fetchAppConfig() {
        disposables.add(
            appConfigUc.fetchAppConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) appConfig.value = it else error.value = it
                }, {
                    Logger.error(it)
                    error.value = getErrorMessage(it)
                })
        )
    }
}
