package com.dalbetra.banksmart.android.core.adapter

import androidx.fragment.app.Fragment

/**
 * One pager page: the fragment shown and the title the screen shows for it.
 */
data class TitleFragment(val title: String, val fragment: Fragment)
