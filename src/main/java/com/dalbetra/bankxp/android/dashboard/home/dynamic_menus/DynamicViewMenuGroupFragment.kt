package com.dalbetra.bankxp.android.dashboard.home.dynamic_menus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.constants.MenuGroups
import com.dalbetra.banksmart.android.core.utils.Event
import com.dalbetra.banksmart.android.core.vm.menu.MenuVm
import com.dalbetra.bankxp.android.dashboard.R
import org.koin.android.ext.android.inject

/**
 * The dashboard's action menu group (DASHBOARD_MENU_BUTTON), layout
 * fragment_dynamic_view_dashboard_menu_group. viewLoaded tells the host whether the group has
 * entries, so the host shows its container only then.
 */
class DynamicViewMenuGroupFragment : Fragment(R.layout.fragment_dynamic_view_dashboard_menu_group) {

    private val menuVm: MenuVm by inject()

    val viewLoaded = MutableLiveData<Event<Boolean>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        menuVm.groupedMenus.observe(viewLifecycleOwner) { grouped ->
            val menus = grouped[MenuGroups.DASHBOARD_MENU_BUTTON] ?: return@observe
            showMenuRows(menus)
            viewLoaded.value = Event(menus.isNotEmpty())
        }
        menuVm.getMenuByGroupName(MenuGroups.DASHBOARD_MENU_BUTTON)
    }
}
