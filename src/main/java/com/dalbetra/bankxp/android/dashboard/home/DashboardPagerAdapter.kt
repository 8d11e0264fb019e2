/*
 * Serves a fixed, caller-built list of pages: the list's size is the page count and each position
 * is an index into it.
 */
package com.dalbetra.bankxp.android.dashboard.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** The home pager's pages, in the order given. */
class DashboardPagerAdapter(
    fragmentManager: FragmentManager,
    behavior: Int,
    private val fragments: List<Fragment>
) : FragmentPagerAdapter(fragmentManager, behavior) {

    override fun getCount(): Int = fragments.size

    /**
     * The position must be below getCount(), or the list lookup throws.
     */
    override fun getItem(position: Int): Fragment = fragments[position]
}
