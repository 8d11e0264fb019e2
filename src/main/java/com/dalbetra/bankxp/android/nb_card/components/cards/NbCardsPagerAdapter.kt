/*
 * Feeds a pager with one NbCardItemFragment per card, reading from the constructor's list, which
 * clear and addAll change in place. Because getItemPosition always answers POSITION_NONE, each
 * change drops every page and builds it again from the current list. Only the page on screen is
 * resumed.
 */
package com.dalbetra.bankxp.android.nb_card.components.cards

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dalbetra.banksmart.android.core.domain.model.CreditCardInformation
import com.dalbetra.bankxp.android.nb_card.R

/**
 * The card faces of the NB card services pager, one page per card. The list is replaced through
 * clear and addAll; every page is rebuilt then.
 */
class NbCardsPagerAdapter(
    fragmentManager: FragmentManager,
    private val cards: ArrayList<CreditCardInformation>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    fun clear() {
        cards.clear()
        // Calling clear and then addAll notifies twice, and the pager has no pages between the two
        // calls.
        notifyDataSetChanged()
    }

    fun addAll(list: List<CreditCardInformation>) {
        cards.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = cards.size

    /**
     * A new fragment is made on each call. The card's values go into its arguments, so the page
     * can be recreated from saved state without the list.
     */
    override fun getItem(position: Int): Fragment = NbCardItemFragment.getInstance(cards[position])

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}

/** One card face: name, number, type, status and expiry on the card background. */
class NbCardItemFragment : Fragment() {

    companion object {
        fun getInstance(card: CreditCardInformation) = NbCardItemFragment().apply {
            arguments = Bundle().apply {
                putString("cardName", card.cardName)
                // Prefers cardNumber and falls back to cardNo, the reverse of the card list's
                // order.
                putString("cardNumber", card.cardNumber.ifEmpty { card.cardNo })
                putString("cardType", card.cardType)
                putString("cardStatus", card.cardStatus)
                putString("expiryDate", card.expiryDate)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        // This is 16 dp in pixels, truncated: at density 2.0 it is 32 px, and at 1.5 it is 24 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundResource(R.drawable.bg_nb_card_layout1)
            // Values keep this order, and empty or missing ones add no TextView, so a card without
            // a status shows four lines.
            listOf("cardName", "cardNumber", "cardType", "cardStatus", "expiryDate")
                .map { args.getString(it).orEmpty() }
                .filter { it.isNotEmpty() }
                .forEach { addView(TextView(context).apply { text = it }) }
        }
    }
}
