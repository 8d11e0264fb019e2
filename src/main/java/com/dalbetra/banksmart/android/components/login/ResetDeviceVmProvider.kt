package com.dalbetra.banksmart.android.components.login

import android.content.ComponentCallbacks
import com.dalbetra.bankxp.android.login.resetdevice.ResetDeviceVm
import kotlin.jvm.internal.l_2

class ResetDeviceVmProvider(
    private val callbacks: ComponentCallbacks,
    private val extras: jt.a_2?,
    private val parameters: gr.a_2?
) : l_2(0), gr.a_2 {
    /**
     * Each call repeats the lookup for ResetDeviceVm, since this class keeps no reference to the
     * result.
     */
    override fun invoke(): Any? {
        // Resolves the instance for the given class, qualifier and parameters
        val s = ws.a_2.a(callbacks)
        return s.c().d(ResetDeviceVm::class, extras, parameters)
    }
    }
