package com.dalbetra.bankxp.android.foneloan.components.dashboard

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.dalbetra.nabilmbank.R

/**
 * The FoneLoan card of the FoneLoan dashboard variant (layout fragment_foneloan_dashboard). The
 * dashboard shares its pull-to-refresh trigger, which is set to true on each refresh so the card
 * reloads with the rest of the dashboard.
 */
class FoneLoanDashboardFragment(
    hostContext: Context,
    val refreshTrigger: MutableLiveData<Boolean>
) : Fragment(R.layout.fragment_foneloan_dashboard)
