/*
 * Shows the bank's locations in one list with two tabs. Setup requests branch locations from
 * BranchesVm, and each tab selection requests branches or ATMs. Every reply arrives on
 * BranchesVm.locations, whose observer rebuilds the rows, while loading and error go to the base
 * fragment's shared observers.
 */
package com.dalbetra.banksmart.android.appcore.components.branches

import android.widget.TextView
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding
import com.dalbetra.banksmart.android.core.vm.branches.BranchesVm
import com.dalbetra.nabilmbank.R
import com.google.android.material.tabs.TabLayout
import databinding.FragmentBranchesAtmContainerBinding
import org.koin.android.ext.android.inject

/**
 * LOGIN_BRANCHES_ATM: the bank's branches (BRANCHES) and ATMs (ATM) in two tabs, each place with its
 * address and phone. The routes are public, so the page opens before login too.
 */
class BranchesAtmFragment : BaseFragment<FragmentBranchesAtmContainerBinding>() {

    private val branchesVm: BranchesVm by inject()

    override fun getLayoutId(): Int = R.layout.fragment_branches_atm_container

    override fun onToolbarReady(toolbarMainBinding: ToolbarMainBinding) {
        toolbarMainBinding.pageTitle.text = getString(R.string.label_branches_atm)
    }

    override fun setupViews() {
        with(mBinding.tlBranchesAtm) {
            addTab(newTab().setText(R.string.label_branches))
            addTab(newTab().setText(R.string.label_atms))
        }
        // The first tab's list is requested directly here rather than through the tab listener.
        branchesVm.branchLocations()
    }

    override fun setupEventListeners() {
        mBinding.tlBranchesAtm.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 is the branches tab; any other position, here only 1, loads ATMs.
                if (tab.position == 0) branchesVm.branchLocations() else branchesVm.atmLocations()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Reselecting the current tab does not reload the list.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun setupObservers() {
        branchesVm.loading.observe(viewLifecycleOwner, loadingObs)
        branchesVm.error.observe(viewLifecycleOwner, errorObs)
        // Rows are cleared first, so switching tabs replaces the list rather than appending to it.
        branchesVm.locations.observe(viewLifecycleOwner) { places ->
            mBinding.llLocations.removeAllViews()
            places.forEach { place ->
                val row = layoutInflater.inflate(android.R.layout.simple_list_item_2, mBinding.llLocations, false)
                row.findViewById<TextView>(android.R.id.text1).text = place.name
                // Empty parts are dropped so no blank line appears: address "Main St" with phone
                // "" gives just "Main St", and with both set the text has two lines.
                row.findViewById<TextView>(android.R.id.text2).text =
                    listOf(place.address, place.phone).filter { it.isNotEmpty() }.joinToString("\n")
                mBinding.llLocations.addView(row)
            }
        }
    }
}
