package com.dalbetra.banksmart.android.core.view.common

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * The thin line between the rows of a vertical list.
 */
class ListItemDecorator(context: Context) : DividerItemDecoration(context, VERTICAL)
