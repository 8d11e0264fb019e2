package com.dalbetra.bankxp.android.dashboard.home.quick_links.quicklinksTwo

import com.dalbetra.bankxp.android.dashboard.R
import com.dalbetra.bankxp.android.dashboard.home.quick_links.QuickLinksFragment

/** The quick links block of DashboardVariantFourWithFoneloanV2Fragment (layout fragment_quick_links_dashboard). */
class QuickLinksDashboardFragment : QuickLinksFragment(R.layout.fragment_quick_links_dashboard)
