/*
 * Generic list adapter that inflates layoutId for each row, binds it through data binding and
 * leaves the row's content to bindingInterface. It tracks one selectedPosition and shows the
 * checkBoxIv image only on that row. On a tap it moves the selection, rebinds the old and new rows
 * and passes the tapped item to listener.
 */
package com.dalbetra.bankxp.android.digital_banking.advance_mb_renew

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.core.adapter.RecyclerCallback
import com.dalbetra.bankxp.android.digital_banking.R

class SelectDurationBottomSheetRecyclerAdapter<T, VM : ViewDataBinding>(private var listItems: List<T>,
                                                                        private val layoutId: Int,
                                                                        private val bindingInterface: RecyclerCallback<VM, T>,
                                                                        private val listener: SelectionListener<T>,
                                                                        private var selectedPosition: Int = 0) :
    RecyclerView.Adapter<SelectDurationBottomSheetRecyclerAdapter<T, VM>.BindingHolder>() {

    /**
     * selectedPosition is kept, so after a swap it may mark a different item or an index past the
     * end of the new list.
     */
    fun refreshData(refreshedListItems: List<T>) {
        this.listItems = refreshedListItems
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = listItems[holder.adapterPosition]
        bindingInterface.bindData(holder.binding, item, listItems)

        // Every layoutId given must contain checkBoxIv and root_layout; if either is missing,
        // assigning the lookup to these non-null locals throws.
        val radioButton : ImageView = holder.binding.root.findViewById(R.id.checkBoxIv)
        val rootLayout : View = holder.binding.root.findViewById(R.id.root_layout)
        if (selectedPosition == position){
            radioButton.visibility = View.VISIBLE
        } else {
            radioButton.visibility = View.GONE
        }
        rootLayout.setOnClickListener {
            // Rebinding both rows moves the check: with selection 2 and a tap on row 0, row 2
            // hides its image and row 0 shows it.
            val prev = selectedPosition
            selectedPosition = holder.adapterPosition
            notifyItemChanged(prev)
            notifyItemChanged(selectedPosition)

            listener.onItemSelected(item)

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return BindingHolder(view)
    }

    override fun getItemCount(): Int {
        return try {
            listItems.size
        } catch (e: Exception) {
            0
        }
    }
    inner class BindingHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * bind returns null for a layout without a data-binding wrapper, so !! throws for such a
         * layoutId.
         */
        var binding: VM = DataBindingUtil.bind(view)!!
    }

    interface SelectionListener<T> {
        fun onItemSelected(item: T)
    }
}
