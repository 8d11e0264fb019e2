package com.dalbetra.banksmart.android.core.base

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

/** A context in the app's chosen language (ApplicationConfiguration.locale), for screens that show text in it. */
class MyAppContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {
        /**
         * Makes [locale] the default and the locale of [context]'s resources (updated in place, so
         * callers may ignore the result), and returns a wrapper of a context with that locale.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun wrap(context: Context, locale: Locale): ContextWrapper {
            Locale.setDefault(locale)
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
            return MyAppContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}
