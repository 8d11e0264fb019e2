package com.dalbetra.banksmart.android.core.view.divider

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * A thin line between the rows of a vertical list, drawn with the theme's list divider.
 */
class ItemDividerDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
