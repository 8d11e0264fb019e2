package com.dalbetra.banksmart.android.core.utils

import android.content.res.Resources

/**
 * Application resources for code that has no Context at hand (view models, interceptors, form
 * validation). The application sets it once at start-up, before any of those run.
 */
object AppResources {
    lateinit var resources: Resources
}
