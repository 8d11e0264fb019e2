/*
 * Keeps the stock spinner layouts but overwrites each row's text with the branch name. Without
 * that, ArrayAdapter would show the item's toString. getView draws the closed spinner, and
 * getDropDownView draws the open list.
 */
package com.dalbetra.banksmart.android.core.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.dalbetra.banksmart.android.core.domain.model.BranchDetail

/**
 * A spinner of the bank's branches: each item is the BranchDetail itself (selectedItem), shown by
 * its branch name.
 */
class BankBranchesAdapter(context: Context, branches: List<BranchDetail>) :
    ArrayAdapter<BranchDetail>(context, android.R.layout.simple_spinner_item, branches) {

    init {
        // Rows in the open list use the platform drop-down layout; the closed spinner uses
        // simple_spinner_item.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        named(super.getView(position, convertView, parent), position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        named(super.getDropDownView(position, convertView, parent), position)

    private fun named(view: View, position: Int): View {
        (view as TextView).text = getItem(position)?.branchName
        return view
    }
}
