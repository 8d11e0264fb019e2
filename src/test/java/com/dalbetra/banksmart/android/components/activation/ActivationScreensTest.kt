/*
 * Robolectric tests that walk the activation screens as a user would. Most tests route a key
 * through Router or build the login screen, then start the activity from the intent the shadow
 * application recorded. Each then finds the shown fragment, types and taps through its binding,
 * and checks the next screen's key, a web page's title and address, or how far a wizard's pager
 * has moved. server() runs before each test and sends System.out through a copy kept in sms, so
 * lastSms can read codes printed there. stop() puts the real stdout back before it settles jobs
 * and stops Koin.
 */
package com.dalbetra.banksmart.android.components.activation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.MaterialDatePicker
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.account.ActivationInternationalStatusFragment
import app.account.QuickAccountOpenIntroFragment
import app.activation.ActivationStatusFragment
import app.activation.ActivationThroughFragment
import com.dalbetra.banksmart.android.components.activation.account.AccountNumberActivationFragment
import com.dalbetra.banksmart.android.components.activation.account.ActivationDobCitizenshipFragment
import com.dalbetra.banksmart.android.components.activation.account.ActivationOtpFragment
import com.dalbetra.banksmart.android.components.activation.account.MpinSetupFragment
import com.dalbetra.banksmart.android.components.activation.account.NabilActivationContainerActivity
import com.dalbetra.banksmart.android.components.activation.account.SetPasswordFragment
import com.dalbetra.banksmart.android.components.activation.card.CardActivationCompleteFragment
import com.dalbetra.banksmart.android.components.activation.card.CardActivationCredentialsFragment
import com.dalbetra.banksmart.android.components.activation.card.CardActivationPasswordFragment
import com.dalbetra.banksmart.android.components.activation.card.CardActivationTokenFragment
import com.dalbetra.banksmart.android.components.activation.card.CardActivationUsernameFragment
import com.dalbetra.banksmart.android.components.activation.card.MpinActivationFragment
import com.dalbetra.banksmart.android.components.activation.card.NabilCardActivationContainerActivity
import com.dalbetra.banksmart.android.components.activation.card.NabilSMSCardActivationUsernameContainerActivity
import com.dalbetra.banksmart.android.components.activation.international_account_chooser.NabilASCForInternationalRegistrationActivity
import com.dalbetra.banksmart.android.components.activation.quick_account.NabilQuickAccountOpeningContainerActivity
import com.dalbetra.banksmart.android.components.activation.quick_account.QuickAccountOpeningFragment
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.components.login.splash.NabilSplashActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.helper.WebViewActivity
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.activation.username.ActivationSMSValidationUsernameActivity
import com.dalbetra.nabilmbank.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream
import java.util.TimeZone

/**
 * The activation steps through their screens, reached by their keys as the app routes them; the full-account
 * and nRemit web pages are the app config's (urlList).
 * The customers 9800000031 (account) and 9800000032 (card) are the stand-in's not-yet-active ones
 * of these walk-throughs, each activated to the end; the stand-in "sends" each OTP on stdout.
 */
@RunWith(RobolectricTestRunner::class)
class ActivationScreensTest {
    /**
     * Every byte printed since server() ran. The writer and lastSms both lock on this buffer, so a
     * read never overlaps an append.
     */
    private val sms = ByteArrayOutputStream()
    /**
     * Read when the test instance is built, before server() swaps stdout. The copy stream still
     * writes to the real console, and stop() can put it back.
     */
    private val out = System.out

