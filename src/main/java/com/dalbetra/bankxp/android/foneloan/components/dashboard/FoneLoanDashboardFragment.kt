package com.dalbetra.bankxp.android.foneloan.components.dashboard

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.dalbetra.nabilmbank.R

/**
 * The FoneLoan card of the FoneLoan dashboard variant (layout fragment_foneloan_dashboard). The
 * dashboard shares its pull-to-refresh trigger, which is set to true on each refresh so the card
 * reloads with the rest of the dashboard. A card the system recreates has none; the dashboard
 * puts in a fresh one when the initial data comes again.
 */
class FoneLoanDashboardFragment() : Fragment(R.layout.fragment_foneloan_dashboard) {

    var refreshTrigger: MutableLiveData<Boolean>? = null
        private set

    constructor(hostContext: Context, refreshTrigger: MutableLiveData<Boolean>) : this() {
        this.refreshTrigger = refreshTrigger
    }
}
