package com.dalbetra.banksmart.android.core.domain.interactor.ministatement

import android.annotation.SuppressLint
import com.dalbetra.banksmart.android.core.domain.model.MiniStatementApi
import com.dalbetra.banksmart.android.core.domain.repository.MiniStatementRepo
import com.dalbetra.banksmart.android.core.utils.Logger
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class MiniStatementUc(private val miniStatementRepo: MiniStatementRepo) {

    /**
     * Re-fetches the mini statement after a transaction; callers do not wait for it. Errors are
     * logged and leave the cached statement as it was.
     */
    @SuppressLint("CheckResult")
    fun refresh() {
        miniStatementRepo.refreshMiniStatement()
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Logger.error(it) })
    }

    /** One mini statement per account; refreshes arrive on the same stream. */
    fun getMiniStatements(): Observable<List<MiniStatementApi>> = miniStatementRepo.getMiniStatements()

    fun clearData() {
        miniStatementRepo.clearData()
    }
}
