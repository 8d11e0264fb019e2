package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.vm.htmlcontent.HTMLContentVm

import ws.a_2

// Resolves the dependency from the container bound to the given callbacks.
class InjectHtmlContentVm(
    private val callbacks: ComponentCallbacks,
    private val qualifier: jt.a_2?,
    private val parameters: Function0<*>?
) : Function0<HTMLContentVm> {
    /**
     * Every call performs a new lookup; wrap it in lazy to resolve once. Null arguments are
     * forwarded unchanged.
     */
    override fun invoke(): HTMLContentVm {
        return a_2.a(callbacks).c().d(HTMLContentVm::class, qualifier, parameters)
    }
}
