package com.dalbetra.banksmart.android.core.vm.home

import com.dalbetra.banksmart.android.core.domain.repository.GenericApiCallRepo
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The logged-in home's own calls. logOut tells the server the session ends (route LOUT); the
 * screen clears the local data itself (ClearDataVm) and opens LOGIN whatever the answer, so a
 * failure is only logged. loading is driven by the screen around its logout delay.
 */
class HomeVm(private val genericApiCallRepo: GenericApiCallRepo) : BaseVm() {

    /** [done] runs once the server has answered (or failed), so the session is cleared only after. */
    fun logOut(done: () -> Unit = {}) {
        disposables.add(genericApiCallRepo.apiCall("LOUT", emptyMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.info("Logged out: " + it.message)
                done()
            }, {
                Logger.error(it)
                done()
            }))
    }
}
