package com.dalbetra.banksmart.android.components.activation

import com.dalbetra.banksmart.android.core.data.activation.NabilActivationVmV6
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.activation.ActivationVmV6
import com.dalbetra.bankxp.android.nb_card.core.vm.NbCardActivationVm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream

/**
 * J35, J33, J34: the not-yet-active customer 9800000003 activates, first with the card (up to the
 * password: its last page would activate the one inactive customer), then by account number
 * through the whole wizard; the stand-in "sends" each OTP on stdout. Each test drives
 * the screens' view models with what the screens send. Ordered: the last test
 * activates the customer.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ActivationWizardsTest {
    private val sms = ByteArrayOutputStream()
    private val out = System.out

    @Before
    fun server() {
        Jobs.server
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) { out.write(b); synchronized(sms) { sms.write(b) } }
        }, true))
    }

    @After
    fun stop() {
        System.setOut(out)
        stopKoin()
    }

    private fun lastSms(pattern: String): String? = synchronized(sms) {
        Regex(pattern).findAll(sms.toString()).lastOrNull()?.groupValues?.get(1)
    }

    private inline fun <reified T : Any> vm(): T = GlobalContext.get().get()

    /** CardActivationUsernameFragment's submit: the card's status, then its activation request. */
    private fun submitCard(vm: NbCardActivationVm, number: String) =
        vm.activationStatus(mapOf("username" to "9800000003", "cardNumber" to number, "expiryDate" to "06/29"))

    /** AccountNumberActivationFragment's verify. */
    private fun submitAccountNumber(vm: ActivationVmV6, number: String) =
        vm.validateUsername(mapOf("accountNumber" to number, "username" to "9800000003"))

    @Test
    fun a_anotherCardIsRefused() {
        val vm = vm<NbCardActivationVm>()
        submitCard(vm, "4242424242420000")
        assertEquals("The card details do not match our records.", Jobs.waitFor { vm.failure.value }?.message)
    }

    @Test
    fun b_cardThenOtpThenPassword() {
        val card = vm<NbCardActivationVm>()
        submitCard(card, "4242424242423333")
        val status = Jobs.waitFor { card.activationStatusSuccess.value }!!.status
        assertEquals("ACTIVATION", status)
        card.cardActivation("NB_CARD_ACTIVATION", mapOf("username" to "9800000003", "cardNumber" to "4242424242423333"))
        assertNotNull(Jobs.waitFor { card.cardActivationSuccess.value })

        // Token page, then password page (NabilCardActivationContainerActivity).
        val token = vm<NbCardActivationVm>()
        val otp = Jobs.waitFor { lastSms("your card activation code is (\\d+)") }!!
        token.cardActivation("NB_CARD_ACTIVATION_TOKEN", mapOf("username" to "9800000003", "token" to otp, "type" to status))
        assertNotNull(Jobs.waitFor { token.cardActivationSuccess.value })
        val password = vm<NbCardActivationVm>()
        password.validatePassword(
            mapOf("username" to "9800000003", "passwordType" to "GPRS_LOGIN", "activationToken" to "", "password" to "Card@2029")
        )
        assertNotNull(Jobs.waitFor { password.getPasswordValidated().value })
    }

    @Test
    fun c_wrongAccountNumberIsRefused() {
        val vm = vm<ActivationVmV6>()
        submitAccountNumber(vm, "0030199999999")
        assertEquals("The details do not match our records.", Jobs.waitFor { vm.activationStatusFailure.value }?.peekContent()?.message)
    }

    @Test
    fun d_accountNumberThenWizardActivatesTheCustomer() {
        val form = vm<ActivationVmV6>()
        submitAccountNumber(form, "0030100000001")
        assertNotNull(Jobs.waitFor { form.activationStatusSuccess.value })

        // NabilActivationContainerActivity's pages: OTP, birth date, password, PIN.
        val otp = vm<NabilActivationVmV6>()
        otp.token.value = Jobs.waitFor { lastSms("SMS to 9800000003: your activation code is (\\d+)") }
        otp.verifyActivationToken()
        assertNotNull(Jobs.waitFor { otp.validateAccountNavigateToDob.value })
        val identity = vm<ActivationVmV6>()
        identity.validateDob(mapOf("dob" to "1992-09-03", "dateOfBirth" to "1992-09-03"))
        assertNotNull(Jobs.waitFor { identity.validateAccountDetailsSuccess.value })
        val password = vm<ActivationVmV6>()
        password.password.value = "Activate@9"
        password.rePassword.value = "Activate@9"
        password.passwordValidation()
        assertNotNull(Jobs.waitFor { password.passwordValidationSuccess.value })
        val pin = vm<ActivationVmV6>()
        pin.mpin.value = "4321"
        pin.rempin.value = "4321"
        pin.setupMPin()
        assertNotNull(Jobs.waitFor { pin.setupMPinSuccess.value })

        // The customer is active: the new password logs in.
        Jobs.login("9800000003", "Activate@9")
    }
}
