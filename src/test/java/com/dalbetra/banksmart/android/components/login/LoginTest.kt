package com.dalbetra.banksmart.android.components.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.activation.ActivationThroughFragment
import com.dalbetra.banksmart.android.components.activation.account.AccountNumberActivationFragment
import com.dalbetra.banksmart.android.components.activation.account.NabilActivationContainerActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.helper.WebViewActivity
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.login.ValidateUserOtpActivity
import com.dalbetra.bankxp.android.login.firstlogin.login.ChangeFirstLoginPasswordActivity
import com.dalbetra.nabilmbank.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The login container (key LOGIN): number, then password, then home or the step the bank asks for. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun server() {
        Jobs.server
        // The permissions the user already granted: notifications, and phone state (which lets the
        // app send the device id).
        Jobs.grantLoginPermissions()
    }

    @After
    fun stopDi() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, null)
        Jobs.settle()
        stopKoin()
    }

    @Suppress("UNCHECKED_CAST")
    private fun openLogin(): FragmentActivity = Robolectric.buildActivity(
        ApplicationConfiguration.getActivityFromCode("LOGIN") as Class<FragmentActivity>
    ).setup().get().also {
        // Lets the first frame run: the form's two-way bindings are in place before the user types.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Enters the number and waits for the password step (the app's username check). */
    private fun enterNumber(login: Activity, mobile: String) {
        login.findViewById<EditText>(R.id.etUsername).setText(mobile)
        login.findViewById<View>(R.id.btnLoginContinue).performClick()
    }

    /** Enters the password on the password step and logs in. */
    private fun enterPassword(login: FragmentActivity, password: String) {
        Jobs.waitFor { login.findViewById<View>(R.id.rlLoginPassword).takeIf { it.isShown } }
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        // The app asks for READ_PHONE_STATE (request 8) and logs in on the answer; it is granted
        // already (see server()), so the answer comes at once.
        login.findViewById<View>(R.id.loginButtonContinueWithPassword).performClick()
    }

    private fun dialogMessage(): String? = Jobs.waitFor {
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
            ?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    @Test
    fun rightPasswordOpensHome() {
        val login = openLogin()
        enterNumber(login, "9800000001")
        enterPassword(login, "Password@1")
        assertEquals(
            ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY")?.name,
            Jobs.nextStarted(login)?.component?.className
        )
    }

    @Test
    fun wrongPasswordShowsServerMessage() {
        val login = openLogin()
        enterNumber(login, "9800000001")
        enterPassword(login, "Wrong@123")
        assertEquals("Invalid username or password.", dialogMessage())
    }

    @Test
    fun unregisteredNumberOpensActivationStatus() {
        val login = openLogin()
        enterNumber(login, "9800000099")
        val data = Jobs.nextStarted(login)?.getBundleExtra("data")
        assertEquals("NABIL_ACTIVATION_STATUS", data?.getString("FRAGMENT_CODE"))
        assertEquals("9800000099", data?.getString("username"))
    }

    /** "Forgot password" on the form opens FORGOT_PASSWORD (its flow: SplashLinkTest). */
    @Test
    fun forgotPasswordOpensReset() {
        val login = openLogin()
        login.findViewById<View>(R.id.tvLoginForgotPassword).performClick()
        assertEquals(
            ApplicationConfiguration.getActivityFromCode("FORGOT_PASSWORD")?.name,
            Jobs.nextStarted(login)?.component?.className
        )
    }

    /**
     * A number registered on another phone gets the new-device sheet instead of home; Register
     * opens the code screen (RESET_DEVICE_OTP), and a wrong code reopens it with the server's message.
     */
    @Test
    fun otherPhonesNumberAsksToRegisterDevice() {
        // This phone's id (the app sends it); the customer's number is registered on another one.
        Settings.Secure.putString(
            RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "this-phone"
        )
        val login = openLogin()
        enterNumber(login, "9800000005")
        enterPassword(login, "Password@5")
        val form = login.supportFragmentManager.fragments.first { it is LoginFragment }
        val sheet = Jobs.waitFor { form.childFragmentManager.findFragmentByTag("new_device")?.view }!!
        sheet.findViewById<View>(R.id.btnRegisterDevice).performClick()
        val otpScreen = ApplicationConfiguration.getActivityFromCode("RESET_DEVICE_OTP")?.name
        assertEquals(otpScreen, Jobs.nextStarted(login)?.component?.className)
        @Suppress("DEPRECATION")
        form.onActivityResult(9, Activity.RESULT_OK, Intent().putExtra("otpCode", "1234"))
        val again = Jobs.nextStarted(login)
        assertEquals(otpScreen, again?.component?.className)
        assertEquals("The verification code is incorrect.", again?.getStringExtra("otpCodeErrorMessage"))
    }

    /** A customer with two-step login gets the code screen; a wrong code reopens it with the server's message. */
    @Test
    fun twoStepLoginAsksForCode() {
        val login = openLogin()
        enterNumber(login, "9800000006")
        enterPassword(login, "Password@6")
        assertEquals(ValidateUserOtpActivity::class.java.name, Jobs.nextStarted(login)?.component?.className)
        val form = login.supportFragmentManager.fragments.first { it is LoginFragment }
        @Suppress("DEPRECATION")
        form.onActivityResult(16, Activity.RESULT_OK, Intent().putExtra("otpCode", "1234"))
        val again = Jobs.nextStarted(login)
        assertEquals(ValidateUserOtpActivity::class.java.name, again?.component?.className)
        assertEquals("The code is incorrect.", again?.getStringExtra("otpCodeErrorMessage"))
    }

    /**
     * A first-login password must be changed: the expiry dialog's Proceed opens the change
     * screen, which changes it at the bank (the new password logs in).
     */
    @Test
    fun firstLoginPasswordMustBeChanged() {
        val login = openLogin()
        enterNumber(login, "9800000004")
        enterPassword(login, "Password@4")
        val dialog = Jobs.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val intent = Jobs.nextStarted(login)!!
        assertEquals(ChangeFirstLoginPasswordActivity::class.java.name, intent.component?.className)

        val change = Robolectric.buildActivity(ChangeFirstLoginPasswordActivity::class.java, intent).setup().get()
        change.findViewById<EditText>(R.id.etOldPassword).setText("Password@4")
        change.findViewById<EditText>(R.id.etNewPassword).setText("Password@44")
        change.findViewById<EditText>(R.id.etConfirmPassword).setText("Password@44")
        change.findViewById<View>(R.id.btnChangePassword).performClick()
        Jobs.waitFor { change.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(change).resultCode)
        Jobs.login("9800000004", "Password@44")
    }

    /**
     * A customer with no transaction PIN yet (NTP) sets one at login (SET_TXN_PIN); the bank
     * refuses a PIN of two digits, takes four, and the login then goes on to home.
     */
    @Test
    fun firstTransactionPinIsSetAtLogin() {
        val login = openLogin()
        enterNumber(login, "9800001501")
        enterPassword(login, "Password@1501")
        val set = start(Jobs.nextStarted(login)!!)
        assertEquals(
            "Set a transaction PIN to authorise your transactions.",
            set.findViewById<TextView>(R.id.tvChangePasswordTitle).text.toString()
        )
        fun setPin(pin: String) {
            set.findViewById<EditText>(R.id.etNewPassword).setText(pin)
            set.findViewById<EditText>(R.id.etConfirmPassword).setText(pin)
            set.findViewById<View>(R.id.btnChangePassword).performClick()
        }
        setPin("12")
        assertEquals("The transaction PIN must have 4 to 6 digits.", dialogMessage())
        setPin("1357")
        Jobs.waitFor { set.isFinishing.takeIf { it } }
        enterPassword(login, "Password@1501")
        assertEquals(
            ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY")?.name,
            Jobs.nextStarted(login)?.component?.className
        )
    }

    /**
     * The password step's "Having trouble logging in?" (NABIL_HAVING_TROUBLE_LOGGING_IN) opens
     * account recovery, whose forgot-password card opens the reset.
     */
    @Test
    fun havingTroubleOpensAccountRecovery() {
        val login = openLogin()
        enterNumber(login, "9800000001")
        Jobs.waitFor { login.findViewById<View>(R.id.tvLoginHavingTroubleLoggingIn).takeIf { it.isShown } }!!
            .performClick()
        val recovery = start(Jobs.nextStarted(login)!!)
        Jobs.waitFor { findText(recovery.window.decorView, "Need help?") }!!
        findText(recovery.window.decorView, "Activate account")!!
        val forgot = recovery.findViewById<View>(R.id.avt_fg_ar_va_forgot_password)
        forgot.performClick()
        assertEquals(
            ApplicationConfiguration.getActivityFromCode("FORGOT_PASSWORD")?.name,
            Jobs.nextStarted(recovery)?.component?.className
        )
    }

    /** Starts the screen an intent names, as Android would. */
    private fun start(intent: Intent): FragmentActivity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** A session that timed out returns to the login container with its message. */
    @Test
    fun sessionTimeoutShowsMessage() {
        @Suppress("UNCHECKED_CAST")
        val cls = ApplicationConfiguration.getActivityFromCode("LOGIN") as Class<FragmentActivity>
        Robolectric.buildActivity(
            cls, Intent(RuntimeEnvironment.getApplication(), cls).putExtra("sessionTimeout", "Your session has expired.")
        ).setup()
        assertEquals("Your session has expired.", dialogMessage())
    }

    /**
     * The "use anyway" sheet lists the public LOGIN_USE_ANYWAY menus; Register opens the activation choices for the
     * typed number (Hari), and his account number by "Through account number" is verified.
     */
    @Test
    fun useAnywaySheetOpensRegister() {
        val login = openLogin()
        login.findViewById<EditText>(R.id.etUsername).setText("9800000003")
        val register = Jobs.waitFor { findText(login.window.decorView, "Register") }!!
        generateSequence(register) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val next = Jobs.nextStarted(login)!!
        assertEquals("NABIL_ACTIVATION_THROUGH", next.getBundleExtra("data")?.getString("FRAGMENT_CODE"))
        val choices = start(next)
        val account = Jobs.waitFor { findText(choices.window.decorView, "Through account number") }!!
        generateSequence(account) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // The choice asks for the phone-state permission (the system's dialog), and the user allows it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", Jobs.nextStarted(choices)?.action)
        choices.supportFragmentManager.fragments.filterIsInstance<ActivationThroughFragment>().single()
            .onRequestPermissionsResult(7, arrayOf(Manifest.permission.READ_PHONE_STATE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val form = start(Jobs.nextStarted(choices)!!)
        val fields = Jobs.waitFor { form.supportFragmentManager.fragments.filterIsInstance<AccountNumberActivationFragment>().firstOrNull() }!!
        fields.mBinding.acvtAcctDobAccNoEditText.setText("0030100000001")
        fields.mBinding.tertiaryButton.performClick()
        assertEquals(NabilActivationContainerActivity::class.java.name, Jobs.nextStarted(form)?.component?.className)
    }

    /** The button reading [text] on a sheet the login form shows. */
    private fun sheetButton(login: FragmentActivity, text: String) =
        login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
            .childFragmentManager.fragments.firstNotNullOfOrNull { f -> f.view?.let { Jobs.button(it, text) } }

    /** A customer now abroad (Gopal, whom consenting changes) gets the country-change policy; Accept logs him in. */
    @Test
    fun loginFromAbroadAsksConsentThenOpensHome() {
        val login = Jobs.loginScreen("9800001100", "Password@1100")
        val accept = Jobs.waitFor { sheetButton(login, "Accept")?.takeIf { it.isEnabled } }!!
        assertNotNull(findText(accept.rootView, "Your data stays with the bank when you use the app abroad."))
        assertNotNull(Jobs.button(accept.rootView, "Decline"))
        accept.performClick()
        assertEquals(
            ApplicationConfiguration.getActivityFromCode("MOBILE_REGISTERED_USER")?.name,
            Jobs.nextStarted(login)?.component?.className
        )
    }

    /** An expired subscription gets the renewal sheet; Renew books the charge, whose confirmation shows what is payable. */
    @Test
    fun expiredSubscriptionIsRenewedAtItsCharge() {
        val login = Jobs.loginScreen("9800001104", "Password@1104")
        val renew = Jobs.waitFor { sheetButton(login, "Renew") }!!
        assertNotNull(findText(renew.rootView, "Your mobile banking subscription has expired. Please renew it to continue."))
        renew.performClick()
        val page = start(Jobs.nextStarted(login)!!)
        assertEquals(ApplicationConfiguration.getActivityFromCode("ACCOUNT_RENEWAL_CONFIRMATION")?.name, page.javaClass.name)
        assertNotNull(findText(page.window.decorView, "Payable amount: 500.00"))
    }

    /** The sheet's nRemit row opens the bank's remittance page from the app config's urlList. */
    @Test
    fun useAnywaySheetOpensNRemitPage() {
        val login = openLogin()
        // The public menus have come: the app has its configuration (the splash's first call).
        Jobs.waitFor { findText(login.window.decorView, "Register") }!!
        val form = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        // Expanded and scrolled to its end, the sheet shows its last row whole inside the screen.
        form.mBinding.useAnywayInclude.linearLayoutTwo.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        form.mBinding.useAnywayInclude.nestedScrollView.run { scrollTo(0, getChildAt(0).height) }
        val last = findText(login.window.decorView, "Activation Terms")!!
        val shown = Rect()
        assertTrue(last.getGlobalVisibleRect(shown) && shown.height() == last.height && shown.bottom <= login.window.decorView.height)
        form.mBinding.useAnywayInclude.constraintLayoutOne.performClick()
        val page = Robolectric.buildActivity(WebViewActivity::class.java, Jobs.nextStarted(login)).setup().get()
        assertEquals("nRemit", page.getMBinding().toolbar.pageTitle.text.toString())
        assertEquals(Jobs.server.url() + "/pages/nremit", shadowOf(page.getMBinding().webview).lastLoadedUrl)
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString().trim() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
