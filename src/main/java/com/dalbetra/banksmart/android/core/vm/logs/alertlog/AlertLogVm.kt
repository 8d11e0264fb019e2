package com.dalbetra.banksmart.android.core.vm.logs.alertlog

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.activitylog.ActivityLogUc
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The dashboard's notification badge: how many of the customer's alerts (NOTIFICATION) are not
 * seen yet.
 */
class AlertLogVm(private val activityLogUc: ActivityLogUc) : BaseVm() {

    val unReadNotifications = MutableLiveData<Int>()

    /** A failure is only logged, so the badge keeps its last count. */
    fun getUnreadNotificationsCount() {
        disposables.add(activityLogUc.getNotifications()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                unReadNotifications.value = response.responses.orEmpty()
                    .count { it["seen"]?.toString()?.let { seen -> seen.equals("true", true) || seen.equals("Y", true) } != true }
            }, {
                Logger.error(it)
            }))
    }
}
