package com.dalbetra.banksmart.android.core.vm.ministatement

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.ministatement.MiniStatementUc
import com.dalbetra.banksmart.android.core.domain.model.MiniStatementApi
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The dashboard's mini statement: one page of recent transactions per account. */
class MiniStatementVm(private val miniStatementUc: MiniStatementUc) : BaseVm() {

    val miniStatement = MutableLiveData<List<MiniStatementApi>>()

    /**
     * Subscribes to the statements; a later refreshMiniStatement delivers the new ones here too.
     * A failure is logged and ends the loading state.
     */
    fun fetchMiniStatement() {
        loading.value = true
        disposables.add(miniStatementUc.getMiniStatements()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                miniStatement.value = it
            }, {
                Logger.error(it)
                loading.value = false
            }))
    }

    fun refreshMiniStatement() {
        miniStatementUc.refresh()
    }
}
