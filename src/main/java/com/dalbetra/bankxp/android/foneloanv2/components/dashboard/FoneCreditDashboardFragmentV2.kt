package com.dalbetra.bankxp.android.foneloanv2.components.dashboard

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.dalbetra.bankxp.android.foneloanv2.R

/**
 * The FoneLoan (FoneCredit v2) card of the account dashboard (layout
 * fragment_fonecredit_dashboard_v2). The dashboard shares its pull-to-refresh trigger, which is
 * set to true on each refresh so the card reloads with the rest of the dashboard. A card the
 * system recreates has none; the dashboard puts in a fresh one when the initial data comes again.
 */
class FoneCreditDashboardFragmentV2() : Fragment(R.layout.fragment_fonecredit_dashboard_v2) {

    var refreshTrigger: MutableLiveData<Boolean>? = null
        private set

    constructor(hostContext: Context, refreshTrigger: MutableLiveData<Boolean>) : this() {
        this.refreshTrigger = refreshTrigger
    }
}
