package com.dalbetra.banksmart.android.core.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * One adapter for every simple list: each row inflates the same data-binding layout and the
 * callback fills it from its item.
 */
class GenericRecyclerAdapter<T, B : ViewDataBinding>(
    private var data: List<T>,
    private val layout: Int,
    private val callback: RecyclerCallback<B, T>
) : RecyclerView.Adapter<GenericRecyclerAdapter.BindingHolder<B>>() {

    class BindingHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<B> {
        val binding: B = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder<B>, position: Int) {
        callback.bindData(holder.binding, data[position], data)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = data.size

    /**
     * Replaces the whole list and redraws every row.
     */
    fun refreshData(newData: List<T>) {
        data = newData
        notifyDataSetChanged()
    }
}
