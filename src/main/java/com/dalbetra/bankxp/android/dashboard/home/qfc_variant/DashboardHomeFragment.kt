package com.dalbetra.bankxp.android.dashboard.home.qfc_variant

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.dalbetra.bankxp.android.dashboard.R

/**
 * The Home tab of DashboardFragmentWithQfcVariant (layout fragment_dashboard_qfc_home). The
 * dashboard shares its pull-to-refresh trigger, which is set to true on each refresh so the tab
 * reloads with the rest of the dashboard. A tab the system recreates has none; the dashboard
 * switches in a fresh one when its view is made again.
 */
class DashboardHomeFragment() : Fragment(R.layout.fragment_dashboard_qfc_home) {

    var refreshTrigger: MutableLiveData<Boolean>? = null
        private set

    constructor(refreshTrigger: MutableLiveData<Boolean>) : this() {
        this.refreshTrigger = refreshTrigger
    }

    companion object {
        fun getInstance(refreshListener: MutableLiveData<Boolean>): DashboardHomeFragment {
            return DashboardHomeFragment(refreshListener)
        }
    }
}
