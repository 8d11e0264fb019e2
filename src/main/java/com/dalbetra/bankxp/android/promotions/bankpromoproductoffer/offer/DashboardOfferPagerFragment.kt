package com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.offer

import androidx.fragment.app.Fragment
import com.dalbetra.bankxp.android.promotions.R

/** The offer banners of the account dashboard (layout fragment_dashboard_offer_pager). */
class DashboardOfferPagerFragment : Fragment(R.layout.fragment_dashboard_offer_pager) {

    companion object {
        @JvmStatic
        fun getInstance(): DashboardOfferPagerFragment = DashboardOfferPagerFragment()
    }
}
