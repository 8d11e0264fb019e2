/*
 * Feeds a view pager one MiniStatementFragment per entry of the mini statement list, in list
 * order. Each page's title comes from that entry's tab item.
 */
package com.dalbetra.banksmart.android.core.view.ministatement

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dalbetra.banksmart.android.core.domain.model.MiniStatementApi

/** One page of recent transactions per account, titled by the account's tab text. */
class MiniStatementAdapter(
    fragmentManager: FragmentManager,
    private val miniStatements: List<MiniStatementApi?>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = miniStatements.size

    /**
     * A null entry still gets a page, built with an empty account number.
     */
    override fun getItem(position: Int): Fragment =
        MiniStatementFragment.getInstance(miniStatements[position]?.accountNumber.orEmpty())

    override fun getPageTitle(position: Int): CharSequence? = miniStatements[position]?.tabItemCustom?.title
}
