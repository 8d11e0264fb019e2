/*
 * Binds a list of Menu items into the rvMenuList recycler as row_more_menu_item rows, for
 * subclasses that only pick the menu group. Each row shows the item's name and icon, tints the
 * icon, and sends card taps to onMenuClicked with that row's item.
 */
package com.dalbetra.bankxp.android.menu

import android.graphics.Color
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.extensions.loadMenu
import com.dalbetra.banksmart.android.core.extensions.tintMenuCompat
import com.dalbetra.banksmart.android.core.extensions.tintWithActionColor
import com.dalbetra.bankxp.android.menu.databinding.RowMoreMenuItemBinding

abstract class MenuListContainerFragment : GenericMenuContainerFragment() {

    override fun setMenu(menuList: List<Menu>) {
        mBinding.rvMenuList.adapter = GenericRecyclerAdapter(
            menuList, R.layout.row_more_menu_item,
        ) { binding: RowMoreMenuItemBinding, item, _ ->
            binding.tvMenuName.text = item.name
            binding.ivMenu.loadMenu(item)
            binding.ivMenu.tintMenuCompat(item) {
                tintWithActionColor()
                // Menus coded EC or ESEWA get a green tint
                if (item.code.equals("EC", ignoreCase = true) || item.code.equals("ESEWA", ignoreCase = true)) {
                    // This is set after tintWithActionColor(), so it is the last filter applied.
                    // Alpha 100 of 255 keeps the green partly transparent. The code match ignores
                    // case, so "ec" or "Esewa" qualify too.
                    setColorFilter(Color.argb(100, 65, 161, 36))
                }
            }
            binding.cvMenu.setOnClickListener { onMenuClicked(item) }
        }
    }

}
