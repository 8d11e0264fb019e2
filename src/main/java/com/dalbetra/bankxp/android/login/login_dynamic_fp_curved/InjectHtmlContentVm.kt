/*
 * Provides HTMLContentVm from Koin on demand: the stored callbacks give the container, and the
 * qualifier and parameters shape each lookup made by invoke.
 */
package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.vm.htmlcontent.HTMLContentVm

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the dependency from the container bound to the given callbacks.
class InjectHtmlContentVm(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<HTMLContentVm> {
    /**
     * Nothing is cached in this object, so each call asks Koin again; a missing HTMLContentVm
     * definition makes Koin throw rather than return null.
     */
    override fun invoke(): HTMLContentVm {
        return callbacks.getKoin().get(HTMLContentVm::class, qualifier, parameters)
    }
}
