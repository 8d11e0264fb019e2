/*
 * Fetches InitialData as an RxJava Observable; it takes no parameters.
 */
package com.dalbetra.banksmart.android.core.domain.repository

import com.dalbetra.banksmart.android.core.domain.model.InitialData
import io.reactivex.Observable

interface InitialDataRepo {
    fun fetchInitialData(): Observable<InitialData>
}
