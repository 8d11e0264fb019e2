package com.dalbetra.banksmart.android.core.domain.interactor.config

import com.dalbetra.banksmart.android.core.domain.model.AppConfig
import com.dalbetra.banksmart.android.core.domain.repository.AppConfigRepo
import io.reactivex.Observable

/**
 * Fetches the app configuration (base URLs and bank pages) from the application's configUrl. The
 * splash calls it first; RouteProviderV6 calls it when a route is asked for before any base URL is
 * known.
 */
class AppConfigUc(private val appConfigRepo: AppConfigRepo) {

    fun fetchAppConfig(): Observable<AppConfig> = appConfigRepo.fetchAppConfig()
}
