package com.dalbetra.bankxp.android.dashboard.home.quick_links

import androidx.fragment.app.Fragment
import com.dalbetra.bankxp.android.dashboard.R

/** The quick links block of the account dashboard (layout fragment_quick_links). */
class QuickLinksFragment : Fragment(R.layout.fragment_quick_links) {

    companion object {
        @JvmStatic
        fun getInstance(): QuickLinksFragment = QuickLinksFragment()
    }
}
