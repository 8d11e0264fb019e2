/*
 * Fetches the app's AppConfig as an RxJava Observable; it takes no parameters.
 */
package com.dalbetra.banksmart.android.core.domain.repository

import com.dalbetra.banksmart.android.core.domain.model.AppConfig
import io.reactivex.Observable

interface AppConfigRepo {
    fun fetchAppConfig(): Observable<AppConfig>
}
