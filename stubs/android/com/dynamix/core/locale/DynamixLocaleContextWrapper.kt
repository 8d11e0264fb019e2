// Stand-in for the Dynamix library's locale wrapper (not served by any registry): only what the app calls.
package com.dynamix.core.locale

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

/** A context whose resources use a chosen locale. */
class DynamixLocaleContextWrapper(base: Context) : ContextWrapper(base) {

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
            return DynamixLocaleContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}
