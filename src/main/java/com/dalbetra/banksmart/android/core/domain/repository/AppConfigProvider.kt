package com.dalbetra.banksmart.android.core.domain.repository

import android.content.Context

import at.b_2

import com.dalbetra.banksmart.android.core.domain.model.AppConfig

import gt.a_2

import java.util.Locale

interface AppConfigProvider {
    var applicationState: Boolean
    val configUrl: String
    val koinProvider: b_2
    fun reloadKoinModules(featureModules: List<a_2>)
    /**
     * Both flags default to false, so callers pass only appConfig unless they need either flag.
     */
    fun postInitialize(
        appConfig: AppConfig,
        disabledStateStored: Boolean = false,
        ifUpdateAPI: Boolean = false
    )

    fun updateLocale(context: Context, locale: Locale)
}
