package com.dalbetra.bankxp.android.card.cardstatement

import android.os.Bundle
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.bankxp.android.card.R
import com.dalbetra.bankxp.android.card.databinding.ActivityCardStatementWithFilterBinding

/**
 * The card statement screen (CREDIT_CARD_STATEMENT, and NB_CARD_STATEMENT of the bank's own card
 * services): a toolbar over a frame that holds CardStatementWithFilterFragment. The intent's "data"
 * bundle carries a serializable map "data" with cardIdentifier, currencyCode and, optionally,
 * accountNumber; the own card services' grid sends the card's cardId and currencyCode in the bundle
 * itself (cardData). Subclasses read their own
 * values and put their own fragment in the frame (getIntentDataAndAttachFragment) and set their
 * own title (setupViews).
 */
open class CardStatementWithFilterActivity : BaseActivity<ActivityCardStatementWithFilterBinding>() {

    protected var cardIdentifier = ""
    protected var currencyCode = ""
    protected var accountNumber = ""

    override fun getLayoutId(): Int = R.layout.activity_card_statement_with_filter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentDataAndAttachFragment()
    }

    protected open fun getIntentDataAndAttachFragment() {
        if (intent.hasExtra("data")) {
            val map = cardData(intent.getBundleExtra("data")!!)
            cardIdentifier = map["cardIdentifier"].toString()
            currencyCode = map["currencyCode"].toString()
            if (map.containsKey("accountNumber")) {
                accountNumber = map["accountNumber"].toString()
            }
        } else {
            finish()
            return
        }
        supportFragmentManager.beginTransaction().replace(
            mBinding.caFlStatementWithFilter.id,
            CardStatementWithFilterFragment.getInstance(cardIdentifier, currencyCode)
        ).commit()
    }

    /** The card to show: the "data" map, or the own card services' cardId and currencyCode. */
    @Suppress("UNCHECKED_CAST")
    protected fun cardData(extras: Bundle): Map<String, Any> =
        extras.getSerializable("data") as Map<String, Any>? ?: mapOf(
            "cardIdentifier" to extras.getString("cardId").orEmpty(),
            "currencyCode" to extras.getString("currencyCode").orEmpty()
        )

    override fun setupViews() {
        makeActionProgressBar(mBinding.toolbar.progressBar)
        mBinding.toolbar.pageTitle.text = getString(R.string.label_statements)
        handleCurvedToolBar(mBinding.caStatementToolbarView, mBinding.toolbar)
    }

    override fun setupEventListeners() {
        mBinding.toolbar.myToolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun setupObservers() {
    }
}
