package com.dalbetra.banksmart.android.core.data.config

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.AppConfig
import com.dalbetra.banksmart.android.core.domain.repository.AppConfigProvider
import com.dalbetra.banksmart.android.core.domain.repository.AppConfigRepo
import io.reactivex.Observable

/**
 * The config URL is fixed by the application (AppConfigProvider.configUrl), not by a route code,
 * because the route tables need the base URLs this very call delivers.
 */
class AppConfigRepoImpl(
    private val endpoint: Endpoint,
    private val appConfigProvider: AppConfigProvider
) : AppConfigRepo {

    override fun fetchAppConfig(): Observable<AppConfig> =
        endpoint.fetchAppConfig(appConfigProvider.configUrl)
}
