/*
 * Checks that a logged-in customer with tap-to-pay turned on can open the linked-service sheet
 * from the profile's Offline Payments row. The test turns on the feature flag, reports strong
 * biometrics and logs in. It then opens UserProfileActivity and scrolls until the row is drawn. It
 * clicks the row's container and waits for FoneTagStoreInfoBottomsheet to show FONEPAY_TAP. The
 * @After step turns the flag off again so later tests start with tap-to-pay disabled.
 */
package com.dalbetra.bankxp.android.dashboard.profile

import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.hardware.biometrics.BiometricManager
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.dashboard.R
import com.dalbetra.bankxp.android.dashboard.fonetag.onboarding.sheets.FoneTagStoreInfoBottomsheet
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * On the profile of a bank that offers tap-to-pay, the Offline Payments row of a customer
 * whose account is linked shows the linked service and account (FONE_TAG_LINK_DETAIL).
 */
@RunWith(RobolectricTestRunner::class)
class FoneTagLinkTest {

    /**
     * Jobs.server is read before each test, so it is evaluated before the test's login.
     */
    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        // The flag is global configuration, so it is reset here; otherwise the next test in the
        // same run would see tap-to-pay still on.
        ApplicationConfiguration.setEnableFonetag(false)
        // Jobs.settle runs before stopKoin, so whatever it does still has the Koin context
        // available; stopKoin then clears the global context for the next test.
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun linkedCustomerSeesTheLinkedService() {
        val app = RuntimeEnvironment.getApplication()
        // Makes the BiometricManager shadow report that strong biometric authentication is
        // possible, so the profile treats the device as able to use it.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        ApplicationConfiguration.setEnableFonetag(true)
        // Fixes the device's ANDROID_ID so the app reads the same device id on every run.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Jobs.login("9800000110", "Password@110")
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        // The row is the last of the options list; bring it into view as a user scrolling down would.
        val options = profile.findViewById<RecyclerView>(R.id.fe_da_rv_security)
        // Each retry scrolls to the last adapter position, only once the adapter has items, and
        // idles the main looper so the scroll and binding take effect before the text is searched.
        // The result is the view showing "Offline Payments", or null if the wait gives up.
        var row: View? = Jobs.waitFor {
            options.adapter?.itemCount?.takeIf { it > 0 }?.let { options.scrollToPosition(it - 1) }
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Screens.shown(profile.window.decorView, "Offline Payments")
        }
        // The matched view is the label inside the row, so the loop walks up the parents until it
        // reaches the row container. If no ancestor has that id, row ends up null and the next
        // line throws.
        while (row != null && row.id != R.id.feDaSecurityOptionContainer) row = row.parent as? View
        // The click goes to the container, not the label, because the row's click is handled on
        // the container.
        row!!.performClick()
        // The sheet is looked up by its simple class name as a fragment tag. The wait only ends
        // once the sheet's view exists and shows FONEPAY_TAP, so a sheet that is added but not yet
        // laid out is retried.
        val sheet = Jobs.waitFor {
            (profile.supportFragmentManager.findFragmentByTag(FoneTagStoreInfoBottomsheet::class.java.simpleName)
                    as? FoneTagStoreInfoBottomsheet)?.view?.let { Screens.shown(it, "FONEPAY_TAP") }
        }
        // Fails the test when the wait ended without the sheet showing the linked service.
        assertNotNull(sheet)
    }
}
