package com.dalbetra.bankxp.android.login.splash

import com.dalbetra.banksmart.android.core.domain.interactor.initialdata.InitialDataUc
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads the content the app needs before its first screen (the bank's initial data). hasData
 * tells whether the server answered with success; error carries a failed request.
 */
class SplashVm(private val initialDataUc: InitialDataUc) : BaseVm() {

    fun initializeContentFetching() {
        disposables.add(
            initialDataUc.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (!it.isSuccess) Logger.error(it.message)
                    hasData.value = it.isSuccess
                }, {
                    Logger.error(it)
                    error.value = getErrorMessage(it)
                })
        )
    }

    fun retryContentFetching() {
        initializeContentFetching()
    }
}
