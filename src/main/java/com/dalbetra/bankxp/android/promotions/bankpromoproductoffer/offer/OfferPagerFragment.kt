package com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.offer

import androidx.fragment.app.Fragment
import com.dalbetra.bankxp.android.promotions.R

/** The offer banners of the curved login forms (layout fragment_offer_pager). */
class OfferPagerFragment : Fragment(R.layout.fragment_offer_pager) {

    companion object {
        @JvmStatic
        fun getInstance(): OfferPagerFragment = OfferPagerFragment()
    }
}
