package app.ccms

import android.os.Bundle
import com.dalbetra.bankxp.android.card.cardstatement.CardStatementWithFilterFragment

/**
 * The debit card (CCMS) statement: the card's transactions for the last 7, 15 or 30 days or a
 * chosen range, grouped by day, in the card's currency. CCMSCardStatementWithFilterActivity puts
 * it in its frame with the card's identifier and currency code.
 */
class CcmsCardStatementFragment : CardStatementWithFilterFragment() {

    companion object {
        fun newInstance(cardIdentifier: String, currencyCode: String): CcmsCardStatementFragment {
            val fragment = CcmsCardStatementFragment()
            val bundle = Bundle()
            bundle.putString("cardIdentifier", cardIdentifier)
            bundle.putString("currencyCode", currencyCode)
            fragment.arguments = bundle
            return fragment
        }
    }
}
