package com.dalbetra.banksmart.android.core.vm.analytics

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.ministatement.MiniStatementUc
import com.dalbetra.banksmart.android.core.utils.Event
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Whether the dashboard's statement graph has anything to show: the customer's recent
 * transactions (the mini statement) hold at least one entry.
 */
class AnalyticsVm(private val miniStatementUc: MiniStatementUc) : BaseVm() {

    /** One Event per check, so each observer acts on a result once. */
    val hasAnalyticsData = MutableLiveData<Event<Boolean>>()

    /** A failure is logged and reported as no data. */
    fun hasAnalyticsData() {
        disposables.add(miniStatementUc.getMiniStatements().take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ statements ->
                hasAnalyticsData.value = Event(statements.any { it.statements.isNotEmpty() })
            }, {
                Logger.error(it)
                hasAnalyticsData.value = Event(false)
            }))
    }
}
