/*
 * Shows the more-action menu group as filled buttons with centred text. Each button's icon is
 * loaded through Glide at 64×64 and placed at the end of the button. Each button keeps its pending
 * Glide target in its view tag, so a recycled row can cancel the old load before starting a new
 * one. EC and ESEWA items get a green icon tint, and every other item gets a semi-transparent
 * white tint once its icon arrives.
 */
package com.dalbetra.bankxp.android.menu

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.bankxp.android.menu.databinding.RowMenuActionItemFilledBinding
import com.google.android.material.button.MaterialButton
import com.bumptech.glide.Glide

class NonAccountDashboardMoreActionItemsFragment : MenuListContainerFragment() {

    companion object {
        val instance get() = NonAccountDashboardMoreActionItemsFragment()
    }

    override val menuGroupType get() = "NON_ACCOUNT_DASHBOARD_MORE_ACTION_ITEMS"

    override fun setMenu(menuList: List<Menu>) {
        mBinding.rvMenuList.adapter =
            GenericRecyclerAdapter(menuList, R.layout.row_menu_action_item_filled) { binding: RowMenuActionItemFilledBinding, item, _ ->
            binding.btnMenu.text = item.name
            binding.btnMenu.textAlignment = View.TEXT_ALIGNMENT_CENTER
            (binding.btnMenu.tag as? CustomTarget<*>)?.let { Glide.with(requireContext()).clear(it) }
            // The target is stored in the tag so that the line above can clear it when this row is
            // rebound. Otherwise a slow load for an earlier item could still set its icon on this
            // button.
            binding.btnMenu.tag = Glide.with(requireContext()).load(item.icon).into(object : CustomTarget<Drawable>(64, 64) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.btnMenu.icon = resource
                    binding.btnMenu.iconGravity = MaterialButton.ICON_GRAVITY_END
                    // The white tint is set only when the drawable arrives. The green tint below
                    // is set right away at bind time, before the icon shows.
                    if (!(item.code.equals("EC", ignoreCase = true) || item.code.equals("ESEWA", ignoreCase = true))) {
                        binding.btnMenu.iconTint =
                            ColorStateList.valueOf(Color.argb(100, 255, 255, 255))
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
            // Menus coded EC or ESEWA get a green icon tint
            if (item.code.equals("EC", ignoreCase = true) || item.code.equals("ESEWA", ignoreCase = true)) {
                // SRC_IN paints the tint colour only where the icon has pixels, keeping the icon's
                // shape.
                binding.btnMenu.iconTintMode = PorterDuff.Mode.SRC_IN
                binding.btnMenu.iconTint = ColorStateList.valueOf(Color.argb(100, 65, 161, 36))
            }
            binding.btnMenu.setOnClickListener { onMenuClicked(item) }
        }
    }

}
