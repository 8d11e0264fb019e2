/*
 * Builds one page fragment for each CreditCardInformation in the list. It chooses the debit,
 * prepaid or generic card fragment by comparing cardType and cardTypeCode to fixed strings,
 * ignoring case.
 */
package com.dalbetra.bankxp.android.card.cards.neps_card

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dalbetra.banksmart.android.core.adapter.FragmentPagerAdapter
import com.dalbetra.banksmart.android.core.domain.model.CreditCardInformation

class NepsCardsPagerAdapter(
    fm: FragmentManager,
    creditCardInformationList: List<CreditCardInformation>
) : FragmentPagerAdapter<CreditCardInformation>(fm, creditCardInformationList) {

    /**
     * The checks run in order, so debit wins. For example, cardType PREPAID with cardTypeCode
     * DEBIT gives a debit page. Anything that matches neither group becomes a generic card page.
     * Every fragment is built with true for its second argument.
     */
    override fun getFragment(item: CreditCardInformation, position: Int): Fragment {
        return if (item.cardType.equals("DEBIT", true) ||
            item.cardTypeCode.equals("DEBIT", true)
        ) {
            FragmentNepsDebitCardItem(item, true)
        } else if (item.cardType.equals("PREPAID", true) ||
            item.cardTypeCode.equals("PREPAID_DOLLAR", true) ||
            item.cardTypeCode.equals("DOLLAR_CREDIT", true)
        ) {
            FragmentNepsPrepaidCardItem(item, true)
        } else {
            FragmentNepsCardItem(item, true)
        }
    }
}
