/*
 * Reads its group name from the arguments and observes MenuVm's shared map of grouped menus.
 * Whenever that map changes, it redraws the rows of its own group, then asks MenuVm to load that
 * group.
 */
package com.dalbetra.bankxp.android.dashboard.home.dynamic_menus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dalbetra.banksmart.android.core.vm.menu.MenuVm
import com.dalbetra.bankxp.android.dashboard.R
import org.koin.android.ext.android.inject

/**
 * One menu group block of the account dashboard (the groups of DASHBOARD_DYNAMIC_VIEW_MENUS): the
 * group's menus from MenuVm, each routed on tap (layout fragment_dynamic_view_menu).
 */
class DynamicViewMenuFragment : Fragment(R.layout.fragment_dynamic_view_menu) {

    private val menuVm: MenuVm by inject()

    /**
     * Read from the arguments on each access; getInstance is where they are set.
     */
    private val menuGroup: String
        get() = arguments?.getString(MENU_GROUP).orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so rows are drawn only while the view exists; a map without
        // this group leaves the rows already shown.
        menuVm.groupedMenus.observe(viewLifecycleOwner) { grouped ->
            grouped[menuGroup]?.let { showMenuRows(it) }
        }
        menuVm.getMenuByGroupName(menuGroup)
    }

    companion object {
        const val MENU_GROUP = "MENU_GROUP"

        @JvmStatic
        fun getInstance(menuGroup: String): DynamicViewMenuFragment = DynamicViewMenuFragment().apply {
            // The group is kept in the arguments bundle rather than a field, so it survives the
            // system recreating the fragment.
            arguments = Bundle().apply { putString(MENU_GROUP, menuGroup) }
        }
    }
}
