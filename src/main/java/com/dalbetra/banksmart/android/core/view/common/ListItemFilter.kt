package com.dalbetra.banksmart.android.core.view.common

import android.widget.Filter

/**
 * Filters a fixed list by a text pattern. The caller decides what matches (getPredicate) and gets
 * the matching items back on the main thread (publishResults).
 */
class ListItemFilter<T>(
    private val items: List<T>,
    private val callback: FilterCallback<T>
) : Filter() {

    interface FilterCallback<T> {
        fun publishResults(items: MutableList<T>)
        fun getPredicate(item: T, pattern: String): Boolean
    }

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val pattern = constraint?.toString().orEmpty()
        val matches = items.filter { callback.getPredicate(it, pattern) }.toMutableList()
        return FilterResults().apply {
            values = matches
            count = matches.size
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        callback.publishResults(results.values as MutableList<T>)
    }
}
