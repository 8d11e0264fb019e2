/*
 * Runs two independent loads, each with the same steps: raise loading, run the use case on the io
 * scheduler, and publish on the main thread. activityLogs and notifications stay null until their
 * first successful reply. The screen relies on that null to tell "not loaded yet" from "loaded but
 * empty".
 */
package com.dalbetra.bankxp.android.logs.activitylog

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.activitylog.ActivityLogUc
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads the activity log and the notifications for the LOG / ALERT_LOG screen. A reply with
 * success false goes to error with the server's message.
 */
class ActivityLogVm(private val activityLogUc: ActivityLogUc) : BaseVm() {

    /**
     * Each row is the server's raw key-value map. The screen decides how to print it.
     */
    val activityLogs = MutableLiveData<List<Map<String, Any?>>>()
    val notifications = MutableLiveData<List<Map<String, Any?>>>()

    fun fetchActivityLog() {
        loading.value = true
        disposables.add(
            activityLogUc.getActivityLog(emptyMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    // orEmpty turns a missing response list into an empty one, so a successful
                    // reply always publishes a non-null list.
                    if (it.isSuccess) activityLogs.value = it.responses.orEmpty()
                    else error.value = it
                }, { onFailure(it) })
        )
    }

    fun fetchNotifications() {
        loading.value = true
        disposables.add(
            activityLogUc.getNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) notifications.value = it.responses.orEmpty()
                    else error.value = it
                }, { onFailure(it) })
        )
    }

    /**
     * Thrown errors go through getErrorMessage into error. loading is cleared here as well, so the
     * spinner also hides on failure.
     */
    private fun onFailure(throwable: Throwable) {
        Logger.error(throwable)
        loading.value = false
        error.value = getErrorMessage(throwable)
    }
}
