package com.dalbetra.banksmart.android.core.view.common

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

/**
 * A vertical list of label/value rows. Each addData adds one row (label at the start, value at the
 * end) in call order and hands both views to the caller to fill.
 */
class LabelValueLayout(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
    }

    fun addData(fill: (label: AppCompatTextView, value: AppCompatTextView) -> Unit) {
        val padding = (8 * resources.displayMetrics.density).toInt()
        val row = LinearLayout(context).apply {
            orientation = HORIZONTAL
            setPadding(0, padding, 0, padding)
        }
        val label = AppCompatTextView(context)
        val value = AppCompatTextView(context).apply { gravity = Gravity.END }
        row.addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        row.addView(value, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        fill(label, value)
    }
}
