package com.dalbetra.bankxp.android.nb_card.components.card_activation

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.dalbetra.banksmart.android.components.activation.account.AccountNumberActivationFragment
import com.dalbetra.banksmart.android.components.activation.card.CardActivationTokenFragment
import com.dalbetra.banksmart.android.components.activation.card.CardActivationUsernameFragment
import com.dalbetra.banksmart.android.components.activation.card.NabilCardActivationContainerActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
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

/**
 * After the login's number check, the "not activated yet" chooser hands the number on; the account
 * choice opens the account-number form for it, and the card's terms (the customer policy alone), agreed, open the
 * card page, whose card goes on to the card activation (and whose account-number link to the account form). Suman
 * (9800000402, PartCardActivation) is not activated; nothing here activates him.
 */
@RunWith(RobolectricTestRunner::class)
class CardActivationTermsTest {

    @Before
    fun server() {
        Jobs.server
        // The user has already allowed the notification, phone-state and SMS permissions the screens ask for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS
        )
    }

    @After
    fun stop() {
        Jobs.settle()
        stopKoin()
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: android.content.Intent): FragmentActivity {
        val cls = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** The number typed on the login screen, checked there (the bank sends it to activation), then the chooser. */
    private fun chooserAfterNumberCheck(mobile: String): FragmentActivity {
        @Suppress("UNCHECKED_CAST")
        val login = start(android.content.Intent(RuntimeEnvironment.getApplication(),
            ApplicationConfiguration.getActivityFromCode("LOGIN") as Class<FragmentActivity>))
        Jobs.waitFor { login.findViewById<View>(R.id.etUsername).takeIf { it.isShown } }
        login.findViewById<EditText>(R.id.etUsername).setText(mobile)
        login.findViewById<View>(R.id.btnLoginContinue).performClick()
        // The bank sends the number to activation.
        assertEquals("NABIL_ACTIVATION_STATUS", Jobs.nextStarted(login)?.getBundleExtra("data")?.getString("FRAGMENT_CODE"))
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app).route("NOT_ACTIVATED_YET")
        return start(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun accountChoiceOpensTheFormForTheNumber() {
        val chooser = chooserAfterNumberCheck("9800000402")
        chooser.findViewById<View>(R.id.ll_activate_for_account).performClick()
        val form = start(Jobs.nextStarted(chooser)!!)
        val page = Jobs.waitFor { form.supportFragmentManager.fragments.filterIsInstance<AccountNumberActivationFragment>().firstOrNull() }!!
        assertEquals("9800000402", page.mBinding.genericView.usernameText.text.toString())
    }

    /** The card page the chooser's card choice opens once its terms are agreed. */
    private fun cardPageAfterTerms(mobile: String): FragmentActivity {
        val chooser = chooserAfterNumberCheck(mobile)
        chooser.findViewById<View>(R.id.ll_activate_from_card).performClick()
        val terms = start(Jobs.nextStarted(chooser)!!)
        val page = terms.supportFragmentManager.fragments.filterIsInstance<NbCardActivationTCFragment>().single()
        // The agree box opens once the stand-in's terms have loaded; Accept follows the box.
        Jobs.waitFor { page.mBinding.avtFgAvtTacAgreeCheckbox.takeIf { it.isEnabled } }!!.isChecked = true
        val shown = shadowOf(page.mBinding.avtFgAvtTacWebView).lastLoadDataWithBaseURL.data
        assertTrue(shown, shown.contains("Mobile banking is for your own accounts only.") && !shown.contains("deposit"))
        page.mBinding.avtFgAvtTacAccept.performClick()
        val next = Jobs.nextStarted(terms)!!
        assertEquals(NbCardActivationActivity::class.java.name, next.component?.className)
        return start(next)
    }

    private fun cardForm(card: FragmentActivity) = Jobs.waitFor {
        card.supportFragmentManager.fragments.filterIsInstance<CardActivationUsernameFragment>().firstOrNull()
    }!!

    @Test
    fun agreedTermsOpenTheCardActivation() {
        val card = cardPageAfterTerms("9800000402")
        val form = cardForm(card)
        form.mBinding.acvtCardNoEditText.setText("4242424242424402")
        form.mBinding.acvtCardExpiryEditText.setText("09/30")
        form.mBinding.submitButton.performClick()
        // The bank knows the card for the number: the activation goes on to its code page.
        val wizard = start(Jobs.nextStarted(card)!!) as NabilCardActivationContainerActivity
        assertEquals("9800000402", wizard.username)
        assertNotNull(Jobs.waitFor { wizard.supportFragmentManager.fragments.filterIsInstance<CardActivationTokenFragment>().firstOrNull() })
    }

    /** The card page's "Activate with account number instead" opens the account-number form for the number. */
    @Test
    fun accountNumberInsteadOpensTheAccountForm() {
        val card = cardPageAfterTerms("9800000402")
        cardForm(card).mBinding.titleText.performClick()
        val form = start(Jobs.nextStarted(card)!!)
        val page = Jobs.waitFor { form.supportFragmentManager.fragments.filterIsInstance<AccountNumberActivationFragment>().firstOrNull() }!!
        assertEquals("9800000402", page.mBinding.genericView.usernameText.text.toString())
    }
}
