/*
 * Loads the schemes on offer for a foreign-number customer through the view model that the scheme
 * chooser uses, and checks their names and that the first scheme has policies.
 */
package com.dalbetra.banksmart.android.components.activation.international_account_chooser

import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The schemes a customer with a foreign number can open. The test drives the
 * view model NabilASCForInternationalRegistrationActivity loads on create.
 */
@RunWith(RobolectricTestRunner::class)
class InternationalAccountSchemeTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun schemesWithTheirConsent() {
        val vm = GlobalContext.get().get<InternationalAccountSchemeVm>()
        vm.loadAccountSchemes()
        // Waits for either a scheme result or a message. A message is passed to error(), which
        // throws it, so a failed load stops the test with that text instead of waiting.
        val schemes = Jobs.waitFor { vm.schemeResult.value ?: vm.messageResult.value?.let { error(it) } }!!.schemes
        assertEquals(listOf("Non-Resident Nepali Saving Account", "Foreign Currency Account"), schemes.map { it.name })
        // The consent sheet shows the first scheme's policies, so that list must not be empty.
        assertEquals(true, schemes[0].policies.isNotEmpty())
    }
}
