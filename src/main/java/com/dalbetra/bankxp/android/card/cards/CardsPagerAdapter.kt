package com.dalbetra.bankxp.android.card.cards

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dalbetra.banksmart.android.core.adapter.FragmentPagerAdapter
import com.dalbetra.banksmart.android.core.domain.model.CreditCardInformation
import com.dalbetra.bankxp.android.card.cards.neps_card.FragmentNepsCardItem

/**
 * The card faces of the card services pager, one page per card: number, holder, expiry, type and
 * status on the card background.
 */
class CardsPagerAdapter(
    fm: FragmentManager,
    creditCardInformationList: List<CreditCardInformation>
) : FragmentPagerAdapter<CreditCardInformation>(fm, creditCardInformationList) {

    override fun getFragment(item: CreditCardInformation, position: Int): Fragment =
        FragmentNepsCardItem(item, true)
}
