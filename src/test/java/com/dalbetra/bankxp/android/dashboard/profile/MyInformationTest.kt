/*
 * Checks the page opened from the profile's My information row. With the customization flag off,
 * the page shows the customer's name, email and phone. With it on, it shows the fields the bank
 * sends, such as the account number. Each test logs in, builds UserProfileActivity, clicks the row
 * and builds whichever activity the click started, passing along its intent. The @After step turns
 * the customization flag off so it does not leak into other tests.
 */
package com.dalbetra.bankxp.android.dashboard.profile

import android.app.Activity
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The profile's My info (USER_BASIC_INFORMATION) shows the customer's details; where the bank composes
 * them (its customization API), the details it sends (DYNAMIC_USER_BASIC_INFORMATION).
 */
@RunWith(RobolectricTestRunner::class)
class MyInformationTest {

    /**
     * Jobs.server is read before each test, so it is evaluated before login.
     */
    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        // Turns off the flag that myInfoShowsTheDetailsTheBankComposes sets, so the next test sees
        // it off again.
        ApplicationConfiguration.setEnableUserProfileDetailsCustomizationApi(false)
        // Jobs.settle runs while Koin is active; stopKoin then clears the global context.
        Jobs.settle()
        stopKoin()
    }

    /** Sita logged in, the profile's My information row tapped: the page it opens. */
    private fun openMyInformation(): Activity {
        Screens.login()
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        // The click goes to the root of the My info row's binding, which is the view that handles
        // the tap.
        profile.mBinding.dhbActUpMyInfo.root.performClick()
        // Throws if the click started no activity.
        val intent = Jobs.nextStarted(profile)!!
        // The target activity class is resolved from the started intent's component name rather
        // than named in the test. asSubclass throws if that class is not an Activity. The intent
        // is passed in so the new activity sees the same extras.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()
    }

    @Test
    fun myInfoShowsTheCustomersDetails() {
        val info = openMyInformation()
        // waitShown waits for the first value to load, so the later checks use shown, which checks
        // the current view once.
        assertNotNull(Screens.waitShown(info, "Sita Sharma"))
        assertNotNull(Screens.shown(info.window.decorView, "sita.sharma@mail.example"))
        assertNotNull(Screens.shown(info.window.decorView, "9800000001"))
    }

    @Test
    fun myInfoShowsTheDetailsTheBankComposes() {
        // The flag is set before the profile is opened, so the info page reads it when it loads.
        ApplicationConfiguration.setEnableUserProfileDetailsCustomizationApi(true)
        val info = openMyInformation()
        // The wait is on the label, so the values checked after it are already on screen.
        assertNotNull(Screens.waitShown(info, "Account number"))
        assertNotNull(Screens.shown(info.window.decorView, "0010100000001"))
        assertNotNull(Screens.shown(info.window.decorView, "Sita Sharma"))
    }
}
