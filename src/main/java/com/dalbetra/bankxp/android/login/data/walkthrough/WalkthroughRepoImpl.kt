/*
 * Keeps one boolean per walkthrough in SharedPreferences, where true means that intro should still
 * be shown. The shouldShow readers fall back to true when a key was never written, and the
 * is...Displayed methods write false.
 */
package com.dalbetra.bankxp.android.login.data.walkthrough

import android.content.SharedPreferences

import com.dalbetra.banksmart.android.core.domain.repository.WalkthroughRepo

class WalkthroughRepoImpl(private val sharedPreferences: SharedPreferences) :
    WalkthroughRepo {

    companion object {
        private const val ACCOUNT_WALKTHROUGH = "accounts_walkthrough"
        private const val LANDING_SCANNER_WALKTHROUGH = "landing_scanner_walkthrough"
        private const val SCAN2PAY_WALKTHROUGH = "scan2pay_walkthrough"
    }

    /**
     * The apply scope only supplies a receiver here; the three calls resolve to this class's own
     * methods, which each write false.
     */
    override fun disableAllIntroScreen() {
        sharedPreferences.apply {
            isLandingScannerIntroDisplayed()
            isAccountIntroDisplayed()
            isScan2PayIntroDisplayed()
        }
    }

    override fun enableAllIntroScreen() {
        // Each key gets its own edit and asynchronous apply, so three separate commits are queued.
        sharedPreferences.apply {
            edit().putBoolean(LANDING_SCANNER_WALKTHROUGH, true).apply()
            edit().putBoolean(ACCOUNT_WALKTHROUGH, true).apply()
            edit().putBoolean(SCAN2PAY_WALKTHROUGH, true).apply()
        }
    }

    /**
     * Writes false rather than reading the flag, so shouldShowAccountsIntro returns false after
     * this call.
     */
    override fun isAccountIntroDisplayed() =
        sharedPreferences.edit().putBoolean(ACCOUNT_WALKTHROUGH, false).apply()

    override fun isLandingScannerIntroDisplayed() =
        sharedPreferences.edit().putBoolean(LANDING_SCANNER_WALKTHROUGH, false).apply()

    override fun isScan2PayIntroDisplayed() =
        sharedPreferences.edit().putBoolean(SCAN2PAY_WALKTHROUGH, false).apply()

    override fun shouldShowAccountsIntro() =
        sharedPreferences.getBoolean(ACCOUNT_WALKTHROUGH, true)

    override fun shouldShowLandingScannerIntro() =
        sharedPreferences.getBoolean(LANDING_SCANNER_WALKTHROUGH, true)

    override fun shouldShowScan2PayIntro() =
        sharedPreferences.getBoolean(SCAN2PAY_WALKTHROUGH, true)
}
