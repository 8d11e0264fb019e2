package com.dalbetra.banksmart.android.core.adapter

/**
 * Binds one row: the row's binding, its item and the whole list the item belongs to.
 */
fun interface RecyclerCallback<B, T> {
    fun bindData(binder: B, model: T, list: List<T>)
}