    @Before
    fun server() {
        // The value is discarded; reading the property is the whole step, and it comes before
        // anything prints or any screen is built.
        Jobs.server
        // Each byte goes to the real stdout first and then to sms. The second PrintStream argument
        // (autoflush) makes println flush at once, so a printed code is in sms as soon as it is
        // printed.
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) { out.write(b); synchronized(sms) { sms.write(b) } }
        }, true))
        // The user has already allowed the phone-state and SMS permissions the screens ask for.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS)
    }

    @After
    fun stop() {
        // Restored first, so anything printed during settle or shutdown is no longer copied into a
        // buffer that is about to be dropped.
        System.setOut(out)
        Jobs.settle()
        // Clears Koin's global context, so the next test can start the app's modules again without
        // a second-start error.
        stopKoin()
    }

    /**
     * Decodes the whole buffer and takes the last match's first group, or null if nothing matches.
     * The null lets a Jobs.waitFor lambda keep returning null until the code shows up. Example:
     * after "code is 1111" and then "code is 2222", it returns "2222". The pattern must have a
     * capture group, or get(1) throws.
     */
    private fun lastSms(pattern: String): String? = synchronized(sms) {
        Regex(pattern).findAll(sms.toString()).lastOrNull()?.groupValues?.get(1)
    }

    /** Starts the screen an intent names, as Android would. */
    private fun start(intent: Intent): FragmentActivity {
        // The cast is unchecked: if the intent names a class that is not a FragmentActivity, the
        // failure comes later, where it is used. component!! means the intent must be explicit.
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        // setup() takes the activity through create, start and resume with the routed intent as
        // its own. Idling the main looper then runs posted work, such as fragment commits, so the
        // first fragment is attached before the caller looks for it.
        val screen = Robolectric.buildActivity(cls, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** Routes a key as the app does and opens the screen it starts. */
    private fun open(key: String, data: Bundle = Bundle()): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app, data).route(key)
        // nextStartedActivity takes the intent the route started off the shadow application's
        // queue. If the route started nothing, it is null and start fails.
        return start(shadowOf(app).nextStartedActivity)
    }

    /**
     * The number is stored under "username". An empty string stands for a user who has typed no
     * number yet.
     */
    private fun user(mobile: String) = Bundle().apply { putString("username", mobile) }

    /** The key (activity class or container FRAGMENT_CODE) of the next screen [from] starts. */
    private fun next(from: Activity): String? {
        // Container screens are told apart by the FRAGMENT_CODE in their "data" bundle; other
        // screens fall back to their class name. It returns null when nothing was started, so an
        // equality check fails instead of throwing.
        val intent: Intent = Jobs.nextStarted(from) ?: return null
        return intent.getBundleExtra("data")?.getString("FRAGMENT_CODE") ?: intent.component?.className
    }

    /**
     * Looks only at the activity's own fragment manager, not at child managers, and takes the
     * first fragment of type F. The !! fails the test if waitFor ends with null.
     */
    private inline fun <reified F : Fragment> FragmentActivity.page(): F =
        Jobs.waitFor { supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull() }!!

    /** Taps row [index] of a list once it is laid out. */
    private fun RecyclerView.tapRow(index: Int) {
        // A RecyclerView in Robolectric has no rows until it is measured and laid out, so it is
        // given an exact 1080x1920 pass first. A row outside that area has no view holder, and the
        // !! then fails.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    @Test
    fun statusOfANewNumberLeadsToRegistration() {
        val screen = open("NABIL_ACTIVATION_STATUS", user("9800000031"))
        val status = screen.page<ActivationStatusFragment>()
        // The status screen echoes the routed number in its description text.
        assertEquals("9800000031", status.mBinding.descriptionText.text.toString())
        // Row 0 is the first choice on the status list; tapping it must start the "through" key.
        status.mBinding.actStatusRvContainer.tapRow(0)
        assertEquals("NABIL_ACTIVATION_THROUGH", next(screen))
    }

    /** The web page [from] opens: its title and the address it loads. */
    private fun webPage(from: Activity): Pair<String, String?> {
        // Starts whatever [from] launched and casts it, so a screen other than the web view fails
        // with ClassCastException. The address is the one the shadow WebView last loaded, or null
        // if nothing was loaded.
        val page = start(Jobs.nextStarted(from)!!) as WebViewActivity
        return page.getMBinding().toolbar.pageTitle.text.toString() to shadowOf(page.getMBinding().webview).lastLoadedUrl
    }

    /** The login form with [mobile] typed, once it shows. */
    private fun loginWith(mobile: String): FragmentActivity {
        // Granted on top of the two permissions from server(), before the login screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        @Suppress("UNCHECKED_CAST")
        val login = Robolectric.buildActivity(ApplicationConfiguration.getActivityFromCode("LOGIN") as Class<FragmentActivity>)
            .setup().get()
        // The username field is already in the layout, but it is only filled once it is shown;
        // takeIf gives null until then, so waitFor keeps waiting.
        Jobs.waitFor { login.findViewById<View>(R.id.etUsername).takeIf { it.isShown } }
        login.findViewById<android.widget.EditText>(R.id.etUsername).setText(mobile)
        return login
    }

    @Test
    fun newNumberFromLoginIsOfferedTheFullAccountPage() {
        val login = loginWith("9800000409")
        // Continue with a number that is not active yet starts the activation status screen, which
        // is started next.
        login.findViewById<View>(R.id.btnLoginContinue).performClick()
        val screen = start(Jobs.nextStarted(login)!!)
        // Row 1 this time, the second choice, unlike the first row tapped in the registration
        // test.
        screen.page<ActivationStatusFragment>().mBinding.actStatusRvContainer.tapRow(1)
        assertEquals("Open full account" to Jobs.server.url() + "/pages/open-account", webPage(screen))
    }

    @Test
    fun internationalNumberIsOfferedTheRemittancePage() {
        // The app has started: the splash has the app config.
        Robolectric.buildActivity(NabilSplashActivity::class.java).setup()
        Jobs.waitFor { ApplicationConfiguration.urlList.takeIf { it.isNotEmpty() } }
        val screen = open("NABIL_ACTIVATION_STATUS_INTERNATIONAL_NUMBER", user("447700900123"))
        screen.page<ActivationInternationalStatusFragment>().mBinding.nRemitButton.performClick()
        assertEquals("nRemit" to Jobs.server.url() + "/pages/nremit", webPage(screen))
    }

    @Test
    fun internationalNumberIsOfferedTheAccountSchemes() {
        val screen = open("NABIL_ACTIVATION_STATUS_INTERNATIONAL_NUMBER", user("447700900123"))
        screen.page<ActivationInternationalStatusFragment>().mBinding.internationalAccountButton.performClick()
        // The scheme chooser is a plain activity with no FRAGMENT_CODE, so next reports its class
        // name.
        assertEquals(NabilASCForInternationalRegistrationActivity::class.java.name, next(screen))
    }

    /**
     * A number typed on the login form, then its activation link and "Through card", opens the card form, whose
     * "Activate with account number instead" opens the account form for that number (Hari, whom nothing activates).
     */
    @Test
    fun activationThroughTheCardOpensTheCardForm() {
        val login = loginWith("9800000003")
        // The login form's assistance link starts the "through" screen, and the typed number
        // travels with it.
        login.findViewById<View>(R.id.tvLoginGetAssistance).performClick()
        val screen = start(Jobs.nextStarted(login)!!)
        // Row 1 of the "through" list is the card route.
        screen.page<ActivationThroughFragment>().mBinding.actStatusRvContainer.tapRow(1)
        val card = Jobs.nextStarted(screen)!!
        assertEquals(NabilSMSCardActivationUsernameContainerActivity::class.java.name, card.component?.className)
        val form = start(card)
        // The card form's title text is the link to the account route. The check is that the typed
        // number reaches the intent it starts.
        form.page<CardActivationUsernameFragment>().mBinding.titleText.performClick()
        assertEquals("9800000003", Jobs.nextStarted(form)?.getBundleExtra("data")?.getString("username"))
    }

    /**
     * With no number typed, "Through card" asks for the number first, then opens the card form for it, whose
     * "Activate with account number instead" opens the account form for that number (9800000402, whom nothing here
     * activates).
     */
    @Test
    fun activationThroughTheCardWithoutANumberAsksForItFirst() {
        // An empty username makes the card route ask for the number before it opens the card form.
        val screen = open("NABIL_ACTIVATION_THROUGH", user(""))
        screen.page<ActivationThroughFragment>().mBinding.actStatusRvContainer.tapRow(1)
        // The number screen is a separate activity, so it is cast so its binding can be reached.
        val ask = start(Jobs.nextStarted(screen)!!) as ActivationSMSValidationUsernameActivity
        ask.mBinding.actSmsUsernameEditText.setText("9800000402")
        ask.mBinding.actSmsUsernameSubmit.performClick()
        val card = Jobs.nextStarted(ask)!!
        assertEquals(NabilSMSCardActivationUsernameContainerActivity::class.java.name, card.component?.className)
        // The number typed on the number screen is carried in the card intent's "data" bundle.
        assertEquals("9800000402", card.getBundleExtra("data")?.getString("username"))
        val form = start(card)
        form.page<CardActivationUsernameFragment>().mBinding.titleText.performClick()
        assertEquals("9800000402", Jobs.nextStarted(form)?.getBundleExtra("data")?.getString("username"))
    }

    /** The account form's "Get assistance" link (NABIL_GET_ASSISTANCE) opens the bank's assistance page (urlList[5]). */
    @Test
    fun accountFormsGetAssistanceOpensTheAssistancePage() {
        // The assistance page's address comes from urlList, so the configuration must be loaded
        // before the link is tapped.
        Robolectric.buildActivity(NabilSplashActivity::class.java).setup()
        Jobs.waitFor { ApplicationConfiguration.urlList.takeIf { it.isNotEmpty() } }
        val form = open("NB_ACCOUNT_NOT_ACTIVATED_YET", user("9800000031"))
        tapLink(form, "Get assistance")
        assertEquals("Need help? Get assistance" to Jobs.server.url() + "/pages/get-assistance", webPage(form))
    }

    /** The account form's "Activate through Card" opens the activation choices for the form's number. */
    @Test
    fun accountFormsActivateThroughCardOffersTheChoicesForTheNumber() {
        val form = open("NB_ACCOUNT_NOT_ACTIVATED_YET", user("9800000031"))
        tapLink(form, "Activate through Card")
        val through = start(Jobs.nextStarted(form)!!).page<ActivationThroughFragment>()
        assertEquals("9800000031", through.mBinding.descriptionText.text.toString())
    }

    /** Taps the link reading [link] under the account form. */
    private fun tapLink(form: FragmentActivity, link: String) {
        // The form's links are ClickableSpans inside one TextView's Spanned text, not separate
        // views. A link is found by the span that starts where its words first appear. If the
        // words are missing, indexOf gives -1, no span starts there, and first throws
        // NoSuchElementException.
        val links = form.page<AccountNumberActivationFragment>().mBinding.acvtAcctDobActCard
        val text = links.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .first { text.getSpanStart(it) == text.indexOf(link) }.onClick(links)
    }

    @Test
    fun accountNumberThenWizardActivatesTheCustomer() {
        val form = open("NB_ACCOUNT_NOT_ACTIVATED_YET", user("9800000031"))
        val account = form.page<AccountNumberActivationFragment>()
        account.mBinding.acvtAcctDobAccNoEditText.setText("0310100000001")
        // Submitting the account number starts the activation wizard container, which is started
        // next.
        account.mBinding.tertiaryButton.performClick()
        val wizard = start(Jobs.nextStarted(form)!!) as NabilActivationContainerActivity

        val otp = wizard.page<ActivationOtpFragment>()
        // The OTP is taken from stdout. waitFor keeps trying until a line with this number's
        // activation code has been printed, and the last such code is typed.
        otp.mBinding.otpView.setText(Jobs.waitFor { lastSms("SMS to 9800000031: your activation code is (\\d+)") })
        otp.mBinding.nextButton.performClick()
        // Each correct step moves the wizard's ViewPager on by one. Page 1 must also change the
        // toolbar title to the verify title.
        awaitPage(wizard.mBinding.nabilActVp, 1)
        assertEquals(wizard.getString(R.string.nabil_title_verify), wizard.mBinding.toolbarActivation.pageTitle.text.toString())

        val identity = wizard.page<ActivationDobCitizenshipFragment>()
        // Only the date-of-birth Verify button is offered here; the citizenship one is gone.
        assertEquals(View.GONE, identity.mBinding.acvtBtnCtznVerify.visibility) // one Verify: the date of birth's
        identity.mBinding.etDob.setText("1990-05-21")
        identity.mBinding.acvtBtnDobVerify.performClick()
        awaitPage(wizard.mBinding.nabilActVp, 2)
        val password = wizard.page<SetPasswordFragment>()
        // The new password and its confirmation get the same value, so the step can move on.
        password.mBinding.newPasswordEditText.setText("Binod@2026")
        password.mBinding.passwordInput.setText("Binod@2026")
        password.mBinding.nextButton.performClick()
        awaitPage(wizard.mBinding.nabilActVp, 3)
        val pin = wizard.page<MpinSetupFragment>()
        pin.mBinding.otpView.setText("2468")
        pin.mBinding.submitButton.performClick()
        // Page 4 is reached only after the MPIN is accepted.
        awaitPage(wizard.mBinding.nabilActVp, 4)

        // The customer is active: the new password logs in.
        Jobs.login("9800000031", "Binod@2026")
    }



    @Test
    fun cardDetailsThenWizardActivatesTheCustomer() {
        val form = open("NABIL_CARD_ACTIVATION", user("9800000032"))
        val card = form.page<CardActivationUsernameFragment>()
        card.mBinding.acvtCardNoEditText.setText("4242424242425555")
        card.mBinding.acvtCardExpiryEditText.setText("09/30")
        // The card number and expiry are submitted together. The wizard container is then the next
        // started screen.
        card.mBinding.submitButton.performClick()
        val wizard = start(Jobs.nextStarted(form)!!) as NabilCardActivationContainerActivity

        val token = wizard.page<CardActivationTokenFragment>()
        // The card flow prints a different code line than the account flow, so each test's pattern
        // matches only its own code.
        token.mBinding.otpView.setText(Jobs.waitFor { lastSms("SMS to 9800000032: your card activation code is (\\d+)") })
        token.mBinding.nextButton.performClick()
        awaitPage(wizard.mBinding.nabilActVp, 1)
        val password = wizard.page<CardActivationPasswordFragment>()
        password.mBinding.confirmPinInput.setText("Maya@2026")
        password.mBinding.pinInput.setText("Maya@2026")
        password.mBinding.nextButton.performClick()
        awaitPage(wizard.mBinding.nabilActVp, 2)
        val pin = wizard.page<MpinActivationFragment>()
        pin.mBinding.mpinInput.setText("1357")
        pin.mBinding.btnProceed.performClick()
        awaitPage(wizard.mBinding.nabilActVp, 3)
        // Enable fingerprint: the prompt keeps the new password; its success leads to the done page.
        wizard.page<CardActivationCredentialsFragment>().mBinding.btnVerify.performClick()
        val prompt = shadowOf(wizard).nextStartedActivityForResult
        assertEquals("Maya@2026", prompt.intent.getStringExtra("value"))
        // Hands the prompt a successful result with bio_result set. receiveResult pairs it with
        // the pending request by the same intent, which brings up the toast and the move to page
        // 4.
        shadowOf(wizard).receiveResult(prompt.intent, Activity.RESULT_OK, Intent().putExtra("bio_result", true))
        assertEquals("Biometric login enabled", ShadowToast.getTextOfLatestToast())
        awaitPage(wizard.mBinding.nabilActVp, 4)
        assertEquals("Your mobile banking has been activated. Please login.",
            wizard.page<CardActivationCompleteFragment>().mBinding.completeMessageText.text.toString())

        Jobs.login("9800000032", "Maya@2026")
    }

    /**
     * takeIf(>= index) ends the wait as soon as the pager reaches or passes [index]. Example: if
     * the test waits for 2 while the pager is already on 3, waitFor returns 3 and the assert fails
     * with 2≠3 instead of hanging.
     */
    private fun awaitPage(pager: ViewPager, index: Int) =
        assertEquals(index, Jobs.waitFor { pager.currentItem.takeIf { it >= index } })

    @Test
    fun quickAccountIntroOpensTheFormWithTheCountryList() {
        val intro = open("NABIL_ACTIVATION_QUICK_ACCOUNT_INTRO", user("9811122244"))
        intro.page<QuickAccountOpenIntroFragment>().mBinding.openAccountButton.performClick()
        val form = start(Jobs.nextStarted(intro)!!).page<QuickAccountOpeningFragment>()
        // Nepal's flag, from the stand-in's country list.
        assertEquals("\uD83C\uDDF3\uD83C\uDDF5", Jobs.waitFor { form.mBinding.label3.text.toString().takeIf { it.isNotEmpty() } })
        // The routed username is already filled in on the form's eighth field.
        assertEquals("9811122244", form.mBinding.eighthInput.text.toString())
    }

    /** Back on the quick account's completion page (the last of its four) goes straight to the login screen. */
    @Test
    fun backOnTheQuickAccountCompletionPageOpensLogin() {
        val intro = open("NABIL_ACTIVATION_QUICK_ACCOUNT_INTRO", user("9811122244"))
        intro.page<QuickAccountOpenIntroFragment>().mBinding.openAccountButton.performClick()
        val quick = start(Jobs.nextStarted(intro)!!) as NabilQuickAccountOpeningContainerActivity
        // loadFragment is called directly three times to reach the fourth page, skipping the
        // server steps. Idling afterwards lets the page changes take effect before back is
        // pressed.
        repeat(3) { quick.loadFragment() } // form, terms, OTP: each step's success moves one page on
        shadowOf(Looper.getMainLooper()).idle()
        quick.onBackPressed()
        // The login class is taken from the same configuration code the app uses, so the check
        // follows the configured login screen.
        assertEquals(ApplicationConfiguration.getActivityFromCode("LOGIN")?.name, Jobs.nextStarted(quick)?.component?.className)
    }

    /** On a phone set to a zone behind UTC (New York), the birth date picked is the one the form keeps. */
    @Test
    fun quickAccountBirthDatePickedBehindUtcIsTheDayPicked() {
        val zone = TimeZone.getDefault()
        // MaterialDatePicker holds its selection as UTC midnight in milliseconds. For 1995-04-12
        // that is 20:00 on 1995-04-11 in New York (UTC-4 in April), so reading it in the local
        // zone would give the day before.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val intro = open("NABIL_ACTIVATION_QUICK_ACCOUNT_INTRO", user("9811122244"))
            intro.page<QuickAccountOpenIntroFragment>().mBinding.openAccountButton.performClick()
            val form = start(Jobs.nextStarted(intro)!!).page<QuickAccountOpeningFragment>()
            form.mBinding.fourthInput.setText("1995-04-12")
            // Clicking the field opens the picker, preset to the typed date.
            form.mBinding.fourthInput.performClick() // the picker opens on the date typed
            // The picker is a child fragment of the form, not of the activity.
            val picker = Jobs.waitFor { form.childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().firstOrNull() }!!
            // The confirm button's id comes from the Material library; tapping it accepts the
            // preset date unchanged.
            picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("1995-04-12", form.mBinding.fourthInput.text.toString())
        } finally {
            // The default zone is global to the JVM, so it is put back even if an assert fails,
            // keeping later tests on the original zone.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun schemeChooserListsTheSchemesThenAsksForConsent() {
        // No data bundle is needed; open's default empty Bundle is routed.
        val screen = open("NABIL_INTERNATIONAL_ACCOUNT_SCHEME_CHOOSE") as NabilASCForInternationalRegistrationActivity
        val list = screen.mBinding.recyclerView
        // waitFor stops once the adapter is set, and the count then must be 2.
        assertEquals(2, Jobs.waitFor { list.adapter?.itemCount })
        screen.mBinding.acvtBtnNext.performClick()
        // Next shows the consent sheet under the tag "InternationalAccountSchemeChooserBs".
        assertNotNull(Jobs.waitFor { screen.supportFragmentManager.findFragmentByTag("InternationalAccountSchemeChooserBs") })
    }

    /** The consent sheet, recreated (as on rotation), shows the scheme's policy again. */
    @Test
    fun recreatedConsentShowsThePolicyAgain() {
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app).route("NABIL_INTERNATIONAL_ACCOUNT_SCHEME_CHOOSE")
        // The controller is kept instead of using start, because only an ActivityController can
        // recreate the activity.
        val chooser = Robolectric.buildActivity(NabilASCForInternationalRegistrationActivity::class.java,
            shadowOf(app).nextStartedActivity).setup()
        Jobs.waitFor { chooser.get().mBinding.recyclerView.adapter?.itemCount }
        chooser.get().mBinding.acvtBtnNext.performClick()
        Jobs.waitFor { chooser.get().supportFragmentManager.findFragmentByTag("InternationalAccountSchemeChooserBs") }
        // Recreate destroys and rebuilds the activity as a configuration change would. The
        // fragment manager restores the sheet, and chooser.get() now returns the new instance.
        chooser.recreate()

        val sheet = chooser.get().supportFragmentManager.findFragmentByTag("InternationalAccountSchemeChooserBs")!!
        // The check passes only if Screens.shown gives non-null for the restored sheet's view and
        // the consent sentence.
        assertNotNull(Screens.shown(sheet.requireView(),
            "I confirm that the details I give are true and that I hold a valid foreign residence."))
    }
}
