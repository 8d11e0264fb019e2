package com.dalbetra.banksmart.android.components.login

import android.content.ComponentCallbacks
import com.dalbetra.banksmart.android.components.vm.BankCodeWithImageVm
import kotlin.jvm.internal.l_2

/**
 * Deferred lookup of BankCodeWithImageVm; nullable extras and parameters are handed to the lookup
 * as given.
 */
class BankCodeWithImageVmProvider(
    private val callbacks: ComponentCallbacks,
    private val extras: jt.a_2?,
    private val parameters: gr.a_2?
) : l_2(0), gr.a_2 {
    override fun invoke(): Any? {
        // Resolves the instance for the given class, qualifier and parameters
        val s = ws.a_2.a(callbacks)
        return s.c().d(BankCodeWithImageVm::class, extras, parameters)
    }
    }
