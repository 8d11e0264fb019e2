/*
 * Shows a card statement by hosting a statement fragment built from the card identifier and
 * currency code in the launch intent. onCreate reads both values before attaching the fragment,
 * and the activity finishes at once if the extra is absent. The toolbar gets a progress bar, a
 * title and the curved style, and its navigation button goes back.
 */
package com.dalbetra.banksmart.android.ccms.v2.actions

import android.os.Bundle
import app.ccms.CcmsCardStatementFragment
import app.ccms.databinding.ActivityCcmsCardStatementBinding
import com.dalbetra.nabilmbank.R
import com.dalbetra.banksmart.android.core.base.BaseActivity

class CCMSCardStatementWithFilterActivity :
    BaseActivity<ActivityCcmsCardStatementBinding>() {

    private var cardIdentifier = ""
    private var currencyCode = ""

    override fun getLayoutId(): Int = R.layout.activity_ccms_card_statement

    override fun setupViews() {
        makeActionProgressBar(mBinding.toolbar.progressBar)
        mBinding.toolbar.pageTitle.text = getString(R.string.ccms_text_view_statement)
        handleCurvedToolBar(mBinding.caStatementToolbarView, mBinding.toolbar)
    }

    override fun setupEventListeners() {
        mBinding.toolbar.myToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun setupObservers() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentDataAndAttachFragment()
    }

    protected fun getIntentDataAndAttachFragment() {
        if (intent.hasExtra("data")) {
            val bundle = intent.getBundleExtra("data")
            // The extra must be a Bundle holding a Map under the same "data" key, or the !! or the
            // cast throws.
            val map = bundle!!.getSerializable("data") as Map<String, Any>
            // A missing key becomes the text "null" through the string template, not an empty
            // string.
            cardIdentifier = "${map["cardIdentifier"]}"
            currencyCode = "${map["currencyCode"]}"
        } else {
            finish()
            return
        }
        // This transaction runs only when the launch intent carries the extra.
        supportFragmentManager.beginTransaction()
            .replace(
                mBinding.container.id,
                CcmsCardStatementFragment.newInstance(cardIdentifier, currencyCode)
            )
            .commit()
    }


}
