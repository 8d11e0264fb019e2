package com.dalbetra.banksmart.android.core.domain.interactor.initialdata

import com.dalbetra.banksmart.android.core.domain.model.InitialData
import com.dalbetra.banksmart.android.core.domain.repository.InitialDataRepo
import io.reactivex.Observable

/**
 * Keeps the last successful initial data, so screens after the splash read it without another
 * request.
 */
class InitialDataUc(private val initialDataRepo: InitialDataRepo) {

    @Volatile
    private var cached: InitialData? = null

    /**
     * Always asks the server; a successful answer replaces the kept one.
     */
    fun execute(): Observable<InitialData> =
        initialDataRepo.fetchInitialData()
            .doOnNext { if (it.isSuccess) cached = it }

    /**
     * The kept initial data, or a fresh request when there is none yet.
     */
    val initialData: Observable<InitialData>
        get() = cached?.let { Observable.just(it) } ?: execute()

    fun getInitialDataObservable(): Observable<InitialData> = initialData
}
