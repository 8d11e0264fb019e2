package com.dalbetra.bankxp.android.dashboard.home.quick_links.quicklinksTwo

import androidx.fragment.app.Fragment
import com.dalbetra.bankxp.android.dashboard.R

/** The quick links block of DashboardVariantFourWithFoneloanV2Fragment (layout fragment_quick_links_dashboard). */
class QuickLinksDashboardFragment : Fragment(R.layout.fragment_quick_links_dashboard)
