/*
 * Shows the customer's cards as a plain text list fed by MyAccountsVm. The fetch starts in
 * onCreate. The list, empty label, spinner and add button are wired in onViewCreated to the view
 * model's loading, error and creditCardData streams, so results arrive only through those
 * observers. Each creditCardData emission rebuilds the adapter and the row tap handler from
 * scratch.
 */
package com.dalbetra.bankxp.android.nb_card.components.card_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.accounts.myaccounts.MyAccountsVm
import com.dalbetra.nabilmbank.R
import org.koin.android.ext.android.inject

/**
 * CARD_LIST, NEPS_CARD_LIST and MY_ACCOUNT_CARDS: the customer's cards (type, number, holder,
 * expiry, status). A tap opens the bank's own card services (NB_CARD_SERVICES, which the bank's
 * AppController registers with this list) at that card's position; the add button
 * (enableAddCardInCardList) opens NEPS_ADD_CARD.
 */
class NbCardListFragment : Fragment() {

    private val myAccountsVm: MyAccountsVm by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested once per fragment instance, not each time the view is created; the map is
        // passed with no entries.
        myAccountsVm.getCreditCards(LinkedHashMap())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_nb_card_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<ListView>(R.id.nb_card_list)!!
        val empty = view.findViewById<TextView>(R.id.nb_card_list_empty)!!
        val progress = view.findViewById<ProgressBar>(R.id.nb_card_list_progress)!!
        val addCard = view.findViewById<View>(R.id.nb_card_list_add)!!

        // The flag is read once, when the view is made, so a later change shows only after the
        // view is recreated.
        addCard.visibility = if (ApplicationConfiguration.enableAddCardInCardList) View.VISIBLE else View.GONE
        addCard.setOnClickListener { Router.getInstance(requireContext()).route("NEPS_ADD_CARD") }

        // Observers are tied to the view's lifecycle, so they stop with the view and are not
        // doubled when it is recreated.
        myAccountsVm.loading.observe(viewLifecycleOwner) { progress.visibility = if (it) View.VISIBLE else View.GONE }
        myAccountsVm.error.observe(viewLifecycleOwner) { NotificationUtils.showErrorInfo(requireContext(), it.message) }
        // Each card becomes one multi-line row: cardNo wins over cardNumber unless it is empty,
        // and empty fields are dropped. For example, type Debit, empty cardNo, cardNumber 1234,
        // and empty holder, expiry and status give the two lines Debit and 1234.
        myAccountsVm.creditCardData.observe(viewLifecycleOwner) { cards ->
            val rows = cards.map { card ->
                listOf(
                    card.cardType,
                    card.cardNo.ifEmpty { card.cardNumber },
                    card.cardHolderName,
                    card.expiryDate,
                    card.status
                ).filter { it.isNotEmpty() }.joinToString("\n")
            }
            list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, rows)
            empty.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
            // Rows map one to one and in order onto cards, so the tapped position is also the
            // card's index in this emission.
            list.setOnItemClickListener { _, _, position, _ ->
                val bundle = Bundle()
                bundle.putInt("cardPosition", position)
                Router.getInstance(requireContext(), bundle).route("NB_CARD_SERVICES")
            }
        }
    }
}
