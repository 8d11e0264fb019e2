package com.dalbetra.bankxp.android.card.cardstatement.last_ten

import com.dalbetra.bankxp.android.card.R
import com.dalbetra.bankxp.android.card.cardstatement.CardStatementWithFilterActivity

/**
 * The card services grid's last ten transactions (CARD_LAST_TEN_TRANSACTIONS): the statement screen
 * with CardLastTenTransactionsFragment. The "data" map names the card by its cardNumber, with
 * currencyCode and cardType.
 */
class CardLastTenTransactionsActivity : CardStatementWithFilterActivity() {

    override fun getIntentDataAndAttachFragment() {
        if (!intent.hasExtra("data")) {
            finish()
            return
        }
        val map = cardData(intent.getBundleExtra("data")!!)
        supportFragmentManager.beginTransaction().replace(
            mBinding.caFlStatementWithFilter.id,
            CardLastTenTransactionsFragment.getInstance(
                map["cardNumber"].toString(), map["currencyCode"].toString(), map["cardType"].toString()
            )
        ).commit()
    }

    override fun setupViews() {
        super.setupViews()
        mBinding.toolbar.pageTitle.text = getString(R.string.card_last_ten_transactions_title)
    }
}
