/*
 * Declares the app-wide configuration contract: a mutable state flag, the config URL, the Koin
 * application, and hooks to reload feature modules, apply a loaded AppConfig and switch locale.
 */
package com.dalbetra.banksmart.android.core.domain.repository

import android.content.Context

import org.koin.core.KoinApplication

import com.dalbetra.banksmart.android.core.domain.model.AppConfig

import org.koin.core.module.Module

import java.util.Locale

interface AppConfigProvider {
    var applicationState: Boolean
    val configUrl: String
    val koinProvider: KoinApplication
    fun reloadKoinModules(featureModules: List<Module>)
    /**
     * Both flags default to false, so callers may pass only the config.
     */
    fun postInitialize(
        appConfig: AppConfig,
        disabledStateStored: Boolean = false,
        ifUpdateAPI: Boolean = false
    )

    fun updateLocale(context: Context, locale: Locale)
}
