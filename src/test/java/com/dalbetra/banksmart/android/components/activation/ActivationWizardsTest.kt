/*
 * Calls the card and account activation view models directly from Koin, with no screens, and sends
 * details that do not match customer 9800000003. Each test waits for the failure the view model
 * posts and checks its message. Setup reads Jobs.server, and teardown settles jobs and then stops
 * Koin.
 */
package com.dalbetra.banksmart.android.components.activation

import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.activation.ActivationVmV6
import com.dalbetra.bankxp.android.nb_card.core.vm.NbCardActivationVm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The activation wizards refuse details that do not match the not-yet-active customer
 * 9800000003 (ActivationScreensTest runs both wizards to the end).
 */
@RunWith(RobolectricTestRunner::class)
class ActivationWizardsTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stop() {
        Jobs.settle()
        stopKoin()
    }

    /**
     * Resolves T from Koin's global context, which must already be started or GlobalContext.get()
     * throws.
     */
    private inline fun <reified T : Any> vm(): T = GlobalContext.get().get()

    @Test
    fun anotherCardIsRefused() {
        val vm = vm<NbCardActivationVm>()
        // CardActivationUsernameFragment's submit: the card's status, then its activation request.
        vm.activationStatus(mapOf("username" to "9800000003", "cardNumber" to "4242424242420000", "expiryDate" to "06/29"))
        // Waits until the failure LiveData holds a value; its message is then checked word for
        // word.
        assertEquals("The card details do not match our records.", Jobs.waitFor { vm.failure.value }?.message)
    }

    @Test
    fun wrongAccountNumberIsRefused() {
        val vm = vm<ActivationVmV6>()
        // AccountNumberActivationFragment's verify.
        vm.validateUsername(mapOf("accountNumber" to "0030199999999", "username" to "9800000003"))
        // The account failure comes wrapped, and peekContent gives the wrapped failure whose
        // message is checked.
        assertEquals("The details do not match our records.", Jobs.waitFor { vm.activationStatusFailure.value }?.peekContent()?.message)
    }
}
