/*
 * A generic single-choice list adapter. Each row is filled through a data-binding callback, and
 * the adapter tracks one selected position. The selected row gets a grey background and a checked
 * radio button; all other rows are transparent and unchecked. Tapping a row's radio moves the
 * selection, redraws the old and new rows, and passes the adapter to the optional listener. Every
 * row layout must contain views with the ids itemContainer and radio.
 */
package com.dalbetra.bankxp.android.foneloanv2.components.foneloan_qr_apply

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.core.adapter.RecyclerCallback
import com.dalbetra.bankxp.android.foneloanv2.R

class RecyclerAdapterWithActionCallbackV2<T, VM : ViewDataBinding>(
    private var listItems: List<T>,
    private val layoutId: Int,
    private val bindingInterface: RecyclerCallback<VM, T>,
    private val selectionChangeListener: SelectionChangeListener? = null
) :
    RecyclerView.Adapter<RecyclerAdapterWithActionCallbackV2<T, VM>.BindingHolder>() {
    /**
     * -1 means nothing is selected, and getSelectedItem returns null in that case.
     */
    private var selectedPosition = -1

    inner class BindingHolder(view: View) : RecyclerView.ViewHolder(view) {

        var binding: VM = DataBindingUtil.bind(view)!!
    }

    fun clearSelection() {
        val previousItem = selectedPosition
        selectedPosition = -1
        // Redraws only the row that was selected before, so its highlight and check mark are
        // cleared.
        notifyItemChanged(previousItem)
    }

    fun getSelectedItem(): T? {
        return if (selectedPosition != -1) listItems[selectedPosition] else null
    }

    fun refreshData(refreshedListItems: List<T>) {
        this.listItems = refreshedListItems
        // The selection is reset because the old index could point to a different item, or past
        // the end, of the new list.
        selectedPosition = -1
        notifyDataSetChanged()
    }

    @SuppressLint("NewApi")
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = listItems[position]
        bindingInterface.bindData(holder.binding, item, listItems)
        // Both branches set the colour and the check state, because a row is bound again after
        // each selection change and must drop any earlier state.
        if (position == selectedPosition) {
            holder.binding.root.findViewById<LinearLayout>(R.id.itemContainer)
                .setBackgroundColor(holder.itemView.context.getColor(R.color.color_e4e4e4))
            holder.binding.root.findViewById<RadioButton>(R.id.radio).isChecked = true
        } else {
            holder.binding.root.findViewById<LinearLayout>(R.id.itemContainer)
                .setBackgroundColor(
                    holder.itemView.context.getColor(android.R.color.transparent)
                )
            holder.binding.root.findViewById<RadioButton>(R.id.radio).isChecked = false
        }
        holder.binding.root.findViewById<RadioButton>(R.id.radio).setOnClickListener {
            val previousPosition = selectedPosition
            // Reads the holder's position at click time, not the position it was bound with. For
            // example, with row 2 selected, tapping row 5 redraws rows 2 and 5, and only row 5
            // stays checked.
            selectedPosition = holder.adapterPosition
            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedPosition)
            selectionChangeListener?.onSelectionChanged(this)
        }
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BindingHolder {
        return BindingHolder(
            LayoutInflater.from(
                viewGroup.context
            ).inflate(layoutId, viewGroup, false)
        )
    }

    override fun getItemCount(): Int {
        return try {
            listItems.size
        } catch (e: Exception) {
            0
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Using the position as the view type gives every row its own type, so holders are never
        // shared between positions.
        return position
    }
}
