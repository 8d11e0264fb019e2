package com.dalbetra.banksmart.android.components.login

import android.content.ComponentCallbacks
import com.dalbetra.banksmart.android.core.vm.walkthrough.WalkthroughVm
import kotlin.jvm.internal.l_2

/**
 * Builds WalkthroughVm on demand; extras and parameters may be null and are forwarded unchanged.
 */
class WalkthroughVmProvider(
    private val callbacks: ComponentCallbacks,
    private val extras: jt.a_2?,
    private val parameters: gr.a_2?
) : l_2(0), gr.a_2 {
    override fun invoke(): Any? {
        // Resolves the instance for the given class, qualifier and parameters
        val s = ws.a_2.a(callbacks)
        return s.c().d(WalkthroughVm::class, extras, parameters)
    }
    }
