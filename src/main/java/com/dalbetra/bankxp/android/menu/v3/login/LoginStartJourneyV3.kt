/*
 * Login-page variant that draws its menus as a vertical, full-width list, where each row shows a
 * name, a description and an icon, and clicking a row passes its menu to onMenuClicked. Subclasses
 * can override dividerVisibility, which runs before the list is built.
 */
package com.dalbetra.bankxp.android.menu.v3.login

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.extensions.loadMenu
import com.dalbetra.bankxp.android.menu.R
import com.dalbetra.bankxp.android.menu.databinding.RowMenuItemFullWidthBinding

open class LoginStartJourneyV3 : LoginMenuContainerV3() {

    override fun setMenu(menuList: List<Menu>) {
        dividerVisibility()
        mBinding.menuContainerRecyclerView.adapter = GenericRecyclerAdapter(
            menuList,
            R.layout.row_menu_item_full_width
        ) { itemBinding: RowMenuItemFullWidthBinding, item: Menu, _ ->
            if (item.code.equals("NOT_ACTIVATED_YET", true)) {
                itemBinding.ivMenuItem.visibility = View.GONE
            } else {
                itemBinding.apply {
                    tvMenuItemBottom.visibility = View.GONE
                    ivMenuLogo.visibility = View.GONE
                    // Made visible explicitly because a recycled row may have had its icon hidden
                    // by the other branch.
                    ivMenuItem.visibility = View.VISIBLE
                    ivMenuItem.loadMenu(item)
                }
            }
            itemBinding.tvMenuItemTitle.text = item.name
            itemBinding.tvMenuItemDesc.text = item.description
            itemBinding.root.setOnClickListener {
                onMenuClicked(item)
            }
        }
        // Set after the adapter; the list runs vertically from top to bottom, not reversed.
        mBinding.menuContainerRecyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
    }

    protected open fun dividerVisibility() {
        mBinding.menuLayoutDivider.visibility = View.VISIBLE
    }
}
