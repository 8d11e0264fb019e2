package com.dalbetra.bankxp.android.promotions.bannerservice

import androidx.fragment.app.Fragment
import com.dalbetra.bankxp.android.promotions.R

/**
 * The banner services of the curved login forms, shown when isEnabledBannerServiceInLoginPage is
 * on (layout fragment_banner_service).
 */
class BannerServiceFragment : Fragment(R.layout.fragment_banner_service) {

    companion object {
        @JvmStatic
        fun getInstance(): BannerServiceFragment = BannerServiceFragment()
    }
}
