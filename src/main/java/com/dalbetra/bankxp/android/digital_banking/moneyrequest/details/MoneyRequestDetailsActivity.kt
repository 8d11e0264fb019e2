/*
 * A two-tab host for the money-request pages. setupViews adds the Sent and Received tabs and shows
 * page 0, and the tab listener swaps the fragment in flMoneyRequest for page(position). onRestart
 * shows the selected tab's page again. titleId and page are open, so a subclass can reuse the
 * whole screen with another title and other fragments. It also serves HideShowFabButton by
 * toggling fabNewRequest.
 */
package com.dalbetra.bankxp.android.digital_banking.moneyrequest.details

import android.view.View
import androidx.fragment.app.Fragment
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.config.BaseMenuConfig
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.bankxp.android.digital_banking.R
import com.dalbetra.bankxp.android.digital_banking.databinding.ActivityMoneyRequestBinding
import com.dalbetra.bankxp.android.digital_banking.moneyrequest.details.received.MoneyRequestReceivedDetailsFragment
import com.dalbetra.bankxp.android.digital_banking.moneyrequest.details.sent.MoneyRequestSentDetailsFragment
import com.google.android.material.tabs.TabLayout

/**
 * Money requests (MR, MRD): the open requests the customer sent and received, one tab each, and a
 * button that opens a new request (money_request). Coming back to this screen loads the shown tab again.
 */
open class MoneyRequestDetailsActivity : BaseActivity<ActivityMoneyRequestBinding>(), HideShowFabButton {

    /**
     * Read once in setupViews; a subclass overriding it changes only the toolbar title.
     */
    open val titleId: Int = R.string.moneyreq_title_requests

    /** The page of a tab: 0 sent, 1 received. */
    open fun page(tab: Int): Fragment =
        if (tab == 0) MoneyRequestSentDetailsFragment.getInstance() else MoneyRequestReceivedDetailsFragment.getInstance()

    override fun getLayoutId(): Int = R.layout.activity_money_request

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.setText(titleId)
        with(mBinding.tabMoneyRequest) {
            addTab(newTab().setText(R.string.moneyreq_tab_sent))
            addTab(newTab().setText(R.string.moneyreq_tab_received))
        }
        // The first tab is shown directly, without waiting for a tab-selected callback.
        showPage(0)
    }

    override fun setupEventListeners() {
        mBinding.toolbarMain.myToolbar.setNavigationOnClickListener { onBackPressed() }
        // Opens the new-request screen through the Router's MONEY_REQUEST menu code.
        mBinding.fabNewRequest.setOnClickListener { Router.getInstance(this).route(BaseMenuConfig.MONEY_REQUEST) }
        mBinding.tabMoneyRequest.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Positions follow the order the tabs were added in setupViews: 0 is sent and 1 is
            // received, matching page.
            override fun onTabSelected(tab: TabLayout.Tab) = showPage(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun setupObservers() {
    }

    override fun onRestart() {
        super.onRestart()
        // selectedTabPosition is -1 when no tab is selected, and coerceAtLeast(0) then falls back
        // to the sent page.
        showPage(mBinding.tabMoneyRequest.selectedTabPosition.coerceAtLeast(0))
    }

    private fun showPage(tab: Int) {
        // replace drops whatever page was in flMoneyRequest, so only one page is attached at a
        // time. commit applies it asynchronously.
        supportFragmentManager.beginTransaction().replace(mBinding.flMoneyRequest.id, page(tab)).commit()
    }

    override fun showFabButton() {
        mBinding.fabNewRequest.visibility = View.VISIBLE
    }

    override fun hideFabButton() {
        mBinding.fabNewRequest.visibility = View.GONE
    }
}
