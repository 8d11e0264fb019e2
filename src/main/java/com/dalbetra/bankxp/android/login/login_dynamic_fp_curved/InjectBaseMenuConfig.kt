package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.config.BaseMenuConfig

import ws.a_2

// Resolves the dependency from the container bound to the given callbacks.
class InjectBaseMenuConfig(
    private val callbacks: ComponentCallbacks,
    private val qualifier: jt.a_2?,
    private val parameters: Function0<*>?
) : Function0<BaseMenuConfig> {
    /**
     * Each call repeats the lookup and nothing is cached here; qualifier and parameters are
     * forwarded unchanged, null included.
     */
    override fun invoke(): BaseMenuConfig {
        return a_2.a(callbacks).c().d(BaseMenuConfig::class, qualifier, parameters)
    }
}
