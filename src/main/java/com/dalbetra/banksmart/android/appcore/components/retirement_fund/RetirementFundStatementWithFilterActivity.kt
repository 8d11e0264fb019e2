/*
 * Reuses the card statement screen for retirement fund accounts. getIntentDataAndAttachFragment
 * reads the account number, type and currency from a serialized map inside the "data" bundle, then
 * embeds a StatementFragment for them. If the bundle is missing, the activity finishes. The
 * toolbar's logout button becomes a filter icon that opens a date chooser sheet. The chosen from
 * and to dates are passed to the embedded fragment, which reloads with them.
 */
package com.dalbetra.banksmart.android.appcore.components.retirement_fund

import android.view.View
import app.cardstatement.RetirementFundDateChooserFragment
import app.cardstatement.StatementFragment
import com.dalbetra.bankxp.android.card.R
import com.dalbetra.bankxp.android.card.cardstatement.CardStatementWithFilterActivity

class RetirementFundStatementWithFilterActivity : CardStatementWithFilterActivity() {
    /**
     * Kept in this class, while accountNumber and currencyCode are written to fields of the parent
     * activity.
     */
    private var accountType: String = ""
    /**
     * Stays null until the fragment is attached. onDateFilterResult dereferences it with !!, so a
     * filter result must not arrive before that.
     */
    private var statementFragment: StatementFragment? = null

    override fun getIntentDataAndAttachFragment() {
        if (intent.hasExtra("data")) {
            val intentData = intent.getBundleExtra("data")!!
            val serializedData =
                intentData.getSerializable("data") as Map<*, *>

           // A missing key becomes the string "null" through toString rather than failing here.
           accountNumber = serializedData["accountNumber"].toString()
            accountType = serializedData["accountType"].toString()
            currencyCode = serializedData["currencyCode"].toString()
        } else {
            finish()
            return
        }

        statementFragment = StatementFragment.newInstance(accountNumber, accountType, currencyCode)

        supportFragmentManager.beginTransaction()
            .replace(mBinding.caFlStatementWithFilter.id, statementFragment!!)
            .commitAllowingStateLoss()
    }

    override fun setupEventListeners() {
        super.setupEventListeners()

        // The reused logout button opens the date filter, not logout.
        mBinding.toolbar.btnLogout.setOnClickListener(::onFilterClicked)
    }

    override fun setupViews() {
        makeActionProgressBar(mBinding.toolbar.progressBar)
        mBinding.toolbar.pageTitle.text =
            getString(R.string.label_statements)

        mBinding.toolbar.btnLogout.visibility = View.VISIBLE
        mBinding.toolbar.btnLogout.setImageResource(R.drawable.ic_filter)

        handleCurvedToolBar(
            mBinding.caStatementToolbarView,
            mBinding.toolbar
        )
    }

    private fun onFilterClicked(view: View) {
        filterCustomDate()
    }

    private fun filterCustomDate() {
        val bottomSheetFragment = RetirementFundDateChooserFragment.newInstance()
        bottomSheetFragment.show(supportFragmentManager, RetirementFundDateChooserFragment::class.java.name)
        // Each click creates a new sheet and adds an observer tied to that sheet's lifecycle.
        bottomSheetFragment.requestParamsMutableLiveData.observe(bottomSheetFragment, ::onDateFilterResult)
    }

    private fun onDateFilterResult(dateData: Map<String, Any?>) {
        // A missing date key is forwarded as the string "null".
        val formattedSelectedFromDate = dateData["fromDate"].toString()
        val formattedSelectedToDate = dateData["toDate"].toString()

        statementFragment!!.makeParametersAndProceed(formattedSelectedFromDate, formattedSelectedToDate)
    }

}
