/*
 * Reads the card's details from the launching intent and shows the transaction-history list for
 * that card in the statement container. getIntentDataAndAttachFragment pulls cardIdentifier,
 * currencyCode and an optional accountNumber out of the nested bundle, then passes them to
 * CardTxnHistoryWithFilterFragment.getInstance. Without a "data" extra the activity closes and
 * attaches no fragment. setupViews only sets up the inherited toolbar.
 */
package com.dalbetra.bankxp.android.card.cardstatement.txn_history

import com.dalbetra.bankxp.android.card.R
import com.dalbetra.bankxp.android.card.cardstatement.CardStatementWithFilterActivity

class CardTxnHistoryWithFilterActivity(
) : CardStatementWithFilterActivity() {
    override fun getIntentDataAndAttachFragment() {
        if (intent.hasExtra("data")) {
            // The "data" extra holds a bundle whose own "data" entry is a serialized
            // string-to-value map, or (NB_CARD_MINI_STATEMENT) the card's cardId itself.
            val extras = intent.getBundleExtra("data")
            // The !! throws if the "data" extra is present but is not a Bundle, because
            // getBundleExtra then returns null.
            val bundle = cardData(extras!!)
            // A missing key gives the literal string "null" here, since toString on a null value
            // in Kotlin returns it.
            cardIdentifier = bundle["cardIdentifier"].toString()
            currencyCode = bundle["currencyCode"].toString()
            // accountNumber is set only when the key exists, so otherwise it keeps whatever value
            // it already had.
            if (bundle.containsKey("accountNumber")) {
                accountNumber = bundle["accountNumber"].toString()
            }
        } else {
            // Returning right after finish keeps the fragment transaction from running in an
            // activity that is closing.
            finish()
            return
        }

        // replace, not add, leaves exactly this one fragment in the container.
        supportFragmentManager.beginTransaction().replace(
            mBinding.caFlStatementWithFilter.id,
            CardTxnHistoryWithFilterFragment.Companion.getInstance(
                cardIdentifier,
                currencyCode,
                accountNumber
            )
        ).commit()
    }

    override fun setupViews() {
        val progressBar = mBinding.toolbar.progressBar
        makeActionProgressBar(
            progressBar
        )
        mBinding.toolbar.pageTitle.text =
            getString(R.string.fe_cd_label_card_txn_history)
        handleCurvedToolBar(
            mBinding.caStatementToolbarView,
            mBinding.toolbar
        )
    }
}
