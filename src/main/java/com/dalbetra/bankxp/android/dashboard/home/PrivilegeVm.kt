/*
 * Fetches the customer's privileged status off the main thread and publishes it to a LiveData that
 * the badge observes. The subscription is kept in the inherited disposables.
 */
package com.dalbetra.bankxp.android.dashboard.home

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.privilege.PrivilegeUc
import com.dalbetra.banksmart.android.core.domain.model.PrivilegedStatus
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The dashboard's privilege badge: the customer's privileged status. */
class PrivilegeVm(private val privilegeUc: PrivilegeUc) : BaseVm() {

    val privilegedStatusLiveData = MutableLiveData<PrivilegedStatus>()

    /** A failure is only logged, so the badge stays hidden. */
    fun getPrivilegeStatus() {
        // Work runs on the io scheduler and results come back on the main thread, because
        // LiveData.value may only be set on the main thread.
        disposables.add(privilegeUc.getPrivilegeStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Each emission replaces the previous status.
                privilegedStatusLiveData.value = it
            }, {
                Logger.error(it)
            }))
    }
}
