package com.dalbetra.bankxp.android.nb_card.components.card_activation

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dalbetra.banksmart.android.components.activation.card.CardActivationUsernameFragment
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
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

/**
 * J36 (with J32's card choice): the card's terms, agreed, open the card activation's card page.
 */
@RunWith(RobolectricTestRunner::class)
class CardActivationTermsTest {

    @Before
    fun server() {
        Jobs.server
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

    @Test
    fun agreedTermsOpenTheCardActivation() {
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app).route("NOT_ACTIVATED_YET")
        val chooser = start(shadowOf(app).nextStartedActivity)
        chooser.findViewById<View>(R.id.ll_activate_from_card).performClick()
        val terms = start(Jobs.nextStarted(chooser)!!)
        val page = terms.supportFragmentManager.fragments.filterIsInstance<NbCardActivationTCFragment>().single()
        // The agree box opens once the stand-in's terms have loaded; Accept follows the box.
        Jobs.waitFor { page.mBinding.avtFgAvtTacAgreeCheckbox.takeIf { it.isEnabled } }!!.isChecked = true
        page.mBinding.avtFgAvtTacAccept.performClick()
        val next = Jobs.nextStarted(terms)!!
        assertEquals(NbCardActivationActivity::class.java.name, next.component?.className)
        val card = start(next)
        assertNotNull(Jobs.waitFor {
            card.supportFragmentManager.fragments.filterIsInstance<CardActivationUsernameFragment>().firstOrNull()
        })
    }
}
