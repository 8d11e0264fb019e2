package com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.dashboardbannerdetails

/**
 * One offer's details before login: backing out returns to the login.
 */
class LoginBannerDetailContainerActivity : BannerDetailsContainerActivity() {
    override val shouldResumeLogin: Boolean = true
}
