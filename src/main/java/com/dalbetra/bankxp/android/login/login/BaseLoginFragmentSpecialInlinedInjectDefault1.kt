package com.dalbetra.bankxp.android.login.login

import android.content.ComponentCallbacks

import com.dalbetra.bankxp.android.login.resetdevice.ResetDeviceVm

import gr.a_2

/**
 * Each invoke() builds the chain again for ResetDeviceVm::class; this class caches nothing.
 */
class BaseLoginFragmentSpecialInlinedInjectDefault1(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: jt.a_2?,
    private val parameters: a_2?
) : a_2 {

    override fun invoke(): Any? {
        return ws.a_2.a(componentCallbacks).c().d(ResetDeviceVm::class, qualifier, parameters)
    }
}
