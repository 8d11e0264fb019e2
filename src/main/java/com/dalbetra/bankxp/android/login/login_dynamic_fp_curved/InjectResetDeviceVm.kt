/*
 * Supplies a ResetDeviceVm lazily by holding what Koin needs for the lookup and resolving through
 * the callbacks' container only when invoke runs.
 */
package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import android.content.ComponentCallbacks

import com.dalbetra.bankxp.android.login.resetdevice.ResetDeviceVm

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the dependency from the container bound to the given callbacks.
class InjectResetDeviceVm(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ResetDeviceVm> {
    /**
     * A null qualifier asks for the unqualified ResetDeviceVm definition; if Koin has none
     * registered, this call throws rather than returning null.
     */
    override fun invoke(): ResetDeviceVm {
        return callbacks.getKoin().get(ResetDeviceVm::class, qualifier, parameters)
    }
}
