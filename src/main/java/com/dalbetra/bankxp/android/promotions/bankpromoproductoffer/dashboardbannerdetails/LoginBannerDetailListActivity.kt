package com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.dashboardbannerdetails

import androidx.appcompat.app.AppCompatActivity

/**
 * The offer list of one banner group before login; offers open in the login detail screen.
 */
class LoginBannerDetailListActivity : BannerDetailListActivity() {

    override fun getBannerDetailActivity(): Class<out AppCompatActivity> {
        return LoginBannerDetailContainerActivity::class.java
    }
}
