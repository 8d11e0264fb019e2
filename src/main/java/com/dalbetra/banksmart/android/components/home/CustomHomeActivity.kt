/*
 * Supplies the dashboard with two fragments, account container then home container, and sends a
 * tap on the floating action menu to the router under the "SCAN_OR_SHARE" key.
 */
package com.dalbetra.banksmart.android.components.home

import androidx.fragment.app.Fragment

import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.view.common.ContainerFragment
import com.dalbetra.bankxp.android.dashboard.home.HomeActivity

class CustomHomeActivity : HomeActivity() {

    override fun getDashboardFragmentsList(accountContainer: ContainerFragment, homeContainer: ContainerFragment): MutableList<Fragment> {
        return arrayListOf(accountContainer, homeContainer)
    }

    override fun fabMenuClicked() {
        Router.getInstance(this).route("SCAN_OR_SHARE")
    }
}
