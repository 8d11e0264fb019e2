/*
 * A layout-only fragment: the constructor hands the layout to Fragment for inflating, and
 * getInstance creates an instance with no arguments.
 */
package com.dalbetra.bankxp.android.dashboard.home.qfc_variant

import androidx.fragment.app.Fragment
import com.dalbetra.bankxp.android.dashboard.R

/** The Cards tab of DashboardFragmentWithQfcVariant (layout fragment_dashboard_qfc_cards). */
class DashboardCardsFragment : Fragment(R.layout.fragment_dashboard_qfc_cards) {

    companion object {
        fun getInstance(): DashboardCardsFragment {
            return DashboardCardsFragment()
        }
    }
}
