package com.dalbetra.banksmart.android.components.login

import android.content.ComponentCallbacks
import com.dalbetra.banksmart.android.core.vm.credential.CredentialVm
import kotlin.jvm.internal.l_2

class CredentialVmProvider(
    private val callbacks: ComponentCallbacks,
    private val extras: jt.a_2?,
    private val parameters: gr.a_2?
) : l_2(0), gr.a_2 {
    /**
     * Returns Any?, so the caller must cast the result to CredentialVm before using it.
     */
    override fun invoke(): Any? {
        // Resolves the instance for the given class, qualifier and parameters
        val s = ws.a_2.a(callbacks)
        return s.c().d(CredentialVm::class, extras, parameters)
    }
    }
