/*
 * Maps each Item's type ordinal to a view type, inflates a header or an item row for it, and binds
 * the Item's menu name, loading an icon through loadMenu when enabled. Taps report the holder's
 * current position to ClickListener, so the caller looks up the Item in its own list.
 */
package com.dalbetra.bankxp.android.dashboard.more

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.core.extensions.loadMenu
import com.dalbetra.bankxp.android.dashboard.R

/**
 * Rows of the "More" list: a header per menu and a tappable row per submenu. The list is the
 * caller's own instance, so its changes show after notifyDataSetChanged. Icons show only when
 * isIconVisible.
 */
class MoreItemListAdapter(
    private val items: List<MoreItemsListFragment.Item>,
    private val clickListener: ClickListener,
    private val isIconVisible: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the adapter position of a tapped submenu row; header rows never call it.
     */
    interface ClickListener {
        fun onClick(position: Int)
    }

    class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = ViewCompat.requireViewById(view, R.id.item_home_more_header_title)
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = ViewCompat.requireViewById(view, R.id.item_home_more_item_icon)
        val title: TextView = ViewCompat.requireViewById(view, R.id.item_home_more_item_title)
    }

    /**
     * The enum ordinal doubles as the view type; onCreateViewHolder compares it with
     * HEADER.ordinal, and every other type gets an item row.
     */
    override fun getItemViewType(position: Int): Int = items[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == MoreItemsListFragment.Item.Type.HEADER.ordinal) {
            HeaderHolder(inflater.inflate(R.layout.item_home_more_header, parent, false))
        } else {
            ItemHolder(inflater.inflate(R.layout.item_home_more_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val menu = items[position].menu
        when (holder) {
            is HeaderHolder -> holder.title.text = menu.name
            is ItemHolder -> {
                holder.title.text = menu.name
                // Visibility is set in both branches because holders are recycled; otherwise a row
                // that once showed an icon would keep it.
                if (isIconVisible) {
                    holder.icon.visibility = View.VISIBLE
                    holder.icon.loadMenu(menu)
                } else {
                    holder.icon.visibility = View.GONE
                }
                holder.itemView.setOnClickListener {
                    // The position is read at tap time, so changes after binding still report the
                    // right row; NO_POSITION, for a row being removed, is ignored.
                    val adapterPosition = holder.adapterPosition
                    if (adapterPosition != RecyclerView.NO_POSITION) clickListener.onClick(adapterPosition)
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
